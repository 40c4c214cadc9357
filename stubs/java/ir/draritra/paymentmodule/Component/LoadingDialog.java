// Stand-in for the Sadad bank SDK's LoadingDialog, which no registry serves: a busy indicator shown while the bank's server answers.
package ir.draritra.paymentmodule.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
