package com.weldavia.tknew.videoclips;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldavia.tknew.R;

/**
 * Plays the picked video, lets the user make a copy that plays backwards, picture and sound,
 * with FFmpeg and then play it, and deletes that copy on return unless save was tapped.
 */
public class VideoInvertActivity extends VideoClipActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_invert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // btn_invert exists only once the parent has set the layout in this call.
        super.onCreate(savedInstanceState);

        //button,点击后视频的画面与声音一起倒放
        Button btnInvert = findViewById(R.id.btn_invert);
        btnInvert.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Each tap reverses the picked video, not the last result, so a second tap does
                // not give back the original order.
                invertVideo();
            }
        });
    }

    /**
     * 视频倒放功能，画面的reverse与音频的areverse要一起使用
     */
    private void invertVideo() {
        // Both filters hold the whole clip in memory before writing the first frame, so a long
        // clip takes much memory and time.
        clipVideo("-vf", "reverse", "-af", "areverse");
    }
}
