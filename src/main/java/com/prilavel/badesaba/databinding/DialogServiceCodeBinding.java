/*
 * Binds the dialog_service_code layout to typed fields, so callers reach its card root, the scroll
 * and linear containers, the two text labels and the edit field without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one missing; otherwise it returns a holder whose final
 * fields keep those references.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class DialogServiceCodeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object as itemNewsCardView because
   * bind casts the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogServiceCodeLlParent;

  @NonNull
  public final LinearLayout dialogServiceCodeSvExplain;

  @NonNull
  public final ScrollView dialogServiceCodeSvParent;

  @NonNull
  public final CardView itemNewsCardView;

  @NonNull
  public final TextView serviceExplainTv;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final EditText smsTextEt;

  private DialogServiceCodeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogServiceCodeLlParent,
      @NonNull LinearLayout dialogServiceCodeSvExplain,
      @NonNull ScrollView dialogServiceCodeSvParent, @NonNull CardView itemNewsCardView,
      @NonNull TextView serviceExplainTv, @NonNull TextView serviceNameTv,
      @NonNull EditText smsTextEt) {
    this.rootView = rootView;
    this.dialogServiceCodeLlParent = dialogServiceCodeLlParent;
    this.dialogServiceCodeSvExplain = dialogServiceCodeSvExplain;
    this.dialogServiceCodeSvParent = dialogServiceCodeSvParent;
    this.itemNewsCardView = itemNewsCardView;
    this.serviceExplainTv = serviceExplainTv;
    this.serviceNameTv = serviceNameTv;
    this.smsTextEt = smsTextEt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params from it, and attaching is done
    // separately below; attachToParent true with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_service_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceCodeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break names the view that was not
    // found. For example, if service_name_tv is absent, id equals R.id.service_name_tv at the
    // break and the message reports that name.
    int id;
    missingId: {
      id = R.id.dialog_service_code_ll_parent;
      LinearLayout dialogServiceCodeLlParent = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCodeLlParent == null) {
        break missingId;
      }

      id = R.id.dialog_service_code_sv_explain;
      LinearLayout dialogServiceCodeSvExplain = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCodeSvExplain == null) {
        break missingId;
      }

      id = R.id.dialog_service_code_sv_parent;
      ScrollView dialogServiceCodeSvParent = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCodeSvParent == null) {
        break missingId;
      }

      // The root itself serves as itemNewsCardView with no lookup, and id is not set for this
      // step. A root that is not a CardView fails here with a ClassCastException instead of the
      // missing-view message.
      CardView itemNewsCardView = (CardView) rootView;

      id = R.id.service_explain_tv;
      TextView serviceExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceExplainTv == null) {
        break missingId;
      }

      id = R.id.service_name_tv;
      TextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.sms_text_et;
      EditText smsTextEt = ViewBindings.findChildViewById(rootView, id);
      if (smsTextEt == null) {
        break missingId;
      }

      return new DialogServiceCodeBinding((CardView) rootView, dialogServiceCodeLlParent,
          dialogServiceCodeSvExplain, dialogServiceCodeSvParent, itemNewsCardView,
          serviceExplainTv, serviceNameTv, smsTextEt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
