/*
 * Fills a list row for each AppBean with a title and a round-cornered cover, and makes the cover
 * tappable. A tap branches on the bean's sort. Sort 1 passes the url to CommonUtils to check for
 * an installed app and open it. Any other sort asks UserTools.CheckMember and, from its answer,
 * opens VideoPlayActivity or VideoDemoActivity.
 */
package com.weldavia.tknew.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.AppBean;
import com.weldavia.tknew.utils.CommonUtils;
import com.weldavia.tknew.utils.UserTools;
import com.weldavia.tknew.video.VideoDemoActivity;
import com.weldavia.tknew.video.VideoPlayActivity;

import java.util.List;

public class VideoDemoAdapter extends ArrayAdapter<AppBean> {
    private Activity activity;

    public VideoDemoAdapter(Activity activity, Context context, List<AppBean> videos) {
        // Resource id 0 is never used because getView inflates app_list_item itself; ArrayAdapter
        // holds the list, and getItem reads from it.
        super(context, 0, videos);

        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the text, image and click listener are all set again
        // below, so the previous item's values are replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.app_list_item, parent, false);
        }

        final AppBean appBean = getItem(position);
        TextView titleTextView = convertView.findViewById(R.id.tv_app_title);
        ImageView coverImageView = convertView.findViewById(R.id.iv_app_cover);

        titleTextView.setText(appBean.getTitle());
        // 定义圆角半径（以像素为单位）
        int cornerRadius = 20;
        // 创建 RoundedCorners 对象
        RoundedCorners roundedCorners = new RoundedCorners(cornerRadius);
        Glide.with(getContext())
                .load(appBean.getImg())
                .transform(roundedCorners)
                .into(coverImageView);

        coverImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read at tap time from the bean captured for this row; the url
                // goes to the CommonUtils calls when sort is 1 and to VideoDemoActivity otherwise.
                int sort = appBean.getSort(); // 获取类型
                String url = appBean.getUrl(); // 获取地址

                // Only the exact value 1 takes the app branch; 0, 2 or any other value goes to the
                // membership check.
                if (sort == 1) {
                    // 检查应用是否已安装
                    if (CommonUtils.isAppInstalled(getContext(), url)) {
                        CommonUtils.openApp(getContext(), url);
                    } else {
                        Toast.makeText(getContext(), "暂无应用，请自行安装！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The answer arrives through the callback; the member branch starts
                    // VideoPlayActivity without the url, while the non-member branch passes the
                    // url as the videoUrl extra.
                    UserTools.CheckMember(activity, new UserTools.CheckMemberCallback() {
                        @Override
                        public void onResult(boolean userStatus) {
                            if (userStatus) {
                                // 是会员
                                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                                getContext().startActivity(intent);
                            } else {
                                // 不是会员
                                // Video demo
                                Intent intent2 = new Intent(getContext(), VideoDemoActivity.class);
                                intent2.putExtra("videoUrl", url);
                                getContext().startActivity(intent2);
                            }
                        }
                    });
                }
            }
        });

        return convertView;
    }
}
