// Stand-in for an outside map service's SDK (no real map): which map controls are shown.
package com.amap.api.maps;

/**
 * Takes the control flags and ignores them: the stand-in map draws no controls.
 */
public final class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }
}
