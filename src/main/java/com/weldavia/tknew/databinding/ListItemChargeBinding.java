/*
 * Inflates the charge list item layout and binds its root RelativeLayout to five required
 * children: a LinearLayout container and four TextViews. Both inflate overloads funnel into bind,
 * the only caller of the private constructor. As a result, every field of a finished binding is
 * non-null. A missing child aborts binding with a NullPointerException naming the first id not
 * found.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class ListItemChargeBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, not a LinearLayout, so getRoot returns that type and bind
     * casts to it.
     */
    private final RelativeLayout rootView;

    public final LinearLayout container;

    public final TextView title;

    public final TextView tvChargeDescription;

    public final TextView tvNewPrice;

    public final TextView tvPrice;

    private ListItemChargeBinding(RelativeLayout rootView, LinearLayout container, TextView title,
                                    TextView tvChargeDescription, TextView tvNewPrice, TextView tvPrice) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.tvChargeDescription = tvChargeDescription;
        this.tvNewPrice = tvNewPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ListItemChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemChargeBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; attaching is done afterwards with
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds container, title, tv_charge_description, tv_new_price and tv_price in that order,
     * stopping at the first miss. A view with a matching id but a different type makes its cast
     * throw ClassCastException.
     */
    public static ListItemChargeBinding bind(View rootView) {
        int id;
        id = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.tv_charge_description;
                TextView tvChargeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvChargeDescription != null) {
                    id = R.id.tv_new_price;
                    TextView tvNewPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvNewPrice != null) {
                        id = R.id.tv_price;
                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPrice != null) {
                            // Reached only when all five lookups succeeded. The cast throws
                            // ClassCastException if rootView is not a RelativeLayout.
                            return new ListItemChargeBinding((RelativeLayout)rootView, container, title, tvChargeDescription, tvNewPrice, tvPrice);
                        }
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null. Example: if title is missing, the
        // message names title even when tv_price is missing too.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
