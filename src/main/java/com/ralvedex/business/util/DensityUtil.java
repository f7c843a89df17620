package com.ralvedex.business.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels by the display's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
