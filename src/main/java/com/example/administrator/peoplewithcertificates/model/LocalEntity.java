package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * One route point sent to the server as JSON, named like LineInfoEntity.LocationPointInfo:
 * {"Latitude":..,"Longitude":..}. Serializable because RouteDetail holds a list of it.
 */
public class LocalEntity implements Serializable {
    private double Latitude;
    private double Longitude;

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
