/*
 * Binds the service_code layout, whose CardView root holds a header LinearLayout, a title text
 * view, an explanatory TextView and an EditText. inflate creates the tree from
 * R.layout.service_code and passes its root to bind. bind finds the four children in a fixed order
 * and throws a NullPointerException naming the first missing id. Callers reach the views through
 * the final fields, and getRoot returns the root typed as a CardView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class ServiceCodeBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's root element must be a CardView or bind
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogBehaviorMaterialLlParentHeader;

  @NonNull
  public final IranSansLightTextView dialogTitleTv;

  @NonNull
  public final TextView serviceExplainTv;

  /**
   * The only editable view among those bound; callers read the entered text from it through
   * getText.
   */
  @NonNull
  public final EditText smsTextEt;

  private ServiceCodeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader,
      @NonNull IranSansLightTextView dialogTitleTv, @NonNull TextView serviceExplainTv,
      @NonNull EditText smsTextEt) {
    this.rootView = rootView;
    this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
    this.dialogTitleTv = dialogTitleTv;
    this.serviceExplainTv = serviceExplainTv;
    this.smsTextEt = smsTextEt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.service_code, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if the header and any later view are both absent, the header's id is the
      // one reported.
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

      id = R.id.service_explain_tv;
      TextView serviceExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceExplainTv == null) {
        break missingId;
      }

      id = R.id.sms_text_et;
      EditText smsTextEt = ViewBindings.findChildViewById(rootView, id);
      if (smsTextEt == null) {
        break missingId;
      }

      // Every lookup succeeded; all four views are passed in lookup order to the private
      // constructor.
      return new ServiceCodeBinding((CardView) rootView, dialogBehaviorMaterialLlParentHeader,
          dialogTitleTv, serviceExplainTv, smsTextEt);
    }
    // id is left at the failed lookup's value, which getResourceName turns into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
