/*
 * Hosts the payment screens in one container and decides at launch which one to show. initBundle
 * turns either a deep-link Uri or the intent extras into a tab name and uriData, and
 * initShowFragment maps that tab to a fragment. The bill, charge and internet-pack screens get
 * values from handleIntentsData when the link carried any. switchFragment is the one place that
 * replaces the container content, and the FragmentSwitchListener callback onSwitch goes through it
 * as well. Activity and permission results are forwarded only to BillMainFragment instances, and
 * back presses give PaymentLogFragment a chance to react first.
 */
package com.prilavel.activity;

import app.util.FragmentSwitchListener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.paymentservice.view.PaymentServiceFragment;

import java.util.List;

import app.launcher.UriParams;

import category.CategoryApp;

public class PaymentServiceActivity extends BaseActivity implements FragmentSwitchListener {

    /**
     * Tab names accepted from the tab link parameter or the keyFragment extra. initShowFragment
     * matches them exactly, so any other value, including an empty one, falls back to the main
     * payment service screen.
     */
    public static final String PAYMENT_SERVICE_FRAGMENT = "main";
    public static final String CHARGE_FRAGMENT = "charge";
    public static final String INTERNET_PACK_FRAGMENT = "internet";
    public static final String BILL_PAYMENT_FRAGMENT = "bill";
    public static final String CHARITY_FRAGMENT = "charity";
    public static final String KEY_FRAGMENT = "keyFragment";
    private static final String LOG_FRAGMENT = "log";

    public static final String DONE = "done";
    public static final String CANCELED = "canceled";
    public static final String FAILED = "failed";
    public static final String PENDING = "pending";
    public static final String ABORTED = "aborted";
    public static final String PAID = "paid";
    public static final String STARTED = "started";

    /**
     * Query parameter names read through handleIntentsData when building the bill, charge and
     * internet-pack screens.
     */
    public static final String BILL_ID = "bid";
    public static final String PAY_ID = "pid";
    public static final String PRICE = "price";
    public static final String TEL = "tel";
    public static final String OPERATOR = "opr";
    public static final String SIM_TYPE = "simType";

    //for activate property
    public static boolean isPaymentRun = false;

    //uri tag
    public static final String PAYMENT_MPG_PEC = "mpg-pec";
    public static final String CHARGE_MPG_PEC = "mpg-pec-charge";
    public static final String PAYMENT_MPG_SADAD = "mpg-sadad";
    public static final String PAYMENT_IPG = "ipg";
    public static final String HTTP = "http";

    public static final String URI_DATA = "data";
    /**
     * The lowercased link text after the first occurrence of this separator becomes uriData.
     */
    public static final String SEPARATOR_URI_TAG = "&";

    /**
     * Empty unless the activity was opened by a Uri containing &. The bill, charge and
     * internet-pack getters use its emptiness to decide whether to read link parameters.
     */
    private String uriData;
    /**
     * Tab name chosen by initBundle, which sets it on both of its paths.
     */
    private String tab;

    /**
     * Built only when the intent carries a Uri. For launches through extras it stays null, and
     * uriData then stays empty, so the init...Bundle methods that read it are not reached.
     */
    public UriParams handleIntentsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_PaymentService");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Set before any fragment is shown and cleared in onDestroy.
        PaymentServiceActivity.isPaymentRun = true;

        //مدیریت دریافت دیتا
        initBundle();

