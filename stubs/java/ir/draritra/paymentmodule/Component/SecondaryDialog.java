// Stand-in for the Sadad bank SDK's SecondaryDialog, which no registry serves: a second message dialog of the payment screen (the screen only keeps and dismisses it).
package ir.draritra.paymentmodule.Component;

import android.app.Dialog;
import android.content.Context;

public class SecondaryDialog extends Dialog {
    public SecondaryDialog(Context context) {
        super(context);
    }
}
