/*
 * Loads the address passed in the conUrl extra into a WebView; MineFragment starts it with the
 * server address plus a string resource. A back button finishes it.
 */
package com.weldavia.tknew.toolshow;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavia.tknew.databinding.ActivityToolShowBinding;

// 工具教程页面，显示海报传来的网页
public class ToolShowActivity extends AppCompatActivity {
    private ActivityToolShowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityToolShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 返回按钮，关闭当前页面
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取海报传递的网页地址
        String conUrl = getIntent().getStringExtra("conUrl");

        // 在WebView中打开网页，页面内的链接也留在WebView中打开
        WebView webView = binding.wvJiaocheng;
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(conUrl);
    }
}
