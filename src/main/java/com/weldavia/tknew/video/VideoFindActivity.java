/*
 * Search page. A tap on the search button trims the typed word, URL-encodes it into
 * "api/video?word=…", and turns the answer's JSON array into VideoBeans with
 * VideoPlayActivity.toVideoBeans. The result count and a VideoFindAdapter grid are then set on the
 * UI thread, and each search replaces the grid and count of the one before. Empty input only shows
 * a toast and sends no request.
 */
package com.weldavia.tknew.video;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavia.tknew.R;
import com.weldavia.tknew.adapter.VideoFindAdapter;
import com.weldavia.tknew.bean.VideoBean;
import com.weldavia.tknew.utils.DataUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 视频搜索页面：按输入的关键词向服务器查询视频，并以宫格显示结果
 */
public class VideoFindActivity extends AppCompatActivity {
    /**
     * Written by the HTTP callback and read by the runnable that callback posts; each search
     * overwrites it.
     */
    private List<VideoBean> videoBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_find);

        // 返回键
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        EditText textEdit = findViewById(R.id.text_edit);
        ImageView textClear = findViewById(R.id.text_clear);
        TextView btnVideoFind = findViewById(R.id.btn_video_find);
        TextView videoFindRes = findViewById(R.id.video_find_res);
        GridView gvVideoList = findViewById(R.id.gv_video_list);

        // 清空输入框
        textClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field is cleared; the last results and count stay on screen.
                textEdit.setText("");
            }
        });

        // 搜索按钮，按关键词获取视频
        btnVideoFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String word = textEdit.getText().toString().trim();
                // Because the word was trimmed first, input of only spaces also counts as empty.
                if (word.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入搜索内容！", Toast.LENGTH_SHORT).show();
                } else {
                    // 关键词需要编码后再拼接到地址中
                    String path;
                    try {
                        // URLEncoder turns spaces into "+" and reserved signs into %-escapes, so
                        // "a b&c" becomes "a+b%26c" and the word cannot add or split query
                        // parameters.
                        path = "api/video?word=" + URLEncoder.encode(word, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this branch is
                        // not reached in practice.
                        throw new RuntimeException(e);
                    }
                    DataUtils.get(path, new DataUtils.HttpCallback() {
                        @Override
                        public void onSuccess(JSONArray response) {
                            try {
                                videoBeans = VideoPlayActivity.toVideoBeans(response);

                                // 显示搜索结果的数量和列表
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // An empty array gives "共找到0个相关视频"; an array of three
                                        // items gives "共找到3个相关视频".
                                        videoFindRes.setText("共找到" + videoBeans.size() + "个相关视频");
                                        gvVideoList.setAdapter(new VideoFindAdapter(VideoFindActivity.this, VideoFindActivity.this, videoBeans));
                                    }
                                });

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }

                        @Override
                        public void onFailure(IOException e) {
                            // A failed request only prints the trace, so the results of the
                            // previous search stay shown.
                            e.printStackTrace();
                        }
                    });
                }
            }
        });
    }
}
