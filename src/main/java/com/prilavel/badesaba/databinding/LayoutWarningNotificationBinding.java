/*
 * Binds the layout_warning_notification card to typed fields for its settings button and its
 * warning text. inflate passes the inflated CardView root to bind. bind must find both children by
 * id before it constructs the binding, and otherwise throws with the name of the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class LayoutWarningNotificationBinding implements ViewBinding {
  /**
   * The root is a CardView, and getRoot returns it with that type, so callers can set card
   * properties without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButtonRegularWithFontIcon btnGoToSettings;

  @NonNull
  public final IranSansLightTextView tvNotificationWarning;

  private LayoutWarningNotificationBinding(@NonNull CardView rootView,
      @NonNull MaterialButtonRegularWithFontIcon btnGoToSettings,
      @NonNull IranSansLightTextView tvNotificationWarning) {
    this.rootView = rootView;
    this.btnGoToSettings = btnGoToSettings;
    this.tvNotificationWarning = tvNotificationWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the CardView root itself. Attaching through addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_warning_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningNotificationBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // Lookups run in field order, so when both children are absent the error reports
    // R.id.btnGoToSettings.
    missingId: {
      id = R.id.btnGoToSettings;
      MaterialButtonRegularWithFontIcon btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSettings == null) {
        break missingId;
      }

      id = R.id.tvNotificationWarning;
      IranSansLightTextView tvNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationWarning == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a CardView; otherwise
      // ClassCastException is thrown after both lookups pass.
      return new LayoutWarningNotificationBinding((CardView) rootView, btnGoToSettings,
          tvNotificationWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
