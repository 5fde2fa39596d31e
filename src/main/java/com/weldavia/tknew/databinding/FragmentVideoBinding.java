/*
 * Inflates the video fragment layout and binds its root LinearLayout to two required children, a
 * GridView and an ImageView. inflate feeds the new tree to bind, which checks both children before
 * calling the private constructor. If either child is missing, bind throws a NullPointerException
 * naming it.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class FragmentVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final GridView gvAppList;

    public final ImageView toolboxPoster;

    private FragmentVideoBinding(LinearLayout rootView, GridView gvAppList, ImageView toolboxPoster) {
        this.rootView = rootView;
        this.gvAppList = gvAppList;
        this.toolboxPoster = toolboxPoster;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. When attachToParent is true, the root is added below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up gv_app_list first and then toolbox_poster. id is updated before each lookup, so the
     * message names whichever one came back null first.
     */
    public static FragmentVideoBinding bind(View rootView) {
        int id;
        id = R.id.gv_app_list;
        GridView gvAppList = (GridView) ViewBindings.findChildViewById(rootView, id);
        if (gvAppList != null) {
            id = R.id.toolbox_poster;
            ImageView toolboxPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolboxPoster != null) {
                // rootView must be a LinearLayout, or this cast throws ClassCastException.
                return new FragmentVideoBinding((LinearLayout)rootView, gvAppList, toolboxPoster);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
