// Stand-in for an outside map service's SDK (no real map): how the own-location layer behaves.
package com.amap.api.maps.model;

/**
 * The own-location layer's mode. Kept only; the stand-in map does not locate.
 */
public final class MyLocationStyle {
    /** Shows the location without moving the map. */
    public static final int LOCATION_TYPE_SHOW = 0;
    /** Locates once and centres the map there. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Keeps locating and keeps the map centred on the location. */
    public static final int LOCATION_TYPE_FOLLOW = 2;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
