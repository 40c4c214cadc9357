/*
 * Binds the eydaneh_topic_row layout: a ConstraintLayout root with an ImageView found by delete_iv
 * and a TextView found by topic_tv. bind checks delete_iv and then topic_tv and creates the object
 * only when both exist; otherwise it throws a NullPointerException naming the first missing id.
 * Only getRoot exposes the root; no public field holds it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class EydanehTopicRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView topicTv;

  private EydanehTopicRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydanehTopicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydanehTopicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the View returned is the row root, then attaches it with addView
    // only when asked; a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.eydaneh_topic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydanehTopicRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only beneath this rootView, so a view with the same id in another row
      // layout is never picked up.
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so missing children are reported before a wrong
      // root type would throw ClassCastException.
      return new EydanehTopicRowBinding((ConstraintLayout) rootView, deleteIv, topicTv);
    }
    // For example, if only topic_tv is absent, id was last set to R.id.topic_tv, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
