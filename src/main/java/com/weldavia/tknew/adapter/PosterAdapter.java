/*
 * Shows poster images in a RecyclerView. Glide loads each image url, crops it to center and rounds
 * its corners. A tap is routed by the bean's target string: "1" opens MemberActivity. "2" opens
 * ToolShowActivity with conUrl as an extra, but only when conUrl is non-empty. Any other target
 * does nothing. New screens are started from the activity passed in, while inflation uses the
 * separate context.
 */
package com.weldavia.tknew.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.ImageBean;
import com.weldavia.tknew.member.MemberActivity;
import com.weldavia.tknew.toolshow.ToolShowActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {
    private List<ImageBean> mImages;
    private Context mContext;
    private FragmentManager mFragmentManager;
    private Activity mActivity;

    public PosterAdapter(Activity activity, FragmentManager fragmentManager, Context context, List<ImageBean> images) {
        mActivity = activity;
        mFragmentManager = fragmentManager;
        mContext = context;
        mImages = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.poster_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ImageBean imageBean = mImages.get(position);

        // 使用Glide加载圆角矩形图片
        Glide.with(holder.itemView)
                .load(imageBean.getUrl())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0))
                .into(holder.imageView);
        // The listener captures this bind's ImageBean, so each tap acts on the poster currently
        // shown in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target string is parsed on every tap; for example "2" becomes 2 and takes
                // the ToolShowActivity branch.
                int target = Integer.valueOf(imageBean.getTarget());
                if(target == 1){
                    //进入激活页面
                    Intent intent = new Intent(mActivity, MemberActivity.class);
                    mActivity.startActivity(intent);
                } else if (target == 2 && imageBean.getConUrl() != null && !imageBean.getConUrl().isEmpty()){
                    Intent intent = new Intent(mActivity, ToolShowActivity.class);
                    intent.putExtra("conUrl",imageBean.getConUrl());
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // This is the only view the row binds; the whole item view takes the tap.
            imageView = view.findViewById(R.id.iv_poster_image);
        }
    }
}
