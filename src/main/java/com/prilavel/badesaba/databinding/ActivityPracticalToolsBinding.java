/*
 * Binds the activity_practical_tools layout, a LinearLayout root holding a RecyclerView, to final
 * fields. inflate builds the layout and calls bind. bind needs only one id lookup because the
 * other field is the root itself, and it throws a NullPointerException naming the id if the
 * RecyclerView is not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ActivityPracticalToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it with the cast root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout practicalToolsLlRoot;

  @NonNull
  public final RecyclerView rvPracticalTools;

  private ActivityPracticalToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout practicalToolsLlRoot, @NonNull RecyclerView rvPracticalTools) {
    this.rootView = rootView;
    this.practicalToolsLlRoot = practicalToolsLlRoot;
    this.rvPracticalTools = rvPracticalTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticalToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticalToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practical_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticalToolsBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before the RecyclerView is searched for.
    LinearLayout practicalToolsLlRoot = (LinearLayout) rootView;

    int id;
    // With a single lookup the block needs no break: success returns inside it, and a null result
    // falls out to the throw.
    missingId: {
      id = R.id.rv_practical_tools;
      RecyclerView rvPracticalTools = ViewBindings.findChildViewById(rootView, id);
      if (rvPracticalTools != null) {
        return new ActivityPracticalToolsBinding((LinearLayout) rootView, practicalToolsLlRoot,
            rvPracticalTools);
      }
    }
    // Here id can only be R.id.rv_practical_tools, the one view this binding looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
