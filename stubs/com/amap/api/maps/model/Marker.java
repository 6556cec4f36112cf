// Stand-in for an outside map service's SDK (no real map): a marker the app added to a map.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

/**
 * Keeps the position and texts the app set on the marker. Only one marker of a map shows its info
 * window at a time; showing one hides the others and asks the map's InfoWindowAdapter, if any,
 * for the window's view.
 */
public final class Marker {
    private static int nextId = 1;

    private final AMap map;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private boolean removed;
    private boolean infoWindowShown;
    private View infoWindowView;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.id = "Marker" + (nextId++);
        apply(options);
    }

    private void apply(MarkerOptions options) {
        if (options.getPosition() != null) {
            position = options.getPosition();
        }
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    /** Replaces position (when given) and texts with those of options. */
    public void setMarkerOptions(MarkerOptions options) {
        apply(options);
        if (infoWindowShown) {
            showInfoWindow();
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Ignored: the stand-in draws no icon. */
    public void setRotateAngle(float rotateAngle) {
    }

    /** Takes the marker off its map; a removed marker shows no info window. */
    public void remove() {
        removed = true;
        hideInfoWindow();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void showInfoWindow() {
        if (removed) {
            return;
        }
        for (Marker other : map.getMarkers()) {
            if (other != this) {
                other.hideInfoWindow();
            }
        }
        infoWindowShown = true;
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null) {
            infoWindowView = adapter.getInfoWindow(this);
            if (infoWindowView == null) {
                infoWindowView = adapter.getInfoContents(this);
            }
        }
    }

    /** The view the map's InfoWindowAdapter made for the shown info window, or null. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public String toString() {
        return "Marker{" + id + ", position=" + position + ", title=" + title + ", snippet=" + snippet
                + (removed ? ", removed" : "") + "}";
    }
}
