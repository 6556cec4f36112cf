/*
 * Carries three string values as a Serializable holder. Every setter stores the given value as is,
 * null included, and every getter returns it unchanged.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class PlateNumberModel implements Serializable
{
    private String VEHICLEID;
    private String SVNUM;
    private String DRIVERS;

    public String getVEHICLEID()
    {
        return VEHICLEID;
    }

    /**
     * this. is needed in each setter because each parameter shares its field's name.
     */
    public void setVEHICLEID(String VEHICLEID)
    {
        this.VEHICLEID = VEHICLEID;
    }

    public String getSVNUM()
    {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM)
    {
        this.SVNUM = SVNUM;
    }

    public String getDRIVERS()
    {
        return DRIVERS;
    }

    public void setDRIVERS(String DRIVERS)
    {
        this.DRIVERS = DRIVERS;
    }
}
