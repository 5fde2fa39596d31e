package com.weldavia.tknew.videoclips;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldavia.tknew.R;

/**
 * Plays the picked video, lets the user keep its first 5, 10 or 15 seconds with FFmpeg and then
 * play the copy, and deletes that copy on return unless save was tapped.
 */
public class VideoCutActivity extends VideoClipActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_cut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets the layout here, so the buttons can only be looked up after this call.
        super.onCreate(savedInstanceState);

        //button,当点击了按钮对应的剪辑时长就不一样了。
        Button btnCut1 = findViewById(R.id.btn_cut_1);
        Button btnCut2 = findViewById(R.id.btn_cut_2);
        Button btnCut3 = findViewById(R.id.btn_cut_3);

        // Each tap cuts the picked video again, so a 5-second cut after a 15-second one still
        // starts from the original.
        btnCut1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                cutVideo(1);
            }
        });
        btnCut2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                cutVideo(2);
            }
        });
        btnCut3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                cutVideo(3);
            }
        });
    }

    /**
     * 视频剪辑功能，从开头起保留选择的时长，画面与音频一起截取
     *
     * @param clicked 选择的剪辑模式：1为保留前5秒，2为保留前10秒，3为保留前15秒
     */
    private void cutVideo(int clicked) {
        //-t为输出的时长，单位为秒
        String mode = "";
        // Only 1, 2 and 3 are passed; -t takes seconds, so "5" keeps 0 to 5 s.
        if(clicked==1){
            mode = "5";
        }
        else if(clicked==2){
            mode = "10";
        }
        else if(clicked==3){
            mode = "15";
        }
        // No codec is given, so FFmpeg re-encodes and the output ends on the chosen time; a clip
        // shorter than that time comes out whole.
        clipVideo("-t", mode);
    }
}
