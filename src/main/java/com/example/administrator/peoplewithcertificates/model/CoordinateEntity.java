/*
 * Keeps one sample of time, longitude, latitude and velocity, all as Strings that start as null.
 * Unlike Coordinate, it holds no doubles and has no constructor, so callers must parse the values
 * themselves.
 */
package com.example.administrator.peoplewithcertificates.model;

public class CoordinateEntity {

    private String Time;
    private String Lng;
    private String Lat;
    private String Velocity;

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getVelocity() {
        return Velocity;
    }

    public void setVelocity(String Velocity) {
        this.Velocity = Velocity;
    }
}
