/*
 * Holds one coordinate pair as two unparsed strings with plain accessors. It has the same shape as
 * ProjectLineEntity.LinesBean but is a separate type.
 */
package com.example.administrator.peoplewithcertificates.model;

public class RouteLine {

    private String LONGITUDE;
    private String LATITUDE;

    public String getLONGITUDE()
    {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE)
    {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE()
    {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE)
    {
        this.LATITUDE = LATITUDE;
    }
}
