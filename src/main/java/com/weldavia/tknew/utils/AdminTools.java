package com.weldavia.tknew.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Review mode, in which the home tab hides the speed tool: a flag in the app's preferences, off
 * when unset.
 */
public class AdminTools {

    public static boolean isCheck(Activity activity) {
        // Read on every call, so a change to IS_CHECK takes effect the next time it is asked.
        return activity.getSharedPreferences("ADMIN_TOOLS", Context.MODE_PRIVATE)
                .getBoolean("IS_CHECK", false);
    }
}
