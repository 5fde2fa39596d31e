/*
 * On each launch, reads FIRST_START from NB_FIRST_START to choose between the agreement dialog and
 * the main screen. Agreeing stores the flag and a new user ID, then opens MainActivity. Refusing
 * finishes the activity without writing anything, so the dialog comes back on the next launch.
 */
package com.weldavia.tknew.splash;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weldavia.tknew.MainActivity;
import com.weldavia.tknew.databinding.ActivitySplashBinding;
import com.weldavia.tknew.databinding.AgreementDialogBinding;

import java.util.UUID;

// 启动页，首次启动时要求用户同意用户协议和隐私政策
public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    // 首次启动的标志和用户ID都保存在这里，BaseApplication和会员页面也读取它
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        // 取出数据，未同意过协议时为true
        boolean isFirst = preferences.getBoolean("FIRST_START", true);
        if (isFirst) {
            showAgreementDialog();
        } else {
            // 已同意过协议，直接进入主页面
            startMain();
        }
    }

    // 显示协议弹窗，用户必须选择同意或不同意
    private void showAgreementDialog() {
        AgreementDialogBinding dialogBinding = AgreementDialogBinding.inflate(getLayoutInflater());
        // setCancelable(false) stops the back key and outside touches from dismissing it, so it
        // ends only through its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .create();

        // 同意：记录已同意并生成本机的用户ID，然后进入主页面
        dialogBinding.daAgreemmentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("FIRST_START", false);
                // 用户ID取随机UUID的前8位
                editor.putString("USER_NAME", UUID.randomUUID().toString().substring(0, 8));
                // commit() writes before MainActivity starts; BaseApplication only reads
                // FIRST_START at the next process start.
                editor.commit();
                dialog.dismiss();
                startMain();
            }
        });

        // 不同意：关闭启动页，退出应用
        dialogBinding.daAgreemmentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Nothing was written, so FIRST_START still reads true next time.
                finish();
            }
        });

        dialog.show();
    }

    // 进入主页面并关闭启动页
    private void startMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
