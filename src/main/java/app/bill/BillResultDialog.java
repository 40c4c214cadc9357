/*
 * Shows the result of a bill inquiry as two choices, last term and mid term, and sends the chosen
 * term's ids back to the bill screen. The caller must set inquiryResult before show2, which reads
 * it at once. Tapping a term box checks its radio, unchecks the other and records the choice in
 * useFirstResult. On confirm, onClick reads that flag, copies the term's bill id and payment id
 * into the listener fragment's binding, and calls its showTypeBox.
 */
package app.bill;

import app.billing.BillSummary;
import app.callback.PreferenceWriter;
import app.ui.common.BaseDialog;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.play.R;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment$ResultListener;

import java.text.NumberFormat;
import java.util.Locale;

public final class BillResultDialog extends BaseDialog implements View.OnClickListener {
    public TextView titleView, detailsView, lastTermPriceView, midTermPriceView;
    public TextView errorMessageView;
    public TextView midTermLabel, lastTermLabel;
    public View lastTermBox, midTermBox;
    public View contentView2;
    public RadioButton lastTermRadio, midTermRadio;
    public String title = null, details = null, confirmText = null, cancelText = null, selectedPayId,selectedBillId;
    public Button cancelButton, confirmButton;

    public BillSummary inquiryResult;
    /**
     * Set true when the last-term box is tapped and false when the mid-term box is tapped; onClick
     * takes the last term when it is true.
     */
    public boolean useFirstResult;

    public Listener listener = null;

    public BillResultDialog(Context context) {
        super(context, R.layout.dialog_show_bill_inquiry);
    }

    public interface Listener {
    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
    }

