/*
 * Binds the activity_video_tip layout, whose LinearLayout root must contain a return ImageView, to
 * a binding object. inflate builds the tree from the resource, and bind finds the image by id.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ActivityVideoTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The sole child reference held; bind fails unless iv_return is found.
   */
  @NonNull
  public final ImageView ivReturn;

  private ActivityVideoTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_tip, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // With a single lookup, iv_return is the only id this method can report missing; a root that
      // is not a LinearLayout fails at the cast instead.
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      return new ActivityVideoTipBinding((LinearLayout) rootView, ivReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
