/*
 * Stand-in for the map SDK's map controller (com.baidu.mapapi.map.BaiduMap): keeps the map status
 * and applies updates within the zoom bounds 4 to 21.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;

    private MapStatus mStatus = new MapStatus(12f, new LatLng(0, 0));

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mStatus = update.applyTo(mStatus, MIN_ZOOM, MAX_ZOOM);
    }
}
