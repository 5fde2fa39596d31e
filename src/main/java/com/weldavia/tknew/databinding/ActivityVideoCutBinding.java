/*
 * Maps the activity_video_cut layout onto typed fields: a LinearLayout root, the three Buttons
 * btnCut1 to btnCut3, the TextView btnSaveVideo, the ImageView ivReturn and the SurfaceView
 * svVideo. The inflate overloads inflate the layout and hand it to bind, which looks up the six
 * children in declaration order and stops at the first missing one. Only a fully found set yields
 * a binding; otherwise bind throws with that view's resource name.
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

public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCut1;

  @NonNull
  public final Button btnCut2;

  @NonNull
  public final Button btnCut3;

  /**
   * Typed as a TextView, not a Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoCutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCut1,
      @NonNull Button btnCut2, @NonNull Button btnCut3, @NonNull TextView btnSaveVideo,
      @NonNull ImageView ivReturn, @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnCut1 = btnCut1;
    this.btnCut2 = btnCut2;
    this.btnCut3 = btnCut3;
    this.btnSaveVideo = btnSaveVideo;
    this.ivReturn = ivReturn;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three cut buttons are checked first, then btnSaveVideo, ivReturn and svVideo, so when
      // several ids are absent only the earliest in this order is reported.
      id = R.id.btn_cut_1;
      Button btnCut1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCut1 == null) {
        break missingId;
      }

      id = R.id.btn_cut_2;
      Button btnCut2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCut2 == null) {
        break missingId;
      }

      id = R.id.btn_cut_3;
      Button btnCut3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCut3 == null) {
        break missingId;
      }

      id = R.id.btn_save_video;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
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

      // Arguments go to the private constructor in field order, and the root is cast, so a top
      // view that is not a LinearLayout fails here.
      return new ActivityVideoCutBinding((LinearLayout) rootView, btnCut1, btnCut2, btnCut3,
          btnSaveVideo, ivReturn, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
