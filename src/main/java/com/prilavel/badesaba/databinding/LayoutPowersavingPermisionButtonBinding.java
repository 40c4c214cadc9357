/*
 * Binds the btOverappCheck and btnBatteryCheck buttons of the power saving permission layout to
 * fields on a LinearLayout root. Either inflate overload inflates the layout and passes its root
 * to bind, which checks both ids in order before calling the private constructor.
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
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;

/**
 * Holds references to the views of the power saving permission button layout.
 */
public final class LayoutPowersavingPermisionButtonBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another class throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btOverappCheck;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btnBatteryCheck;

  private LayoutPowersavingPermisionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonRegularWithFontIcon btOverappCheck,
      @NonNull MaterialButtonRegularWithFontIcon btnBatteryCheck) {
    this.rootView = rootView;
    this.btOverappCheck = btOverappCheck;
    this.btnBatteryCheck = btnBatteryCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowersavingPermisionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowersavingPermisionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_powersaving_permision_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowersavingPermisionButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id on the lookup that failed. For example, with both buttons absent the break
    // comes right after bt_overapp_check, and btn_battery_check is never looked up.
    missingId: {
      id = R.id.bt_overapp_check;
      MaterialButtonRegularWithFontIcon btOverappCheck = ViewBindings.findChildViewById(rootView, id);
      if (btOverappCheck == null) {
        break missingId;
      }

      id = R.id.btn_battery_check;
      MaterialButtonRegularWithFontIcon btnBatteryCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryCheck == null) {
        break missingId;
      }

      return new LayoutPowersavingPermisionButtonBinding((LinearLayout) rootView, btOverappCheck,
          btnBatteryCheck);
    }
    // Only reached through a break, since the success path returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
