/*
 * Binds the activity_video_mirror layout: a LinearLayout root holding two Buttons, a TextView, an
 * ImageView and a SurfaceView, each exposed as a final field. The inflate overloads build the tree
 * and hand it to bind, which also accepts a tree inflated elsewhere. bind requires all five
 * children and names the first absent one in its exception.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ActivityVideoMirrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnHMirror and btnVMirror are both Buttons, so the constructor cannot tell them apart by type
   * and relies on argument order.
   */
  @NonNull
  public final Button btnHMirror;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final Button btnVMirror;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoMirrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnHMirror,
      @NonNull TextView btnSaveVideo, @NonNull Button btnVMirror, @NonNull ImageView ivReturn,
      @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnHMirror = btnHMirror;
    this.btnSaveVideo = btnSaveVideo;
    this.btnVMirror = btnVMirror;
    this.ivReturn = ivReturn;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the attach step below is the only one; otherwise the
    // parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_video_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMirrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is the only state carried out of the block, and a break leaves it set to the id being
    // searched. For example, if btn_v_mirror is missing, btn_h_mirror and btn_save_video are found
    // first and the message names btn_v_mirror.
    missingId: {
      id = R.id.btn_h_mirror;
      Button btnHMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnHMirror == null) {
        break missingId;
      }

      id = R.id.btn_save_video;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.btn_v_mirror;
      Button btnVMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnVMirror == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.sv_video;
      SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      // The cast checks the root's type; a tree whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVideoMirrorBinding((LinearLayout) rootView, btnHMirror, btnSaveVideo,
          btnVMirror, ivReturn, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
