// Stand-in for an outside map service's SDK (no real map): a marker icon as the app described it.
package com.amap.api.maps.model;

/**
 * A marker icon; the stand-in map draws no icons, so it carries nothing.
 */
public final class BitmapDescriptor {
}
