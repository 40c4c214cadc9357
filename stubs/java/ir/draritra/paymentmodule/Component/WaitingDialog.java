// Stand-in for the Sadad bank SDK's WaitingDialog, which no registry serves: the receipt of a transaction (status, amount, reference numbers); closing it closes the screen.
package ir.draritra.paymentmodule.Component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.draritra.paymentmodule.Model.response.TransactionResponse;

public class WaitingDialog extends Dialog {
    public final TextView receiptView;

    public WaitingDialog(Context context, TransactionResponse response, int serviceType) {
        this(context, response, serviceType, 0, null);
    }

    public WaitingDialog(Context context, TransactionResponse response, int serviceType, int logo, String description) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        if (logo != 0) {
            ImageView logoView = new ImageView(context);
            logoView.setImageResource(logo);
            root.addView(logoView);
        }
        StringBuilder text = new StringBuilder();
        if (description != null) text.append(description).append('\n');
        if (response != null) {
            if (response.message != null) text.append(response.message).append('\n');
            if (response.amount != null) text.append("مبلغ: ").append(response.amount).append('\n');
            if (response.retrivalRefNo != null) text.append("شماره مرجع: ").append(response.retrivalRefNo).append('\n');
            if (response.systemTraceNo != null) text.append("شماره پیگیری: ").append(response.systemTraceNo).append('\n');
            if (response.transactionDate != null) text.append(response.transactionDate);
        }
        receiptView = new TextView(context);
        receiptView.setText(text.toString().trim());
        root.addView(receiptView);
        Button close = new Button(context);
        close.setText("بستن");
        close.setOnClickListener(v -> {
            dismiss();
            if (context instanceof Activity) ((Activity) context).finish();
        });
        root.addView(close);
        setContentView(root);
        setCancelable(false);
    }
}
