/*
 * Shows toasts on the application context. Every public method funnels into makeToast, which keeps
 * the most recent Toast in one static field.
 */
package com.ralvedex.business.util;

import android.widget.Toast;

import com.ralvedex.business.AppAplication;

public class ToastUtils {

    private static Toast toast;

    public static void show(int resourceId) {
        // getText keeps any styling in the resource, unlike getString.
        CharSequence charSequence = AppAplication.getAppContext().getResources().getText(resourceId);
        show(charSequence, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence charSequence, int duration) {
        // Duration must be Toast.LENGTH_SHORT or LENGTH_LONG, passed straight through to makeText.
        makeToast(charSequence, duration).show();
    }

    public static void showLong(CharSequence charSequence) {
        show(charSequence, Toast.LENGTH_LONG);
    }

    public static void showFormatted(String format, Object ... args) {
        // With no arguments the text is shown as it is, so a message with '%' is not a pattern.
        show(args.length == 0 ? format : String.format(format, args), Toast.LENGTH_SHORT);
    }

    // 取消上一个Toast，避免连续弹出时排队
    private static Toast makeToast(CharSequence text, int durationType) {
        if (toast != null)
            toast.cancel();
        // Using the application context means the static field never holds an activity.
        toast = Toast.makeText(AppAplication.getAppContext(), text, durationType);
        return toast;
    }


}
