/*
 * Binds the feedback_dialog layout, a LinearLayout containing one EditText, to a binding object.
 * inflate creates the tree, and bind finds the text field by id.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child; the binding sets no listener or value on it, so reading its text is up
   * to callers.
   */
  @NonNull
  public final EditText feedbackEditText;

  private FeedbackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackEditText) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams; attaching is done separately so that
    // inflate returns the root bind needs.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This id name is camel case, unlike the snake-case ids elsewhere, so R.id.feedbackEditText
      // is its exact resource name.
      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((LinearLayout) rootView, feedbackEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of feedbackEditText, the only id this bind can
    // report missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
