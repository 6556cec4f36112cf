/*
 * Computes the great-circle distance in meters between two latitude/longitude points given in
 * degrees.
 */
package com.example.administrator.peoplewithcertificates.utils;

public class LocationUtils {
    /**
     * 地球平均半径，米
     */
    private static final double EARTH_RADIUS = 6371000;

    /**
     * 两点间球面距离（haversine），单位米
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = Math.sin((radLat2 - radLat1) / 2);
        double b = Math.sin(Math.toRadians(lng2 - lng1) / 2);
        double h = a * a + Math.cos(radLat1) * Math.cos(radLat2) * b * b;
        // Clamping at 1 keeps asin defined when rounding pushes sqrt(h) past 1 near antipodal
        // points. Example: one degree of latitude along a meridian gives h = sin²(0.5°), so the
        // result is 6371000·π/180 ≈ 111195 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
