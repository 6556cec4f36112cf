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
 * addToMap adds one line through the route's coordinates to the map; removeFromMap takes it off.
 * Traffic colouring, transparency and z-index are ignored.
 */
public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private Polyline polyline;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setTrafficLine(boolean enabled) {
    }

    public void addToMap() {
        removeFromMap();
        PolylineOptions options = new PolylineOptions().color(Color.argb(255, 0, 170, 0));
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

    public void setTransparency(float transparency) {
    }

    public void setZindex(int zIndex) {
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }
}
