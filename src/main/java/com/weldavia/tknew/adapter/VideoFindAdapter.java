/*
 * Fills each row with a VideoBean's title, like count and a cover cropped and rounded on its top
 * corners. Tapping the cover opens VideoDaActivity with that video's id.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.VideoBean;
import com.weldavia.tknew.video.VideoDaActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VideoFindAdapter extends ArrayAdapter<VideoBean> {
    private Activity activity;
    private int num;

    public VideoFindAdapter(Activity activity, Context context, List<VideoBean> videoBeans) {
        // Resource id 0 is never used because getView inflates video_list_item itself.
        super(context, 0, videoBeans);

        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled views are reused; a null cover clears the image of the previous row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.video_list_item, parent, false);
        }

        final VideoBean videoBean = getItem(position);
        TextView titleTextView = convertView.findViewById(R.id.tv_video_title);
        TextView loveTextView = convertView.findViewById(R.id.tv_video_love);
        ImageView coverImageView = convertView.findViewById(R.id.iv_video_cover);

        titleTextView.setText(videoBean.getTitle());
        loveTextView.setText(videoBean.getLove());
        if (videoBean.getCover() != null) {
            // CenterCrop runs before the rounding, so the 10-pixel radius lands on the corners of
            // the cropped image; margin 0 and CornerType.TOP round only the two top corners.
            Glide.with(getContext())
                    .load(videoBean.getCover())
                    .transform(new CenterCrop(),
                            new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP))
                    .into(coverImageView);
        } else {
            // clear also cancels any load still pending for this view from the row it showed
            // before.
            Glide.with(getContext()).clear(coverImageView);
        }

        coverImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VideoDaActivity.class);
                // The id is sent as a string, so an id of 42 arrives as "42" and the receiving
                // activity must read it as a string extra.
                intent.putExtra("id", String.valueOf(videoBean.getId()));
                // The activity is started through the stored activity rather than through
                // getContext().
                activity.startActivity(intent);
            }
        });

        return convertView;
    }
}
