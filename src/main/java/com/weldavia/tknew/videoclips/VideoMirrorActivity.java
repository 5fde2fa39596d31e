package com.weldavia.tknew.videoclips;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldavia.tknew.R;

/**
 * Plays the picked video, lets the user make a left-right or upside-down mirrored copy with FFmpeg
 * and then play it, and deletes that copy on return unless save was tapped.
 */
public class VideoMirrorActivity extends VideoClipActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_mirror;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //button,当点击了按钮对应的翻转方向就不一样了。
        Button btnHMirror = findViewById(R.id.btn_h_mirror);
        Button btnVMirror = findViewById(R.id.btn_v_mirror);

        btnHMirror.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mirrorVideo(1);
            }
        });
        btnVMirror.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mirrorVideo(2);
            }
        });
    }

    /**
     * 视频镜像功能，画面翻转，音频原样复制
     *
     * @param clicked 选择的镜像模式：1为左右翻转，2为上下翻转
     */
    private void mirrorVideo(int clicked) {
        //hflip为左右翻转，vflip为上下翻转
        String mode = "";
        // Only 1 and 2 are passed; flipping changes no frame size, so a 1280x720 video stays
        // 1280x720.
        if(clicked==1){
            mode = "hflip";
        }
        else if(clicked==2){
            mode = "vflip";
        }
        // The sound is copied, not re-encoded, since only the picture changes; the filter makes
        // the video be re-encoded.
        clipVideo("-vf", mode, "-c:a", "copy");
    }
}
