/*
 * Shows a list of charge plans in an AdapterView. Each row comes from list_item_charge and shows
 * the title, the new price after "¥", the original price after "原价：" with a strike-through, and
 * the description. setSelectedItem stores one position and asks the list to redraw. getView then
 * compares each row's position with that value to pick either the highlight drawable or the plain
 * white background. Row views are recycled, and each carries its ViewHolder in its tag.
 */
package com.weldavia.tknew.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.ChargeBean;

import java.util.List;

/**
 * 普通Adapter，更新item
 */

public class ChargeAdapter extends BaseAdapter {

    private Context context;
    private List<ChargeBean> items;
    /**
     * -1 matches no position, so every row gets the plain background until setSelectedItem is
     * called.
     */
    private int selectedItem = -1;

    public ChargeAdapter(Context context, List<ChargeBean> items) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show up once the adapter
        // is notified.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new view is inflated and given a holder. A recycled view already has one in its
        // tag, so the findViewById lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_charge, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChargeBean item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.newPrice.setText("¥" + item.getNewPrice());
        holder.price.setText("原价：" + item.getPrice());
        holder.description.setText(item.getDescription());

        // Highlight selected item
        if (position == selectedItem) {
            holder.container.setBackgroundResource(R.drawable.charge_select);
        } else {
            holder.container.setBackgroundResource(R.color.white001);
        }

        return convertView;

    }

    public void setSelectedItem(int position) {
        // The value is stored unchecked, so -1 or any position past the end clears the highlight
        // from every row.
        selectedItem = position;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        public TextView title;
        public TextView newPrice;
        public TextView price;
        public TextView description;
        public View container;

        public ViewHolder(View itemView) {
            title = itemView.findViewById(R.id.title);
            newPrice = itemView.findViewById(R.id.tv_new_price);
            price = itemView.findViewById(R.id.tv_price);
            description = itemView.findViewById(R.id.tv_charge_description);
            container = itemView.findViewById(R.id.container);
            // The flag is added once per holder and is never cleared, so recycled rows keep the
            // strike-through.
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 给价格添加删除线
        }
    }
}
