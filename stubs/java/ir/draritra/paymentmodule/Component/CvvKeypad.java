// Stand-in for the Sadad bank SDK's CvvKeypad, which no registry serves: an on-screen digit pad for the card's CVV2, reporting the digits on confirm.
package ir.draritra.paymentmodule.Component;

import android.app.Activity;

public class CvvKeypad extends PinKeypad {

    public interface CvvKeypadListener {
        void onCvvEntered(String cvv);
    }

    public CvvKeypad(Activity activity, String current, final CvvKeypadListener listener) {
        super(activity, current, 4, listener::onCvvEntered);
    }
}
