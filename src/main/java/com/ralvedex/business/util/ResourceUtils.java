/*
 * Resolves string resources through the application context held by AppAplication, so no caller
 * context is needed.
 */
package com.ralvedex.business.util;

import com.ralvedex.business.AppAplication;

/**
 * 读取字符串资源
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return AppAplication.getAppContext().getResources().getString(resId);
    }

    public static String getFormattedString(int resId, String str) {
        // The resource must hold a format pattern; "Hi %s" with "there" yields "Hi there".
        return String.format(getString(resId), str);
    }
}
