/*
 * Shows charge plans in a RecyclerView, using the same row layout and fields as the list-based
 * charge adapter. A tap on a row is passed to the listener with the position bound to that row.
 * The owner decides whether to call setSelectedItem, which stores the position and rebinds every
 * row. On rebind, onBindViewHolder highlights the stored position and gives the other rows the
 * box_mem_bg3 drawable.
 */
package com.weldavia.tknew.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.ChargeBean;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private List<ChargeBean> mData;
    private OnItemClickListener mListener;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedItem is called.
     */
    private int selectedItem = -1;

    public MyAdapter(List<ChargeBean> data, OnItemClickListener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_charge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ChargeBean item = mData.get(position);
        holder.title.setText(item.getTitle());
        holder.newPrice.setText("¥" + item.getNewPrice());
        holder.price.setText("原价：" + item.getPrice());
        holder.description.setText(item.getDescription());

        // Highlight selected item
        if (position == selectedItem) {
            holder.container.setBackgroundResource(R.drawable.charge_select);
        } else {
            holder.container.setBackgroundResource(R.drawable.box_mem_bg3);
        }

        // A new listener is set on each bind, replacing the one left by the holder's earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps are ignored.
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        // Every row is rebound because the adapter does not remember which row held the old
        // highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView newPrice;
        public TextView price;
        public TextView description;
        public View container;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            newPrice = itemView.findViewById(R.id.tv_new_price);
            price = itemView.findViewById(R.id.tv_price);
            description = itemView.findViewById(R.id.tv_charge_description);
            container = itemView.findViewById(R.id.container);
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 给价格添加删除线
        }
    }

    /**
     * Implemented by the owner. It gets the tapped row view and the position that row was bound
     * to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
