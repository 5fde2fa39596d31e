/*
 * Binds the activity_video_shifting layout to typed fields: a save control, three shifting
 * buttons, a return image and a SurfaceView. inflate creates the tree from the layout resource and
 * passes the root to bind. bind finds each child by id and builds the binding through the private
 * constructor. The binding only holds references; it adds no listeners and reads no state from the
 * views.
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

public final class ActivityVideoShiftingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button. bind looks it up first, so a layout missing it fails on
   * btn_save_video before any shifting button is checked.
   */
  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final Button btnShifting1;

  @NonNull
  public final Button btnShifting2;

  @NonNull
  public final Button btnShifting3;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoShiftingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveVideo, @NonNull Button btnShifting1, @NonNull Button btnShifting2,
      @NonNull Button btnShifting3, @NonNull ImageView ivReturn, @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnSaveVideo = btnSaveVideo;
    this.btnShifting1 = btnShifting1;
    this.btnShifting2 = btnShifting2;
    this.btnShifting3 = btnShifting3;
    this.ivReturn = ivReturn;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoShiftingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the attach branch below is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind needs; the
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_shifting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoShiftingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_save_video;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.btn_shifting_1;
      Button btnShifting1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShifting1 == null) {
        break missingId;
      }

      id = R.id.btn_shifting_2;
      Button btnShifting2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShifting2 == null) {
        break missingId;
      }

      id = R.id.btn_shifting_3;
      Button btnShifting3 = ViewBindings.findChildViewById(rootView, id);
      if (btnShifting3 == null) {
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

      // Ends the labeled block only on success; any break skips this line and falls through to the
      // throw.
      return new ActivityVideoShiftingBinding((LinearLayout) rootView, btnSaveVideo, btnShifting1,
          btnShifting2, btnShifting3, ivReturn, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
