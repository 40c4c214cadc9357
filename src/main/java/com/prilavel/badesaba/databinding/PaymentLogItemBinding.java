/*
 * Gives typed access to the views of the payment_log_item layout, so callers can reach each child
 * without looking up ids themselves. Callers get an instance from one of the inflate overloads,
 * which build the view tree and pass it to bind, or by calling bind directly on a view already
 * inflated from this layout. bind looks up twenty-eight children by id in a fixed order. It builds
 * the object only when every one is found, and otherwise throws naming the first id that was
 * absent. The fields never change after construction, so the binding points at the views that
 * existed when bind ran.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class PaymentLogItemBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, exposed only through getRoot; bind casts the view it
     * receives to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, but the views themselves stay
     * mutable, so callers change text, images and visibility through these references.
     */
    @NonNull
    public final IranSansMediumTextView amountLogTv;

    @NonNull
    public final IranSansRegularTextView amountPrefixTv;

    @NonNull
    public final IranSansLightTextView dateLogTv;

    @NonNull
    public final FontIconTextView dropdownIcon;

    @NonNull
    public final FontIconTextView fontIconRepeat;

    @NonNull
    public final FontIconTextView fontIconShare;

    @NonNull
    public final ImageView iconLogIv;

    @NonNull
    public final IranSansMediumTextView logNameLogTv;

    /**
     * Declared as ConstraintLayout, so the view at moreInfo_ll must be a ConstraintLayout or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout moreInfoLl;

    @NonNull
    public final LinearLayout repeatLl;

    @NonNull
    public final IranSansRegularTextView row1LogTv;

    @NonNull
    public final IranSansLightTextView row1TitleLogTv;

    @NonNull
    public final IranSansRegularTextView row2LogTv;

    @NonNull
    public final IranSansLightTextView row2TitleLogTv;

    @NonNull
    public final IranSansRegularTextView row3LogTv;

    @NonNull
    public final IranSansLightTextView row3TitleLogTv;

    @NonNull
    public final IranSansRegularTextView row4LogTv;

    @NonNull
    public final IranSansLightTextView row4TitleLogTv;

    /**
     * A ConstraintLayout Group applies its own visibility to the views it references, so changing
     * visibility here shows or hides those views together; it is not a container for them.
     */
    @NonNull
    public final Group row5Group;

    @NonNull
    public final IranSansRegularTextView row5LogTv;

    @NonNull
    public final IranSansLightTextView row5TitleLogTv;

    /**
     * separator and separatorBottom are typed as plain View, so any view class at those ids passes
     * bind's cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final LinearLayout shareLl;

    @NonNull
    public final ImageView statusLogIv;

    @NonNull
    public final IranSansMediumTextView statusLogTv;

    @NonNull
    public final IranSansRegularTextView tvRepeat;

    @NonNull
    public final IranSansRegularTextView tvShare;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor checks nothing itself and only stores each reference.
     */
    private PaymentLogItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IranSansMediumTextView amountLogTv,
            @NonNull IranSansRegularTextView amountPrefixTv,
            @NonNull IranSansLightTextView dateLogTv,
            @NonNull FontIconTextView dropdownIcon,
            @NonNull FontIconTextView fontIconRepeat,
            @NonNull FontIconTextView fontIconShare,
            @NonNull ImageView iconLogIv,
            @NonNull IranSansMediumTextView logNameLogTv,
            @NonNull ConstraintLayout moreInfoLl,
            @NonNull LinearLayout repeatLl,
            @NonNull IranSansRegularTextView row1LogTv,
            @NonNull IranSansLightTextView row1TitleLogTv,
            @NonNull IranSansRegularTextView row2LogTv,
            @NonNull IranSansLightTextView row2TitleLogTv,
            @NonNull IranSansRegularTextView row3LogTv,
            @NonNull IranSansLightTextView row3TitleLogTv,
            @NonNull IranSansRegularTextView row4LogTv,
            @NonNull IranSansLightTextView row4TitleLogTv,
            @NonNull Group row5Group,
            @NonNull IranSansRegularTextView row5LogTv,
            @NonNull IranSansLightTextView row5TitleLogTv,
            @NonNull View separator,
            @NonNull View separatorBottom,
            @NonNull LinearLayout shareLl,
            @NonNull ImageView statusLogIv,
            @NonNull IranSansMediumTextView statusLogTv,
            @NonNull IranSansRegularTextView tvRepeat,
            @NonNull IranSansRegularTextView tvShare
    ) {
        this.rootView = rootView;
        this.amountLogTv = amountLogTv;
        this.amountPrefixTv = amountPrefixTv;
        this.dateLogTv = dateLogTv;
        this.dropdownIcon = dropdownIcon;
        this.fontIconRepeat = fontIconRepeat;
        this.fontIconShare = fontIconShare;
        this.iconLogIv = iconLogIv;
        this.logNameLogTv = logNameLogTv;
        this.moreInfoLl = moreInfoLl;
        this.repeatLl = repeatLl;
        this.row1LogTv = row1LogTv;
        this.row1TitleLogTv = row1TitleLogTv;
        this.row2LogTv = row2LogTv;
        this.row2TitleLogTv = row2TitleLogTv;
        this.row3LogTv = row3LogTv;
        this.row3TitleLogTv = row3TitleLogTv;
        this.row4LogTv = row4LogTv;
        this.row4TitleLogTv = row4TitleLogTv;
        this.row5Group = row5Group;
        this.row5LogTv = row5LogTv;
        this.row5TitleLogTv = row5TitleLogTv;
        this.separator = separator;
        this.separatorBottom = separatorBottom;
        this.shareLl = shareLl;
        this.statusLogIv = statusLogIv;
        this.statusLogTv = statusLogTv;
        this.tvRepeat = tvRepeat;
        this.tvShare = tvShare;
    }

    /**
     * Returns the exact view passed to bind, narrowed from the View type of the ViewBinding
     * interface, so callers add or remove this view rather than any child.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container, and the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static PaymentLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater only so the root's layout params are created for that
     * parent's type. Attach is always false here, because inflating with attach true returns the
     * parent instead of the layout root that bind needs.
     */
    @NonNull
    public static PaymentLogItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.payment_log_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root either way, so the returned binding is the same whether or
        // not the root was attached.
        return bind(root);
    }

    /**
     * Checks each child id in the order below and returns a binding only if all are present. For
     * example, if amount_log_tv is found but amount_prefix_tv is not, id holds
     * R.id.amount_prefix_tv at the break, and the exception names that resource.
     */
    @NonNull
    public static PaymentLogItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Labeled block used as a forward jump: break missingId skips the return and continues at
        // the error path after the block.
        missingId: {
            id = R.id.amount_log_tv;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null if none matches. The result is cast to the declared variable type, so a
            // view of an incompatible class at this id throws ClassCastException instead of taking
            // the missing-view path.
            IranSansMediumTextView amountLogTv = ViewBindings.findChildViewById(rootView, id);
            if (amountLogTv == null) {
                break missingId;
            }

            id = R.id.amount_prefix_tv;
            IranSansRegularTextView amountPrefixTv = ViewBindings.findChildViewById(rootView, id);
            if (amountPrefixTv == null) {
                break missingId;
            }

            id = R.id.date_log_tv;
            IranSansLightTextView dateLogTv = ViewBindings.findChildViewById(rootView, id);
            if (dateLogTv == null) {
                break missingId;
            }

            id = R.id.dropdown_icon;
            FontIconTextView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
            if (dropdownIcon == null) {
                break missingId;
            }

            id = R.id.fontIconRepeat;
            FontIconTextView fontIconRepeat = ViewBindings.findChildViewById(rootView, id);
            if (fontIconRepeat == null) {
                break missingId;
            }

            id = R.id.fontIconShare;
            FontIconTextView fontIconShare = ViewBindings.findChildViewById(rootView, id);
            if (fontIconShare == null) {
                break missingId;
            }

            id = R.id.icon_log_iv;
            ImageView iconLogIv = ViewBindings.findChildViewById(rootView, id);
            if (iconLogIv == null) {
                break missingId;
            }

            id = R.id.log_name_log_tv;
            IranSansMediumTextView logNameLogTv = ViewBindings.findChildViewById(rootView, id);
            if (logNameLogTv == null) {
                break missingId;
            }

            id = R.id.moreInfo_ll;
            ConstraintLayout moreInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoLl == null) {
                break missingId;
            }

            id = R.id.repeat_ll;
            LinearLayout repeatLl = ViewBindings.findChildViewById(rootView, id);
            if (repeatLl == null) {
                break missingId;
            }

            id = R.id.row1_log_tv;
            IranSansRegularTextView row1LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row1LogTv == null) {
                break missingId;
            }

            id = R.id.row1_title_log_tv;
            IranSansLightTextView row1TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row1TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row2_log_tv;
            IranSansRegularTextView row2LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row2LogTv == null) {
                break missingId;
            }

            id = R.id.row2_title_log_tv;
            IranSansLightTextView row2TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row2TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row3_log_tv;
            IranSansRegularTextView row3LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row3LogTv == null) {
                break missingId;
            }

            id = R.id.row3_title_log_tv;
            IranSansLightTextView row3TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row3TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row4_log_tv;
            IranSansRegularTextView row4LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row4LogTv == null) {
                break missingId;
            }

            id = R.id.row4_title_log_tv;
            IranSansLightTextView row4TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row4TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row5_group;
            Group row5Group = ViewBindings.findChildViewById(rootView, id);
            if (row5Group == null) {
                break missingId;
            }

            id = R.id.row5_log_tv;
            IranSansRegularTextView row5LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row5LogTv == null) {
                break missingId;
            }

            id = R.id.row5_title_log_tv;
            IranSansLightTextView row5TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row5TitleLogTv == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separator_bottom;
            View separatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (separatorBottom == null) {
                break missingId;
            }

            id = R.id.share_ll;
            LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
            if (shareLl == null) {
                break missingId;
            }

            id = R.id.status_log_iv;
            ImageView statusLogIv = ViewBindings.findChildViewById(rootView, id);
            if (statusLogIv == null) {
                break missingId;
            }

            id = R.id.status_log_tv;
            IranSansMediumTextView statusLogTv = ViewBindings.findChildViewById(rootView, id);
            if (statusLogTv == null) {
                break missingId;
            }

            id = R.id.tvRepeat;
            IranSansRegularTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeat == null) {
                break missingId;
            }

            id = R.id.tvShare;
            IranSansRegularTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the rootView cast is the last check, so a
            // root that is not a ConstraintLayout fails here with ClassCastException after all
            // children were found.
            return new PaymentLogItemBinding((ConstraintLayout) rootView, amountLogTv,
                    amountPrefixTv, dateLogTv, dropdownIcon, fontIconRepeat, fontIconShare,
                    iconLogIv, logNameLogTv, moreInfoLl, repeatLl, row1LogTv, row1TitleLogTv,
                    row2LogTv, row2TitleLogTv, row3LogTv, row3TitleLogTv, row4LogTv,
                    row4TitleLogTv, row5Group, row5LogTv, row5TitleLogTv, separator, separatorBottom,
                    shareLl, statusLogIv, statusLogTv, tvRepeat, tvShare);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message shows a readable name. It throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout without a required view is reported at bind time, not later
        // when a caller first uses a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
