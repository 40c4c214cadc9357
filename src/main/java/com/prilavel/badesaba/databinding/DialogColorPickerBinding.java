/*
 * Inflates dialog_color_picker, or binds a view tree already inflated from it, and gives non-null
 * typed access to its linear-layout root, one ColorPickerView and two ColorPickerPanelView
 * instances. bind resolves the three views by id and constructs the holder only if all of them
 * exist. Otherwise a NullPointerException reports the first missing id.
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
import com.prilavel.setting.util.ColorPickerPanelView;
import com.prilavel.setting.util.ColorPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  /**
   * Both panels share one type, so only their ids, new_color_panel and old_color_panel, tell them
   * apart. Swapping the ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final ColorPickerPanelView newColorPanel;

  @NonNull
  public final ColorPickerPanelView oldColorPanel;

  private DialogColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull ColorPickerPanelView newColorPanel,
      @NonNull ColorPickerPanelView oldColorPanel) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.newColorPanel = newColorPanel;
    this.oldColorPanel = oldColorPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attaching done separately below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The order is picker, new panel, old panel. If the picker is missing, id is
    // R.id.color_picker_view and neither panel is searched.
    missingId: {
      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.new_color_panel;
      ColorPickerPanelView newColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (newColorPanel == null) {
        break missingId;
      }

      id = R.id.old_color_panel;
      ColorPickerPanelView oldColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (oldColorPanel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogColorPickerBinding((LinearLayout) rootView, colorPickerView, newColorPanel,
          oldColorPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
