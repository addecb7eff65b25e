/*
 * Stand-in for the map SDK's MapView (com.baidu.mapapi.map.MapView): a plain view that draws no
 * tiles and holds the map whose zoom level and centre it keeps.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap mMap = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }
}
