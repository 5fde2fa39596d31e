/*
 * Builds a video feed. Each row shows a title, text, counters, a round logo and a GSY video
 * player. Tapping the logo or any of the love, comment, save and share icons opens
 * VideoTipActivity. Tapping the download icon fetches the video with OkHttp into the public Movies
 * folder, registers the file with the media scanner and reports the result. onBindViewHolder fills
 * the text, loads images with Glide and wires the taps, then sets up the player only when the row
 * has a url. Download callbacks run off the main thread, so every change to a view and every toast
 * goes through mActivity.runOnUiThread. The download label stays visible until the download fails
 * or the scan finishes.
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

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private List<VideoBean> mVideo;
    /**
     * Used for inflation, building the cover view and showing toasts. mActivity starts screens,
     * runs UI updates and ties Glide loads to its lifecycle.
     */
    private Context mContext;
    private Activity mActivity;

    public VideoAdapter(Activity activity, Context context, List<VideoBean> video){
        mActivity = activity;
        mContext = context;
        mVideo = video;
    }

    /**
     * A non-static inner class, since its constructor needs the adapter's mContext to build the
     * cover view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        CircleImageView logoImg;
        ImageView thumbImg;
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
        // 定义一个GSYVideoOptionBuilder对象，用于设置视频的相关选项
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        public ViewHolder(View itemView) {
            super(itemView);

            //创建一个ImageView来显示视频封面
            thumbImg = new ImageView(mContext);
            // The cover view is built in code, not taken from the layout. It appears only when
            // onBindViewHolder hands it to the player as the thumbnail.
            thumbImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            title = itemView.findViewById(R.id.video_title);
            content = itemView.findViewById(R.id.video_content);
            logoImg = itemView.findViewById(R.id.video_logo);
            love = itemView.findViewById(R.id.video_love);
            comment = itemView.findViewById(R.id.video_comment);
            save = itemView.findViewById(R.id.video_save);
            share = itemView.findViewById(R.id.video_share);
            download = itemView.findViewById(R.id.video_download_text);
            loveImg = itemView.findViewById(R.id.video_love_img);
            commentImg = itemView.findViewById(R.id.video_comment_img);
            saveImg = itemView.findViewById(R.id.video_save_img);
            shareImg = itemView.findViewById(R.id.video_share_img);
            videoPlayer = itemView.findViewById(R.id.video_player);
            downloadImg = itemView.findViewById(R.id.video_download_img);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoBean videoBean = mVideo.get(position);

        // 设置logo图标的圆形边框
        holder.logoImg.setBorderColor(Color.WHITE);
        // The white border of width 3 is set again on every bind, which does no harm on a recycled
        // holder.
        holder.logoImg.setBorderWidth(3);

        Glide.with(mActivity)
                .load(videoBean.getLogo())
                .into(holder.logoImg);

        // The cover goes into the holder's own thumbImg, which the player shows before playback
        // and, with the pause-cover option, while paused.
        Glide.with(mActivity)
                .load(videoBean.getCover())
                .into(holder.thumbImg);

        holder.title.setText(videoBean.getTitle());
        holder.content.setText(videoBean.getContent());
        holder.love.setText(videoBean.getLove());
        holder.comment.setText(videoBean.getComment());
        holder.save.setText(videoBean.getSave());
        holder.share.setText(videoBean.getShare());

        // 设置点击事件
        View.OnClickListener openTip = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, VideoTipActivity.class);
                mActivity.startActivity(intent);
            }
        };
        holder.logoImg.setOnClickListener(openTip);
        holder.loveImg.setOnClickListener(openTip);
        holder.commentImg.setOnClickListener(openTip);
        holder.saveImg.setOnClickListener(openTip);
        holder.shareImg.setOnClickListener(openTip);
        holder.downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A video without an address has nothing to download.
                if (videoBean.getUrl() == null || videoBean.getUrl().isEmpty()) {
                    Toast.makeText(mContext, "视频下载失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label acts as a progress marker. Both the failure path and the scan callback
                // hide it again.
                holder.download.setVisibility(View.VISIBLE);

                // 创建OkHttpClient对象
                OkHttpClient client = new OkHttpClient();

                // 创建请求对象
                Request request = new Request.Builder()
                        .get()
                        .url(videoBean.getUrl())
                        .build();

                //设置保存路径为公共影片目录
                File saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                // The current millisecond count keeps names distinct, so downloading the same
                // video twice gives two separate files.
                String fileName = "video_" + System.currentTimeMillis() + ".mp4";
                File videoFile = new File(saveDir, fileName);

                // enqueue returns at once. The callbacks run later on an OkHttp worker thread, not
                // on the main thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Views and toasts must be touched on the main thread, so the failure
                        // report is posted there.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.download.setVisibility(View.GONE);
                                Toast.makeText(mContext, "视频下载失败！", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // An error answer is no video: it is reported as a failed download.
                        if (!response.isSuccessful()) {
                            // The error response is closed here because the try block below, which
                            // would close its stream, is skipped.
                            response.close();
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // A failed read or write is reported the same way, with the streams closed
                        // and the unfinished file removed.
                        try (InputStream inputStream = response.body().byteStream();
                             BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(videoFile))) {

                            // Copies in 8192-byte chunks until read returns -1 at the end of the
                            // body.
                            byte[] buffer = new byte[8192];
                            int bytesRead;
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, bytesRead);
                            }

                            // Pushes buffered bytes to the file before try-with-resources closes
                            // both streams.
                            outputStream.flush();
                        } catch (IOException e) {
                            // The partial file is removed so the media scanner never sees a
                            // truncated video.
                            videoFile.delete();
                            onFailure(call, e);
                            return;
                        }

                        // Scanning adds the file to the media store so it shows in the gallery.
                        // Its callback also runs off the main thread, so the success toast is
                        // posted back to it.
                        MediaScannerConnection.scanFile(mContext, new String[]{videoFile.toString()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(final String path, Uri uri) {
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // UI线程传参toast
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

        // 设置视频资源
        String videoUrl = videoBean.getUrl();
        // Rows without a url get no builder and an unset player, but the download icon still
        // reports failure for them.
        if (videoUrl != null && !videoUrl.isEmpty()){
            holder.gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            // Touch gestures are off and playback loops. The cover shows on pause, video is cached
            // while it plays, and fullscreen rotates automatically with a landscape lock.
            // setPlayPosition tags the player with its row position.
            holder.gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setThumbImageView(holder.thumbImg)
                    .setUrl(videoUrl)
                    .setShowPauseCover(true)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setLooping(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // These three callbacks turn mute off on the shared manager instance, so
                        // sound is on after preparing and on entering or leaving fullscreen.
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
            // 隐藏左上角的返回按钮
            holder.videoPlayer.getBackButton().setVisibility(View.GONE);
            // 隐藏全屏按钮
            holder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }

    }

    public int getItemViewType(int position) {
        // Every row reports the same type, so all rows share one pool of recycled holders.
        return 1; // always use only one view holder type
    }

    @Override
    public int getItemCount() {
        return mVideo.size();
    }
}
