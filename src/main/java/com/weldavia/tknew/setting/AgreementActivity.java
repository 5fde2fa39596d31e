/*
 * Shows the agreement page from the app's server in a WebView, with a back button that finishes
 * the activity.
 */
package com.weldavia.tknew.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavia.tknew.databinding.ActivityAgreementBinding;
import com.weldavia.tknew.utils.DataUtils;

// 用户协议页面，显示服务器上的协议网页
public class AgreementActivity extends AppCompatActivity {
    private ActivityAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 返回按钮，关闭当前页面
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 在WebView中打开用户协议
        WebView webView = binding.wvAgreement;
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page name is appended directly, so server() must end with a slash, as its default
        // does.
        webView.loadUrl(DataUtils.server() + "agreement.html");
    }
}
