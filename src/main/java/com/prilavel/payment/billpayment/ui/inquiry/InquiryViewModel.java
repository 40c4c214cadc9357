/*
 * Turns one BillDetails into the strings, drawable id and visibility flags that the bill info
 * layout binds to, and reports when the user confirms that bill. loadPage runs one loader per row.
 * Each loader hides its row with View.GONE when the source string is null or empty; otherwise it
 * shows the row with View.VISIBLE and stores the trimmed text. Values live in MutableLiveData
 * written through private setters with setValue, so loadPage must be called on the main thread.
 * onConfirmInfoClick forwards the bill to a shared RxJava subject.
 */
package com.prilavel.payment.billpayment.ui.inquiry;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import app.urls.ServerUrls;

import app.holder.LabeledValue;

import app.billing.BillDetails;

import bill.check.AnalyticsDelegate;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class InquiryViewModel extends BaseViewModel<ServerUrls> {

    /**
     * Text for each row. A row's text is written only when that row is made visible, so a later
     * load that hides the row leaves the old text in place.
     */
    private final MutableLiveData<String> billNameTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> billIdTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> billParameterTvValue = new MutableLiveData<>();
    /**
     * Label for the bill parameter row, chosen by bill type in manageBillParameterView.
     */
    private final MutableLiveData<String> billParameterTitle = new MutableLiveData<>();
    private final MutableLiveData<String> subscriberName = new MutableLiveData<>();
    private final MutableLiveData<String> subscriptionType = new MutableLiveData<>();
    /**
     * Holds the finished price string with the currency text from the resource, not the raw
     * amount.
     */
    private final MutableLiveData<String> priceValue = new MutableLiveData<>();
    private final MutableLiveData<String> dateTvValue = new MutableLiveData<>();

    private final MutableLiveData<String> companyTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> phaseTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> ampereTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> tariffTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> addressTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> serialNumberTvValue = new MutableLiveData<>();

    /**
     * Holds a drawable resource id picked by getBillLogo, not text.
     */
    private final MutableLiveData<Integer> billBillLogoValue = new MutableLiveData<>();
    /**
     * Each flag holds View.GONE or View.VISIBLE for its matching row, in the form a view's
     * visibility takes.
     */
    private final MutableLiveData<Integer> showBillIdView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showBillParameterView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showSubscriberView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showPriceView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showSubscriptionKind = new MutableLiveData<>();
    private final MutableLiveData<Integer> showDateView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showCompanyView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showPhaseView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showAmpereView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showTariffView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showAddressView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showSerialNumberView = new MutableLiveData<>();

    public InquiryViewModel(Application application) {
        super(application);
    }

    /**
     * Posts the confirmed bill to the shared event stream under the "inquiry_info" tag.
     */
    private void emitConfirmPress(BillDetails billDetails) {
        AnalyticsDelegate bus = AnalyticsDelegate.getInstance();
        LabeledValue event = new LabeledValue<>(billDetails, "", "inquiry_info");
        // RxJava requires calls to onNext on a subject to be serialized. Locking on the shared
        // delegate instance lets confirmations from several threads reach subscribers one at a
        // time, provided every other emitter locks the same object.
        synchronized (bus) {
            ((PublishSubject) bus.delegate).onNext(event);
        }
    }

    /**
     * Builds the title from the generic bill string plus a type string; for example, "water" gives
     * getString(bill) + " " + getString(bill_water). Matching is exact and case-sensitive, so
     * "Water" or any other value yields an empty name. A null argument would throw, which
     * loadBillNameLogo prevents by checking extraText first.
     */
    private String getBillName(String mTypeService) {
        switch (mTypeService) {
            case "gas":
                return getString(R.string.bill) + " " + getString(R.string.bill_gas);
            case "electricity":
                return getString(R.string.bill) + " " + getString(R.string.bill_power);
            case "water":
                return getString(R.string.bill) + " " + getString(R.string.bill_water);
            default:
                return "";
        }
    }

    private void loadAddressView(BillDetails model) {
        // As in every loader here, the emptiness check uses the untrimmed length, so an address of
        // only spaces still shows the row, holding an empty string after trimming.
        if (model.getAddress() == null || model.getAddress().length() == 0) {
            setShowAddressView(View.GONE);
        } else {
            setShowAddressView(View.VISIBLE);
            setAddressTvValue(model.getAddress().trim());
        }
    }

    private void loadAmpereView(BillDetails model) {
        if (model.getAmper() == null || model.getAmper().length() == 0) {
            setShowAmpereView(View.GONE);
        } else {
            setShowAmpereView(View.VISIBLE);
            setAmpereTvValue(model.getAmper().trim());
        }
    }

    /**
     * Shows the bill id, or the bill parameter when there is no bill id.
     */
    private void loadBillIdView(BillDetails mModelItemBillDetail) {
        // When a bill id exists, the parameter row is forced hidden and its title is left
        // untouched; only an absent id lets manageBillParameterView decide.
        if (mModelItemBillDetail.getBillId() == null || mModelItemBillDetail.getBillId().length() == 0) {
            setShowBillIdView(View.GONE);
            manageBillParameterView(mModelItemBillDetail);
        } else {
            setShowBillIdView(View.VISIBLE);
            setShowBillParameterView(View.GONE);
            setBillIdTvValue(mModelItemBillDetail.getBillId().trim());
        }
    }

    /**
     * این بخش مشخص میکند که نوع قبض چه بوده است و نام  و لوگوی آنها را مشخص میکند
     *
     * @param mModelItemBillDetail آیتم لیست قبضی که باید اطلاعات آن در آیتم نمایش داده شود
     */
    private void loadBillNameLogo(BillDetails mModelItemBillDetail) {
        // With a null or empty type, neither name nor logo is written, so both keep what an
        // earlier load set, or stay unset on the first load.
        if (mModelItemBillDetail.extraText != null && mModelItemBillDetail.extraText.length() != 0) {
            String billName = getBillName(mModelItemBillDetail.extraText);
            setBillNameTvValue(billName);

            int billLogo = getBillLogo(mModelItemBillDetail.extraText);
            setBillBillLogoValue(billLogo);
        }
    }

    private void loadCompanyView(BillDetails model) {
        if (model.getCompanyName() == null || model.getCompanyName().length() == 0) {
            setShowCompanyView(View.GONE);
        } else {
            setShowCompanyView(View.VISIBLE);
            setCompanyTvValue(model.getCompanyName().trim());
        }
    }

    private void loadDeadLineView(BillDetails model) {
        // The date is shown as delivered after trimming; it is not parsed or reformatted here.
        if (model.getDate() == null || model.getDate().length() == 0) {
            setShowDateView(View.GONE);
        } else {
            setShowDateView(View.VISIBLE);
            setDateTvValue(model.getDate().trim());

        }
    }

    private void loadPhaseView(BillDetails model) {
        if (model.getPhase() == null || model.getPhase().length() == 0) {
            setShowPhaseView(View.GONE);
        } else {
            setShowPhaseView(View.VISIBLE);
            setPhaseTvValue(model.getPhase().trim());
        }
    }

    private void loadPriceView(BillDetails model) {
        // Shown only when the amount is non-empty. The trimmed amount is read as a decimal number
        // of any size, so "12.5" and values above 2147483647 are formatted as well.
        if (model.getAmount() == null || model.getAmount().length() == 0) {
            setShowPriceView(View.GONE);
        } else {
            // A US-locale number format groups thousands with commas and keeps at most three
            // fraction digits with half-even rounding: "1500000" becomes "1,500,000" and "1.23456"
            // becomes "1.235".
            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
            setShowPriceView(View.VISIBLE);
            // new BigDecimal throws NumberFormatException for non-numeric text such as "1,500", so
            // the amount must arrive as plain digits with an optional decimal point.
            String priceText = formatter.format(new BigDecimal(model.getAmount().trim()));
            // The formatted number fills the format argument of the Rial_placeHolder string, read
            // through the app-wide context.
            setPriceValue(MyApplication.getAppContext().getString(R.string.Rial_placeHolder, priceText));
        }
    }

    private void loadSerialNumberView(BillDetails model) {
        if (model.getSerialNumber() == null || model.getSerialNumber().length() == 0) {
            setShowSerialNumberView(View.GONE);
        } else {
            setShowSerialNumberView(View.VISIBLE);
            setSerialNumberTvValue(model.getSerialNumber().trim());
        }
    }

    private void loadSubscriberNameView(BillDetails model) {
        if (model.getCustomerName() == null || model.getCustomerName().length() == 0) {
            setShowSubscriberView(View.GONE);
        } else {
            setShowSubscriberView(View.VISIBLE);
            setSubscriberName(model.getCustomerName().trim());
        }
    }

    /**
     * The customer type feeds the subscriptionType value and the showSubscriptionKind flag.
     */
    private void loadSubscriberTypeView(BillDetails model) {
        if (model.getCustomerType() == null || model.getCustomerType().length() == 0) {
            setShowSubscriptionKind(View.GONE);
        } else {
            setShowSubscriptionKind(View.VISIBLE);
            setSubscriptionType(model.getCustomerType().trim());
        }
    }

    private void loadTariffTypeView(BillDetails model) {
        if (model.getTariffType() == null || model.getTariffType().length() == 0) {
            setShowTariffView(View.GONE);
        } else {
            setShowTariffView(View.VISIBLE);
            setTariffTvValue(model.getTariffType().trim());
        }
    }

    /**
     * Shows the bill parameter and picks its title from the bill type.
     */
    private void manageBillParameterView(BillDetails mModelItemBillDetail) {
        // The parameter row and its title are handled separately: the title below is set even when
        // the parameter is empty and hidden.
        if (mModelItemBillDetail.getBillParameter() == null || mModelItemBillDetail.getBillParameter().length() == 0) {
            setShowBillParameterView(View.GONE);
        } else {
            setShowBillParameterView(View.VISIBLE);
            setBillParameterTvValue(mModelItemBillDetail.getBillParameter().trim());
        }
        // Unlike getBillName, this comparison ignores case, and a null extraText matches nothing.
        // Types other than these three leave the title at its previous value. For example, "Gas"
        // gets the customer_id title here but an empty bill name.
        if ("electricity".equalsIgnoreCase(mModelItemBillDetail.extraText) || "water".equalsIgnoreCase(mModelItemBillDetail.extraText)) {
            setBillParameterTitle(getString(R.string.bill_id));
        } else if ("gas".equalsIgnoreCase(mModelItemBillDetail.extraText)) {
            setBillParameterTitle(getString(R.string.customer_id));
        }
    }

    /**
     * Each loader writes only its own rows, so call order does not change the result;
     * loadBillIdView alone chooses between the bill id row and the bill parameter row. Every
     * visibility flag is written on each call. The name, logo, parameter title and the text of
     * hidden rows may keep values from an earlier call.
     */
    public void loadPage(BillDetails mModelItemBillDetail) {
        loadBillNameLogo(mModelItemBillDetail);
        loadBillIdView(mModelItemBillDetail);
        loadSubscriberNameView(mModelItemBillDetail);
        loadPriceView(mModelItemBillDetail);
        loadDeadLineView(mModelItemBillDetail);
        loadCompanyView(mModelItemBillDetail);
        loadPhaseView(mModelItemBillDetail);
        loadAmpereView(mModelItemBillDetail);
        loadTariffTypeView(mModelItemBillDetail);
        loadSubscriberTypeView(mModelItemBillDetail);
        loadAddressView(mModelItemBillDetail);
        loadSerialNumberView(mModelItemBillDetail);
    }

    /**
     * Unlike getBillName, an unknown type falls back to the power logo instead of an empty value.
     * A null type would throw, which loadBillNameLogo guards against.
     */
    private int getBillLogo(String mTypeService) {
        switch (mTypeService) {
            case "gas":
                return R.drawable.ic_bill_gas;
            case "electricity":
                return R.drawable.ic_bill_power;
            case "water":
                return R.drawable.ic_bill_water;
            default:
                return R.drawable.ic_bill_power;
        }
    }

    /**
     * These private setters wrap MutableLiveData.setValue, which must run on the main thread and
     * notifies active observers at once.
     */
    private void setAddressTvValue(String addressTvValue) {
        this.addressTvValue.setValue(addressTvValue);
    }

    private void setAmpereTvValue(String ampereTvValue) {
        this.ampereTvValue.setValue(ampereTvValue);
    }

    private void setBillBillLogoValue(Integer billBillLogoValue) {
        this.billBillLogoValue.setValue(billBillLogoValue);
    }

    private void setBillIdTvValue(String billIdTvValue) {
        this.billIdTvValue.setValue(billIdTvValue);
    }

    private void setBillNameTvValue(String billNameTvValue) {
        this.billNameTvValue.setValue(billNameTvValue);
    }

    private void setBillParameterTitle(String billParameterTitle) {
        this.billParameterTitle.setValue(billParameterTitle);
    }

    private void setBillParameterTvValue(String billParameterTvValue) {
        this.billParameterTvValue.setValue(billParameterTvValue);
    }

    private void setCompanyTvValue(String companyTvValue) {
        this.companyTvValue.setValue(companyTvValue);
    }

    private void setDateTvValue(String dateTvValue) {
        this.dateTvValue.setValue(dateTvValue);
    }

    private void setPhaseTvValue(String phaseTvValue) {
        this.phaseTvValue.setValue(phaseTvValue);
    }

    private void setPriceValue(String priceValue) {
        this.priceValue.setValue(priceValue);
    }

    private void setSerialNumberTvValue(String serialNumberTvValue) {
        this.serialNumberTvValue.setValue(serialNumberTvValue);
    }

    /**
     * Visibility setters take boxed Integers to match the MutableLiveData<Integer> fields; callers
     * here pass only View.GONE or View.VISIBLE.
     */
    private void setShowAddressView(Integer showAddressView) {
        this.showAddressView.setValue(showAddressView);
    }

    private void setShowAmpereView(Integer showAmpereView) {
        this.showAmpereView.setValue(showAmpereView);
    }

    private void setShowBillIdView(Integer showBillIdView) {
        this.showBillIdView.setValue(showBillIdView);
    }

    private void setShowBillParameterView(Integer showBillParameterView) {
        this.showBillParameterView.setValue(showBillParameterView);
    }

    private void setShowCompanyView(Integer showCompanyView) {
        this.showCompanyView.setValue(showCompanyView);
    }

    private void setShowDateView(Integer showDateView) {
        this.showDateView.setValue(showDateView);
    }

    private void setShowPhaseView(Integer showPhaseView) {
        this.showPhaseView.setValue(showPhaseView);
    }

    private void setShowPriceView(Integer showPriceView) {
        this.showPriceView.setValue(showPriceView);
    }

    private void setShowSerialNumberView(Integer showSerialNumberView) {
        this.showSerialNumberView.setValue(showSerialNumberView);
    }

    private void setShowSubscriberView(Integer showSubscriberView) {
        this.showSubscriberView.setValue(showSubscriberView);
    }

    private void setShowSubscriptionKind(Integer showSubscriptionKind) {
        this.showSubscriptionKind.setValue(showSubscriptionKind);
    }

    private void setShowTariffView(Integer showTariffView) {
        this.showTariffView.setValue(showTariffView);
    }

    private void setSubscriberName(String subscriberName) {
        this.subscriberName.setValue(subscriberName);
    }

    private void setSubscriptionType(String subscriptionType) {
        this.subscriptionType.setValue(subscriptionType);
    }

    private void setTariffTvValue(String tariffTvValue) {
        this.tariffTvValue.setValue(tariffTvValue);
    }

    /**
     * The getters hand out the live data objects for observers and data binding; within this
     * class, values are written only by the private setters above.
     */
    public MutableLiveData<String> getAddressTvValue() {
        return addressTvValue;
    }

    public MutableLiveData<String> getAmpereTvValue() {
        return ampereTvValue;
    }

    public MutableLiveData<String> getBillIdTvValue() {
        return billIdTvValue;
    }

    /**
     * Returns billBillLogoValue, the drawable id chosen by getBillLogo.
     */
    public MutableLiveData<Integer> getBillLogoIv() {
        return billBillLogoValue;
    }

    public MutableLiveData<String> getBillNameTvValue() {
        return billNameTvValue;
    }

    public MutableLiveData<String> getBillParameterTitle() {
        return billParameterTitle;
    }

    public MutableLiveData<String> getBillParameterTvValue() {
        return billParameterTvValue;
    }

    public MutableLiveData<String> getCompanyTvValue() {
        return companyTvValue;
    }

    public MutableLiveData<String> getDateTvValue() {
        return dateTvValue;
    }

    public MutableLiveData<String> getPhaseTvValue() {
        return phaseTvValue;
    }

    public MutableLiveData<String> getPriceValue() {
        return priceValue;
    }

    public MutableLiveData<String> getSerialNumberTvValue() {
        return serialNumberTvValue;
    }

    public MutableLiveData<Integer> getShowAddressView() {
        return showAddressView;
    }

    public MutableLiveData<Integer> getShowAmpereView() {
        return showAmpereView;
    }

    public MutableLiveData<Integer> getShowBillIdView() {
        return showBillIdView;
    }

    public MutableLiveData<Integer> getShowBillParameterView() {
        return showBillParameterView;
    }

    public MutableLiveData<Integer> getShowCompanyView() {
        return showCompanyView;
    }

    public MutableLiveData<Integer> getShowDateView() {
        return showDateView;
    }

    public MutableLiveData<Integer> getShowPhaseView() {
        return showPhaseView;
    }

    public MutableLiveData<Integer> getShowPriceView() {
        return showPriceView;
    }

    public MutableLiveData<Integer> getShowSerialNumberView() {
        return showSerialNumberView;
    }

    public MutableLiveData<Integer> getShowSubscriberView() {
        return showSubscriberView;
    }

    public MutableLiveData<Integer> getShowSubscriptionKind() {
        return showSubscriptionKind;
    }

    public MutableLiveData<Integer> getShowTariffView() {
        return showTariffView;
    }

    public MutableLiveData<String> getSubscriberName() {
        return subscriberName;
    }

    public MutableLiveData<String> getSubscriptionType() {
        return subscriptionType;
    }

    public MutableLiveData<String> getTariffTvValue() {
        return tariffTvValue;
    }

    /**
     * The fragment calls this after back(). It only forwards to emitConfirmPress, so the displayed
     * values do not change.
     */
    public void onConfirmInfoClick(BillDetails mModel) {
        emitConfirmPress(mModel);
    }
}
