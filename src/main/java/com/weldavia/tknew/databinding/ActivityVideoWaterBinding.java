/*
 * Binds the activity_video_water layout to typed fields for a save control, a water selection
 * button, a return image and a SurfaceView. inflate turns the layout resource into a tree and
 * hands its root to bind. bind resolves the four children by id in declaration order and builds
 * the binding only if all are present.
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

public final class ActivityVideoWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite the btn prefix, so it must be a TextView or a subclass of it in
   * the layout.
   */
  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final Button btnSelectWater;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Stored as given; this class never touches the surface or its holder.
   */
  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoWaterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveVideo, @NonNull Button btnSelectWater, @NonNull ImageView ivReturn,
      @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnSaveVideo = btnSaveVideo;
    this.btnSelectWater = btnSelectWater;
    this.ivReturn = ivReturn;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only. Attaching here would make inflate return the
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_video_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookup order is btn_save_video, btn_select_water, iv_return, sv_video; the first one
      // that is absent is the one named.
      id = R.id.btn_save_video;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.btn_select_water;
      Button btnSelectWater = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWater == null) {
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

      // Reached only when all four lookups succeed.
      return new ActivityVideoWaterBinding((LinearLayout) rootView, btnSaveVideo, btnSelectWater,
          ivReturn, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
