/*
 * Binds the activity_video_play layout and exposes its RelativeLayout root, three ImageViews, a
 * TextView and a ViewPager2. Callers get an instance through either inflate overload or by passing
 * an existing tree to bind. bind requires all five children and throws with the name of the first
 * absent id. Because the constructor is private and only bind calls it, every field is set
 * whenever an instance exists.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldavia.tknew.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id, btn_video_find, as the TextView in ActivityVideoFindBinding. Here it must be
   * an ImageView, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnVideoFind;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivVideoBtn;

  @NonNull
  public final TextView tvVideoFollow;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnVideoFind, @NonNull ImageView ivReturn, @NonNull ImageView ivVideoBtn,
      @NonNull TextView tvVideoFollow, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnVideoFind = btnVideoFind;
    this.ivReturn = ivReturn;
    this.ivVideoBtn = ivVideoBtn;
    this.tvVideoFollow = tvVideoFollow;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means root layout attributes from the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in the order below, and the block is left at the first null. If
    // tv_video_follow and viewPager2 are both missing, the exception names tv_video_follow.
    missingId: {
      id = R.id.btn_video_find;
      ImageView btnVideoFind = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoFind == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_video_btn;
      ImageView ivVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBtn == null) {
        break missingId;
      }

      id = R.id.tv_video_follow;
      TextView tvVideoFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFollow == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, btnVideoFind, ivReturn,
          ivVideoBtn, tvVideoFollow, viewPager2);
    }
    // Runs only after a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
