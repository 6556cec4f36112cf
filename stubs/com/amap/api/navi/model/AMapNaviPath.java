// Stand-in for an outside navigation service's SDK (no real navigation): a planned route.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A route: its start, way points and end, and the coordinates it runs through. The stand-in
 * navigator makes routes of straight segments start -> way points -> end.
 */
public class AMapNaviPath {
    private final NaviLatLng startPoint;
    private final NaviLatLng endPoint;
    private final List<NaviLatLng> wayPoints;
    private final List<NaviLatLng> coordList;
    private final int strategy;
    private final String labels;

    public AMapNaviPath(NaviLatLng startPoint, List<NaviLatLng> wayPoints, NaviLatLng endPoint,
                        int strategy, String labels) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.wayPoints = wayPoints == null ? new ArrayList<NaviLatLng>() : new ArrayList<>(wayPoints);
        this.strategy = strategy;
        this.labels = labels;
        List<NaviLatLng> coords = new ArrayList<>();
        coords.add(startPoint);
        coords.addAll(this.wayPoints);
        coords.add(endPoint);
        this.coordList = Collections.unmodifiableList(coords);
    }

    /** Every coordinate of the route in driving order (start, way points, end). */
    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public NaviLatLng getStartPoint() {
        return startPoint;
    }

    public NaviLatLng getEndPoint() {
        return endPoint;
    }

    public List<NaviLatLng> getWayPoint() {
        return wayPoints;
    }

    public int getStrategy() {
        return strategy;
    }

    /** A short description of the route. */
    public String getLabels() {
        return labels;
    }

    /** Length of the route in metres (great-circle distance along its segments). */
    public int getAllLength() {
        double metres = 0;
        for (int i = 1; i < coordList.size(); i++) {
            metres += distance(coordList.get(i - 1), coordList.get(i));
        }
        return (int) Math.round(metres);
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double r = 6371000.0;
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
