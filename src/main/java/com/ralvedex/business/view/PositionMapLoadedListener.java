/*
 * Centres the Baidu map on PositionActivity's stored coordinate once the map has loaded. The
 * hasLocated flag limits this to the first load callback.
 */
package com.ralvedex.business.view;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

class PositionMapLoadedListener implements BaiduMap.OnMapLoadedCallback {
    final PositionActivity activity;


    PositionMapLoadedListener(PositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        if (!activity.hasLocated) {

            // If isValidCoordinate fails, the map keeps its default view. hasLocated is still set,
            // so later load callbacks do nothing either way.
            if (activity.intent.isValidCoordinate(activity.latitude, activity.longitude)) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(activity.latitude, activity.longitude));
                // Sets zoom 15 first, then animates the move to the stored centre.
                activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).build()));
                activity.baiduMap.animateMapStatus(mapStatusUpdate);
            }
            activity.hasLocated = true;
        }
    }
}
