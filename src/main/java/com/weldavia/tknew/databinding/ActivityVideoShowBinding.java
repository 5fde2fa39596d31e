/*
 * Binds the activity_video_show layout to typed fields; its RelativeLayout root holds a plain View
 * and a StandardGSYVideoPlayer video view. inflate creates the tree, and bind locates both
 * children by id before building the binding.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.weldavia.tknew.R;

public final class ActivityVideoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View vvBtnDemo;

  @NonNull
  public final StandardGSYVideoPlayer vvDemoPlay;

  private ActivityVideoShowBinding(@NonNull RelativeLayout rootView, @NonNull View vvBtnDemo,
      @NonNull StandardGSYVideoPlayer vvDemoPlay) {
    this.rootView = rootView;
    this.vvBtnDemo = vvBtnDemo;
    this.vvDemoPlay = vvDemoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflated root, not the parent, reaches bind; the cast there
    // needs that root to be a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // vv_btn_demo is checked before vv_demo_play, so when both are missing the exception names
      // vv_btn_demo.
      id = R.id.vv_btn_demo;
      View vvBtnDemo = ViewBindings.findChildViewById(rootView, id);
      if (vvBtnDemo == null) {
        break missingId;
      }

      id = R.id.vv_demo_play;
      StandardGSYVideoPlayer vvDemoPlay = ViewBindings.findChildViewById(rootView, id);
      if (vvDemoPlay == null) {
        break missingId;
      }

      return new ActivityVideoShowBinding((RelativeLayout) rootView, vvBtnDemo, vvDemoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as one ending in id/vv_demo_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
