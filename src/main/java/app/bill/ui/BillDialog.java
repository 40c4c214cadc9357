/*
 * Runs a dialog that either renames an existing bill or adds a new one from a typed bill ID and
 * name. The caller sets the public fields (mode, bill, bills, dialogType, title, details,
 * listener) and then calls show2, which looks up the views in contentView, fills the inputs and
 * routes both buttons to onClick. On confirm, the input is checked with BillValidator, where a
 * return of 100 means accepted and any other code goes to showErrorToast. A bill that passes is
 * filled in and handed to the listener. Both cancel paths dismiss the dialog and tell the listener
 * which path closed it.
 */
package app.bill.ui;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.play.R;

import app.ui.common.BaseDialog;
import bill.BillItem;
import bill.check.BillValidator;

import java.util.ArrayList;
import java.util.List;

public final class BillDialog extends BaseDialog implements View.OnClickListener {

    // 1 edits an existing bill, 2 adds a new one
    public int mode;
    /**
     * Shown only when non-null and non-empty; otherwise the title view keeps whatever text the
     * layout gives it.
     */
    public String title = null;
    /**
     * Parsed as HTML, and its links are made clickable through LinkMovementMethod.
     */
    public String details = null;
    /**
     * Must be non-null before show2, because equalsIgnoreCase is called on it; the value "payment"
     * in any case relabels both buttons.
     */
    public String dialogType;
    public BillDialogListener listener;
    /**
     * Existing bills used only by the add path's duplicate check, which compares each element's
     * getBillId with the trimmed typed ID.
     */
    public List<BillItem> bills = new ArrayList<>();
    public ProgressBar progressBar;
    public BillValidator validator;
    /**
     * In edit mode this must be set before show2, since its ID and name are read there. In add
     * mode it is an optional prefill. On confirm it is created if null, changed in place and
     * passed to the listener.
     */
    public BillItem bill;
    public Button cancelButton;
    public Button confirmButton;
    /**
     * Bound only when mode is not 1; in edit mode the ID is shown in a read-only TextView instead.
     */
    public EditText billIdInput;
    public EditText billNameInput;
    public TextView titleView;
    public TextView detailsView;


    public interface BillDialogListener {
        void onEditBillDialogPressed(BillItem billItem);
        void onAddBillDialogPressed(BillItem billItem);
        /**
         * Receives true when the dialog is cancelled through onCancelRequested and false when the
         * cancel button is pressed.
         */
        void onCancelPressed(boolean activityFinished);
    }

    public BillDialog(Context context, int dialogLayout) {
        super(context, dialogLayout);
    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
        if (listener != null)
            listener.onCancelPressed(true);
    }

