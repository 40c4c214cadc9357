// Stand-in for the Sadad bank SDK's OtpDialog, which no registry serves: shows the transfer the bank is about to make (amount, source, destination owner) and takes the one-time code that confirms it.
package ir.draritra.paymentmodule.Screen.CardToCard.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.draritra.paymentmodule.Component.AmountFormatter;
import ir.draritra.paymentmodule.Model.cardtransfer.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.transfer.TransferInfo;

public class OtpDialog extends Dialog {

    public interface OtpListener {
        void onCodeEntered(String verificationCode);
    }

    public final EditText codeInput;
    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * bankSupported: the source card's bank sends a dynamic password (two-step verification), so
     * the dialog asks for that one; otherwise for the card's second password.
     */
    public OtpDialog(Context context, String amount, VerificationRequest request, TransferInfo info,
                     final OtpListener listener, boolean bankSupported) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(text(context, "تایید انتقال وجه", 18));
        String digits = amount == null ? "" : amount.replaceAll("[^0-9]", "");
        root.addView(text(context, "مبلغ: " + AmountFormatter.group(digits) + " ریال", 14));
        if (info != null && !TextUtils.isEmpty(info.title))
            root.addView(text(context, "کارت مبدا: " + info.title, 14));
        if (info != null && !TextUtils.isEmpty(info.destinationOwner))
            root.addView(text(context, "دارنده کارت مقصد: " + info.destinationOwner, 14));
        if (info != null && !TextUtils.isEmpty(info.destinationBank))
            root.addView(text(context, "بانک مقصد: " + info.destinationBank, 14));
        codeInput = new EditText(context);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setHint(bankSupported ? "رمز پویای ارسال شده" : "کد تایید");
        root.addView(codeInput);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        confirmButton = new Button(context);
        confirmButton.setText("تایید");
        cancelButton = new Button(context);
        cancelButton.setText("انصراف");
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeInput.getText().toString().trim();
                if (code.length() < 4 || !TextUtils.isDigitsOnly(code)) {
                    codeInput.setError("کد تایید صحیح نیست");
                    codeInput.requestFocus();
                    return;
                }
                codeInput.setError(null);
                // The dialog stays open: the screen closes it when the transfer's answer arrives,
                // and an error leaves it for another try.
                listener.onCodeEntered(code);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** A right-aligned line of text; the screen's result dialog uses it too. */
    static TextView text(Context context, String value, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setGravity(Gravity.RIGHT);
        return view;
    }
}
