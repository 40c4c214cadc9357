/*
 * Binds a card-shaped selectable row that holds a radio button and a text label, and exposes the
 * CardView root through both getRoot and rootCl. inflate builds the row from the
 * layout_gift_step_share_text resource and hands it to bind. bind finds the two children by ID and
 * throws with the resource name of the first one that is absent.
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
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutLorsaNoShareTextBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialRadioButtonRegular rbLorsaNoShareTextSelection;

  /**
   * The same object as rootView: bind casts the root for this field instead of searching for it.
   */
  @NonNull
  public final CardView rootCl;

  @NonNull
  public final IranSansRegularTextView tvLorsaNoShareTextSelectionText;

  private LayoutLorsaNoShareTextBinding(@NonNull CardView rootView,
      @NonNull MaterialRadioButtonRegular rbLorsaNoShareTextSelection, @NonNull CardView rootCl,
      @NonNull IranSansRegularTextView tvLorsaNoShareTextSelectionText) {
    this.rootView = rootView;
    this.rbLorsaNoShareTextSelection = rbLorsaNoShareTextSelection;
    this.rootCl = rootCl;
    this.tvLorsaNoShareTextSelectionText = tvLorsaNoShareTextSelectionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLorsaNoShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLorsaNoShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only supplies layout params. Attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_step_share_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLorsaNoShareTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups. A break therefore reports the radio button if it
    // is absent, and reports the text only when the button was found.
    missingId: {
      id = R.id.rbLorsaNoShareTextSelection;
      MaterialRadioButtonRegular rbLorsaNoShareTextSelection =
          ViewBindings.findChildViewById(rootView, id);
      if (rbLorsaNoShareTextSelection == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a CardView fails here with
      // ClassCastException even after the radio button was found.
      CardView rootCl = (CardView) rootView;

      id = R.id.tvLorsaNoShareTextSelectionText;
      IranSansRegularTextView tvLorsaNoShareTextSelectionText =
          ViewBindings.findChildViewById(rootView, id);
      if (tvLorsaNoShareTextSelectionText == null) {
        break missingId;
      }

      return new LayoutLorsaNoShareTextBinding((CardView) rootView, rbLorsaNoShareTextSelection,
          rootCl, tvLorsaNoShareTextSelectionText);
    }
    // Converts the last assigned ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
