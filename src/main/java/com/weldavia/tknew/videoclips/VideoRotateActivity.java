package com.weldavia.tknew.videoclips;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldavia.tknew.R;

/**
 * Plays the picked video, lets the user make a copy turned clockwise by 90, 180 or 270 degrees
 * with FFmpeg and then play it, and deletes that copy on return unless save was tapped.
 */
public class VideoRotateActivity extends VideoClipActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_rotate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //button,当点击了按钮对应的旋转角度就不一样了。
        Button btnRotate90 = findViewById(R.id.btn_rotate_90);
        Button btnRotate180 = findViewById(R.id.btn_rotate_180);
        Button btnRotate270 = findViewById(R.id.btn_rotate_270);

        btnRotate90.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Each tap turns the picked video, not the last result, so two 90-degree taps
                // still give 90 degrees.
                rotateVideo(1);
            }
        });
        btnRotate180.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                rotateVideo(2);
            }
        });
        btnRotate270.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                rotateVideo(3);
            }
        });
    }

    /**
     * 视频旋转功能，画面按顺时针方向旋转，音频原样复制
     *
     * @param clicked 选择的旋转模式：1为旋转90°，2为旋转180°，3为旋转270°
     */
    private void rotateVideo(int clicked) {
        //transpose=1为顺时针旋转90°，transpose=2为逆时针旋转90°
        String mode = "";
        if(clicked==1){
            // A quarter turn swaps width and height: 1920x1080 comes out 1080x1920.
            mode = "transpose=1";
        }
        else if(clicked==2){
            // Two quarter turns make 180 degrees and give back the first size, 1920x1080.
            mode = "transpose=1,transpose=1";
        }
        else if(clicked==3){
            // A quarter turn counterclockwise is 270 degrees clockwise.
            mode = "transpose=2";
        }
        // Only the picture is filtered, so the sound is copied as it is.
        clipVideo("-vf", mode, "-c:a", "copy");
    }
}
