// Stand-in for an outside map service's SDK (no real map): a line the app added to a map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the line's points and style as the app set them.
 */
public final class Polyline {
    private static int nextId = 1;

    private final String id;
    private final List<LatLng> points;
    private float width;
    private int color;
    private float transparency;
    private float zIndex;
    private boolean visible = true;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.id = "Polyline" + (nextId++);
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.transparency = options.getTransparency();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> newPoints) {
        points.clear();
        points.addAll(newPoints);
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** 0 (invisible) to 1 (opaque). */
    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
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
