/*
 * Trial page: it plays the video at the address in the "videoUrl" extra with GSYVideoPlayer, and a
 * button opens MemberActivity.
 */
package com.weldavia.tknew.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.weldavia.tknew.R;
import com.weldavia.tknew.member.MemberActivity;

/**
 * 试看页面：非会员播放传入的视频，底部按钮跳转到会员页面
 */
public class VideoDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_demo);

        // 获取传入的视频地址并播放
        String videoUrl = getIntent().getStringExtra("videoUrl");
        StandardGSYVideoPlayer videoPlayer = findViewById(R.id.vv_demo_play);
        videoPlayer.setUp(videoUrl, true, "");
        // 隐藏左上角的返回按钮
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Playback starts as soon as the page is created, before any tap.
        videoPlayer.startPlayLogic();

        // 开通会员按钮，跳转到会员页面
        findViewById(R.id.vv_btn_demo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoDemoActivity.this, MemberActivity.class);
                // This page is not finished, so going back from MemberActivity returns here.
                startActivity(intent);
            }
        });
    }
}
