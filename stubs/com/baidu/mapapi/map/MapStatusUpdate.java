/*
 * Stand-in for the map SDK's camera change (com.baidu.mapapi.map.MapStatusUpdate): a zoom step or
 * a new centre, applied to a map status.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final float mZoomBy;
    private final LatLng mTarget;

    MapStatusUpdate(float zoomBy, LatLng target) {
        mZoomBy = zoomBy;
        mTarget = target;
    }

    MapStatus applyTo(MapStatus status, float min, float max) {
        float zoom = Math.max(min, Math.min(max, status.zoom + mZoomBy));
        return new MapStatus(zoom, mTarget != null ? mTarget : status.target);
    }
}
