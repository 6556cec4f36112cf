// Stand-in for an outside map service's SDK (no real map): settings a MapView starts with.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * The camera a new map starts at; each setter returns this.
 */
public final class AMapOptions {
    private CameraPosition camera;

    public AMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    /** The starting camera, or null for the map's default. */
    public CameraPosition getCamera() {
        return camera;
    }
}
