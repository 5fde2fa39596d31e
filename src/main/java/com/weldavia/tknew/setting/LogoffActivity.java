/*
 * Deletes the locally stored user data once the user has ticked the consent box, then finishes the
 * app's activities; the cancel button only closes the page.
 */
package com.weldavia.tknew.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavia.tknew.databinding.ActivityLogoffBinding;

// 注销账号页面，勾选同意后清除本机保存的用户数据并退出应用
public class LogoffActivity extends AppCompatActivity {
    private ActivityLogoffBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogoffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 取消注销，关闭当前页面
        binding.dialogLogOffCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.dialogLogOffStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the tick nothing is cleared and the page stays open.
                if (!binding.dialogLogOffAgree.isChecked()) {
                    Toast.makeText(LogoffActivity.this, "请先勾选同意注销账号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 清除用户ID、首次启动标志和订单记录，下次启动重新显示协议弹窗
                getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE).edit().clear().commit();
                getSharedPreferences("ORDER_START", Context.MODE_PRIVATE).edit().clear().commit();
                // 关闭应用的全部页面
                finishAffinity();
            }
        });
    }
}
