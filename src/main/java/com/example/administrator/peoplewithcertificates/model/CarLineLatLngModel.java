/*
 * Holds one point as Serializable text values: SNum, a Longitude and Latitude pair, and a MapLon
 * and MapLat pair; the accessors only store and return the strings.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CarLineLatLngModel implements Serializable {
    private String SNum;
    private String Longitude;
    private String Latitude;
    /**
     * MapLon and MapLat are separate from Longitude and Latitude; setting one pair leaves the
     * other unchanged, so callers must fill whichever pair they later read.
     */
    private String MapLon;
    private String MapLat;

    public String getSNum() {
        return SNum;
    }

    public void setSNum(String SNum) {
        this.SNum = SNum;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getMapLon() {
        return MapLon;
    }

    public void setMapLon(String mapLon) {
        MapLon = mapLon;
    }

    public String getMapLat() {
        return MapLat;
    }

    public void setMapLat(String mapLat) {
        MapLat = mapLat;
    }
}
