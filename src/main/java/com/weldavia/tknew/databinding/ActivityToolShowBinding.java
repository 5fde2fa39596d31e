/*
 * Holds typed references to the activity_tool_show layout: a LinearLayout root, the ImageView
 * ivReturn and the WebView wvJiaocheng. The inflate overloads create the view tree and delegate to
 * bind, which either returns a binding with both views present or throws.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ActivityToolShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final WebView wvJiaocheng;

  private ActivityToolShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn,
      @NonNull WebView wvJiaocheng) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.wvJiaocheng = wvJiaocheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without attaching, and the following check adds the view when asked.
    View root = inflater.inflate(R.layout.activity_tool_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivReturn then wvJiaocheng, and the first that comes back null breaks out with id
    // naming it, which the lines after the block turn into the error message.
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.wv_jiaocheng;
      WebView wvJiaocheng = ViewBindings.findChildViewById(rootView, id);
      if (wvJiaocheng == null) {
        break missingId;
      }

      return new ActivityToolShowBinding((LinearLayout) rootView, ivReturn, wvJiaocheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
