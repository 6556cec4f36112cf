/*
 * Describes one route by start and end text, a line name, a list of LocalEntity points and a map
 * coordinate pair held as doubles. All values pass in and out through plain accessors.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouteDetail implements Serializable
{
    /**
     * These four fields have package access; only the two coordinates are private.
     */
    String STARTLOCATION;
    String ENDLOCATION;
    String ROADLINENAME;
    /**
     * Declared as the concrete ArrayList type, so setPOINTCOLLECTION takes only an ArrayList; the
     * list is held by reference, not copied.
     */
    ArrayList<LocalEntity> POINTCOLLECTION;
    /**
     * Unlike the string coordinates in other models, these are doubles and default to 0.0. An
     * unset position cannot be told apart from a real value of 0.0.
     */
    private double MAP_LONGITUDE;
    private double MAP_LATITUDE;

    public double getMAP_LONGITUDE() {
        return MAP_LONGITUDE;
    }

    public void setMAP_LONGITUDE(double MAP_LONGITUDE) {
        this.MAP_LONGITUDE = MAP_LONGITUDE;
    }

    public double getMAP_LATITUDE() {
        return MAP_LATITUDE;
    }

    public void setMAP_LATITUDE(double MAP_LATITUDE) {
        this.MAP_LATITUDE = MAP_LATITUDE;
    }

    public ArrayList<LocalEntity> getPOINTCOLLECTION()
    {
        return POINTCOLLECTION;
    }

    public void setPOINTCOLLECTION(ArrayList<LocalEntity> POINTCOLLECTION)
    {
        this.POINTCOLLECTION = POINTCOLLECTION;
    }

    public String getENDLOCATION()
    {
        return ENDLOCATION;
    }

    public void setENDLOCATION(String ENDLOCATION)
    {
        this.ENDLOCATION = ENDLOCATION;
    }

    public String getSTARTLOCATION()
    {
        return STARTLOCATION;
    }

    public void setSTARTLOCATION(String STARTLOCATION)
    {
        this.STARTLOCATION = STARTLOCATION;
    }

    public String getROADLINENAME()
    {
        return ROADLINENAME;
    }

    public void setROADLINENAME(String ROADLINENAME)
    {
        this.ROADLINENAME = ROADLINENAME;
    }
}
