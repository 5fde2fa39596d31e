/*
 * Binds each VideoBean to a full-height row that shows logo, cover, title, text and counters,
 * plays the video inline with a GSY player, and can save the video to the device. The logo and
 * four counter icons share one listener that opens VideoTipActivity. The download icon starts an
 * OkHttp request whose callbacks run off the main thread and switch back through runOnUiThread
 * before touching views. Every bind with a non-empty URL configures the player with a new option
 * builder, using a thumbnail view that each ViewHolder creates itself rather than finding it in
 * the layout.
 */
package com.weldavia.tknew.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.weldavia.tknew.R;
import com.weldavia.tknew.bean.VideoBean;
import com.weldavia.tknew.player.DFYVideoPlayer;
import com.weldavia.tknew.video.VideoTipActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDaAdapter extends RecyclerView.Adapter<VideoDaAdapter.ViewHolder> {

    /**
     * mActivity is used for Glide, starting activities and runOnUiThread; mContext is used for
     * inflation, toasts and the media scan.
     */
    private Activity mActivity;
    /**
     * The list is kept by reference, so the caller owns it and must tell the adapter when it
     * changes.
     */
    private List<VideoBean> mVideo;
    private Context mContext;

    public VideoDaAdapter(Activity mActivity, Context mContext, List<VideoBean> mVideo) {
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mVideo = mVideo;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so RecyclerView treats all rows as interchangeable
        // when recycling.
        return 1;
    }

    //onCreateViewHolder是将xml布局转化为View
    @Override
    public VideoDaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the XML layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_da_video, parent, false);
        return new ViewHolder(view);
    }

    //onBindViewHolder主要负责对子项的数据赋值
    @Override
    public void onBindViewHolder(VideoDaAdapter.ViewHolder holder, int position) {
        // position must be a valid index into mVideo; the bean is final so the click callbacks
        // below keep the bean bound at this moment.
        final VideoBean videoBean = mVideo.get(position);

        holder.logoImg.setBorderColor(Color.WHITE);
        holder.logoImg.setBorderWidth(3); // 边框大小

        Glide.with(mActivity)
                .load(videoBean.getLogo())
                .into(holder.logoImg);

        Glide.with(mActivity)
                .load(videoBean.getCover())
                .into(holder.thumbImg);

        holder.title.setText(videoBean.getTitle());
        holder.content.setText(videoBean.getContent());
        holder.love.setText(videoBean.getLove());
        holder.comment.setText(videoBean.getComment());
        holder.save.setText(videoBean.getSave());
        holder.share.setText(videoBean.getShare());

        // One listener instance serves five views and starts VideoTipActivity with no extras, so
        // the target cannot tell which item or icon was tapped.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, VideoTipActivity.class);
                mActivity.startActivity(intent);
            }
        };

        holder.logoImg.setOnClickListener(listener);
        holder.loveImg.setOnClickListener(listener);
        holder.commentImg.setOnClickListener(listener);
        holder.saveImg.setOnClickListener(listener);
        holder.shareImg.setOnClickListener(listener);

        holder.downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A video without an address has nothing to download.
                if (videoBean.getUrl() == null || videoBean.getUrl().isEmpty()) {
                    Toast.makeText(mContext, "视频下载失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label stays visible until onFailure (network error, HTTP error status or a
                // failed read or write) or scan completion hides it; tapping again meanwhile
                // starts a separate request and file.
                holder.download.setVisibility(View.VISIBLE);

                // 创建 OkHttpClient 实例
                final OkHttpClient client = new OkHttpClient();

                // 创建 GET 请求
                final Request request = new Request.Builder()
                        .get()
                        .url(videoBean.getUrl())
                        .build();

                // 指定视频保存路径
                final File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "video_" + System.currentTimeMillis() + ".mp4");

                // 发送请求并处理响应
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 在主线程中更新 UI
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.download.setVisibility(View.GONE);
                                Toast.makeText(mContext, "视频下载失败！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    // Also called on background thread; an HTTP error status is reported as a
                    // failed download, and so is a failed read or write, which closes the streams
                    // and removes the unfinished file.
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            response.close();
                            // Calling onFailure directly reuses its UI handling; the status code
                            // only goes into the exception message, and the toast text is the same
                            // as for a network error.
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // Try-with-resources closes both streams before the scan starts, so the
                        // scanner sees the finished file.
                        try (InputStream inputStream = response.body().byteStream();
                             BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(videoFile))) {

                            byte[] buffer = new byte[8192];
                            int bytesRead;
                            // Each pass writes at most 8192 bytes; if every read fills the buffer,
                            // a 20000-byte body is written as 8192, 8192 and 3616 bytes, then read
                            // returns -1 and the loop ends.
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, bytesRead);
                            }

                            outputStream.flush();
                        } catch (IOException e) {
                            videoFile.delete();
                            onFailure(call, e);
                            return;
                        }

                        // 通知相册应用刷新媒体库
                        MediaScannerConnection.scanFile(mContext, new String[]{videoFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                // 在主线程中更新 UI
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.download.setVisibility(View.GONE);
                                        Toast.makeText(mContext, "视频已保存到相册", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        // 播放视频
        String videoUrl = videoBean.getUrl();

        // Only rows with a non-empty URL get a new builder; for a row without one, this method
        // leaves the player untouched.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            holder.gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            // build applies every setting in this chain to the row's player; setPlayPosition
            // records the adapter position with the player so list playback can tell rows apart.
            holder.gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(holder.thumbImg)
                    .setUrl(videoUrl)
                    .setShowPauseCover(true) // 是否显示暂停封面
                    .setCacheWithPlay(true)// 设置边播放边缓存
                    .setRotateViewAuto(true) // 设置自动根据视频焦距旋转
                    .setLockLand(true) // 设置是否有锁屏幕旋转功能
                    .setShowFullAnimation(true) // 设置是否有全屏切换动画
                    .setNeedLockFull(true) // 设置是否需要全屏时的锁屏功能
                    .setPlayPosition(position)
                    .setLooping(true) // 设置循环播放
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // GSYVideoManager.instance() is shared by all rows, so each of these three
                        // events resets the common mute flag to false. The super calls keep the
                        // base callback behaviour.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                    }).build(holder.videoPlayer);

            // The buttons are hidden after build, so the row shows no back or fullscreen control.
            holder.videoPlayer.getBackButton().setVisibility(View.GONE);
            holder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }
    }

    //getItemCount是返回item总数，决定了子项数量
    @Override
    public int getItemCount() {
        return mVideo.size();
    }

    //ViewHolder自定义的ViewHolder类，提供RecyclerView中所有的试图实例
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbImg;
        CircleImageView logoImg;
        TextView title;
        TextView content;
        TextView love;
        TextView comment;
        TextView save;
        TextView share;
        TextView download;
        ImageView loveImg;
        ImageView commentImg;
        ImageView saveImg;
        ImageView shareImg;
        ImageView downloadImg;
        DFYVideoPlayer videoPlayer;
        /**
         * Holds the builder last applied to this row; it is only assigned when the bound video has
         * a URL.
         */
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        public ViewHolder(View view) {
            super(view);

            // thumbImg is not part of the layout; it is created here at wrap-content size and
            // passed to the player as its cover view during binding.
            thumbImg = new ImageView(mContext);
            thumbImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            title = view.findViewById(R.id.video_title);
            content = view.findViewById(R.id.video_content);
            logoImg = view.findViewById(R.id.video_logo);
            love = view.findViewById(R.id.video_love);
            comment = view.findViewById(R.id.video_comment);
            save = view.findViewById(R.id.video_save);
            share = view.findViewById(R.id.video_share);
            download = view.findViewById(R.id.video_download_text);

            loveImg = view.findViewById(R.id.video_love_img);
            commentImg = view.findViewById(R.id.video_comment_img);
            saveImg = view.findViewById(R.id.video_save_img);
            shareImg = view.findViewById(R.id.video_share_img);

            videoPlayer = view.findViewById(R.id.video_player);
            downloadImg = view.findViewById(R.id.video_download_img);
        }
    }
}
