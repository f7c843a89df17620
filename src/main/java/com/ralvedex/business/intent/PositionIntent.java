/*
 * Reads lat and lng extras from an activity's intent, each falling back to -1 when absent.
 */
package com.ralvedex.business.intent;

import android.app.Activity;
import android.content.Intent;

/**
 * 经纬度参数的封装
 */
public class PositionIntent extends Intent {

    public double getLat(Activity activity) {
        return activity.getIntent().getDoubleExtra("lat", -1);
    }

    /**
     * Checks lat alone against -1 and Double.MIN_VALUE; e.g. (-1, 120) gives false and (30.5, -1)
     * gives true.
     */
    public boolean isValidCoordinate(double lat, double lng) {
        return lat != Double.MIN_VALUE && lat != -1;
    }

    public double getLng(Activity activity) {
        return activity.getIntent().getDoubleExtra("lng", -1);
    }
}
