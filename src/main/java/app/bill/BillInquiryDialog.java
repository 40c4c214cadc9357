/*
 * Collects a bill inquiry in a dialog: a spinner picks the bill type, one input box holds the
 * value, and the confirm button checks that value before handing it to the listener's view model.
 * show2 looks up every view, attaches the text watchers and spinner listener, and fills the type
 * list. The billType field decides which field onClick checks and which inquiry call it makes.
 * showInputBox and setSuggestions switch to the bill-id box and attach an autocomplete list for
 * types 3 and 4. A request that passes its checks and finds a network dismisses the dialog before
 * the view model is called.
 */
package app.bill;

import app.bill.adapter.BillListAdapter;
import bill.BillItem;
import app.billing.CountedText;
import bill.check.BillValidator;
import app.ui.common.BaseDialog;
import app.payment.ui.ErrorMessageResolver;
import app.util.CustomTabsHelper;
import app.util.ToastHelper;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.play.R;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment$InquiryListener;

import java.util.ArrayList;
import java.util.List;

public final class BillInquiryDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Spinner rows built in show2; index 0 is the prompt row, and the others carry an icon
     * resource as their count.
     */
    public ArrayList<CountedText> billTypes = new ArrayList<>();

    public View mobileBox, phoneBox, billIdBox, gasBox;
    public Button confirmButton, cancelButton;
    public Spinner billTypeSpinner;

    public EditText areaCodeInput, phoneInput, mobileNumberInput, gasNumberInput;
    public AutoCompleteTextView billIdInput;

    /**
     * onClick fills inquiryType, inquiryValue and areaCode just before the listener call; areaCode
     * is only written for phone inquiries.
     */
    public String title = null, details = null, confirmText = null, cancelText = null, inquiryType , inquiryValue , areaCode;

    /**
     * Bill type code read by onClick: 0 means none chosen, then 1 mobile, 2 phone, 3 electricity,
     * 4 water, 5 gas, as the case labels there show.
     */
    public int billType = 0;
    public TextView titleView, detailsView;

    public BillListAdapter suggestionAdapter;
    /**
     * showInputBox hands these lists to setSuggestions, one for bill-id type 4 and one for type 3.
     */
    public ArrayList<BillItem> type4Suggestions = new ArrayList<>();
    public ArrayList<BillItem> type3Suggestions= new ArrayList<>();
    public ErrorMessageResolver paymentValidator;
    /**
     * Created once, so every setSuggestions call attaches the same item-click handler.
     */
    public final ItemClickListener itemClickListener = new ItemClickListener(this);



    /**
     * When null, a valid confirm still closes the dialog but starts no inquiry.
     */
    public Listener listener = null;
    public BillInquiryDialog(Context context) {
        super(context, R.layout.dialog_bill_inquiry);
    }

    public interface Listener {
    }

    /**
     * Switches the dialog to the bill-id box: the other three boxes are hidden, every input is
     * emptied, and focus moves to the bill-id field. Types 4 and 3 attach their own suggestion
     * list; any other type keeps whatever adapter was set before.
     */
    public static void showInputBox(BillInquiryDialog dialog, int billIdType) {
        dialog.mobileBox.setVisibility(View.GONE);
        dialog.gasBox.setVisibility(View.GONE);
        dialog.phoneBox.setVisibility(View.GONE);
        dialog.billIdBox.setVisibility(View.VISIBLE);
        dialog.clearInputs();
        dialog.billIdInput.requestFocus();
        if (billIdType== 4) {
            dialog.setSuggestions(dialog.type4Suggestions);
        }
        else if (billIdType == 3) {
            dialog.setSuggestions(dialog.type3Suggestions);
        }
    }
    @Override
    public final void onCancelRequested() {
        // A cancel request while the suggestion dropdown is open is ignored, so the dialog stays
        // up.
        if (billIdInput.isPopupShowing()){
            return;
        }
        dismissDialog();
    }

    @Override
    public final void show2() {
        // Every view field is assigned here after the base show, so those fields are null until
        // show2 has run.
        super.show2();
        billTypeSpinner = contentView.findViewById(R.id.bill_spinner);
        titleView = contentView.findViewById(R.id.dialog_title_tv);
        detailsView = contentView.findViewById(R.id.dialog_details_tv);
        mobileBox = contentView.findViewById(R.id.mobile_box_inquiry_dialog_ll);
        phoneBox = contentView.findViewById(R.id.phone_box_inquiry_dialog_ll);
        billIdBox = contentView.findViewById(R.id.bill_id_box_inquiry_dialog_ll);
        gasBox = contentView.findViewById(R.id.gas_box_inquiry_dialog_ll);
        areaCodeInput = contentView.findViewById(R.id.areaCode_inquiry_dialog_et);
        phoneInput = contentView.findViewById(R.id.phone_inquiry_dialog_et);
        mobileNumberInput = contentView.findViewById(R.id.mobileNumber_inquiry_dialog_et);
        billIdInput = contentView.findViewById(R.id.bill_id_billPaymentActivity_auto_tv);
        gasNumberInput = contentView.findViewById(R.id.gas_inquiry_dialog_et);
        confirmButton = contentView.findViewById(R.id.confirm_btn);
        cancelButton = contentView.findViewById(R.id.cancel_btn);
        paymentValidator = new ErrorMessageResolver();
        // The watchers are added before clearInputs below, so the setText calls made while
        // clearing already reach them.
        billIdInput.addTextChangedListener(new TypeErrorWatcher(this));
        areaCodeInput.addTextChangedListener(new FieldAdvanceWatcher(this));

        // Starts in the same state showInputBox produces: only the bill-id box visible and all
        // inputs empty.
        mobileBox.setVisibility(View.GONE);
        gasBox.setVisibility(View.GONE);
        phoneBox.setVisibility(View.GONE);
        billIdBox.setVisibility(View.VISIBLE);
        clearInputs();

        String bill= context.getString(R.string.bill)+" ";
        // Row order lines up with the billType case labels in onClick: prompt, mobile, telephone,
        // power, water, gas.
        billTypes.add(new CountedText(context.getString(R.string.enter_bill_type), 0));
        billTypes.add(new CountedText(bill + context.getString(R.string.hamrahAval_oprator), R.drawable.ic_bill_mci));
        billTypes.add(new CountedText(bill + context.getString(R.string.bill_telephone), R.drawable.ic_bill_telephone));
        billTypes.add(new CountedText(bill + context.getString(R.string.bill_power), R.drawable.ic_bill_power));
        billTypes.add(new CountedText(bill + context.getString(R.string.bill_water), R.drawable.ic_bill_water));
        billTypes.add(new CountedText(bill + context.getString(R.string.bill_gas), R.drawable.ic_bill_gas));

        CountedText dummyItem = new CountedText(context.getString(R.string.enter_bill_type), 0);
        if (billTypes.size() == 0) {
            billTypes.add(dummyItem);
        }

        BillTypeAdapter spinnerAdapter = new BillTypeAdapter(context, billTypes);
        billTypeSpinner.setAdapter(spinnerAdapter);
        billTypeSpinner.setOnItemSelectedListener(new ItemSelectedListener(this));

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmButton.setSelected(true);
        cancelButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        // A null or empty caller string keeps the layout's own text; details is parsed as HTML and
        // its links are made clickable.
        if (cancelText != null && !cancelText.equals(""))
            cancelButton.setText(cancelText);

        if (confirmText != null && !confirmText.equals(""))
            confirmButton.setText(confirmText);

        if (title != null && !title.equals(""))
            titleView.setText(title);

        if (details != null && !details.equals(""))
        {
            detailsView.setText(Html.fromHtml(details));
            detailsView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Returns false and shows a short toast when no network is available, and true otherwise.
     */
    public final boolean checkInternet() {

        if (!CustomTabsHelper.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Empties all five inputs; each setText also fires the watchers attached to billIdInput and
     * areaCodeInput.
     */
    public final void clearInputs() {
        mobileNumberInput.setText("");
        areaCodeInput.setText("");
        phoneInput.setText("");
        gasNumberInput.setText("");
        billIdInput.setText("");
    }

    public final void hideKeyboard(View v) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and in that case the keyboard is left as it is.
        if (imm != null)
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Builds a new adapter over the given list and makes the field open its dropdown on focus or
     * on a tap. These focus and click listeners replace any that an earlier call set.
     */
    public final void setSuggestions(List<BillItem> suggestions) {

        suggestionAdapter = new BillListAdapter(context,  suggestions);
        billIdInput.setAdapter( suggestionAdapter);
        billIdInput.setOnFocusChangeListener((v, hasFocus)
                -> {
            if (hasFocus)
                billIdInput.showDropDown();
        });

        billIdInput.setOnClickListener(v -> billIdInput.showDropDown());

        billIdInput.setOnItemClickListener( itemClickListener);
    }
    @Override
    public void onClick(View view) {
        int btnId = view.getId();
        if (btnId == R.id.cancel_btn) {
            hideKeyboard(view);
            dismissDialog();
        }
        else if (btnId == R.id.confirm_btn) {
            hideKeyboard(view);
            // Each case either shows one error toast or sets willSend. A billType outside 0 to 5
            // does neither, so nothing is sent.
            boolean willSend = false;
            switch (billType) {
                case 0:
                    ToastHelper.makeText(context, context.getString(R.string.error_bill_type_enter)).show();
                    break;

                case 1: // mobile

                    String mobileNumber = mobileNumberInput.getText().toString();
                    String mobileErrorMessage = paymentValidator.mobileError(mobileNumber);
                    // mobileError returns an empty string for valid input and a message otherwise.
                    if (!mobileErrorMessage.equalsIgnoreCase("")) {
                        ToastHelper.makeText(context, mobileErrorMessage).show();
                        break;
                    }
                    else {
                        willSend = true;
                    }
                    break;

                case 2: // phone

                    // phoneinError and areaCodeError are set true when resolveError returns an
                    // empty string, that is, when the field passes. The area code is checked only
                    // after the phone number passes, so at most one toast appears; for example, a
                    // good number with a bad area code shows only the area-code message.
                    boolean phoneinError = false,areaCodeError = false;

                    String phoneInputString = phoneInput.getText().toString();
                    String errorMessage = paymentValidator.resolveError(phoneInputString,8,"phone");
                    if (errorMessage. equalsIgnoreCase( "")) {
                        phoneinError = true;
                    }
                    else {
                        ToastHelper.makeText(context, errorMessage).show();
                    }

                    if (phoneinError) {
                        String areaCodeInputString = areaCodeInput.getText().toString();
                        String areaCodeErrorMessage = paymentValidator.resolveError(areaCodeInputString,3,"pre_phone");

                        if (areaCodeErrorMessage.equalsIgnoreCase("")) {
                            areaCodeError = true;
                        } else {
                            ToastHelper.makeText(context, areaCodeErrorMessage).show();
                        }

                        if (areaCodeError) {
                            willSend = true;
                        }
                    }
                    break;

                case 3: // electricity
                case 4: // water

                    BillValidator billValidator = new BillValidator();
                    int billIdError = billValidator.validateBillId(billIdInput.getText().toString());
                    // Only code 100 allows sending. Codes 101, 102 and 103 each show their own
                    // message, and any other code does nothing, so no request is sent.
                    switch (billIdError) {
                        case 100:

                            willSend = true;
                            break;

                        case 101:
                            ToastHelper.makeText(context, context.getString(R.string.error_bill_id_enter)).show();
                            break;

                        case 102:
                            ToastHelper.makeText(context, context.getString(R.string.error_bill_id_worng)).show();
                            break;

                        case 103:
                            ToastHelper.makeText(context, context.getString(R.string.error_bill_id_complete)).show();
                            break;
                    }
                    break;

                case 5: // gas

                    String gasSub = gasNumberInput.getText().toString();
                    String subscriptionIdErrMsg = paymentValidator.resolveError(gasSub,5,"gas_subscription");
                    if (!subscriptionIdErrMsg.equalsIgnoreCase("")) {
                        ToastHelper.makeText(context, subscriptionIdErrMsg).show();
                        break;
                    }
                    else {
                        willSend = true;
                    }
                    break;
            }

            // checkInternet runs only after the input passes its checks, so the network toast
            // never replaces an input error.
            if (willSend && checkInternet()) {
                // Maps billType to the inquiry key and reads the value from the field that was
                // just checked; electricity and water both read billIdInput.
                if (billType == 2) {
                    inquiryType = "phone";
                    inquiryValue=  phoneInput.getText().toString();
                    areaCode = areaCodeInput.getText().toString();
                } else if (billType == 1) {
                    inquiryType = "cellphone";
                    inquiryValue =   mobileNumberInput.getText().toString();
                } else if (billType == 3) {
                    inquiryType = "electricity";
                    inquiryValue=  billIdInput.getText().toString();
                } else if (billType == 5) {
                    inquiryType = "gas";
                    inquiryValue =   gasNumberInput.getText().toString();
                } else if (billType == 4) {
                    inquiryType = "water";
                    inquiryValue=  billIdInput.getText().toString();
                }

                // The dialog is dismissed first, so the view model is called after it has closed.
                dismissDialog();
                if (listener != null) {
                    // listener must be a BillMainFragment$InquiryListener here, or the cast throws
                    // ClassCastException.
                    BillMainFragment$InquiryListener fragmentListener = (BillMainFragment$InquiryListener) listener;
                    // willSend is only true for billType 1 to 5, so inquiryType was just set.
                    // Water, gas and electricity share getOtherBillInquiry with the key passed as
                    // a string, while phone also passes areaCode.
                    switch (inquiryType) {
                        case "gas":
                            fragmentListener.this$0.mViewModel.getOtherBillInquiry(inquiryValue, "gas");
                            break;
                        case "phone":
                            fragmentListener.this$0.mViewModel.getTelephoneInquiry(areaCode, inquiryValue);
                            break;
                        case "water":
                            fragmentListener.this$0.mViewModel.getOtherBillInquiry(inquiryValue, "water");
                            break;
                        case "electricity":
                            fragmentListener.this$0.mViewModel.getOtherBillInquiry(inquiryValue, "electricity");
                            break;
                        case "cellphone":
                            fragmentListener.this$0.mViewModel.getCellphoneInquiry(inquiryValue);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

    }
}
