/*
 * Binds the agreement_dialog layout to final fields; its LinearLayout root holds three TextViews
 * for cancel, content and confirm. inflate creates the tree from the resource and passes the root
 * to bind. bind finds each TextView by id and builds the binding through the private constructor.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class AgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daAgreemmentCancel;

  /**
   * Holds the reference only; the binding sets no text.
   */
  @NonNull
  public final TextView daAgreemmentContent;

  @NonNull
  public final TextView daAgreemmentOk;

  private AgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daAgreemmentCancel, @NonNull TextView daAgreemmentContent,
      @NonNull TextView daAgreemmentOk) {
    this.rootView = rootView;
    this.daAgreemmentCancel = daAgreemmentCancel;
    this.daAgreemmentContent = daAgreemmentContent;
    this.daAgreemmentOk = daAgreemmentOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and its XML layout_ attributes
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here; passing attachToParent true with a null parent fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in the order cancel, content, ok. If content and ok are both missing, id
      // holds da_agreemment_content at the break, and the message names it.
      id = R.id.da_agreemment_cancel;
      TextView daAgreemmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (daAgreemmentCancel == null) {
        break missingId;
      }

      id = R.id.da_agreemment_content;
      TextView daAgreemmentContent = ViewBindings.findChildViewById(rootView, id);
      if (daAgreemmentContent == null) {
        break missingId;
      }

      id = R.id.da_agreemment_ok;
      TextView daAgreemmentOk = ViewBindings.findChildViewById(rootView, id);
      if (daAgreemmentOk == null) {
        break missingId;
      }

      return new AgreementDialogBinding((LinearLayout) rootView, daAgreemmentCancel,
          daAgreemmentContent, daAgreemmentOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
