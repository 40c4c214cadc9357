/*
 * Runs the delayed retry scheduled by AppBlockCallback: it gives the same request a fresh session
 * id and sends it again through checkAppBlock.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import ir.draritra.paymentmodule.Helper.SessionHelper;

final class RetryRunnable implements Runnable {
    public final AppBlockCallback owner;

    @Override
    public final void run() {
        owner.request.sessionId = SessionHelper.generateSessionId();
        owner.presenter.checkAppBlock(owner.request);
    }

    public RetryRunnable(AppBlockCallback ownerRef) {
        owner = ownerRef;
    }
}
