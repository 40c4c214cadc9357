// Stand-in for the Sadad bank SDK's ResultDialog, which no registry serves: shows a card-to-card transfer the bank carried out (source, amount, destination, reference numbers) with a close button.
package ir.draritra.paymentmodule.Screen.CardToCard.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import ir.draritra.paymentmodule.Component.AmountFormatter;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;

public class ResultDialog extends Dialog {

    public final Button closeButton;

    public ResultDialog(Activity activity, TransferResult result, String sourceTitle) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(OtpDialog.text(activity, "انتقال وجه انجام شد", 18));
        if (!TextUtils.isEmpty(sourceTitle)) root.addView(OtpDialog.text(activity, "کارت مبدا: " + sourceTitle, 14));
        if (result != null) {
            if (!TextUtils.isEmpty(result.amount))
                root.addView(OtpDialog.text(activity, "مبلغ: " + AmountFormatter.group(result.amount.replaceAll("[^0-9]", "")) + " ریال", 14));
            if (!TextUtils.isEmpty(result.destinationPan))
                root.addView(OtpDialog.text(activity, "کارت مقصد: " + result.destinationPan, 14));
            if (!TextUtils.isEmpty(result.traceNumber))
                root.addView(OtpDialog.text(activity, "شماره پیگیری: " + result.traceNumber, 14));
            if (!TextUtils.isEmpty(result.referenceNumber))
                root.addView(OtpDialog.text(activity, "شماره مرجع: " + result.referenceNumber, 14));
            if (!TextUtils.isEmpty(result.dateTime))
                root.addView(OtpDialog.text(activity, "زمان: " + result.dateTime, 14));
        }
        closeButton = new Button(activity);
        closeButton.setText("بستن");
        root.addView(closeButton);
        setContentView(root);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
