/*
 * Binds the app_list_item layout, a LinearLayout with a cover ImageView and a title TextView, to a
 * binding object. inflate creates the tree from the resource, and bind finds both children by id
 * before building the binding.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class AppListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppCover;

  @NonNull
  public final TextView tvAppTitle;

  private AppListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppCover,
      @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.ivAppCover = ivAppCover;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root rather than the parent; when a
    // parent is given, it still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cover is checked before the title, so with both missing the error names iv_app_cover.
      id = R.id.iv_app_cover;
      ImageView ivAppCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAppCover == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the item layout's root to be one.
      return new AppListItemBinding((LinearLayout) rootView, ivAppCover, tvAppTitle);
    }
    // Reached only on failure; id still holds the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
