// Stand-in for an outside navigation service's SDK (no real navigation): a planned route.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A route: the coordinates it runs through and a short description. The stand-in navigator makes
 * routes of straight segments start -> way points -> end.
 */
public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final String labels;

    public AMapNaviPath(NaviLatLng startPoint, List<NaviLatLng> wayPoints, NaviLatLng endPoint, String labels) {
        this.labels = labels;
        List<NaviLatLng> coords = new ArrayList<>();
        coords.add(startPoint);
        coords.addAll(wayPoints);
        coords.add(endPoint);
        this.coordList = Collections.unmodifiableList(coords);
    }

    /** Every coordinate of the route in driving order (start, way points, end). */
    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    /** A short description of the route. */
    public String getLabels() {
        return labels;
    }
}
