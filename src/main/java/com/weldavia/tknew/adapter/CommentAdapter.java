/*
 * Shows each comment's content text in a row inflated from list_item_comment, reusing the row view
 * when the list passes one in.
 */
package com.weldavia.tknew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.CommentBean;

import java.util.List;

public class CommentAdapter extends ArrayAdapter<CommentBean> {
    private List<CommentBean> mComments;

    public CommentAdapter(Context context, List<CommentBean> comments) {
        // Resource id 0 is passed because getView inflates and fills its own layout instead of
        // using ArrayAdapter's default text binding.
        super(context, 0, comments);
        mComments = comments;
    }

    public int getCount() {
        // Counts the same list that was handed to ArrayAdapter, so this count and getItem refer to
        // the same items.
        return mComments.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_comment, parent, false);
        }

        // 获取当前评论
        CommentBean comment = getItem(position);

        // 填充数据
        TextView textTextView = convertView.findViewById(R.id.tv_comment_content);
        textTextView.setText(comment.getContent());

        return convertView;
    }
}
