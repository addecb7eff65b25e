/*
 * Stand-in for the map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map): builds the zoom steps
 * and centre changes that BaiduMap applies.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(1f, null);
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(-1f, null);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(0f, target);
    }
}
