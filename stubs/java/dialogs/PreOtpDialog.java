// Stand-in for the Parsian bank SDK's PreOtpDialog, which no registry serves: before a dynamic PIN is requested, says how it will arrive and lets the user go on (to the captcha) or cancel.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.SubmitCallback;

public class PreOtpDialog extends Dialog {

    /** The card's seventh digit is 2 or 3 (a card that takes its PIN from the bank's own app). */
    public boolean pole;
    public SubmitCallback callback;

    public PreOtpDialog(Context context, boolean pole, SubmitCallback callback) {
        super(context);
        this.pole = pole;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(getContext());
        text.setText(pole
                ? "رمز پویای این کارت را از برنامه یا پیامک بانک صادرکننده بگیرید. در صورت نیاز درخواست را ادامه دهید."
                : "رمز پویا با پیامک به شماره همراه ثبت شده نزد بانک صادرکننده کارت فرستاده می شود.");
        layout.addView(text);
        Button next = new Button(getContext());
        next.setText("ادامه");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.showReceiptDialog();
            }
        });
        layout.addView(next);
        Button cancel = new Button(getContext());
        cancel.setText("انصراف");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        setContentView(layout);
    }
}
