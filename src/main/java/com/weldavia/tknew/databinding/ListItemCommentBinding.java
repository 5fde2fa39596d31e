/*
 * Inflates the comment list item layout and binds its root LinearLayout to one required TextView
 * holding the comment text. inflate hands the new tree to bind, which builds the binding only when
 * that TextView is found.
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

public final class ListItemCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCommentContent;

    private ListItemCommentBinding(LinearLayout rootView, TextView tvCommentContent) {
        this.rootView = rootView;
        this.tvCommentContent = tvCommentContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemCommentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemCommentBinding bind(View rootView) {
        int id;
        id = R.id.tv_comment_content;
        TextView tvCommentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A null lookup means the layout lacks this id among the root's children, so the full
        // resource name is reported in a NullPointerException.
        if (tvCommentContent == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ListItemCommentBinding((LinearLayout) rootView, tvCommentContent);
        }
    }
}
