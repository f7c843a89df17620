/*
 * Receives the reverse-geocode reply for one map centre and stores it on the PositionActivity
 * reached through the status listener. It fills the activity's PositionEvent with the captured
 * coordinate and the returned address, creating the event if needed, then shows the address.
 * Forward geocode results are ignored.
 */
package com.ralvedex.business.view;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ralvedex.business.bean.others.PositionEvent;

class PositionGeoCodeListener implements OnGetGeoCoderResultListener {

    final PositionMapStatusListener statusListener;
    final LatLng target;

    PositionGeoCodeListener(PositionMapStatusListener statusListener, LatLng target) {
        this.statusListener = statusListener;
        this.target = target;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        String address = result.getAddress();
        if (statusListener.activity.event == null) {
            statusListener.activity.event = new PositionEvent();
        }
        // Uses the target captured when the request was made, not a later map centre, so the
        // stored coordinate is the one that was looked up.
        statusListener.activity.event.setLatLng(target);
        statusListener.activity.event.setAddress(address);
        statusListener.activity.setAddress(address);
    }
}
