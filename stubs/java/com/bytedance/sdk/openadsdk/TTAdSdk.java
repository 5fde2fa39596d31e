// Stand-in for the Pangle ad SDK's TTAdSdk, which no registry serves here; it shows no ads and
// only keeps the config it was given, so that start() can report whether init() ran.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    /** Told once by start() whether the SDK can be used. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;

    // A manager that does nothing is usable whether or not init() ran.
    private static final TTAdManager MANAGER = context -> { };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Calls back at once on the caller's thread: success after init() with a config, fail otherwise. */
    public static void start(Callback callback) {
        if (callback == null) {
            return;
        }
        if (config != null) {
            callback.success();
        } else {
            callback.fail(4000, "TTAdSdk.init has not been given a config");
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
