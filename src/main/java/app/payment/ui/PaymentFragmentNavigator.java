/*
 * Opens the payment screen that matches a stored payment record so the user can repeat it.
 * navigateByType switches on the record's type and builds a charity, charge or internet fragment
 * from it. It then passes the fragment to the activity, but only when the activity implements
 * FragmentSwitchListener. request and activity must be set before the call. Each builder casts
 * request to the subtype it expects.
 */
package app.payment.ui;

import app.util.FragmentSwitchListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

import business.BusinessInfo;
import app.model.offer.PackageOffer;
import payment.CheckPaymentResponse;
import payment.InternetPackItem;
import payment.PaymentRecord;
import uc.PaymentPriceHelper;

public final class PaymentFragmentNavigator {

    /**
     * Read by every builder and cast there to CheckPaymentResponse or InternetPackItem, depending
     * on the type.
     */
    public PaymentRecord request;

    public FragmentActivity activity;

    /**
     * Each builder stores its result here, and navigateByType reads this field for the switch.
     */
    public Fragment fragment;

    public void navigateByType() {
        try {
            // Any exception inside, such as a failed cast or a null field, is caught and printed,
            // and nothing is opened.
            switch (request.getType()) {
                case "charity":
                    fragment = createCharityFragment();
                    break;
                case "charge":
                    // Unlike the other two branches, this result is not assigned here, because
                    // createChargeFragment already stores its fragment in the field.
                    createChargeFragment();
                    break;
                case "internet":
                    fragment =createInternetFragment();
                    break;
            }
            if (fragment != null && activity != null &&
                    activity instanceof FragmentSwitchListener) {
                ((FragmentSwitchListener) activity).onSwitch(fragment, true, null, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Fragment createChargeFragment() {
        PaymentPriceHelper helper = new PaymentPriceHelper();
        CheckPaymentResponse response =
                (CheckPaymentResponse) PaymentFragmentNavigator.this.request;
        // The price index comes from the response's price type and its operator, looked up by
        // PaymentPriceHelper.
        int prePrice = helper.findPriceIndex(
                response.getPriceType(),
                response.getPaymentMeta().getOperator()
        );
        String operator = response.getPaymentMeta().getOperator();
        // The amount is passed to ChargeFragment as a string.
        String amount = String.valueOf(response.getPaymentMeta().getAmount());
        String mobile = response.getPaymentMeta().phoneNumber;
        fragment=ChargeFragment.newInstance(mobile, prePrice, operator, amount);
        return fragment;
    }

    public Fragment createCharityFragment() {
        CheckPaymentResponse response =
                (CheckPaymentResponse) PaymentFragmentNavigator.this.request;
        // Copies the charity's title, id, image, tags, code, localities and address from the
        // payment meta into a BusinessInfo. The detail screen receives it along with the price
        // type.
        BusinessInfo info = new BusinessInfo();
        info.setTitle(response.getPaymentMeta().getTitle());
        info.setId(response.getPaymentMeta().getId());
        info.setImage(response.getPaymentMeta().getImage());
        info.setTags(response.getPaymentMeta().getTags());
        info.setCode(response.getPaymentMeta().getCode());
        info.setLocalities(response.getPaymentMeta().getLocalities());
        info.setAddress(response.getPaymentMeta().getAddress());
        fragment = CharityDetailFragment.newInstance(info, response.getPriceType());
        return fragment;
    }

    public Fragment createInternetFragment() {
        InternetPackItem item =
                (InternetPackItem) PaymentFragmentNavigator.this.request;
        PackageOffer offer = item.offer;
        String merchantId = "";
        String terminalId = "";
        // Without an offer, the screen opens with the phone and the response's operator, empty
        // merchant and terminal ids, and a null offer.
        if (offer == null) {
            fragment = MainInternetFragment.newInstance(
                    item.response.getPaymentMeta().phoneNumber,
                    item.response.getPaymentMeta().getOperator(),
                    merchantId,
                    terminalId,
                    null
            );
        } else {
            String mobile = item.response.getPaymentMeta().phoneNumber;
            // With an offer, the operator comes from the offer rather than the response. The
            // merchant and terminal ids come from the payment meta.
            String operator = offer.getOperator();
            merchantId = item.response.getPaymentMeta().getMerchantId();
            terminalId = item.response.getPaymentMeta().getTerminalId();
            fragment = MainInternetFragment.newInstance(
                    mobile,
                    operator,
                    merchantId,
                    terminalId != null ?
                            terminalId : "",
                    offer
            );
        }
        return fragment;
    }

}
