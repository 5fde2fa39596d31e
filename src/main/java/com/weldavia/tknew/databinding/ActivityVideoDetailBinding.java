/*
 * Binds the activity_video_detail layout and hands out its RelativeLayout root plus thirteen child
 * views: TextView and ImageView fields, a CircleImageView, a DFYVideoPlayer and ivReturn. Callers
 * get an instance from either inflate overload, which builds the tree and calls bind, or by
 * calling bind on a tree they already have. bind checks the children one at a time and either
 * returns a fully populated object or throws, so no field is ever left null.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;
import com.weldavia.tknew.player.DFYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daVideoComment;

  @NonNull
  public final ImageView daVideoCommentImg;

  @NonNull
  public final TextView daVideoContent;

  @NonNull
  public final CircleImageView daVideoLogo;

  @NonNull
  public final TextView daVideoLove;

  @NonNull
  public final ImageView daVideoLoveImg;

  @NonNull
  public final DFYVideoPlayer daVideoPlayer;

  @NonNull
  public final TextView daVideoSave;

  @NonNull
  public final ImageView daVideoSaveImg;

  @NonNull
  public final TextView daVideoShare;

  @NonNull
  public final ImageView daVideoShareImg;

  @NonNull
  public final TextView daVideoTitle;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Private, so bind is the only path to an instance, and each argument has already passed its
   * null check there.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView daVideoComment, @NonNull ImageView daVideoCommentImg,
      @NonNull TextView daVideoContent, @NonNull CircleImageView daVideoLogo,
      @NonNull TextView daVideoLove, @NonNull ImageView daVideoLoveImg,
      @NonNull DFYVideoPlayer daVideoPlayer, @NonNull TextView daVideoSave,
      @NonNull ImageView daVideoSaveImg, @NonNull TextView daVideoShare,
      @NonNull ImageView daVideoShareImg, @NonNull TextView daVideoTitle,
      @NonNull ImageView ivReturn) {
    this.rootView = rootView;
    this.daVideoComment = daVideoComment;
    this.daVideoCommentImg = daVideoCommentImg;
    this.daVideoContent = daVideoContent;
    this.daVideoLogo = daVideoLogo;
    this.daVideoLove = daVideoLove;
    this.daVideoLoveImg = daVideoLoveImg;
    this.daVideoPlayer = daVideoPlayer;
    this.daVideoSave = daVideoSave;
    this.daVideoSaveImg = daVideoSaveImg;
    this.daVideoShare = daVideoShare;
    this.daVideoShareImg = daVideoShareImg;
    this.daVideoTitle = daVideoTitle;
    this.ivReturn = ivReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout_ attributes on the root element of the XML are not applied as
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view is added to parent only afterwards, and only when
    // attachToParent is true. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the id names, ending with iv_return, and stop at the
    // first null. If several views are missing, only the first in that order is reported: for
    // example, if both da_video_love and da_video_title are absent, the message names
    // da_video_love.
    missingId: {
      id = R.id.da_video_comment;
      TextView daVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (daVideoComment == null) {
        break missingId;
      }

      id = R.id.da_video_comment_img;
      ImageView daVideoCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (daVideoCommentImg == null) {
        break missingId;
      }

      id = R.id.da_video_content;
      TextView daVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (daVideoContent == null) {
        break missingId;
      }

      id = R.id.da_video_logo;
      CircleImageView daVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (daVideoLogo == null) {
        break missingId;
      }

      id = R.id.da_video_love;
      TextView daVideoLove = ViewBindings.findChildViewById(rootView, id);
      if (daVideoLove == null) {
        break missingId;
      }

      id = R.id.da_video_love_img;
      ImageView daVideoLoveImg = ViewBindings.findChildViewById(rootView, id);
      if (daVideoLoveImg == null) {
        break missingId;
      }

      id = R.id.da_video_player;
      // The type parameter of the lookup is inferred from this declaration. A view with this id of
      // another class fails with ClassCastException rather than the missing-view message.
      DFYVideoPlayer daVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (daVideoPlayer == null) {
        break missingId;
      }

      id = R.id.da_video_save;
      TextView daVideoSave = ViewBindings.findChildViewById(rootView, id);
      if (daVideoSave == null) {
        break missingId;
      }

      id = R.id.da_video_save_img;
      ImageView daVideoSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (daVideoSaveImg == null) {
        break missingId;
      }

      id = R.id.da_video_share;
      TextView daVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (daVideoShare == null) {
        break missingId;
      }

      id = R.id.da_video_share_img;
      ImageView daVideoShareImg = ViewBindings.findChildViewById(rootView, id);
      if (daVideoShareImg == null) {
        break missingId;
      }

      id = R.id.da_video_title;
      TextView daVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (daVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as two TextViews, would still compile but bind the wrong widgets.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, daVideoComment,
          daVideoCommentImg, daVideoContent, daVideoLogo, daVideoLove, daVideoLoveImg, daVideoPlayer,
          daVideoSave, daVideoSaveImg, daVideoShare, daVideoShareImg, daVideoTitle, ivReturn);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/da_video_title rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
