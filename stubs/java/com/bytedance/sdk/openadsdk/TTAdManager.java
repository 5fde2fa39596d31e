// Stand-in for the Pangle ad SDK's TTAdManager, which no registry serves here; the one
// implementation, from TTAdSdk.getAdManager(), asks for no permission.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    void requestPermissionIfNecessary(Context context);
}
