/*
 * Binds the about_social layout. inflate builds the view tree and passes its root to bind, which
 * finds each required child by id and stores them in the final fields of one AboutSocialBinding.
 * The lookups run in a fixed order and stop at the first missing child, which is reported by
 * resource name in a NullPointerException. The root itself must be a LinearLayout and also serves
 * as socialLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class AboutSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLlParentCommunications;

  @NonNull
  public final FontIconTextView emailIv;

  @NonNull
  public final IranSansRegularTextView emailTv;

  @NonNull
  public final RelativeLayout emailView;

  @NonNull
  public final FontIconTextView ivInstagram;

  @NonNull
  public final RelativeLayout rlInstagram;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final IranSansRegularTextView tvInstagram;

  private AboutSocialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLlParentCommunications, @NonNull FontIconTextView emailIv,
      @NonNull IranSansRegularTextView emailTv, @NonNull RelativeLayout emailView,
      @NonNull FontIconTextView ivInstagram, @NonNull RelativeLayout rlInstagram,
      @NonNull LinearLayout socialLayout, @NonNull IranSansRegularTextView tvInstagram) {
    this.rootView = rootView;
    this.aboutLlParentCommunications = aboutLlParentCommunications;
    this.emailIv = emailIv;
    this.emailTv = emailTv;
    this.emailView = emailView;
    this.ivInstagram = ivInstagram;
    this.rlInstagram = rlInstagram;
    this.socialLayout = socialLayout;
    this.tvInstagram = tvInstagram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the parent only supplies layout
    // params during inflation; if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.about_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutSocialBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of this block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.about_ll_parent_communications;
      LinearLayout aboutLlParentCommunications = ViewBindings.findChildViewById(rootView, id);
      if (aboutLlParentCommunications == null) {
        break missingId;
      }

      id = R.id.email_iv;
      FontIconTextView emailIv = ViewBindings.findChildViewById(rootView, id);
      if (emailIv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      IranSansRegularTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_view;
      RelativeLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      FontIconTextView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.rlInstagram;
      RelativeLayout rlInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rlInstagram == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it needs no id check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout socialLayout = (LinearLayout) rootView;

      id = R.id.tvInstagram;
      IranSansRegularTextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      return new AboutSocialBinding((LinearLayout) rootView, aboutLlParentCommunications, emailIv,
          emailTv, emailView, ivInstagram, rlInstagram, socialLayout, tvInstagram);
    }
    // id still holds the last id tried, for example R.id.rlInstagram when only that child is
    // absent, and getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
