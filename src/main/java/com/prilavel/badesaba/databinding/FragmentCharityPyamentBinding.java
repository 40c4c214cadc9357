/*
 * Binds the charity payment layout, a FrameLayout root holding a progress bar and a header text,
 * to typed fields. inflate builds the view tree and hands it to bind, which finds the two children
 * by ID and throws if either is absent. The root doubles as bottomSheet.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FragmentCharityPyamentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ProgressBar charityPb;

  @NonNull
  public final IranSansRegularTextView fragmentCharityPaymentHeaderTv;

  private FragmentCharityPyamentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull ProgressBar charityPb,
      @NonNull IranSansRegularTextView fragmentCharityPaymentHeaderTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.charityPb = charityPb;
    this.fragmentCharityPaymentHeaderTv = fragmentCharityPaymentHeaderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityPyamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityPyamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout itself. Attaching happens only through
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_charity_pyament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityPyamentBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, so a root that is not a FrameLayout fails here
    // with ClassCastException before any lookup.
    FrameLayout bottomSheet = (FrameLayout) rootView;
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view.
    // charity_pb is checked first, then the header; if both are missing, only charity_pb is
    // reported.
    missingId: {
      id = R.id.charity_pb;
      ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
      if (charityPb == null) {
        break missingId;
      }

      id = R.id.fragment_charity_payment_header_tv;
      IranSansRegularTextView fragmentCharityPaymentHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCharityPaymentHeaderTv == null) {
        break missingId;
      }

      return new FragmentCharityPyamentBinding((FrameLayout) rootView, bottomSheet,
          charityPb, fragmentCharityPaymentHeaderTv);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
