/*
 * Binds the action_mode_azan layout. inflate builds the tree and hands its root to bind, which
 * takes the root LinearLayout as actionModeAzan. bind then looks up five children by id, in order,
 * before building one ActionModeAzanBinding with final fields. Because the root needs no lookup,
 * close_action_mode is the first id checked. The first child not found stops the search and is
 * named in a NullPointerException.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ActionModeAzanBinding implements ViewBinding {
  /**
   * This is the same object as actionModeAzan, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionModeAzan;

  @NonNull
  public final FontIconTextView closeActionMode;

  @NonNull
  public final IranSansRegularTextView counterDeleteActionMode;

  @NonNull
  public final IranSansRegularTextView counterDownloadActionMode;

  @NonNull
  public final FontIconTextView deleteActionMode;

  @NonNull
  public final FontIconTextView downloadActionMode;

  private ActionModeAzanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionModeAzan, @NonNull FontIconTextView closeActionMode,
      @NonNull IranSansRegularTextView counterDeleteActionMode,
      @NonNull IranSansRegularTextView counterDownloadActionMode,
      @NonNull FontIconTextView deleteActionMode, @NonNull FontIconTextView downloadActionMode) {
    this.rootView = rootView;
    this.actionModeAzan = actionModeAzan;
    this.closeActionMode = closeActionMode;
    this.counterDeleteActionMode = counterDeleteActionMode;
    this.counterDownloadActionMode = counterDownloadActionMode;
    this.deleteActionMode = deleteActionMode;
    this.downloadActionMode = downloadActionMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionModeAzanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionModeAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; it is added to parent only when attachToParent is
    // true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.action_mode_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionModeAzanBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of this block; id then names the missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout actionModeAzan = (LinearLayout) rootView;

      id = R.id.close_action_mode;
      FontIconTextView closeActionMode = ViewBindings.findChildViewById(rootView, id);
      if (closeActionMode == null) {
        break missingId;
      }

      id = R.id.counter_delete_action_mode;
      IranSansRegularTextView counterDeleteActionMode = ViewBindings.findChildViewById(rootView, id);
      if (counterDeleteActionMode == null) {
        break missingId;
      }

      id = R.id.counter_download_action_mode;
      IranSansRegularTextView counterDownloadActionMode = ViewBindings.findChildViewById(rootView, id);
      if (counterDownloadActionMode == null) {
        break missingId;
      }

      id = R.id.delete_action_mode;
      FontIconTextView deleteActionMode = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionMode == null) {
        break missingId;
      }

      id = R.id.download_action_mode;
      FontIconTextView downloadActionMode = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionMode == null) {
        break missingId;
      }

      return new ActionModeAzanBinding((LinearLayout) rootView, actionModeAzan, closeActionMode,
          counterDeleteActionMode, counterDownloadActionMode, deleteActionMode, downloadActionMode);
    }
    // id holds the lookup that failed, for example R.id.delete_action_mode when only that view is
    // absent; getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
