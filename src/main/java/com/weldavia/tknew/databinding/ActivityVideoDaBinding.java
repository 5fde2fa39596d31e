/*
 * Gives typed access to the activity_video_da layout: its RelativeLayout root, the ivReturn image
 * and a ViewPager2. Both inflate overloads read the layout and pass the new tree to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up each required child by id and builds an
 * instance only when all are present, so every field of a constructed object is non-null.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldavia.tknew.R;

public final class ActivityVideoDaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityVideoDaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturn,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view, while parent still supplies layout
    // parameters. Attaching is done by hand below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_video_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the child that was absent. If
    // viewPager2 is the missing one, the message ends in id/viewPager2.
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityVideoDaBinding((RelativeLayout) rootView, ivReturn, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
