/*
 * Maps the activity_member layout onto typed fields: a RelativeLayout root, the Button
 * btnStartPay, the ImageView ivReturn, two LinearLayout and ImageView pairs named llWxPay and
 * llZfbPay, the ListView lvComment, the TextView memberUserid and two RecyclerViews. The inflate
 * overloads inflate the layout and defer to bind, which checks ten ids one after another. A
 * binding exists only when all ten are found; otherwise bind throws, naming the first missing
 * view.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartPay;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final ImageView llWxPayImg;

  @NonNull
  public final LinearLayout llZfbPay;

  @NonNull
  public final ImageView llZfbPayImg;

  @NonNull
  public final ListView lvComment;

  @NonNull
  public final TextView memberUserid;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActivityMemberBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartPay,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llWxPay, @NonNull ImageView llWxPayImg,
      @NonNull LinearLayout llZfbPay, @NonNull ImageView llZfbPayImg, @NonNull ListView lvComment,
      @NonNull TextView memberUserid, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerview1) {
    this.rootView = rootView;
    this.btnStartPay = btnStartPay;
    this.ivReturn = ivReturn;
    this.llWxPay = llWxPay;
    this.llWxPayImg = llWxPayImg;
    this.llZfbPay = llZfbPay;
    this.llZfbPayImg = llZfbPayImg;
    this.lvComment = lvComment;
    this.memberUserid = memberUserid;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the view itself, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow a fixed order, btnStartPay first and recyclerview1 last, so when several
      // views are absent only the earliest in this order is named.
      id = R.id.btn_start_pay;
      Button btnStartPay = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPay == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay_img;
      ImageView llWxPayImg = ViewBindings.findChildViewById(rootView, id);
      if (llWxPayImg == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay;
      LinearLayout llZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPay == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay_img;
      ImageView llZfbPayImg = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPayImg == null) {
        break missingId;
      }

      // lvComment is a ListView while recyclerview and recyclerview1 are RecyclerViews, so each
      // needs its matching adapter type.
      id = R.id.lv_comment;
      ListView lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.member_userid;
      TextView memberUserid = ViewBindings.findChildViewById(rootView, id);
      if (memberUserid == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, and the root is cast, so a root that is not
      // a RelativeLayout throws ClassCastException here.
      return new ActivityMemberBinding((RelativeLayout) rootView, btnStartPay, ivReturn, llWxPay,
          llWxPayImg, llZfbPay, llZfbPayImg, lvComment, memberUserid, recyclerview, recyclerview1);
    }
    // Reached only through a break, and getResourceName renders id as a resource name, so a
    // missing member_userid appears by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
