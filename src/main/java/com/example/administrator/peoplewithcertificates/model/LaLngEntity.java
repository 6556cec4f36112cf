package com.example.administrator.peoplewithcertificates.model;

import com.amap.api.maps.model.LatLng;

/**
 * One map point of a line to draw.
 */
public class LaLngEntity {
    private LatLng latLng;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
