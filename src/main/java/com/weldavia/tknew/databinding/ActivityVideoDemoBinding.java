/*
 * Wraps the activity_video_demo layout and exposes its RelativeLayout root, a child View and a
 * StandardGSYVideoPlayer as fields. The inflate overloads create the view tree and hand it to
 * bind. bind resolves the two children and fails at once with the name of the first id it cannot
 * find.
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

public final class ActivityVideoDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any widget here and callers must cast to reach
   * widget-specific methods.
   */
  @NonNull
  public final View vvBtnDemo;

  @NonNull
  public final StandardGSYVideoPlayer vvDemoPlay;

  private ActivityVideoDemoBinding(@NonNull RelativeLayout rootView, @NonNull View vvBtnDemo,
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
  public static ActivityVideoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vv_btn_demo;
      View vvBtnDemo = ViewBindings.findChildViewById(rootView, id);
      if (vvBtnDemo == null) {
        break missingId;
      }

      id = R.id.vv_demo_play;
      // The generic lookup takes its type from this variable. A view with this id that is not a
      // StandardGSYVideoPlayer raises ClassCastException here instead of the missing-view
      // exception.
      StandardGSYVideoPlayer vvDemoPlay = ViewBindings.findChildViewById(rootView, id);
      if (vvDemoPlay == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityVideoDemoBinding((RelativeLayout) rootView, vvBtnDemo, vvDemoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
