/*
 * Wraps one favorite_bill_list_item view tree, a LinearLayout root holding two FontIconTextView
 * controls, an ImageView and two IranSansRegularTextView labels, and exposes each child as a final
 * field. Callers either call inflate, which builds the layout and passes it to bind, or hand an
 * already inflated view straight to bind. bind resolves every child by id once, so the fields
 * never change after construction, and a missing view fails at bind time rather than at first use.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FavoriteBillListItemBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontIconTextView savingBillDeleteIv;

    @NonNull
    public final FontIconTextView savingBillEditIv;

    @NonNull
    public final ImageView savingBillIconIv;

    @NonNull
    public final IranSansRegularTextView savingBillNameTv;

    @NonNull
    public final IranSansRegularTextView savingBillNumberTv;

    /**
     * Private, so bind is the only way in, and bind calls this only after every lookup returned a
     * non-null view.
     */
    private FavoriteBillListItemBinding(@NonNull LinearLayout rootView, @NonNull FontIconTextView savingBillDeleteIv,
            @NonNull FontIconTextView savingBillEditIv, @NonNull ImageView savingBillIconIv,
            @NonNull IranSansRegularTextView savingBillNameTv, @NonNull IranSansRegularTextView savingBillNumberTv) {
        this.rootView = rootView;
        this.savingBillDeleteIv = savingBillDeleteIv;
        this.savingBillEditIv = savingBillEditIv;
        this.savingBillIconIv = savingBillIconIv;
        this.savingBillNameTv = savingBillNameTv;
        this.savingBillNumberTv = savingBillNumberTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteBillListItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labeled block with id still holding the id that
        // failed, which the error path below turns into a name.
        missingId: {
            // The lookups run in a fixed order, so the error names the first missing view; for
            // example, if the delete and edit views exist but the icon does not, id is
            // R.id.saving_bill_icon_iv when the break happens.
            id = R.id.saving_bill_delete_iv;
            FontIconTextView savingBillDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (savingBillDeleteIv == null) {
                break missingId;
            }

            id = R.id.saving_bill_edit_iv;
            FontIconTextView savingBillEditIv = ViewBindings.findChildViewById(rootView, id);
            if (savingBillEditIv == null) {
                break missingId;
            }

            id = R.id.saving_bill_icon_iv;
            ImageView savingBillIconIv = ViewBindings.findChildViewById(rootView, id);
            if (savingBillIconIv == null) {
                break missingId;
            }

            id = R.id.saving_bill_name_tv;
            IranSansRegularTextView savingBillNameTv = ViewBindings.findChildViewById(rootView, id);
            if (savingBillNameTv == null) {
                break missingId;
            }

            id = R.id.saving_bill_number_tv;
            IranSansRegularTextView savingBillNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (savingBillNumberTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // five children were found.
            return new FavoriteBillListItemBinding((LinearLayout) rootView, savingBillDeleteIv,
                    savingBillEditIv, savingBillIconIv, savingBillNameTv, savingBillNumberTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // "package:type/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FavoriteBillListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteBillListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent, and parent
        // is used only for layout parameters; attaching is done separately below so that bind
        // always receives the item root.
        View root = inflater.inflate(R.layout.favorite_bill_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
