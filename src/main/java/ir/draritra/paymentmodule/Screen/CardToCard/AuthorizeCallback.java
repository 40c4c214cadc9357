/*
 * Receives the reply to the signed authorize request that AppBlockCallback sends. On success it
 * hides loading and opens the OTP dialog with the transfer info and the VerificationRequest that
 * AppBlockCallback stored on the presenter. On error it maps an empty string and "nonet" to fixed
 * messages and shows any other text unchanged, with no retry.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import ir.draritra.paymentmodule.Model.response.transfer.TransferInfo;
import ir.draritra.paymentmodule.Rest.Callbacks;

final class AuthorizeCallback implements Callbacks.OnMessageCallback {
    public final CardToCardScreenPresenter presenter;

    @Override
    public void onTransferResult(TransferInfo transferInfo) {
        presenter.getView().setLoading(false);
        presenter.getView().showOtpDialog(transferInfo, this.presenter.selectedBank);
    }

    @Override
    public void onError(String str) {
        CardToCardContract.CardToCardView cardToCardView = presenter.getView();
        cardToCardView.setLoading(false);
        switch (str) {
            case "":
                cardToCardView.showError("\u0639\u0645\u0644\u06cc\u0627\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f");
                return;
            case "nonet":
                cardToCardView.showError("\u0628\u0631\u0648\u0632 \u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                return;
            default:
                cardToCardView.showError(str);
        }
    }

    public AuthorizeCallback(CardToCardScreenPresenter cardToCardScreenPresenter) {
        presenter = cardToCardScreenPresenter;
    }
}
