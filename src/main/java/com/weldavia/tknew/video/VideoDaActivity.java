/*
 * Shows the video whose id comes in the "id" extra in a ViewPager2. It asks the server for
 * "api/video?id=…", turns the JSON array into VideoBeans with VideoPlayActivity.toVideoBeans, and
 * hands them to VideoDaAdapter on the UI thread. The pager holds whatever list the server returns,
 * so an answer with several items gives several pages.
 */
package com.weldavia.tknew.video;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.weldavia.tknew.R;
import com.weldavia.tknew.adapter.VideoDaAdapter;
import com.weldavia.tknew.bean.VideoBean;
import com.weldavia.tknew.utils.DataUtils;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 视频页面：按传入的视频id从服务器获取该视频并播放
 */
public class VideoDaActivity extends AppCompatActivity {
    private List<VideoBean> videoBeans;
    private ViewPager2 viewPager2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_da);

        // 返回键
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPager2 = findViewById(R.id.viewPager2);

        // 获取传入的视频id
        String id = getIntent().getStringExtra("id");

        // 获取该视频的json，存储到VideoBean
        DataUtils.get("api/video?id=" + id, new DataUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONArray response) {
                try {
                    videoBeans = VideoPlayActivity.toVideoBeans(response);

                    // 传递VideoBean列表给VideoDaAdapter，播放视频
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewPager2.setAdapter(new VideoDaAdapter(VideoDaActivity.this, VideoDaActivity.this, videoBeans));
                        }
                    });

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A failed request only prints the trace, and the pager is left without an
                // adapter.
                e.printStackTrace();
            }
        });
    }
}
