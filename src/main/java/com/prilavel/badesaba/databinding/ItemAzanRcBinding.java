/*
 * Maps the item_azan_rc layout, rooted in a LinearLayout, onto typed fields. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The inflate methods only build the view tree and delegate to bind. The root reaches callers
 * through getRoot and also through itemAzanRcLlRoot, which hold the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemAzanRcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout azanItemLl;

    @NonNull
    public final IranSansRegularTextView azanRcItemTime;

    @NonNull
    public final IranSansRegularTextView azanRcItemVaght;

    @NonNull
    public final LinearLayout itemAzanRcLlRoot;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View seprator;

    private ItemAzanRcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout azanItemLl,
                              @NonNull IranSansRegularTextView azanRcItemTime,
                              @NonNull IranSansRegularTextView azanRcItemVaght,
                              @NonNull LinearLayout itemAzanRcLlRoot, @NonNull View seprator) {
        this.rootView = rootView;
        this.azanItemLl = azanItemLl;
        this.azanRcItemTime = azanRcItemTime;
        this.azanRcItemVaght = azanRcItemVaght;
        this.itemAzanRcLlRoot = itemAzanRcLlRoot;
        this.seprator = seprator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAzanRcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAzanRcBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the row's own root, which bind
        // needs to cast. Adding it to parent afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_azan_rc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAzanRcBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The block is left early on the first null lookup, with id still naming that view for the
        // message below.
        missingId: {
            id = R.id.azan_item_ll;
            LinearLayout azanItemLl = ViewBindings.findChildViewById(rootView, id);
            if (azanItemLl == null) {
                break missingId;
            }

            id = R.id.azan_rc_item_time;
            IranSansRegularTextView azanRcItemTime = ViewBindings.findChildViewById(rootView, id);
            if (azanRcItemTime == null) {
                break missingId;
            }

            id = R.id.azan_rc_item_vaght;
            IranSansRegularTextView azanRcItemVaght = ViewBindings.findChildViewById(rootView, id);
            if (azanRcItemVaght == null) {
                break missingId;
            }

            // This cast runs between the lookups. A root that is not a LinearLayout therefore
            // fails with ClassCastException once the first three children are found, before
            // seprator is ever checked.
            LinearLayout itemAzanRcLlRoot = (LinearLayout) rootView;

            id = R.id.seprator;
            View seprator = ViewBindings.findChildViewById(rootView, id);
            if (seprator == null) {
                break missingId;
            }

            return new ItemAzanRcBinding((LinearLayout) rootView, azanItemLl, azanRcItemTime,
                    azanRcItemVaght, itemAzanRcLlRoot, seprator);
        }
        // For example, with azan_rc_item_vaght missing, the two lookups before it succeed, the
        // third one breaks, and the exception names azan_rc_item_vaght.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
