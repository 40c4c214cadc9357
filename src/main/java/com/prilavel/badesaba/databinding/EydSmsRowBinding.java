/*
 * Binds the eyd_sms_row layout: a LinearLayout root holding a nested LinearLayout found by
 * eyd_sms_row_ll_icons, a text view found by sms_tv, and two FontIconTextView children found by
 * text_copy_image and text_share_image. Both inflate overloads end in bind. bind looks the four
 * children up in order and calls the private constructor only when every lookup succeeds. A
 * missing child makes bind throw a NullPointerException naming its resource id.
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
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class EydSmsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eydSmsRowLlIcons;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout eydSmsRowLlRoot;

  @NonNull
  public final IranSansLightTextView smsTv;

  @NonNull
  public final FontIconTextView textCopyImage;

  @NonNull
  public final FontIconTextView textShareImage;

  private EydSmsRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eydSmsRowLlIcons, @NonNull LinearLayout eydSmsRowLlRoot,
      @NonNull IranSansLightTextView smsTv, @NonNull FontIconTextView textCopyImage,
      @NonNull FontIconTextView textShareImage) {
    this.rootView = rootView;
    this.eydSmsRowLlIcons = eydSmsRowLlIcons;
    this.eydSmsRowLlRoot = eydSmsRowLlRoot;
    this.smsTv = smsTv;
    this.textCopyImage = textCopyImage;
    this.textShareImage = textShareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydSmsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydSmsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the row's root, then adds it to parent
    // only on request; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.eyd_sms_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydSmsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a failure here reports eyd_sms_row_ll_icons even when later ids are
      // missing too.
      id = R.id.eyd_sms_row_ll_icons;
      LinearLayout eydSmsRowLlIcons = ViewBindings.findChildViewById(rootView, id);
      if (eydSmsRowLlIcons == null) {
        break missingId;
      }

      // Cast of the root itself; a root of another type throws ClassCastException after the icons
      // lookup has succeeded.
      LinearLayout eydSmsRowLlRoot = (LinearLayout) rootView;

      id = R.id.sms_tv;
      IranSansLightTextView smsTv = ViewBindings.findChildViewById(rootView, id);
      if (smsTv == null) {
        break missingId;
      }

      // The search covers all descendants of rootView, not only its direct children.
      id = R.id.text_copy_image;
      FontIconTextView textCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (textCopyImage == null) {
        break missingId;
      }

      id = R.id.text_share_image;
      FontIconTextView textShareImage = ViewBindings.findChildViewById(rootView, id);
      if (textShareImage == null) {
        break missingId;
      }

      return new EydSmsRowBinding((LinearLayout) rootView, eydSmsRowLlIcons, eydSmsRowLlRoot,
          smsTv, textCopyImage, textShareImage);
    }
    // getResourceName converts the last attempted id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
