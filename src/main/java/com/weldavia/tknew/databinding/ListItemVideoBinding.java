/*
 * Gives typed, non-null access to the views of the list_item_video layout so callers do not repeat
 * ID lookups. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * seventeen child IDs in a fixed order and calls the private constructor only after every one is
 * found, so a binding either holds all of its views or is never created. All fields are final, so
 * one instance stays tied to a single inflated tree for its whole life.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;
import com.weldavia.tknew.player.DFYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemVideoBinding implements ViewBinding {
  /**
   * The layout root is private and is reached only through getRoot, which returns it typed as
   * RelativeLayout to match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout menuBottomBox;

  @NonNull
  public final LinearLayout menuRightBox;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView videoComment;

  @NonNull
  public final ImageView videoCommentImg;

  @NonNull
  public final TextView videoContent;

  @NonNull
  public final ImageView videoDownloadImg;

  @NonNull
  public final TextView videoDownloadText;

  @NonNull
  public final CircleImageView videoLogo;

  @NonNull
  public final TextView videoLove;

  @NonNull
  public final ImageView videoLoveImg;

  /**
   * This is found by ID like the plain widgets, but its field type is DFYVideoPlayer. If the
   * layout declared another class under video_player, the typed assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final DFYVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoSave;

  @NonNull
  public final ImageView videoSaveImg;

  @NonNull
  public final TextView videoShare;

  @NonNull
  public final ImageView videoShareImg;

  @NonNull
  public final TextView videoTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The constructor stores them without any checks of its own.
   */
  private ListItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout menuBottomBox, @NonNull LinearLayout menuRightBox,
      @NonNull FrameLayout splashContainer, @NonNull TextView videoComment,
      @NonNull ImageView videoCommentImg, @NonNull TextView videoContent,
      @NonNull ImageView videoDownloadImg, @NonNull TextView videoDownloadText,
      @NonNull CircleImageView videoLogo, @NonNull TextView videoLove,
      @NonNull ImageView videoLoveImg, @NonNull DFYVideoPlayer videoPlayer,
      @NonNull TextView videoSave, @NonNull ImageView videoSaveImg, @NonNull TextView videoShare,
      @NonNull ImageView videoShareImg, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.menuBottomBox = menuBottomBox;
    this.menuRightBox = menuRightBox;
    this.splashContainer = splashContainer;
    this.videoComment = videoComment;
    this.videoCommentImg = videoCommentImg;
    this.videoContent = videoContent;
    this.videoDownloadImg = videoDownloadImg;
    this.videoDownloadText = videoDownloadText;
    this.videoLogo = videoLogo;
    this.videoLove = videoLove;
    this.videoLoveImg = videoLoveImg;
    this.videoPlayer = videoPlayer;
    this.videoSave = videoSave;
    this.videoSaveImg = videoSaveImg;
    this.videoShare = videoShare;
    this.videoShareImg = videoShareImg;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to be turned into
    // LayoutParams against, and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. A parent, when given, only shapes the root's LayoutParams.
    // Attaching is done by hand below, because an attaching inflate would return the parent rather
    // than the item root that bind needs.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.menu_bottom_box;
      // Lookups run in field-name order and stop at the first miss. If both video_logo and
      // video_title were absent, the break comes at video_logo, so the error names video_logo and
      // video_title is never searched.
      LinearLayout menuBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomBox == null) {
        break missingId;
      }

      id = R.id.menu_right_box;
      LinearLayout menuRightBox = ViewBindings.findChildViewById(rootView, id);
      if (menuRightBox == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.video_comment;
      TextView videoComment = ViewBindings.findChildViewById(rootView, id);
      if (videoComment == null) {
        break missingId;
      }

      id = R.id.video_comment_img;
      ImageView videoCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentImg == null) {
        break missingId;
      }

      id = R.id.video_content;
      TextView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_download_img;
      ImageView videoDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadImg == null) {
        break missingId;
      }

      id = R.id.video_download_text;
      TextView videoDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadText == null) {
        break missingId;
      }

      id = R.id.video_logo;
      CircleImageView videoLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoLogo == null) {
        break missingId;
      }

      id = R.id.video_love;
      TextView videoLove = ViewBindings.findChildViewById(rootView, id);
      if (videoLove == null) {
        break missingId;
      }

      id = R.id.video_love_img;
      ImageView videoLoveImg = ViewBindings.findChildViewById(rootView, id);
      if (videoLoveImg == null) {
        break missingId;
      }

      id = R.id.video_player;
      DFYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_save;
      TextView videoSave = ViewBindings.findChildViewById(rootView, id);
      if (videoSave == null) {
        break missingId;
      }

      id = R.id.video_save_img;
      ImageView videoSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (videoSaveImg == null) {
        break missingId;
      }

      id = R.id.video_share;
      TextView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = ViewBindings.findChildViewById(rootView, id);
      if (videoShareImg == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups returned non-null. The cast assumes the
      // inflated root is a RelativeLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ListItemVideoBinding((RelativeLayout) rootView, menuBottomBox, menuRightBox,
          splashContainer, videoComment, videoCommentImg, videoContent, videoDownloadImg,
          videoDownloadText, videoLogo, videoLove, videoLoveImg, videoPlayer, videoSave,
          videoSaveImg, videoShare, videoShareImg, videoTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry text, so a missing title
    // view is reported as a name ending in id/video_title rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure bind throws; it never returns null, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
