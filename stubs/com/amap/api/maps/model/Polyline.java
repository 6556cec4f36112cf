// Stand-in for an outside map service's SDK (no real map): a line the app added to a map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the line's points and colour as the app set them.
 */
public final class Polyline {
    private static int nextId = 1;

    private final String id;
    private final List<LatLng> points;
    private final int color;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.id = "Polyline" + (nextId++);
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Takes the line off its map. */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return "Polyline{" + id + ", " + points.size() + " points, color=#" + Integer.toHexString(color)
                + (removed ? ", removed" : "") + "}";
    }
}
