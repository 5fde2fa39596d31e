/*
 * Binds the activity_video_find layout, whose root is a LinearLayout, to six typed fields: an
 * EditText, a GridView, two TextViews and two ImageViews. Either inflate overload creates the tree
 * and forwards it to bind. bind resolves each child in turn and throws on the first absent id, so
 * callers never get a partly filled object.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ActivityVideoFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, while the same id btn_video_find is bound as an ImageView in
   * ActivityVideoPlayBinding.
   */
  @NonNull
  public final TextView btnVideoFind;

  @NonNull
  public final GridView gvVideoList;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView textClear;

  /**
   * Fields are public and final, so callers can read and act on the views but cannot replace them
   * after bind.
   */
  @NonNull
  public final EditText textEdit;

  @NonNull
  public final TextView videoFindRes;

  private ActivityVideoFindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVideoFind,
      @NonNull GridView gvVideoList, @NonNull ImageView ivReturn, @NonNull ImageView textClear,
      @NonNull EditText textEdit, @NonNull TextView videoFindRes) {
    this.rootView = rootView;
    this.btnVideoFind = btnVideoFind;
    this.gvVideoList = gvVideoList;
    this.ivReturn = ivReturn;
    this.textClear = textClear;
    this.textEdit = textEdit;
    this.videoFindRes = videoFindRes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Adding to it
    // happens separately, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_video_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the absent child. The code
    // after the block turns that id into the exception message.
    missingId: {
      id = R.id.btn_video_find;
      TextView btnVideoFind = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoFind == null) {
        break missingId;
      }

      id = R.id.gv_video_list;
      GridView gvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (gvVideoList == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.text_clear;
      ImageView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_edit;
      EditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.video_find_res;
      TextView videoFindRes = ViewBindings.findChildViewById(rootView, id);
      if (videoFindRes == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Calling bind on a tree with another root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityVideoFindBinding((LinearLayout) rootView, btnVideoFind, gvVideoList,
          ivReturn, textClear, textEdit, videoFindRes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
