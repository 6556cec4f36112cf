/*
 * Holds a longitude and latitude pair as doubles, and the only constructor sets both. Longitude
 * comes first in the argument order, so swapping the arguments silently swaps the axes. No range
 * check is made.
 */
package com.example.administrator.peoplewithcertificates.model;

//坐标管理的类
public class Coordinate {
    double LONGITUDE;
    double LATITUDE;

    public Coordinate(double LONGITUDE, double LATITUDE){
        this.LONGITUDE = LONGITUDE;
        this.LATITUDE = LATITUDE;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }
}