    @Override
    public final void show2() {
        super.show2();
        titleView = contentView.findViewById(R.id.dialog_title_tv);
        detailsView = contentView.findViewById(R.id.dialog_details_tv);
        billNameInput = contentView.findViewById(R.id.dialog_bill_name_et);
        progressBar = contentView.findViewById(R.id.dialog_bill_pb);
        confirmButton = contentView.findViewById(R.id.confirm_btn);
        cancelButton = contentView.findViewById(R.id.cancel_btn);

        // Edit mode shows the fixed ID as text. Every other mode binds the editable ID field,
        // though only mode 2 prefills it.
        if (mode == 1) {
            TextView billIdTextView = contentView.findViewById(R.id.dialog_bill_id_tv);
            billIdTextView.setText(bill.getBillId());
        } else {
            billIdInput = contentView.findViewById(R.id.dialog_bill_id_et);
        }
        if (dialogType.equalsIgnoreCase("payment")) {
            cancelButton.setText(context.getString(R.string.skip_and_payment));
            confirmButton.setText(context.getString(R.string.taeyd_add_billl));
        }
        validator = new BillValidator();

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmButton.setSelected(true);

        titleView.setVisibility(View.VISIBLE);
        if (title != null && !title.equals(""))
            titleView.setText(title);
        if (details != null && !details.equals("")) {
            detailsView.setText(Html.fromHtml(details));
            detailsView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Starts empty, so a bill type that matches none of the branches below still yields the
        // bill label plus a trailing space in the name field.
        String billType = "";
        if (mode == 1) {
            billNameInput.append(bill.getBillName());
        } else if (mode == 2) {

            if (bill != null) {
                if (bill.getBillId() != null && !bill.getBillId().equalsIgnoreCase("")) {
                    billIdInput.append(bill.getBillId());
                }
                if (bill.getBillType() != null && !bill.getBillType().equalsIgnoreCase("")) {
                    // Raw type strings are compared case-insensitively, so "Water" and "water"
                    // both map to the water label. For example, type "gas" makes the name field
                    // read the bill label, a space, then the gas label.
                    if ("water".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_water);
                    else if ("electricity".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_power);
                    else if ("gas".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_gas);
                    else if ("phone".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_telephone);
                    else if ("toll".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_municipal);
                    else if ("tax".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_Tax);
                    else if ("driving-crimes".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_traffic);
                    else if ("cellphone".equalsIgnoreCase(bill.getBillType()))
                        billType = this.context.getString(R.string.bill_mobile);
                    billNameInput.append(this.context.getString(R.string.bill) + " " + billType);
                }
            }
        }
    }

    /**
     * Codes not listed here, including 100, show no toast.
     */
    public void showErrorToast(int billErrorCode) {
        switch (billErrorCode) {
            case 101:
                Toast.makeText(context, R.string.error_bill_id_enter, Toast.LENGTH_SHORT).show();
                break;
            case 103:
                Toast.makeText(context, R.string.error_bill_id_complete, Toast.LENGTH_SHORT).show();
                break;
            case 102:
                Toast.makeText(context, R.string.error_bill_id_worng, Toast.LENGTH_SHORT).show();
                break;
            case 108:
                Toast.makeText(context, R.string.enter_presentation_name_error, Toast.LENGTH_SHORT).show();
                break;
            case 107:
                Toast.makeText(context, R.string.enter_presentation_name_short_error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
                // Hides the soft keyboard, using the clicked view's window token, before the
                // dialog is dismissed.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            dismissDialog();
            if (listener != null) {
                listener.onCancelPressed(false);
            }
        } else if (id == R.id.confirm_btn) {
                // The edit path checks only the name, since the ID cannot be changed in this mode.
                if (1 == mode) {



                boolean success;
                // The name is trimmed before its length is checked, so spaces alone count as empty
                // text.
                int billNameErrorCode = validator.validateLength(billNameInput.getText().toString().trim());

                if (billNameErrorCode != 100) {
                    success = false;
                    showErrorToast(billNameErrorCode);
                } else
                    success = true;

                if (success) {
                    // A missing bill is created here so the edit can still be reported to the
                    // listener.
                    if (bill == null)
                        bill = new BillItem();
                    bill.setBillName(billNameInput.getText().toString().trim());
                    listener.onEditBillDialogPressed(bill);
                }
            } else {
                if (2 == mode) {
                    boolean success;
                    // The untrimmed text must be one or more digits only. Empty input, or "123 "
                    // with a trailing space, fails here with an inline error, and the later checks
                    // do not run.
                    if (!billIdInput.getText().toString().matches("[0-9]+")) {
                        success = false;
                        billIdInput.setError(context.getString(R.string.error_bill_id_worng));
                    } else {
                        success = true;
                        boolean duplicate = false;
                        String billId = billIdInput.getText().toString().trim();
                        // Exact string equality on the trimmed ID, so "0123" and "123" count as
                        // different bills.
                        if (bills.size() > 0) {
                            for (int i = 0; i < bills.size(); i++) {
                                if (bills.get(i).getBillId().equals(billId)) {
                                    duplicate = true;
                                    break;
                                }
                            }
                        }
                        int billIdErrorCode;
                        int billNameErrorCode;
                        // A duplicate is reported inline on the field and focus moves there. The
                        // validator codes, by contrast, are reported as toasts.
                        if (duplicate) {
                            success = false;
                            billIdInput.setError(context.getString(R.string.duplicate_bill));
                            billIdInput.requestFocus();
                        } else {
                            billIdErrorCode = validator.validateBillId(billIdInput.getText().toString().trim());
                            billNameErrorCode = validator.validateLength(billNameInput.getText().toString().trim());
                            // Both codes are computed, but the ID code is checked first, so at
                            // most one toast appears, even when both inputs fail.
                            if (billIdErrorCode != 100) {
                                success = false;
                                showErrorToast(billIdErrorCode);
                            } else if (billNameErrorCode != 100) {
                                success = false;
                                showErrorToast(billNameErrorCode);
                            }
                        }
                    }
                    if (success) {
                        if (bill == null)
                            bill = new BillItem();
                        bill.setBillId(billIdInput.getText().toString().trim());
                        bill.setBillName(billNameInput.getText().toString().trim());
                        // The bill type is derived by the validator from the ID text and then
                        // trimmed before it is stored.
                        bill.setBillType(validator.getBillType(billIdInput.getText().toString(), context).trim());
                        listener.onAddBillDialogPressed(bill);
                    }
                }
            }
        }
    }
}
