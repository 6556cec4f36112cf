// Stand-in for an outside map service's SDK (no real map): makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Camera changes to pass to AMap.moveCamera.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(CameraUpdate.Type.ZOOM_TO, null, zoom);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(CameraUpdate.Type.ZOOM_BY, null, amount);
    }

    /** Moves the centre and keeps the zoom. */
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(CameraUpdate.Type.CHANGE_LATLNG, latLng, 0f);
    }

    /** Moves the centre and keeps the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(CameraUpdate.Type.CHANGE_LATLNG, latLng, 0f);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(CameraUpdate.Type.NEW_LATLNG_ZOOM, latLng, zoom);
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate(CameraUpdate.Type.CHANGE_TILT, null, tilt);
    }
}
