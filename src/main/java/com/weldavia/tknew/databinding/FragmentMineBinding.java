/*
 * Inflates the mine fragment layout and holds typed references to its root LinearLayout and
 * fifteen required children: one Button, ten LinearLayouts, one RelativeLayout and three
 * TextViews. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. Because of that, an instance exists only when every child was found, and each
 * public field is then non-null. The lookups run in a fixed order and stop at the first miss,
 * which is reported by its resource name in a NullPointerException.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with the narrowed LinearLayout type.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once in the constructor. Callers read the fields directly
     * and need no null checks, because bind rejects any null lookup before construction.
     */
    public final Button btnMember;

    public final LinearLayout llAgreement;

    public final LinearLayout llFeedback;

    public final LinearLayout llLogOff;

    public final LinearLayout llMineTool;

    public final LinearLayout llPrivacy;

    public final LinearLayout llQq;

    public final LinearLayout llQun;

    public final LinearLayout llVersion;

    public final LinearLayout memDateBox;

    public final LinearLayout memTopBox;

    public final RelativeLayout memberBox;

    public final TextView memberState;

    public final TextView txtQq;

    public final TextView userId;

    /**
     * Private and takes the views in the same order bind finds them; it stores them without
     * checking, relying on bind for non-null values.
     */
    private FragmentMineBinding(LinearLayout rootView, Button btnMember, LinearLayout llAgreement, LinearLayout llFeedback, LinearLayout llLogOff, LinearLayout llMineTool, LinearLayout llPrivacy, LinearLayout llQq, LinearLayout llQun, LinearLayout llVersion, LinearLayout memDateBox, LinearLayout memTopBox, RelativeLayout memberBox, TextView memberState, TextView txtQq, TextView userId) {
        this.rootView = rootView;
        this.btnMember = btnMember;
        this.llAgreement = llAgreement;
        this.llFeedback = llFeedback;
        this.llLogOff = llLogOff;
        this.llMineTool = llMineTool;
        this.llPrivacy = llPrivacy;
        this.llQq = llQq;
        this.llQun = llQun;
        this.llVersion = llVersion;
        this.memDateBox = memDateBox;
        this.memTopBox = memTopBox;
        this.memberBox = memberBox;
        this.memberState = memberState;
        this.txtQq = txtQq;
        this.userId = userId;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same view bind received, so getRoot of a binding made by inflate is the tree
        // that was just inflated.
        return this.rootView;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated without parent-specific layout
        // params and stays detached; the caller adds it somewhere later.
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, even if attachToParent is true. The parent, when
        // given, only shapes the root's layout params. Attaching happens in the next step, so bind
        // always receives the root of the new layout and not the parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; calling with a null parent and attachToParent true throws
            // NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each of the fifteen children in a fixed order, from btn_member down to user_id, and
     * builds the binding only if all are found. The view passed in must itself be a LinearLayout.
     */
    public static FragmentMineBinding bind(View rootView) {
        // Reassigned before each lookup so that it always holds the id of the lookup that just
        // ran. On failure, the message can therefore name exactly that child.
        int id;
        id = R.id.btn_member;
        // A view with this id but of another type makes the cast throw ClassCastException, not the
        // NullPointerException below.
        Button btnMember = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnMember != null) {
            id = R.id.ll_agreement;
            LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAgreement != null) {
                id = R.id.ll_feedback;
                LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llFeedback != null) {
                    id = R.id.ll_log_off;
                    LinearLayout llLogOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llLogOff != null) {
                        id = R.id.ll_mine_tool;
                        LinearLayout llMineTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llMineTool != null) {
                            id = R.id.ll_privacy;
                            LinearLayout llPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llPrivacy != null) {
                                id = R.id.ll_qq;
                                LinearLayout llQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llQq != null) {
                                    id = R.id.ll_qun;
                                    LinearLayout llQun = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llQun != null) {
                                        id = R.id.ll_version;
                                        LinearLayout llVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llVersion != null) {
                                            id = R.id.mem_date_box;
                                            LinearLayout memDateBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (memDateBox != null) {
                                                id = R.id.mem_top_box;
                                                LinearLayout memTopBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (memTopBox != null) {
                                                    id = R.id.member_box;
                                                    RelativeLayout memberBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (memberBox != null) {
                                                        id = R.id.member_state;
                                                        TextView memberState = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (memberState != null) {
                                                            id = R.id.txt_qq;
                                                            TextView txtQq = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (txtQq != null) {
                                                                id = R.id.user_id;
                                                                TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (userId != null) {
                                                                    // Only reached after all fifteen lookups returned
                                                                    // non-null. The cast of rootView throws
                                                                    // ClassCastException if the root is not a
                                                                    // LinearLayout.
                                                                    return new FragmentMineBinding((LinearLayout) rootView, btnMember, llAgreement, llFeedback, llLogOff, llMineTool, llPrivacy, llQq, llQun, llVersion, memDateBox, memTopBox, memberBox, memberState, txtQq, userId);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing child only. Example: if ll_feedback and user_id are both absent,
        // the chain stops at ll_feedback, id still holds R.id.ll_feedback, and only that name
        // appears in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
