// Stand-in for an outside map service's SDK (no real map): a marker the app added to a map.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

/**
 * Keeps everything the app set on the marker. Only one marker of a map shows its info window at
 * a time; showing one hides the others. When the map has an InfoWindowAdapter, showing the info
 * window asks it for the window's view (see getInfoWindowView).
 */
public final class Marker {
    private static int nextId = 1;

    private final AMap map;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean draggable;
    private float rotateAngle;
    private boolean visible = true;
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
        icon = options.getIcon();
        draggable = options.isDraggable();
    }

    public String getId() {
        return id;
    }

    /** Replaces position (when given), texts, icon and drag flag with those of options. */
    public void setMarkerOptions(MarkerOptions options) {
        apply(options);
        if (infoWindowShown) {
            showInfoWindow();
        }
    }

    /** The marker's current settings as options. */
    public MarkerOptions getOptions() {
        return new MarkerOptions().position(position).title(title).snippet(snippet).icon(icon).draggable(draggable);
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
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
        infoWindowView = null;
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null) {
            infoWindowView = adapter.getInfoWindow(this);
            if (infoWindowView == null) {
                infoWindowView = adapter.getInfoContents(this);
            }
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        infoWindowView = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** The view the map's InfoWindowAdapter made for the shown info window, or null. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    @Override
    public String toString() {
        return "Marker{" + id + ", position=" + position + ", title=" + title + ", snippet=" + snippet
                + (removed ? ", removed" : "") + "}";
    }
}
