// Stand-in for the Parsian bank SDK's PreOtpDialog, which no registry serves: before a dynamic PIN is requested, says how it will arrive and lets the user go on (to the captcha) or cancel.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
        LinearLayout layout = DialogRows.column(this);
        DialogRows.text(layout, pole
                ? "رمز پویای این کارت را از برنامه یا پیامک بانک صادرکننده بگیرید. در صورت نیاز درخواست را ادامه دهید."
                : "رمز پویا با پیامک به شماره همراه ثبت شده نزد بانک صادرکننده کارت فرستاده می شود.");
        DialogRows.button(layout, "ادامه", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.showReceiptDialog();
            }
        });
        DialogRows.close(layout, "انصراف", this);
    }
}
