/*
 * Gives typed, final references to the twenty-six child views of the payment_factor_view layout.
 * They include six numbered rows, each made of a RelativeLayout, a text view and a title text
 * view, plus logo, status, name, amount, date, time and two further text views. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each child by ID in
 * declaration order and constructs the binding only when all are present; otherwise it throws,
 * naming the first missing ID. getRoot returns the outer LinearLayout, which has no public field
 * of its own.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Every field is final and non-null, because the private constructor is reached only from bind
 * after each lookup has succeeded.
 */
public final class PaymentFactorViewBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Two custom text widget types are used. IranSansMediumTextView is used for logNameLogTv,
     * text1Tv and text2Tv, and IranSansRegularTextView for the other text fields. ivLogo and
     * statusLogIv are plain ImageView.
     */
    @NonNull
    public final IranSansRegularTextView amountLogTv;

    @NonNull
    public final IranSansRegularTextView dateLogTv;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final IranSansMediumTextView logNameLogTv;

    /**
     * Row fields come in threes numbered 1 to 6: a RelativeLayout rowNLogLl, a text view rowNLogTv
     * and a title text view rowNTitleLogTv. Each is found by the matching snake_case ID, such as
     * row1_log_ll.
     */
    @NonNull
    public final RelativeLayout row1LogLl;

    @NonNull
    public final IranSansRegularTextView row1LogTv;

    @NonNull
    public final IranSansRegularTextView row1TitleLogTv;

    @NonNull
    public final RelativeLayout row2LogLl;

    @NonNull
    public final IranSansRegularTextView row2LogTv;

    @NonNull
    public final IranSansRegularTextView row2TitleLogTv;

    @NonNull
    public final RelativeLayout row3LogLl;

    @NonNull
    public final IranSansRegularTextView row3LogTv;

    @NonNull
    public final IranSansRegularTextView row3TitleLogTv;

    @NonNull
    public final RelativeLayout row4LogLl;

    @NonNull
    public final IranSansRegularTextView row4LogTv;

    @NonNull
    public final IranSansRegularTextView row4TitleLogTv;

    @NonNull
    public final RelativeLayout row5LogLl;

    @NonNull
    public final IranSansRegularTextView row5LogTv;

    @NonNull
    public final IranSansRegularTextView row5TitleLogTv;

    @NonNull
    public final RelativeLayout row6LogLl;

    @NonNull
    public final IranSansRegularTextView row6LogTv;

    @NonNull
    public final IranSansRegularTextView row6TitleLogTv;

    @NonNull
    public final ImageView statusLogIv;

    @NonNull
    public final IranSansMediumTextView text1Tv;

    @NonNull
    public final IranSansMediumTextView text2Tv;

    @NonNull
    public final IranSansRegularTextView timeLogTv;

    /**
     * Takes twenty-seven arguments in a fixed order. Many share the type IranSansRegularTextView,
     * so a misordered call still compiles and silently puts a view into the wrong field.
     */
    private PaymentFactorViewBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansRegularTextView amountLogTv, @NonNull IranSansRegularTextView dateLogTv,
            @NonNull ImageView ivLogo, @NonNull IranSansMediumTextView logNameLogTv,
            @NonNull RelativeLayout row1LogLl, @NonNull IranSansRegularTextView row1LogTv,
            @NonNull IranSansRegularTextView row1TitleLogTv, @NonNull RelativeLayout row2LogLl,
            @NonNull IranSansRegularTextView row2LogTv, @NonNull IranSansRegularTextView row2TitleLogTv,
            @NonNull RelativeLayout row3LogLl, @NonNull IranSansRegularTextView row3LogTv,
            @NonNull IranSansRegularTextView row3TitleLogTv, @NonNull RelativeLayout row4LogLl,
            @NonNull IranSansRegularTextView row4LogTv, @NonNull IranSansRegularTextView row4TitleLogTv,
            @NonNull RelativeLayout row5LogLl, @NonNull IranSansRegularTextView row5LogTv,
            @NonNull IranSansRegularTextView row5TitleLogTv, @NonNull RelativeLayout row6LogLl,
            @NonNull IranSansRegularTextView row6LogTv, @NonNull IranSansRegularTextView row6TitleLogTv,
            @NonNull ImageView statusLogIv, @NonNull IranSansMediumTextView text1Tv,
            @NonNull IranSansMediumTextView text2Tv, @NonNull IranSansRegularTextView timeLogTv) {
        this.rootView = rootView;
        this.amountLogTv = amountLogTv;
        this.dateLogTv = dateLogTv;
        this.ivLogo = ivLogo;
        this.logNameLogTv = logNameLogTv;
        this.row1LogLl = row1LogLl;
        this.row1LogTv = row1LogTv;
        this.row1TitleLogTv = row1TitleLogTv;
        this.row2LogLl = row2LogLl;
        this.row2LogTv = row2LogTv;
        this.row2TitleLogTv = row2TitleLogTv;
        this.row3LogLl = row3LogLl;
        this.row3LogTv = row3LogTv;
        this.row3TitleLogTv = row3TitleLogTv;
        this.row4LogLl = row4LogLl;
        this.row4LogTv = row4LogTv;
        this.row4TitleLogTv = row4TitleLogTv;
        this.row5LogLl = row5LogLl;
        this.row5LogTv = row5LogTv;
        this.row5TitleLogTv = row5TitleLogTv;
        this.row6LogLl = row6LogLl;
        this.row6LogTv = row6LogTv;
        this.row6TitleLogTv = row6TitleLogTv;
        this.statusLogIv = statusLogIv;
        this.text1Tv = text1Tv;
        this.text2Tv = text2Tv;
        this.timeLogTv = timeLogTv;
    }

    /**
     * Returns the LinearLayout given to bind, cast there, without another lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching. The root's layout attributes therefore get no
     * container LayoutParams until the caller adds it to a parent.
     */
    @NonNull
    public static PaymentFactorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFactorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the root's layout attributes be resolved against it, while false
        // keeps inflate returning the layout root. Attaching here would return the parent instead,
        // which bind could not use.
        View root = inflater.inflate(R.layout.payment_factor_view, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFactorViewBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path can read which lookup failed.
        int id;
        // Each lookup sets id first and then breaks on a null result, so id always names the first
        // missing view in this order. For example, if both row2_log_tv and status_log_iv are
        // absent, the break happens at row2_log_tv, and status_log_iv is never searched.
        missingId: {
            id = R.id.amount_log_tv;
            IranSansRegularTextView amountLogTv = ViewBindings.findChildViewById(rootView, id);
            if (amountLogTv == null) {
                break missingId;
            }

            id = R.id.date_log_tv;
            IranSansRegularTextView dateLogTv = ViewBindings.findChildViewById(rootView, id);
            if (dateLogTv == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.log_name_log_tv;
            IranSansMediumTextView logNameLogTv = ViewBindings.findChildViewById(rootView, id);
            if (logNameLogTv == null) {
                break missingId;
            }

            id = R.id.row1_log_ll;
            RelativeLayout row1LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row1LogLl == null) {
                break missingId;
            }

            id = R.id.row1_log_tv;
            IranSansRegularTextView row1LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row1LogTv == null) {
                break missingId;
            }

            id = R.id.row1_title_log_tv;
            IranSansRegularTextView row1TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row1TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row2_log_ll;
            RelativeLayout row2LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row2LogLl == null) {
                break missingId;
            }

            id = R.id.row2_log_tv;
            IranSansRegularTextView row2LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row2LogTv == null) {
                break missingId;
            }

            id = R.id.row2_title_log_tv;
            IranSansRegularTextView row2TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row2TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row3_log_ll;
            RelativeLayout row3LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row3LogLl == null) {
                break missingId;
            }

            id = R.id.row3_log_tv;
            IranSansRegularTextView row3LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row3LogTv == null) {
                break missingId;
            }

            id = R.id.row3_title_log_tv;
            IranSansRegularTextView row3TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row3TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row4_log_ll;
            RelativeLayout row4LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row4LogLl == null) {
                break missingId;
            }

            id = R.id.row4_log_tv;
            IranSansRegularTextView row4LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row4LogTv == null) {
                break missingId;
            }

            id = R.id.row4_title_log_tv;
            IranSansRegularTextView row4TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row4TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row5_log_ll;
            RelativeLayout row5LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row5LogLl == null) {
                break missingId;
            }

            id = R.id.row5_log_tv;
            IranSansRegularTextView row5LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row5LogTv == null) {
                break missingId;
            }

            id = R.id.row5_title_log_tv;
            IranSansRegularTextView row5TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row5TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row6_log_ll;
            RelativeLayout row6LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row6LogLl == null) {
                break missingId;
            }

            id = R.id.row6_log_tv;
            IranSansRegularTextView row6LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row6LogTv == null) {
                break missingId;
            }

            id = R.id.row6_title_log_tv;
            IranSansRegularTextView row6TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row6TitleLogTv == null) {
                break missingId;
            }

            id = R.id.status_log_iv;
            ImageView statusLogIv = ViewBindings.findChildViewById(rootView, id);
            if (statusLogIv == null) {
                break missingId;
            }

            id = R.id.text1_tv;
            IranSansMediumTextView text1Tv = ViewBindings.findChildViewById(rootView, id);
            if (text1Tv == null) {
                break missingId;
            }

            id = R.id.text2_tv;
            IranSansMediumTextView text2Tv = ViewBindings.findChildViewById(rootView, id);
            if (text2Tv == null) {
                break missingId;
            }

            id = R.id.time_log_tv;
            IranSansRegularTextView timeLogTv = ViewBindings.findChildViewById(rootView, id);
            if (timeLogTv == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups returned non-null views. The cast of
            // rootView throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new PaymentFactorViewBinding((LinearLayout) rootView, amountLogTv, dateLogTv,
                    ivLogo, logNameLogTv, row1LogLl, row1LogTv, row1TitleLogTv, row2LogLl,
                    row2LogTv, row2TitleLogTv, row3LogLl, row3LogTv, row3TitleLogTv, row4LogLl,
                    row4LogTv, row4TitleLogTv, row5LogLl, row5LogTv, row5TitleLogTv, row6LogLl,
                    row6LogTv, row6TitleLogTv, statusLogIv, text1Tv, text2Tv, timeLogTv);
        }
        // Converts the failing ID into its resource name, of the form package:id/entry. A missing
        // sixth title, for example, gives the entry row6_title_log_tv, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a layout change that drops or renames
        // any of these twenty-six IDs surfaces here on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
