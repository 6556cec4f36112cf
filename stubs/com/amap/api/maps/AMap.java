// Stand-in for an outside map service's SDK (no real map): the map object of a MapView. It
// draws nothing; it keeps what the app puts on it so the app's code runs and tests can read it.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the markers and lines on the map (removed ones drop out), the camera and the last camera
 * change applied.
 */
public class AMap {
    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 20f;

    /** Makes the view of a marker's info window. */
    public interface InfoWindowAdapter {
        /** The whole info window, or null to use getInfoContents inside a default frame. */
        View getInfoWindow(Marker marker);

        /** The content of the info window. */
        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private CameraUpdate lastCameraUpdate;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Applies the change at once and records it. */
    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        lastCameraUpdate = update;
    }

    /** Removes every marker and line from the map. */
    public final void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polylines.clear();
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final Projection getProjection() {
        return new Projection(cameraPosition, mapView.getWidth(), mapView.getHeight());
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Ignored: the stand-in never locates. */
    public final void setMyLocationStyle(MyLocationStyle style) {
    }

    /** Ignored: the stand-in never locates. */
    public final void setMyLocationEnabled(boolean enabled) {
    }

    private InfoWindowAdapter infoWindowAdapter;

    /** Asked for the view of a marker's info window when it shows. */
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    /** The markers still on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The lines still on the map, in the order they were added. */
    public final List<Polyline> getPolylines() {
        for (Iterator<Polyline> it = polylines.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** The marker whose info window is shown, or null. */
    public final Marker getInfoWindowMarker() {
        for (Marker marker : getMarkers()) {
            if (marker.isInfoWindowShown()) {
                return marker;
            }
        }
        return null;
    }

    /** The last camera change applied, or null. */
    public final CameraUpdate getLastCameraUpdate() {
        return lastCameraUpdate;
    }

    final void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }
}
