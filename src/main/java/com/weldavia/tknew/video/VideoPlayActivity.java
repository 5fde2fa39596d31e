/*
 * Main video feed. It wires the return, search and tip buttons, sets the ViewPager2 to scroll
 * vertically, then fetches "api/video" and shows the answer through VideoAdapter on the UI thread.
 * The callback converts the JSON with toVideoBeans, which the id page and the search page also
 * use. Taps on the top icon and on the follow text both open VideoTipActivity, and the search icon
 * opens VideoFindActivity on top of the feed.
 */
package com.weldavia.tknew.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.weldavia.tknew.R;
import com.weldavia.tknew.adapter.VideoAdapter;
import com.weldavia.tknew.bean.VideoBean;
import com.weldavia.tknew.utils.DataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频流页面：从服务器获取全部视频，用竖向滑动的ViewPager2逐个播放
 */
public class VideoPlayActivity extends AppCompatActivity {
    private List<VideoBean> videoBeans;
    private ViewPager2 viewPager2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);

        // 返回键
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 搜索按钮，跳转到视频搜索页面
        ImageView btnVideoFind = findViewById(R.id.btn_video_find);
        btnVideoFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoPlayActivity.this, VideoFindActivity.class);
                startActivity(intent);
            }
        });

        // 顶部图标和关注，跳转到提示页面
        View.OnClickListener openTip = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoPlayActivity.this, VideoTipActivity.class);
                startActivity(intent);
            }
        };
        ImageView ivVideoBtn = findViewById(R.id.iv_video_btn);
        TextView tvVideoFollow = findViewById(R.id.tv_video_follow);
        ivVideoBtn.setOnClickListener(openTip);
        tvVideoFollow.setOnClickListener(openTip);

        // 设置ViewPager2为竖向滑动
        viewPager2 = findViewById(R.id.viewPager2);
        // With vertical orientation, the next item is reached by swiping up instead of sideways.
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        // 获取视频的json，存储到VideoBean
        DataUtils.get("api/video", new DataUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONArray response) {
                try {
                    videoBeans = toVideoBeans(response);

                    // 传递VideoBean列表给VideoAdapter，播放视频
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The server's array order becomes the paging order: item 0 is the
                            // first page.
                            viewPager2.setAdapter(new VideoAdapter(VideoPlayActivity.this, VideoPlayActivity.this, videoBeans));
                        }
                    });

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 将视频的json数组转换成VideoBean列表，搜索页与视频页也用它
     */
    static List<VideoBean> toVideoBeans(JSONArray response) throws JSONException {
        List<VideoBean> videoBeans = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject jsonObject = response.getJSONObject(i);
            int id = jsonObject.getInt("id");
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            String cover = jsonObject.getString("cover");
            String logo = jsonObject.getString("logo");
            String love = jsonObject.getString("love");
            String comment = jsonObject.getString("comment");
            String save = jsonObject.getString("save");
            String share = jsonObject.getString("share");
            String label = jsonObject.getString("label");
            String url = jsonObject.getString("url");
            // The arguments follow the constructor's parameter order. Ten of them are Strings, so
            // swapping two would still compile and only show the wrong text.
            videoBeans.add(new VideoBean(id, title, content, cover, logo, love, comment, save, share, label, url));
        }
        return videoBeans;
    }
}
