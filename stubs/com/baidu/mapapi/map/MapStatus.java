/*
 * Stand-in for the map SDK's camera state (com.baidu.mapapi.map.MapStatus): the zoom level and the
 * centre the map shows.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final float zoom;
    public final LatLng target;

    MapStatus(float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }
}
