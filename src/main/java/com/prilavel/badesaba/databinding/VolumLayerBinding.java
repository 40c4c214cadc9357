/*
 * Binds the volum_layer layout, whose root is a CardView, to typed fields for a header row, a
 * title text view, a SeekBar and an included volume view wrapped in IconVolumeLayerBinding.
 * inflate builds the tree and calls bind, which checks four IDs one after another and stops at the
 * first one that is absent. Callers get either a binding with every field set or a
 * NullPointerException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class VolumLayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogBehaviorMaterialLlParentHeader;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  @NonNull
  public final IconVolumeLayerBinding volLl;

  @NonNull
  public final SeekBar volumSeekBar;

  private VolumLayerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
      @NonNull IranSansLightTextView dialogTitleTv, @NonNull IconVolumeLayerBinding volLl,
      @NonNull SeekBar volumSeekBar) {
    this.rootView = rootView;
    this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
    this.dialogTitleTv = dialogTitleTv;
    this.volLl = volLl;
    this.volumSeekBar = volumSeekBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the new root take layout params suited
    // to that parent without adding it yet. The addView below does the attaching.
    View root = inflater.inflate(R.layout.volum_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumLayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order header, title, vol_ll, seek bar. If both the title and the seek bar
    // were missing, id would be dialog_title_tv when the break fires, so the message names only
    // that one.
    missingId: {
      id = R.id.dialog_behavior_material_ll_parent_header;
      LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogBehaviorMaterialLlParentHeader == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.vol_ll;
      View volLl = ViewBindings.findChildViewById(rootView, id);
      if (volLl == null) {
        break missingId;
      }
      IconVolumeLayerBinding binding_volLl = IconVolumeLayerBinding.bind(volLl);

      id = R.id.volum_seek_bar;
      SeekBar volumSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumSeekBar == null) {
        break missingId;
      }

      // The root is cast to CardView here, so any other kind of root view ends in a
      // ClassCastException rather than the missing-view message.
      return new VolumLayerBinding((CardView) rootView, dialogBehaviorMaterialLlParentHeader,
          dialogTitleTv, binding_volLl, volumSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
