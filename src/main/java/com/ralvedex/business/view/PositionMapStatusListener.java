/*
 * Reverse-geocodes the map centre each time a map move finishes. It creates the activity's
 * GeoCoder on first use, clears the shown address, and registers a new PositionGeoCodeListener
 * bound to this centre. It then sends the request, and the reply arrives in that listener.
 */
package com.ralvedex.business.view;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

class PositionMapStatusListener implements BaiduMap.OnMapStatusChangeListener {

    final PositionActivity activity;

    PositionMapStatusListener(PositionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng target = mapStatus.target;
        if (activity.geoCoder == null) {
            activity.geoCoder = GeoCoder.newInstance();
        }
        // Cleared before the request, so the old address is not shown for the new centre while the
        // reply is pending.
        activity.setAddress("");
        activity.geoCoder.setOnGetGeoCodeResultListener(new PositionGeoCodeListener(this, target));
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(target);
        activity.geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }
}
