// Stand-in for the Baidu map SDK's MapStatusUpdate: the centre and/or zoom to move to (null/negative = keep).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus apply(MapStatus from) {
        return new MapStatus(target != null ? target : from.target, zoom >= 0 ? zoom : from.zoom);
    }
}