        //مدیریت نمایش فرگمنت ها
        initShowFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PaymentServiceActivity.isPaymentRun = false;
    }

    private void initBundle() {
        uriData = "";

        Intent intent = getIntent();
        Uri intentUri = intent.getData();

        if (intentUri != null) {
            // Lowercased only for splitting off uriData. Parameters are read from the original Uri
            // through handleIntentsData, so their case is kept.
            String incomingLink = intentUri.toString().toLowerCase();
            handleIntentsData = new UriParams(intentUri);

            tab = handleIntentsData.getParam("tab", "");

            //diff between tag data
            int diffPosition = incomingLink.indexOf(SEPARATOR_URI_TAG);
            // Example: if the lowercased link text ends in ?tab=bill&bid=12&pid=34, uriData
            // becomes bid=12&pid=34, everything after the first &. Without any & it stays empty
            // and the screens open with no prefilled values.
            if (incomingLink.contains(SEPARATOR_URI_TAG))
                uriData = incomingLink.substring(diffPosition + 1);

        } else
            manageBundle();
    }

    private void initShowFragment() {

        Fragment fragment;

        int numberFragment;

        // A fragment tagged with the empty string, the tag the tab-based branch below uses, is
        // shown again instead of building a new screen from the intent. This covers, for example,
        // one the fragment manager kept across a recreation.
        if (manageFragmentOrientation() != null) {
            fragment = manageFragmentOrientation();
            switchFragment(fragment, false, null, true);
        } else {

            // Tab names map to an index and the index to a fragment. Any unmatched name gives -1,
            // which lands on the default case and shows the main payment service screen.
            switch (tab) {
                case CHARGE_FRAGMENT:
                    numberFragment = 0;
                    break;
                case CHARITY_FRAGMENT:
                    numberFragment = 3;
                    break;
                case LOG_FRAGMENT:
                    numberFragment = 1;
                    break;
                case INTERNET_PACK_FRAGMENT:
                    numberFragment = 4;
                    break;
                case BILL_PAYMENT_FRAGMENT:
                    numberFragment = 2;
                    break;
                case PAYMENT_SERVICE_FRAGMENT:
                    numberFragment = 5;
                    break;
                default:
                    numberFragment = -1;
                    break;
            }

            switch (numberFragment) {
                case 0:
                    //ChargeFragment
                    fragment = getChargeFragment();
                    break;
                case 1:
                    //PaymentLogFragment
                    fragment = PaymentLogFragment.newInstance();
                    break;
                case 2:
                    //BillMainFragment
                    fragment = getBillFragment();
                    break;
                case 3:
                    //CharityMainFragment
                    fragment = getCharityFragment();
                    break;
                case 4:
                    //getInternetPackFragment
                    fragment = getInternetPackFragment();
                    break;
                case 5:
                default:
                    //PaymentServiceFragment
                    fragment = PaymentServiceFragment.newInstance();
                    break;
            }
            // The empty tag lets manageFragmentOrientation find this fragment later. It is not
            // added to the back stack.
            switchFragment(fragment, false, "", false);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The new instance only supplies the class name to compare. Each top-level fragment of
        // exactly that class receives the permission result, and other fragments get nothing from
        // here.
        BillMainFragment billMainFragment = new BillMainFragment();
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (billMainFragment.getClass().getName().equals(fragment.getClass().getName())) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    private Fragment getBillFragment() {
        Fragment mBillFragment;
        // Reads bill and pay ids from the link only when uriData is non-empty, which also means
        // handleIntentsData was built.
        if (uriData.length() > 0)
            mBillFragment = initBillBundle(uriData);
        else
            mBillFragment = BillMainFragment.newInstance();
        return mBillFragment;
    }

    private Fragment getChargeFragment() {
        Fragment mChargeFragment;
        // Same rule as getBillFragment: link values are used only when uriData is non-empty.
        if (uriData.length() > 0)
            mChargeFragment = initChargeBundle(uriData);
        else
            mChargeFragment = ChargeFragment.newInstance();
        return mChargeFragment;
    }

    private Fragment getCharityFragment() {
        Fragment mCharityFragment;
        // CategoryApp is handed uriData even when it is empty. A null result from it falls back to
        // the plain charity screen.
        CategoryApp urlHandler = new CategoryApp(8, null);
        mCharityFragment = urlHandler.getFragment(uriData);

        if (mCharityFragment != null) {
            return mCharityFragment;
        }

        mCharityFragment = CharityMainFragment.newInstance();
        return mCharityFragment;
    }

    private Fragment getInternetPackFragment() {
        Fragment mInternetPackFragment;
        if (uriData.length() > 0)
            mInternetPackFragment = initInternetPckBundle(uriData);
        else
            mInternetPackFragment = MainInternetFragment.newInstance();
        return mInternetPackFragment;
    }

    private void manageBundle() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Missing extras or a missing keyFragment both select the main payment service screen.
            tab = mBundle.getString(KEY_FRAGMENT, PAYMENT_SERVICE_FRAGMENT);
        } else
            tab = PAYMENT_SERVICE_FRAGMENT;
    }

    @Nullable
    private Fragment manageFragmentOrientation() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Null when no fragment carries the empty tag, which sends initShowFragment to the
        // tab-based choice.
        return fragmentManager.findFragmentByTag("");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //بخاطر پیدا کردن فرگمنت اصلی استفاده شده
        BillMainFragment billMainFragment = new BillMainFragment();

        //لیست تمامی فرگمنت های فعال
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        //باید فرگمنت اصلی را پیدا کنیم و از بین فرگمنت های موجود
        for (Fragment fragment : fragmentList) {
            // Only top-level fragments of the support fragment manager are checked. Matching is by
            // exact class name, so subclasses do not receive the result.
            if (billMainFragment.getClass().getName().equals(fragment.getClass().getName())) {
                //انتقال دیتا در بین فرگمنت های داخلی
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {

            FragmentManager fm = getSupportFragmentManager();
            // The fragment currently in the container decides how back is handled.
            Fragment fragment = fm.findFragmentById(R.id.container);

            if (fragment instanceof PaymentLogFragment) {
                PaymentLogFragment paymentLogFragment = (PaymentLogFragment) fragment;
                // The log screen runs its own back handling first, then the default back behaviour
                // still runs.
                paymentLogFragment.manageBack();
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }

        } catch (Exception e) {
            // Any exception during back handling is printed and not rethrown.
            e.printStackTrace();
        }
    }


    /**
     * Replaces whatever is in the container with fragment under tag. commit is asynchronous, so
     * the new fragment is not yet attached when this method returns.
     */
    public void switchFragment(Fragment fragment, boolean addBackFragment, String tag, boolean goLeft) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (goLeft) {
            // The four animations are enter, exit, pop-enter and pop-exit; the last two play when
            // the back stack is popped.
            fragmentTransaction.setCustomAnimations(
                    //--in----------out---------push-in--------push_out
                    R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left
            );
        }

        fragmentTransaction.replace(R.id.container, fragment, tag);

        if (addBackFragment) {
            // Only when addBackFragment is true can back return to the screen being replaced.
            fragmentTransaction.addToBackStack(tag);
        }

        fragmentTransaction.commit();
    }

    private Fragment initInternetPckBundle(String uriData) {

        String phoneNumber = "";
        String payId = "";

        Fragment mInternetPckFragment;
        try {
            // Each value has an empty default. An exception keeps whatever was read before it, and
            // the screen is still created.
            phoneNumber = handleIntentsData.getParam(TEL, "");
            payId = handleIntentsData.getParam(OPERATOR, "");
            handleIntentsData.getParam(SIM_TYPE, "");
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mInternetPckFragment = MainInternetFragment.newInstance(phoneNumber, payId);
        return mInternetPckFragment;
    }

    private Fragment initChargeBundle(String uriData) {

        String phoneNumber = "";
        String value = "";
        int price = 0;
        try {
            if (!uriData.equals("")) {
                phoneNumber = handleIntentsData.getParam(TEL, "");
                value = handleIntentsData.getParam(OPERATOR, "");
                // A missing price parameter gives 1. Text that is not a whole number throws
                // NumberFormatException, which is caught below, so price stays 0 while the phone
                // number and operator already read are kept. Example: price=abc opens the charge
                // screen with price 0.
                price = Integer.valueOf(handleIntentsData.getParam(PRICE, "1"));
            }
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ChargeFragment.newInstance(phoneNumber, price, value);
    }

    private Fragment initBillBundle(String uriData) {

        String billId = "", payId = "";
        try {
            // Both ids default to empty strings, and an exception leaves whatever was read before
            // it.
            billId = handleIntentsData.getParam(BILL_ID, "");
            payId = handleIntentsData.getParam(PAY_ID, "");

        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BillMainFragment.newInstance(billId, payId);
    }

    @Override
    public void onSwitch(Fragment fragment, boolean isBack, String tag, boolean isPropFrag) {
        // isBack adds the new screen to the back stack and isPropFrag enables the slide
        // animations.
        switchFragment(fragment, isBack, tag, isPropFrag);
    }

}
