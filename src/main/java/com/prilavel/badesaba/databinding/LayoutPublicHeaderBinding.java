/*
 * Binds the public header layout: a back icon, a title, firstIcon, secondIcon and thirdIcon, a
 * separator and an included search box whose own binding is nested as a field. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves the children in a fixed
 * order, builds the nested binding from the search box view and calls the private constructor. The
 * root ConstraintLayout doubles as the clToolbarParent field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

/**
 * Holds references to the views of the public header layout.
 */
public final class LayoutPublicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconTextView backFI;

  /**
   * This is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clToolbarParent;

  @NonNull
  public final FontIconTextView firstIcon;

  /**
   * Built by passing the view found under the inSearchHeader id to LayoutSearchBoxBinding.bind.
   */
  @NonNull
  public final LayoutSearchBoxBinding inSearchHeader;

  @NonNull
  public final FontIconTextView secondIcon;

  @NonNull
  public final FontIconTextView thirdIcon;

  @NonNull
  public final IranSansMediumTextView titleTV;

  @NonNull
  public final View toolbarPublicViewSeparator;

  private LayoutPublicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconTextView backFI, @NonNull ConstraintLayout clToolbarParent,
      @NonNull FontIconTextView firstIcon, @NonNull LayoutSearchBoxBinding inSearchHeader,
      @NonNull FontIconTextView secondIcon, @NonNull FontIconTextView thirdIcon,
      @NonNull IranSansMediumTextView titleTV, @NonNull View toolbarPublicViewSeparator) {
    this.rootView = rootView;
    this.backFI = backFI;
    this.clToolbarParent = clToolbarParent;
    this.firstIcon = firstIcon;
    this.inSearchHeader = inSearchHeader;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleTV = titleTV;
    this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. The addView below does the attaching, and a null parent
    // with attachToParent true makes it throw.
    View root = inflater.inflate(R.layout.layout_public_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backFI;
      FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
      if (backFI == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is unchanged and this step cannot break out.
      // The cast throws a ClassCastException for a root of another class.
      ConstraintLayout clToolbarParent = (ConstraintLayout) rootView;

      id = R.id.firstIcon;
      FontIconTextView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.inSearchHeader;
      View inSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (inSearchHeader == null) {
        break missingId;
      }
      // Runs only after the view was found, so the null check above is what reports a missing
      // inSearchHeader. Anything thrown inside this call leaves the method directly instead of
      // going to the message below.
      LayoutSearchBoxBinding binding_inSearchHeader = LayoutSearchBoxBinding.bind(inSearchHeader);

      id = R.id.secondIcon;
      FontIconTextView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      FontIconTextView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      IranSansMediumTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar_public_view_separator;
      View toolbarPublicViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPublicViewSeparator == null) {
        break missingId;
      }

      // Reached after all seven lookups and the nested bind succeed.
      return new LayoutPublicHeaderBinding((ConstraintLayout) rootView, backFI, clToolbarParent,
          firstIcon, binding_inSearchHeader, secondIcon, thirdIcon, titleTV,
          toolbarPublicViewSeparator);
    }
    // Only a break reaches here. For example, with secondIcon and thirdIcon both absent, id last
    // held secondIcon, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
