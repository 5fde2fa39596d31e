/*
 * Sets up the process-wide application state. attachBaseContext stores a static context and reads
 * a first-start flag from private preferences. onCreate then loads a native library,
 * pre-initialises analytics, and runs full analytics and ad setup only when that flag is false.
 * Because attachBaseContext runs before onCreate, the flag is read before it is checked.
 */
package com.weldavia.tknew;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class BaseApplication extends Application {
    /**
     * Set in attachBaseContext, so getAppContext returns null if it is called before then.
     */
    private static Context context;
    SharedPreferences preferences;
    private boolean isFirst;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        context = this;
        preferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        // A missing key yields true, so a fresh install skips the full initialisation in onCreate.
        isFirst = preferences.getBoolean("FIRST_START", true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 加载移动安全联盟的so库
        System.loadLibrary("msaoaidsec");
        // 在这里调用预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "takbd01");
        // 首次启动（isFirst默认true）时不进行后续初始化
        if (!isFirst) {
            // This runs only once FIRST_START has been stored as false.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "takbd01", UMConfigure.DEVICE_TYPE_PHONE, "");
            // 页面数据自动采集
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            //广告
            //配置广告信息
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId("YOUR_TTAD_APP_ID") // 设置appid
                    .appName("Tak助手") // 设置app名称
                    .debug(false) // 设置是否为调试模式
                    .build();
            // 初始化广告
            TTAdSdk.init(this, config);
            // start is called after init. Both its callbacks take no action.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                }
                @Override
                public void fail(int code, String msg) {
                }
            });
        }
    }

    public static Context getAppContext(){
        return context;
    }

}
