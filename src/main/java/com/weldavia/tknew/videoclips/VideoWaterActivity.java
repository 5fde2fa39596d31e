/*
 * Plays a picked video and burns a gallery image into it as a watermark with FFmpeg, then shows
 * the result in place of the original. The select button opens an image picker. onActivityResult
 * resolves the picked image's file path and hands it to addWaterVideo, which runs FFmpeg on a
 * worker thread and swaps the player to the output on the UI thread. The fields rc, videoPath and
 * isSave are shared by that worker, the back button and the save button: rc 0 means the last run
 * succeeded and videoPath names its output, while isSave records whether save was tapped for it.
 * Save writes nothing new, and leaving by the back button without saving deletes the output.
 */
package com.weldavia.tknew.videoclips;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.weldavia.tknew.R;

import java.io.File;
import java.io.IOException;

public class VideoWaterActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    private SurfaceHolder mHolder;
    /**
     * Null until the surface is created, after it is destroyed, or if the original fails to open;
     * each successful run replaces it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Starting at 1 keeps back and save from reading videoPath, which is null before any run.
     */
    private int rc = 1; // 默认为失败
    /**
     * Sent with the image pick request and handed back to onActivityResult.
     */
    private static final int REQUEST_WATER_IMAGE = 100; // 定义请求码
    private Uri uri;//输入的视频
    private String videoPath;//输出的视频路径
    private Dialog dialog;//制造个画面提示加载中...
    private boolean isSave=false;//作用是标识视频是否第一次被保存，如果第一次保存就toast一个问候的信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_water);

        // 返回键设置，未保存的输出视频会被删除
        ImageView ivReturn = findViewById(R.id.iv_return);
        ivReturn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Only a successful output that save was never tapped for is deleted; a saved one
                // stays.
                if(rc == 0){
                    if (!isSave) {
                        File f = new File(videoPath);
                        if (f.exists()) {
                            f.delete();
                        }
                        finish();
                    }else{
                        finish();
                    }
                }else{
                    finish();
                }
            }
        });

        uri = getIntent().getData(); // 获取输入的视频uri

        // 初始化 SurfaceView
        surfaceView = findViewById(R.id.sv_video);
        mHolder = surfaceView.getHolder();
        // Playback of the original starts in surfaceCreated, once the surface exists.
        mHolder.addCallback(this);  // 设置 SurfaceHolder 回调

        Button btnSelectWater = findViewById(R.id.btn_select_water);
        TextView saveVideo = findViewById(R.id.btn_save_video);

        // 添加图片水印按钮点击监听器
        btnSelectWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_PICK on the external image collection returns a content URI, which
                // getRealPathFromUri then turns into a file path.
                Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_WATER_IMAGE); // 请求选择图片

            }
        });
        saveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is encoded here; it only reports on the file the last run already wrote.
                onFFmpegCommandExecuted(rc);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // With no returned intent there is no image, so no run starts and the current video keeps
        // playing.
        if (intent != null) {
            Uri imageUri = intent.getData(); // 获取选择的水印图片 Uri
            String imagePath = getRealPathFromUri(imageUri); // 将 Uri 转换为实际路径
            // If the path lookup gives null, the movie source names a file "null" and FFmpeg
            // fails with a nonzero rc.
            addWaterVideo(imagePath);// 使用水印图片路径执行添加水印操作
        }
        else{
            Toast.makeText(getApplicationContext(), "\u83b7\u53d6\u56fe\u7247\u5931\u8d25!", Toast.LENGTH_SHORT).show();
        }
    }

    // 使用水印图片路径执行添加水印操作：根据传入的水印图片路径执行 FFmpeg 命令来添加水印，执行期间显示加载对话框。
    private void addWaterVideo(String imagePath) {

        // 创建并定制对话框
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题
        dialog.setContentView(R.layout.waiting_page); // 设置对话框的布局
        ImageView loadingImageView = dialog.findViewById(R.id.iv_loading);//设置加载动画
        Glide.with(this)
                .load(R.raw.loading)
                .into(loadingImageView);
        dialog.setCancelable(false); // 禁止系统返回键关闭对话框
        dialog.show(); // 显示对话框

        // FFmpeg.execute blocks until the run ends, so the worker keeps that wait off the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //创建ffmpeg命令，水印图片缩放到高80，去除白色背景后放在视频右下角
                // An unsaved result of the run before is deleted, and the new one starts unsaved.
                if (rc == 0 && !isSave) {
                    new File(videoPath).delete();
                }
                isSave = false;
                // The millisecond timestamp gives each run its own file name.
                videoPath = getOutputPath();

                // movie= reads the image as a second source, scale=-1:80 sets its height to 80 and
                // picks the width that keeps its shape, and colorkey makes near-white pixels
                // transparent. For a 1280x720 video and a 120x80 mark, overlay places the mark at
                // x 1280-120-30 = 1130 and y 720-80-20 = 620.
                String[] command = {"-i", getRealPathFromUri(uri),
                        "-vf", "movie=" + escapeFilterPath(imagePath) +
                        ",scale=-1:80,colorkey=white:0.01:1.0 [wm]; [in] [wm] overlay=main_w-overlay_w-30:main_h-overlay_h-20",
                        videoPath};
                // The return code is kept in the field for the UI step below, the back button and
                // save; 0 is success.
                rc = FFmpeg.execute(command);

                // The dialog and the player belong to the UI thread, so both are handled there
                // after the run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                            mMediaPlayer.setDataSource(videoPath); // 设置要播放的视频文件路径
                        } catch (IOException e) {
                            Toast.makeText(getApplicationContext(), "\u64ad\u653e\u5931\u8d25", Toast.LENGTH_SHORT).show();
                            throw new RuntimeException(e);
                        }
                        mMediaPlayer.setDisplay(mHolder); // 设置播放器的显示 surface
                        mMediaPlayer.setLooping(true); // 设置循环播放
                        mMediaPlayer.prepareAsync(); // 准备播放器
                        mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start()); // 设置媒体播放器准备监听器，在视频准备完成后开始播放

                    }
                });
            }
        }).start();
    }

    /**
     * Quotes the path for a filter option, then escapes that for the filter graph, so that no
     * character of a file name is read as part of the graph.
     */
    private static String escapeFilterPath(String path) {
        // Each single quote inside the path closes the quote, adds an escaped quote and reopens
        // it, so the whole name stays one quoted token.
        String quoted = "'" + String.valueOf(path).replace("'", "'\\''") + "'";
        // The second pass puts a backslash before each backslash, quote, bracket, comma and
        // semicolon, since at the graph level these split filters and labels. For /sdcard/a,b.png
        // the quoted '/sdcard/a,b.png' becomes \'/sdcard/a\,b.png\'.
        return quoted.replaceAll("([\\\\'\\[\\],;])", "\\\\$1");
    }

    // 根据视频处理命令的返回码提示保存结果，返回码为0即成功，否则提示失败。
    private void onFFmpegCommandExecuted(int rc) {
        // Only the first save of a result gives the "saved" message; later taps show the path again.
        if (rc == 0) {
            // This rc is the parameter, filled from the field by the save button.
            if(!isSave){
                Toast.makeText(getApplicationContext(), "\u89c6\u9891\u5df2\u4fdd\u5b58,\u5b58\u50a8\u4f4d\u7f6e\uff1a" + videoPath, Toast.LENGTH_LONG).show();
                // Setting isSave also keeps the back button and the next run from deleting this
                // file.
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

        // The DATA column holds the item's file path, which FFmpeg's input and the movie source
        // need in place of a content URI.
        String[] filePathColumns = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContentResolver().query(contentUri, filePathColumns, null, null, null);
        if (cursor == null) {
            // With no cursor, the URI's own path is used, which suits a file URI.
            return contentUri.getPath();
        }
        // An empty result or one without the data column falls back to the URI path as well.
        String filePath = contentUri.getPath();
        int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        if (cursor.moveToFirst() && column >= 0) {
            filePath = cursor.getString(column);
        }
        // The cursor is closed on every path past the null check.
        cursor.close();
        return filePath;
    }

    /**
     * Builds the output path in the shared movies directory; the file itself is created later by
     * FFmpeg.
     */
    private String getOutputPath() {

        // 获取系统默认的视频存储目录
        File videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

        // 为输出视频生成唯一的文件名，这里使用当前时间的毫秒数
        String fileName = "video_" + System.currentTimeMillis() + ".mp4";

        // 创建输出文件路径
        File outputFile = new File(videoDir, fileName);

        return outputFile.getAbsolutePath();
    }

    // 当 Surface 创建时执行以下操作创建播放器，设置数据源为输入视频，设置播放器的显示位置，设置循环播放，准备播放器，并在准备完成后开始播放视频
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Each new surface plays the original video again, not an earlier result.
        mMediaPlayer = new MediaPlayer();
        // The stream type is set before preparing, as MediaPlayer requires.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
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
    /**
     * The player is released along with the surface; surfaceCreated builds a fresh one when the
     * surface returns.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // surface被销毁时,释放多媒体播放
        if (mMediaPlayer != null) { // 判断相应的播放器对象
            mMediaPlayer.stop();   // 停止播放
            mMediaPlayer.release();    // 释放资源
            mMediaPlayer = null;
        }
    }
}
