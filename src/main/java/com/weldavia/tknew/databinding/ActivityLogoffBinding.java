/*
 * Gives typed access to the activity_logoff layout: a LinearLayout root holding the CheckBox
 * dialogLogOffAgree, the ImageView dialogLogOffCancel and the Button dialogLogOffStart. inflate
 * builds the view tree and delegates to bind, which finds the three children by id in a fixed
 * order and stops at the first one that is absent. A binding is only constructed once every view
 * has been found, and the private constructor keeps bind as the only way to create one.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogLogOffAgree;

  @NonNull
  public final ImageView dialogLogOffCancel;

  @NonNull
  public final Button dialogLogOffStart;

  private ActivityLogoffBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogLogOffAgree, @NonNull ImageView dialogLogOffCancel,
      @NonNull Button dialogLogOffStart) {
    this.rootView = rootView;
    this.dialogLogOffAgree = dialogLogOffAgree;
    this.dialogLogOffCancel = dialogLogOffCancel;
    this.dialogLogOffStart = dialogLogOffStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run agree, cancel, start, so if several views are missing, only the first in this
      // order is reported.
      id = R.id.dialog_log_off_agree;
      CheckBox dialogLogOffAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogOffAgree == null) {
        break missingId;
      }

      id = R.id.dialog_log_off_cancel;
      ImageView dialogLogOffCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogOffCancel == null) {
        break missingId;
      }

      id = R.id.dialog_log_off_start;
      Button dialogLogOffStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogOffStart == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a layout whose top view is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityLogoffBinding((LinearLayout) rootView, dialogLogOffAgree,
          dialogLogOffCancel, dialogLogOffStart);
    }
    // getResourceName turns the numeric id into its resource name, so a missing start button, for
    // example, is reported as dialog_log_off_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
