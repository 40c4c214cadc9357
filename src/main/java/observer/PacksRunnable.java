/*
 * A Runnable that calls one MainInternetFragment static action, chosen by the selector fixed at
 * construction.
 */
package observer;

import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

public final class PacksRunnable implements Runnable {
    public final int selector;
    public final MainInternetFragment fragment;

    public PacksRunnable(MainInternetFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Selector 0 scrolls to the bottom after charity is switched off; any other value loads
        // the operator and pack.
        switch (selector) {
            case 0:
                MainInternetFragment.scrollToBottomAfterCharityOff(fragment);
                break;
            default:
                MainInternetFragment.loadOperatorAndPack(fragment);
        }
    }
}
