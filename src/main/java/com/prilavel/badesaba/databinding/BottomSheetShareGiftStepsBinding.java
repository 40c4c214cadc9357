/*
 * View binding for the bottom_sheet_share_gift_steps layout, whose root is a CardView. inflate
 * always inflates without attaching and adds the root to the parent itself only when
 * attachToParent is true, then hands the root to bind. bind looks up each required child by id in
 * a fixed order: the IncludeButtonConfirmCancelNewBinding include, the two
 * ItemLorsaNoDestinationBinding includes, the radio group, then the header text. Each include is
 * wrapped by calling its own binding class's bind. If a lookup returns null, bind throws with the
 * resource name of the id it last tried.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * A view binding for the layout bottom_sheet_share_gift_steps.xml.
 */
public final class BottomSheetShareGiftStepsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IncludeButtonConfirmCancelNewBinding layAccept;

  @NonNull
  public final ItemLorsaNoDestinationBinding layoutShareInSocialMedia;

  @NonNull
  public final ItemLorsaNoDestinationBinding layoutShareWithSms;

  @NonNull
  public final RadioGroup rgShareWith;

  @NonNull
  public final IranSansRegularTextView tvHeaderTitle;

  private BottomSheetShareGiftStepsBinding(@NonNull CardView rootView,
      @NonNull IncludeButtonConfirmCancelNewBinding layAccept,
      @NonNull ItemLorsaNoDestinationBinding layoutShareInSocialMedia,
      @NonNull ItemLorsaNoDestinationBinding layoutShareWithSms, @NonNull RadioGroup rgShareWith,
      @NonNull IranSansRegularTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.layAccept = layAccept;
    this.layoutShareInSocialMedia = layoutShareInSocialMedia;
    this.layoutShareWithSms = layoutShareWithSms;
    this.rgShareWith = rgShareWith;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareGiftStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareGiftStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes the inflater return the layout root
    // rather than the parent, so bind always receives the CardView.
    View root = inflater.inflate(R.layout.bottom_sheet_share_gift_steps, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareGiftStepsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on failure, it still names the view that was not
    // found.
    id = R.id.layAccept;
    View layAccept = ViewBindings.findChildViewById(rootView, R.id.layAccept);
    if (layAccept != null) {
      IncludeButtonConfirmCancelNewBinding binding_layAccept = IncludeButtonConfirmCancelNewBinding.bind(layAccept);
      id = R.id.layoutShareInSocialMedia;
      View layoutShareInSocialMedia = ViewBindings.findChildViewById(rootView, R.id.layoutShareInSocialMedia);
      if (layoutShareInSocialMedia != null) {
        // Both share slots use the same ItemLorsaNoDestinationBinding type, each bound to its own
        // included view.
        ItemLorsaNoDestinationBinding binding_layoutShareInSocialMedia = ItemLorsaNoDestinationBinding.bind(layoutShareInSocialMedia);
        id = R.id.layoutShareWithSms;
        View layoutShareWithSms = ViewBindings.findChildViewById(rootView, R.id.layoutShareWithSms);
        if (layoutShareWithSms != null) {
          ItemLorsaNoDestinationBinding binding_layoutShareWithSms = ItemLorsaNoDestinationBinding.bind(layoutShareWithSms);
          id = R.id.rgShareWith;
          RadioGroup rgShareWith = ViewBindings.findChildViewById(rootView, R.id.rgShareWith);
          if (rgShareWith != null) {
            id = R.id.tvHeaderTitle;
            IranSansRegularTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.tvHeaderTitle);
            if (tvHeaderTitle != null) {
              // The cast assumes the layout's root is a CardView; any other root type fails here
              // with ClassCastException.
              return new BottomSheetShareGiftStepsBinding((CardView) rootView, binding_layAccept,
                  binding_layoutShareInSocialMedia, binding_layoutShareWithSms, rgShareWith,
                  tvHeaderTitle);
            }
          }
        }
      }
    }
    // Example: if layAccept and both share layouts are found but rgShareWith is not, id still
    // holds R.id.rgShareWith, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
