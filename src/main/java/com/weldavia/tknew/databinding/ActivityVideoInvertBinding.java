/*
 * Binds the activity_video_invert layout and exposes its LinearLayout root with a Button, a
 * TextView, an ImageView and a SurfaceView as fields. Inflation goes through bind, which resolves
 * the four children in order and throws on the first missing one. A returned object therefore
 * always has all four views.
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

public final class ActivityVideoInvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvert;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  /**
   * Private; bind is the only caller, which makes sure every argument was found before
   * construction.
   */
  private ActivityVideoInvertBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvert,
      @NonNull TextView btnSaveVideo, @NonNull ImageView ivReturn, @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnInvert = btnInvert;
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
  public static ActivityVideoInvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller has to add the returned root to
    // a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_invert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btn_invert, btn_save_video, iv_return, sv_video. If both btn_save_video and
    // sv_video are absent, only btn_save_video is named, because the block is left at the first
    // null.
    missingId: {
      id = R.id.btn_invert;
      Button btnInvert = ViewBindings.findChildViewById(rootView, id);
      if (btnInvert == null) {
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

      return new ActivityVideoInvertBinding((LinearLayout) rootView, btnInvert, btnSaveVideo,
          ivReturn, svVideo);
    }
    // getResourceName turns the integer id into its full resource name so the message is readable.
    // The thrown type is NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
