/*
 * Binds the dialog_member layout to typed fields: a cancel ImageView and two Buttons. inflate
 * builds the tree from the resource and hands its root to bind. bind finds each child by id and
 * passes them, with the LinearLayout root, to the private constructor.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class DialogMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a Button, so the layout view under dialog_mem_cancel must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView dialogMemCancel;

  @NonNull
  public final Button dialogMemDemo;

  @NonNull
  public final Button dialogMemOk;

  private DialogMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogMemCancel,
      @NonNull Button dialogMemDemo, @NonNull Button dialogMemOk) {
    this.rootView = rootView;
    this.dialogMemCancel = dialogMemCancel;
    this.dialogMemDemo = dialogMemDemo;
    this.dialogMemOk = dialogMemOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member, parent, false);
    // Only runs when attachToParent is true, which needs a non-null parent; adding after inflation
    // keeps bind working on the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order is cancel, demo, ok. The first absent view stops the search and is the one
      // named, even if later ones are missing too.
      id = R.id.dialog_mem_cancel;
      ImageView dialogMemCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemCancel == null) {
        break missingId;
      }

      id = R.id.dialog_mem_demo;
      Button dialogMemDemo = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemDemo == null) {
        break missingId;
      }

      id = R.id.dialog_mem_ok;
      Button dialogMemOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemOk == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new DialogMemberBinding((LinearLayout) rootView, dialogMemCancel, dialogMemDemo,
          dialogMemOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
