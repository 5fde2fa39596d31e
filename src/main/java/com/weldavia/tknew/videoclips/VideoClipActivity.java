package com.weldavia.tknew.videoclips;

import android.app.Dialog;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.weldavia.tknew.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the cut, mirror, rotate and reverse editors share, done as VideoShiftingActivity does it:
 * plays the picked video, makes a copy with FFmpeg while the waiting dialog is up and then plays
 * it, and deletes that copy on return unless save was tapped. Each editor gives its layout and
 * the FFmpeg arguments of its buttons.
 */
public abstract class VideoClipActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private SurfaceHolder mHolder;
    /**
     * Null while there is no surface or when the picked video could not be set as source; replaced
     * after each successful run.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Written by the worker thread and read on the UI thread; a fresh run overwrites the result of
     * the one before.
     */
    private int rc = 1; // 默认为失败
    private Uri uri;//输入的视频uri
    private Dialog dialog;
    /**
     * Null until the first run; each run sets a new path before FFmpeg writes to it.
     */
    private String videoPath;//输出的视频路径
    private boolean isSave = false;//作用是标识视频是否第一次被保存，如果第一次保存就toast一个问候的信息

    /**
     * 编辑页面的布局，须含iv_return、sv_video与btn_save_video
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any view below is looked up; subclasses look up their
        // buttons only after this call returns.
        setContentView(getLayoutId());

        //返回键设置，未保存的输出视频会被删除
        ImageView ivReturn = findViewById(R.id.iv_return);
        ivReturn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Only a successful run has left an output file; rc stays 1 until the first run,
                // so videoPath is still null then and the delete is skipped.
                if (rc == 0 && !isSave) {
                    File f = new File(videoPath);
                    if (f.exists()) {
                        f.delete();
                    }
                }
                finish();
            }
        });

        uri = getIntent().getData(); // 获取输入的视频uri

        SurfaceView surfaceView = findViewById(R.id.sv_video);
        mHolder = surfaceView.getHolder();
        // The player is made in surfaceCreated, not here, because it needs the surface to draw on.
        mHolder.addCallback(this);

        TextView saveVideo = findViewById(R.id.btn_save_video);
        saveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is written here; the file already exists once FFmpeg returns 0, so this
                // only reports the result and marks it as kept.
                onFFmpegCommandExecuted(rc);
            }
        });
    }

    /**
     * 用ffmpeg处理输入的视频，输出到新的文件
     *         1.单起一条线程执行ffmpeg命令，不阻塞UI线程，命令的返回码由rc接收。
     *         2.执行完成后回到UI线程关闭对话框并播放输出的视频。
     *
     * @param arguments 输入文件与输出文件之间的ffmpeg参数
     */
    protected void clipVideo(String... arguments) {

        // 创建并定制对话框
        dialog = new Dialog(this);
        // Window features must be requested before the content view is set, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题
        dialog.setContentView(R.layout.waiting_page); // 设置对话框的布局
        ImageView loadingImageView = dialog.findViewById(R.id.iv_loading);//设置加载动画
        Glide.with(this)
                .load(R.raw.loading)
                .into(loadingImageView);
        // While the dialog is up the page's buttons cannot be reached, so a second run cannot
        // start during the first.
        dialog.setCancelable(false); // 禁止系统返回键关闭对话框
        dialog.show(); // 显示对话框
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A new timestamped file on every tap; an unsaved result of the tap before is
                // deleted, and the new one starts unsaved.
                if (rc == 0 && !isSave) {
                    new File(videoPath).delete();
                }
                isSave = false;
                videoPath = getOutputPath();

                //创建ffmpeg命令：-i 输入文件，各编辑的参数，输出文件
                List<String> command = new ArrayList<>(Arrays.asList("-i", getRealPathFromUri(uri)));
                command.addAll(Arrays.asList(arguments));
                command.add(videoPath);
                // Blocks until FFmpeg finishes, which is why it runs off the UI thread; 0 means
                // success.
                rc = FFmpeg.execute(command.toArray(new String[0]));
                // The dialog and MediaPlayer must be handled on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed first, so the dialog closes on failure as well as on success.
                        dialog.dismiss();

                        // A failed run has no output to play, and what it began is deleted; the
                        // picked video plays on.
                        if (rc != 0) {
                            new File(videoPath).delete();
                            Toast.makeText(getApplicationContext(), "\u64ad\u653e\u5931\u8d25", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        //切换视频
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop(); // 停止当前的媒体播放器
                            mMediaPlayer.release(); // 释放当前的媒体播放器资源
                            mMediaPlayer = null; // 将媒体播放器对象置为空
                        }
                        mMediaPlayer = new MediaPlayer(); // 创建新的媒体播放器对象
                        try {
                            // The output is played from its path; the picked uri stays the FFmpeg
                            // input for the next run.
                            mMediaPlayer.setDataSource(videoPath); // 设置要播放的视频文件路径
                        } catch (IOException e) {
                            Toast.makeText(getApplicationContext(), "\u64ad\u653e\u5931\u8d25", Toast.LENGTH_SHORT).show();
                            throw new RuntimeException(e);
                        }
                        mMediaPlayer.setDisplay(mHolder); // 设置播放器的显示 surface
                        mMediaPlayer.setLooping(true); // 设置循环播放
                        mMediaPlayer.prepareAsync(); // 准备播放器
                        // The prepared event is posted to this UI thread's looper, so setting the
                        // listener just after prepareAsync still catches it.
                        mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start()); // 设置媒体播放器准备监听器，在视频准备完成后开始播放
                    }
                });
            }
        }).start();
    }

    /**
     * 根据ffmpeg命令的返回码提示保存结果
     * @param rc:返回码，0即为正常，即执行成功
     */
    private void onFFmpegCommandExecuted(int rc) {
        // Only the first save of a result shows the "saved" text; later taps just show the
        // location again.
        if (rc == 0) {
            if(!isSave){
                Toast.makeText(getApplicationContext(), "\u89c6\u9891\u5df2\u4fdd\u5b58,\u5b58\u50a8\u4f4d\u7f6e\uff1a" + videoPath, Toast.LENGTH_LONG).show();
                isSave = true;
            }else{
                Toast.makeText(getApplicationContext(), "\u89c6\u9891\u5b58\u50a8\u4f4d\u7f6e\uff1a" + videoPath, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "\u89c6\u9891\u4fdd\u5b58\u5931\u8d25!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取到android路径
     *
     * @param contentUri：传过来 数据路径
     * @return 返回到数据路径
     */
    private String getRealPathFromUri(Uri contentUri) {

        // FFmpeg is given a file path, not a content: URI, so the path is read from the DATA
        // column.
        String[] filePathColumns = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContentResolver().query(contentUri, filePathColumns, null, null, null);
        if (cursor == null) {
            // If the provider gives no cursor, the URI path is used as a file path, which only
            // works for file: URIs.
            return contentUri.getPath();
        }
        // An empty result or one without the data column falls back to the URI path as well.
        String filePath = contentUri.getPath();
        int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        if (cursor.moveToFirst() && column >= 0) {
            filePath = cursor.getString(column);
        }
        cursor.close();
        return filePath;
    }

    /**
     * The path is only built here; nothing is created, and FFmpeg writes the file.
     */
    private String getOutputPath() {

        // 获取系统默认的视频存储目录
        File videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

        // 为输出视频生成唯一的文件名，这里使用当前时间的毫秒数
        String fileName = "video_" + System.currentTimeMillis() + ".mp4";

        return new File(videoDir, fileName).getAbsolutePath();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        // 当 Surface 创建时执行以下操作创建播放器，设置数据源为输入视频，设置播放器的显示位置，设置循环播放，准备播放器，并在准备完成后开始播放视频
        mMediaPlayer = new MediaPlayer();
        // Has to be set before setDataSource for the stream type to apply.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // The context form accepts content: and file: URIs, so the picked uri plays as it is.
            mMediaPlayer.setDataSource(getApplicationContext(), uri);
        } catch (IOException e) {
            // A player without a source cannot be prepared, so it is let go.
            Toast.makeText(getApplicationContext(), "\u64ad\u653e\u5931\u8d25", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }
        mMediaPlayer.setDisplay(mHolder);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Release the player with the surface, because setDisplay holds onto mHolder; a new one is
        // made on surfaceCreated.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
