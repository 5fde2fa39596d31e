/*
 * Inflates the member order item layout and binds its root LinearLayout to a single required
 * TextView. inflate passes the new tree to bind, which fails with a NullPointerException naming
 * the id if the TextView is not found.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ItemMemberOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textView;

    private ItemMemberOrderBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMemberOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMemberOrderBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent only supplies layout params, and a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_member_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMemberOrderBinding bind(View rootView) {
        int id;
        id = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The one required child is absent, so the exception reports its full resource name from
        // the view's resources.
        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMemberOrderBinding((LinearLayout) rootView, textView);
        }
    }
}
