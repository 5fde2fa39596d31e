/*
 * Inflates the home fragment layout and holds typed references to its root LinearLayout and eight
 * required child views. Callers use the inflate methods, which pass the new tree to bind; bind
 * looks up each child and hands the results to the private constructor. As a result, every
 * instance comes out of bind with all fields non-null. If any child is absent, construction stops
 * with a NullPointerException that names the missing id.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldavia.tknew.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot, whose return type is narrowed to
     * LinearLayout so no cast is needed.
     */
    private final LinearLayout rootView;

    public final ImageView btnCut;

    public final RelativeLayout btnInvert;

    public final RelativeLayout btnMirror;

    public final RelativeLayout btnRotate;

    public final RelativeLayout btnShift;

    public final ImageView btnWater;

    public final LinearLayout indicator;

    public final ViewPager2 viewPager2;

    /**
     * Private, so bind is the only way to build an instance; it receives views that bind has
     * already checked and only stores them.
     */
    private FragmentHomeBinding(LinearLayout rootView, ImageView btnCut, RelativeLayout btnInvert,
                                RelativeLayout btnMirror, RelativeLayout btnRotate, RelativeLayout btnShift,
                                    ImageView btnWater, LinearLayout indicator, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnCut = btnCut;
        this.btnInvert = btnInvert;
        this.btnMirror = btnMirror;
        this.btnRotate = btnRotate;
        this.btnShift = btnShift;
        this.btnWater = btnWater;
        this.indicator = indicator;
        this.viewPager2 = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the root's own layout
     * attributes are not turned into layout params.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed so the root's layout
        // attributes become params for that parent type. Attaching is done by hand below, and it
        // needs a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one not found. rootView
     * must be a LinearLayout, or the final cast throws ClassCastException.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a lookup fails it still holds the id that
        // failed and the message below can name it.
        int id;
        id = R.id.btn_cut;
        // Each cast throws ClassCastException if a view with this id exists but has another type.
        ImageView btnCut = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnCut != null) {
            id = R.id.btn_invert;
            RelativeLayout btnInvert = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnInvert != null) {
                id = R.id.btn_mirror;
                RelativeLayout btnMirror = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnMirror != null) {
                    id = R.id.btn_rotate;
                    RelativeLayout btnRotate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (btnRotate != null) {
                        id = R.id.btn_shift;
                        RelativeLayout btnShift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnShift != null) {
                            id = R.id.btn_water;
                            ImageView btnWater = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (btnWater != null) {
                                id = R.id.indicator;
                                LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (indicator != null) {
                                    id = R.id.viewPager2;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager2 != null) {
                                        return new FragmentHomeBinding((LinearLayout)rootView, btnCut, btnInvert, btnMirror, btnRotate, btnShift, btnWater, indicator, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name. Example: if btn_cut is found but btn_invert is not, id holds
        // R.id.btn_invert here and that name is reported, even if later views are missing too.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
