/*
 * Shows the privacy page from the app's server in a WebView, with a back button that finishes the
 * activity.
 */
package com.weldavia.tknew.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavia.tknew.databinding.ActivityPrivacyBinding;
import com.weldavia.tknew.utils.DataUtils;

// 隐私政策页面，显示服务器上的隐私政策网页
public class PrivacyActivity extends AppCompatActivity {
    private ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 返回按钮，关闭当前页面
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 在WebView中打开隐私政策
        WebView webView = binding.wvPrivacy;
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page name is appended directly, so server() must end with a slash, as its default
        // does.
        webView.loadUrl(DataUtils.server() + "privacy.html");
    }
}
