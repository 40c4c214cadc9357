// Stand-in for the Sadad bank SDK's MessageDialog, which no registry serves: a message with one button that reports the press.
package ir.draritra.paymentmodule.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog extends Dialog {

    public interface MessageDialogListener {
        void onConfirm();
    }

    public final TextView messageView;
    public final Button confirmButton;

    public MessageDialog(Context context, String message, String buttonText, boolean cancelable,
                         final MessageDialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        confirmButton = new Button(context);
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        root.addView(messageView);
        root.addView(confirmButton);
        setContentView(root);
        setCancelable(cancelable);
    }
}
