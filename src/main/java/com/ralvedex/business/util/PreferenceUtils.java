/*
 * Static string and boolean accessors over one private SharedPreferences file named by prefName.
 * The plain getters delegate to the OrDefault variants with null or false as the fallback. Each
 * put writes one key and commits it at once.
 */
package com.ralvedex.business.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * Public and mutable: changing it sends every later read and write to a different preferences
     * file, and values stored earlier stay in the old file.
     */
    public static String prefName = "com.ralvedex.goplay";

    public static String getString(Context context, String key) {
        return getStringOrDefault(context, key, null);
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        // commit writes on the calling thread and returns false if the write failed.
        return edit.commit();
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Returns defaultValue when the key is missing; a key stored under another type makes
        // getString throw ClassCastException.
        return sp.getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBooleanOrDefault(context, key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Returns defaultValue, or false through getBoolean, when the key is absent.
        return sp.getBoolean(key, defaultValue);
    }
}
