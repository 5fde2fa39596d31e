/*
 * Binds the video_list_item layout, a LinearLayout root with one ImageView and two TextViews, to
 * typed fields. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind finds all three children and only then constructs the binding; the first missing
 * child ends the lookups with an exception that names its ID.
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

public final class VideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoLove;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * tvVideoLove and tvVideoTitle share the type TextView, so swapping them in bind would compile
   * yet bind the wrong views. Argument order must match.
   */
  private VideoListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoCover,
      @NonNull TextView tvVideoLove, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoLove = tvVideoLove;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so bind receives the item root. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order is iv_video_cover, tv_video_love, tv_video_title. If the love and title
    // views were both absent, the break happens at tv_video_love, which the message then names.
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_video_love;
      TextView tvVideoLove = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLove == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new VideoListItemBinding((LinearLayout) rootView, ivVideoCover, tvVideoLove,
          tvVideoTitle);
    }
    // The ID left in id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
