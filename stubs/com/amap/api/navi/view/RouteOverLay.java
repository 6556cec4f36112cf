// Stand-in for an outside navigation service's SDK (no real navigation): draws a planned route
// on a map as a line.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

/**
 * addToMap adds one line through the route's coordinates to the map; transparency and z-index go
 * to that line; removeFromMap takes it off.
 */
public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private final Context context;
    private Polyline polyline;
    private boolean trafficLine = true;
    private float transparency = 1f;
    private int zIndex = 0;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
        this.context = context;
    }

    /** Whether the line would be coloured by traffic; kept only, the stand-in has no traffic. */
    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    public void addToMap() {
        removeFromMap();
        PolylineOptions options = new PolylineOptions()
                .width(20)
                .color(Color.argb(255, 0, 170, 0))
                .transparency(transparency)
                .zIndex(zIndex);
        for (NaviLatLng point : path.getCoordList()) {
            options.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        polyline = map.addPolyline(options);
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /** 0 (invisible) to 1 (opaque). */
    public void setTransparency(float transparency) {
        this.transparency = transparency;
        if (polyline != null) {
            polyline.setTransparency(transparency);
        }
    }

    public float getTransparency() {
        return transparency;
    }

    public void setZindex(int zIndex) {
        this.zIndex = zIndex;
        if (polyline != null) {
            polyline.setZIndex(zIndex);
        }
    }

    public int getZindex() {
        return zIndex;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    /** The line on the map, or null when not added. */
    public Polyline getPolyline() {
        return polyline;
    }
}
