// Stand-in for an outside map service's SDK (no real map): converts between screen pixels and
// coordinates.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A Web-Mercator projection around the map's current camera: the camera target is at the centre
 * of the map view, and the world is 256 * 2^zoom pixels wide. Tilt and bearing are ignored. A map
 * view that has not been laid out (size 0) puts the target at pixel (0, 0).
 */
public final class Projection {
    private static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double world = worldSize();
        double x = worldX(camera.target.longitude, world) + (point.x - width / 2.0);
        double y = worldY(camera.target.latitude, world) + (point.y - height / 2.0);
        double lng = x / world * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    private double worldSize() {
        return 256.0 * Math.pow(2.0, camera.zoom);
    }

    private static double worldX(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    private static double worldY(double latitude, double world) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }
}