    @Override
    public final void show2() {
        super.show2();
        titleView = contentView.findViewById(R.id.dialog_title_tv);
        detailsView = contentView.findViewById(R.id.dialog_details_tv);
        midTermBox = contentView.findViewById(R.id.midTermBill_rl);
        lastTermBox = contentView.findViewById(R.id.lastTermBill_rl);
        midTermRadio = contentView.findViewById(R.id.midTermBill_rb);
        midTermPriceView = contentView.findViewById(R.id.midTermBillPrice_tv);
        lastTermRadio = contentView.findViewById(R.id.lastTermBill_rb);
        lastTermPriceView = contentView.findViewById(R.id.lastTermBillPrice_tv);
        lastTermLabel = contentView.findViewById(R.id.lastTermBill_tv);
        midTermLabel = contentView.findViewById(R.id.midTermBill_tv);
        confirmButton = contentView.findViewById(R.id.confirm_btn);
        confirmButton.setSelected(true);
        cancelButton = contentView.findViewById(R.id.cancel_btn);
        errorMessageView = contentView.findViewById(R.id.errorMessageBillInquiry_tv);
        contentView2 = contentView.findViewById(R.id.contentBillInquiryView_ll);

        // The radios ignore direct taps, so their checked state changes only through the box
        // listeners, which keep it in step with useFirstResult.
        lastTermRadio.setClickable(false);
        midTermRadio.setClickable(false);
        lastTermBox.setOnClickListener(v -> {
            useFirstResult = true;
            lastTermRadio.setChecked(true);
            midTermRadio.setChecked(false);
        });
        midTermBox.setOnClickListener(v -> {
            useFirstResult = false;
            midTermRadio.setChecked(true);
            lastTermRadio.setChecked(false);
        });

        // both bills must be present to show the selection
        if (inquiryResult.getMidTermBill() == null | inquiryResult.getLastTermBill() == null) {
            contentView2.setVisibility(View.GONE);
            errorMessageView.setVisibility(View.VISIBLE);
        } else {
            // In this branch both terms are non-null, so each amount is formatted; a zero or
            // unparseable amount becomes "0".
            contentView2.setVisibility(View.VISIBLE);
            errorMessageView.setVisibility(View.GONE);
            String lastBill = "";
            if (inquiryResult.getLastTermBill() != null)
                lastBill = formatPrice(inquiryResult.getLastTermBill().getAmount());

            String midBill = "";
            if (inquiryResult.getMidTermBill() != null)
                midBill = formatPrice(inquiryResult.getMidTermBill().getAmount());


            if (midBill == null || midBill.equals("")) {
                midTermBox.setVisibility(View.GONE);
            }
            else {
                midTermPriceView.setText(String.format("%s %s", midBill, context.getString(R.string.Rial)));
                // A "0" amount greys the row and makes its box unclickable, so that term cannot be
                // chosen. For example, the amount "abc" fails to parse, formats as "0" and lands
                // here.
                if (midBill.equals("0")) {
                    midTermRadio.setEnabled(false);
                    midTermRadio.setActivated(false);
                    midTermBox.setClickable(false);
                    PreferenceWriter.setTextColor(context, R.color.gray_dusty, midTermLabel);
                    PreferenceWriter.setTextColor(context, R.color.gray_dusty, midTermPriceView);
                } else {
                    midTermRadio.setEnabled(true);
                    midTermBox.setClickable(true);
                    PreferenceWriter.setTextColor(context, R.color.gray_mine_shaft, midTermLabel);
                    PreferenceWriter.setTextColor(context, R.color.gray_mine_shaft, midTermPriceView);
                }
            }

            if (lastBill == null || lastBill.equals("")) {
                lastTermBox.setVisibility(View.GONE);
            }
            else {
                // The price is shown as the grouped amount followed by the Rial string, e.g.
                // "1,250,000" and then the currency text.
                lastTermPriceView.setText(String.format("%s %s", lastBill, context.getString(R.string.Rial)));
                if (lastBill.equals("0")) {
                    lastTermRadio.setEnabled(false);
                    lastTermRadio.setActivated(false);
                    lastTermBox.setClickable(false);
                    PreferenceWriter.setTextColor(context, R.color.gray_dusty, lastTermLabel);
                    PreferenceWriter.setTextColor(context, R.color.gray_dusty, lastTermPriceView);
                } else {
                    lastTermRadio.setEnabled(true);
                    lastTermRadio.setActivated(true);
                    lastTermBox.setClickable(true);
                    PreferenceWriter.setTextColor(context, R.color.gray_mine_shaft, lastTermLabel);
                    PreferenceWriter.setTextColor(context, R.color.gray_mine_shaft, lastTermPriceView);
                }
            }
        }

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        if (cancelText != null && !cancelText.equals(""))
            cancelButton.setText(cancelText);

        if (confirmText != null && !confirmText.equals(""))
            confirmButton.setText(confirmText);

        if (title != null && !title.equals(""))
            titleView.setText(title);

        if (details != null && !details.equals("")) {
            detailsView.setText(Html.fromHtml(details));
            detailsView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Parses the amount as an int and formats it with US grouping, e.g. "1250000" gives
     * "1,250,000". Null, non-numeric or out-of-int-range input is caught, the stack trace is
     * printed, and 0 is formatted, giving "0"; the result is never null or empty.
     */
    public final String formatPrice(String billPrice){
        int price = 0;
        try
        {
            price = Integer.parseInt(billPrice);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        return numberFormat.format(price);
    }

    @Override
    public void onClick(View view) {
        int btnId = view.getId();
        if (btnId == R.id.cancel_btn) {
            dismissDialog();
        } else if (btnId == R.id.confirm_btn) {
            boolean selectedBill = true;
            // Confirm needs one radio checked; with neither checked, only a toast is shown and the
            // dialog stays open.
            if (!midTermRadio.isChecked() && !lastTermRadio.isChecked()) {
                selectedBill = false;
                Toast.makeText(context, context.getString(R.string.choiceInquiryMessageError), Toast.LENGTH_SHORT).show();
            }
            if (selectedBill) {
                // selectedBillId takes getBillId() and selectedPayId takes getPaymentId() of the
                // chosen term.
                if (useFirstResult) {
                    selectedBillId= inquiryResult.getLastTermBill().getBillId();
                    selectedPayId= inquiryResult.getLastTermBill().getPaymentId();
                } else {
                    selectedBillId= inquiryResult.getMidTermBill().getBillId();
                    selectedPayId= inquiryResult.getMidTermBill().getPaymentId();
                }
                // The dialog is dismissed before the listener call; listener must be a
                // BillMainFragment$ResultListener, or the cast throws ClassCastException.
                dismissDialog();
                if (listener != null) {
                    BillMainFragment$ResultListener fragmentListener = (BillMainFragment$ResultListener) listener;
                    // The chosen ids go into the fragment's bill-id and payment-id fields before
                    // showTypeBox(true) is called.
                    fragmentListener.this$0.binding.billIdAc.setText(selectedBillId);
                    fragmentListener.this$0.binding.payIdEt.setText(selectedPayId);
                    fragmentListener.this$0.showTypeBox(true);
                }
            }
        }
    }
}
