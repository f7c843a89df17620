/*
 * Wraps android.util.Log so every call is skipped while the public enabled flag is false.
 */
package com.ralvedex.business.util;

import android.util.Log;

/**
 * 程序运行过程中的调试日志封装
 */
public class DebugLog {

    /**
     * Public and mutable, so any caller can switch all logging in this class off at runtime.
     */
    public static boolean enabled = true;

    /**
     * Logs at error level under a fixed tag rather than a caller-supplied one.
     */
    public static void logError(String message) {
        if (enabled) {
            Log.e("BusinessDebug", message);
        }
    }

    public static void logDebug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void logTagged(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

}
