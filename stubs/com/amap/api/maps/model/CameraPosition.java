// Stand-in for an outside map service's SDK (no real map): where the map camera looks.
package com.amap.api.maps.model;

import java.util.Locale;

/**
 * Centre, zoom level, tilt and bearing (degrees) of the camera.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "CameraPosition{target=%s, zoom=%.2f, tilt=%.1f, bearing=%.1f}",
                target, zoom, tilt, bearing);
    }
}
