// Stand-in for an outside map service's SDK (no real map): one change of the map camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * What a camera change does, as made by CameraUpdateFactory; AMap keeps every one applied.
 */
public final class CameraUpdate {

    public enum Type { ZOOM_TO, ZOOM_BY, CHANGE_LATLNG, NEW_LATLNG_ZOOM, CHANGE_TILT }

    private final Type type;
    private final LatLng target;
    private final float value;

    CameraUpdate(Type type, LatLng target, float value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    /** The new centre, for CHANGE_LATLNG and NEW_LATLNG_ZOOM; else null. */
    public LatLng getTarget() {
        return target;
    }

    /** The camera after this change is applied to from. */
    CameraPosition applyTo(CameraPosition from) {
        switch (type) {
            case ZOOM_TO:
                return new CameraPosition(from.target, clampZoom(value), from.tilt, from.bearing);
            case ZOOM_BY:
                return new CameraPosition(from.target, clampZoom(from.zoom + value), from.tilt, from.bearing);
            case CHANGE_LATLNG:
                return new CameraPosition(target, from.zoom, from.tilt, from.bearing);
            case NEW_LATLNG_ZOOM:
                return new CameraPosition(target, clampZoom(value), from.tilt, from.bearing);
            case CHANGE_TILT:
                return new CameraPosition(from.target, from.zoom, Math.max(0f, Math.min(60f, value)), from.bearing);
            default:
                return from;
        }
    }

    static float clampZoom(float zoom) {
        return Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, zoom));
    }

    @Override
    public String toString() {
        return "CameraUpdate{" + type + (target != null ? ", target=" + target : "") + ", value=" + value + "}";
    }
}
