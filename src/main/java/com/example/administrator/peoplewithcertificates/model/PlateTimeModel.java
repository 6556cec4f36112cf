/*
 * Holds a start and an end time as plain strings. Nothing here parses them or checks that the end
 * comes after the start.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class PlateTimeModel implements Serializable
{
    private String STARTTIME;
    private String ENDTIME;

    public String getSTARTTIME()
    {
        return STARTTIME;
    }

    public void setSTARTTIME(String STARTTIME)
    {
        this.STARTTIME = STARTTIME;
    }

    public String getENDTIME()
    {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME)
    {
        this.ENDTIME = ENDTIME;
    }
}
