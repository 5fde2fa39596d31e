/*
 * Tip page that only shows its layout; the feed's top icon and follow text open it, and its return
 * button closes it.
 */
package com.weldavia.tknew.video;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavia.tknew.R;

/**
 * 提示页面：视频流中的图标都跳转到这里，显示一段提示文字
 */
public class VideoTipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tip);

        // 返回键
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() returns to the page that opened this one.
                finish();
            }
        });
    }
}
