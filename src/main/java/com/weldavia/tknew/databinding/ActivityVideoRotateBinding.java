/*
 * Binds the activity_video_rotate layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up six child views by id and passes them,
 * with the root, to the private constructor. Every field is final and set once, so each binding
 * covers exactly one inflated tree.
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

public final class ActivityVideoRotateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRotate180;

  @NonNull
  public final Button btnRotate270;

  @NonNull
  public final Button btnRotate90;

  /**
   * Typed as a TextView rather than a Button, so the view carrying btn_save_video in the layout
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoRotateBinding(@NonNull LinearLayout rootView, @NonNull Button btnRotate180,
      @NonNull Button btnRotate270, @NonNull Button btnRotate90, @NonNull TextView btnSaveVideo,
      @NonNull ImageView ivReturn, @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnRotate180 = btnRotate180;
    this.btnRotate270 = btnRotate270;
    this.btnRotate90 = btnRotate90;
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
  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the root itself rather than the parent;
    // attaching, when asked for, happens by hand below.
    View root = inflater.inflate(R.layout.activity_video_rotate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRotateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups stop at the first missing view. If btn_rotate_270 and sv_video are both
      // absent, only btn_rotate_270 is reported.
      id = R.id.btn_rotate_180;
      Button btnRotate180 = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate180 == null) {
        break missingId;
      }

      id = R.id.btn_rotate_270;
      Button btnRotate270 = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate270 == null) {
        break missingId;
      }

      id = R.id.btn_rotate_90;
      Button btnRotate90 = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate90 == null) {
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

      // The cast requires the layout root to be a LinearLayout, even after all six children were
      // found.
      return new ActivityVideoRotateBinding((LinearLayout) rootView, btnRotate180, btnRotate270,
          btnRotate90, btnSaveVideo, ivReturn, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
