/*
 * Feeds a RecyclerView from a list of strings: each row inflates item_member_order and puts the
 * string at that position into its textView, and the row count is always the list size.
 */
package com.weldavia.tknew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldavia.tknew.R;

import java.util.List;

/**
 * 最近购买记录的滚动条，每个字符串一行；the list is shown as given and never changes here.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    /**
     * The caller's list is stored as is, so changes the caller makes show up in rows only after
     * the caller notifies this adapter.
     */
    private List<String> mData;

    public MyOrderAdapter(List<String> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a view with the ID textView, or onBindViewHolder has
            // nothing to set.
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
