/*
 * Holds typed references to the views of the rakat_shomar layout so callers reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or calls bind directly on a root that is already inflated. bind checks each
 * required child in a fixed order. It either builds the object with all of them or throws, naming
 * the first id it could not find. Every reference is final, so an instance keeps pointing at the
 * views it was bound to.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class RakatShomarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgMainRakatShomarRl;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final ImageView rakatCounterIv;

  @NonNull
  public final LinearLayout rakatLl;

  @NonNull
  public final IranSansRegularTextView rakatShomarRakatTv;

  @NonNull
  public final IranSansRegularTextView rakatShomarSajdeTv;

  @NonNull
  public final IranSansRegularTextView rakatShomarTimeAsha;

  @NonNull
  public final IranSansRegularTextView rakatShomarTimeAsr;

  @NonNull
  public final IranSansRegularTextView rakatShomarTimeMaghreb;

  @NonNull
  public final IranSansRegularTextView rakatShomarTimeSobh;

  @NonNull
  public final IranSansRegularTextView rakatShomarTimeZohr;

  @NonNull
  public final IranSansMediumTextView rakatShomarTouchTv;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private RakatShomarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgMainRakatShomarRl, @NonNull LinearLayout linearTime,
      @NonNull ImageView rakatCounterIv, @NonNull LinearLayout rakatLl,
      @NonNull IranSansRegularTextView rakatShomarRakatTv,
      @NonNull IranSansRegularTextView rakatShomarSajdeTv,
      @NonNull IranSansRegularTextView rakatShomarTimeAsha,
      @NonNull IranSansRegularTextView rakatShomarTimeAsr,
      @NonNull IranSansRegularTextView rakatShomarTimeMaghreb,
      @NonNull IranSansRegularTextView rakatShomarTimeSobh,
      @NonNull IranSansRegularTextView rakatShomarTimeZohr,
      @NonNull IranSansMediumTextView rakatShomarTouchTv) {
    this.rootView = rootView;
    this.bgMainRakatShomarRl = bgMainRakatShomarRl;
    this.linearTime = linearTime;
    this.rakatCounterIv = rakatCounterIv;
    this.rakatLl = rakatLl;
    this.rakatShomarRakatTv = rakatShomarRakatTv;
    this.rakatShomarSajdeTv = rakatShomarSajdeTv;
    this.rakatShomarTimeAsha = rakatShomarTimeAsha;
    this.rakatShomarTimeAsr = rakatShomarTimeAsr;
    this.rakatShomarTimeMaghreb = rakatShomarTimeMaghreb;
    this.rakatShomarTimeSobh = rakatShomarTimeSobh;
    this.rakatShomarTimeZohr = rakatShomarTimeZohr;
    this.rakatShomarTouchTv = rakatShomarTouchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RakatShomarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from a container and is left
    // detached; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RakatShomarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, and leaves attaching to the branch below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rakat_shomar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws when the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static RakatShomarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in declaration order, starting at bg_main_rakat_shomar_rl; when several
    // are missing, only the first one met is reported.
    missingId: {
      id = R.id.bg_main_rakat_shomar_rl;
      // The lookup returns null rather than throwing when no child carries the id, and that null
      // is what drives each break below.
      RelativeLayout bgMainRakatShomarRl = ViewBindings.findChildViewById(rootView, id);
      if (bgMainRakatShomarRl == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.rakat_counter_iv;
      ImageView rakatCounterIv = ViewBindings.findChildViewById(rootView, id);
      if (rakatCounterIv == null) {
        break missingId;
      }

      id = R.id.rakat_ll;
      LinearLayout rakatLl = ViewBindings.findChildViewById(rootView, id);
      if (rakatLl == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_rakat_tv;
      IranSansRegularTextView rakatShomarRakatTv = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarRakatTv == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_sajde_tv;
      IranSansRegularTextView rakatShomarSajdeTv = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarSajdeTv == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_time_asha;
      IranSansRegularTextView rakatShomarTimeAsha = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarTimeAsha == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_time_asr;
      IranSansRegularTextView rakatShomarTimeAsr = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarTimeAsr == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_time_maghreb;
      IranSansRegularTextView rakatShomarTimeMaghreb = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarTimeMaghreb == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_time_sobh;
      IranSansRegularTextView rakatShomarTimeSobh = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarTimeSobh == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_time_zohr;
      IranSansRegularTextView rakatShomarTimeZohr = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarTimeZohr == null) {
        break missingId;
      }

      id = R.id.rakat_shomar_touch_tv;
      IranSansMediumTextView rakatShomarTouchTv = ViewBindings.findChildViewById(rootView, id);
      if (rakatShomarTouchTv == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RakatShomarBinding((LinearLayout) rootView, bgMainRakatShomarRl, linearTime,
          rakatCounterIv, rakatLl, rakatShomarRakatTv, rakatShomarSajdeTv, rakatShomarTimeAsha,
          rakatShomarTimeAsr, rakatShomarTimeMaghreb, rakatShomarTimeSobh, rakatShomarTimeZohr,
          rakatShomarTouchTv);
    }
    // id still holds the value assigned just before the failed check, so a miss at rakat_ll is
    // reported by that resource name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as this exception rather than as a null field, which is what lets every
    // public field be declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
