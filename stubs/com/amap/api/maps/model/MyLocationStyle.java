// Stand-in for an outside map service's SDK (no real map): how the own-location layer behaves.
package com.amap.api.maps.model;

/**
 * The own-location layer's mode. Ignored; the stand-in map does not locate.
 */
public final class MyLocationStyle {
    /** Locates once and centres the map there. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
