/*
 * Controls the empty-list message and action button on the payments screen for one category.
 * setCategory fills in the message and button text from string arrays indexed by category and
 * shows an add icon for every category except 0. openCategory then acts on that stored category:
 * it goes back for 0 or opens the matching payment fragment for 1 to 4.
 */
package app.payment.ui;

import app.util.ToastHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

import textui.TextDrawable;

public final class EmptyListViewHolder {

    public final Context context;
    public int category;
    /**
     * Built once in the constructor and reused. It draws the add glyph in the icon font, 20dip,
     * centred and white.
     */
    public TextDrawable iconDrawable;
    public TextView messageView;
    public Button actionButton;

    /**
     * Set by openCategory. navigate does nothing until it is non-null.
     */
    public FragmentActivity activity;


    public EmptyListViewHolder(Context context, View parent) {
        this.context = context;
        messageView = parent.findViewById(R.id.empty_list_tv);
        actionButton = parent.findViewById(R.id.empty_list_button);
        Typeface font = ToastHelper.getIconTypeface();

        iconDrawable = new TextDrawable(context);
        iconDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        iconDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        iconDrawable.setTypeface(font);
        iconDrawable.setText(context.getString(R.string.bs_add));
        iconDrawable.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * The activity is stored before the switch because navigate reads it. Category 0 calls
     * onBackPressed on the context, so that context must be an Activity. Any value outside 0 to 4
     * does nothing.
     */
    public void openCategory(FragmentActivity activity) {
        this.activity = activity;

        switch (category) {
            case 0:
                ((Activity) context).onBackPressed();
                break;
            case 1:
                navigate(ChargeFragment.newInstance());
                break;
            case 2:
                navigate(BillMainFragment.newInstance());
                break;
            case 3:
                navigate(CharityMainFragment.newInstance());
                break;
            case 4:
                navigate(MainInternetFragment.newInstance());
        }

    }

    /**
     * category indexes both string arrays directly, so it must be within their bounds. It also has
     * to be set before openCategory, which switches on it.
     */
    public void setCategory(int selectedCategory) {
        category = selectedCategory;

        messageView.setText(context.getResources().getStringArray(R.array.empty_payment_message)[category]);
        actionButton.setText(context.getResources().getStringArray(R.array.empty_payment_button)[category]);
        actionButton.setVisibility(View.VISIBLE);

        // Category 0 clears the drawable and padding. This matters because the same button may
        // earlier have shown the icon for another category.
        if (category != 0) {
            actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
            actionButton.setCompoundDrawablePadding(16);
        } else {
            actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            actionButton.setCompoundDrawablePadding(0);
        }

    }

    /**
     * The activity must be a PaymentServiceActivity for the cast to succeed.
     */
    public void navigate(Fragment fragment) {
        if (activity != null) {
            ((PaymentServiceActivity) activity).switchFragment(fragment, true, "", true);
        }
    }

}
