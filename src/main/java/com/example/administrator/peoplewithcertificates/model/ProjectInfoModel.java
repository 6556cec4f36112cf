/*
 * Holds three string fields, TITLE, FILEID and PID, as a Serializable holder with no logic. The
 * getters and setters only read and replace each field.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ProjectInfoModel implements Serializable
{
    private String TITLE;
    private String FILEID;
    private String PID;

    public String getFILEID()
    {
        return FILEID;
    }

    /**
     * this. is needed because each parameter shadows the field of the same name.
     */
    public void setFILEID(String FILEID)
    {
        this.FILEID = FILEID;
    }

    public String getTITLE()
    {
        return TITLE;
    }

    public void setTITLE(String TITLE)
    {
        this.TITLE = TITLE;
    }

    public String getPID()
    {
        return PID;
    }

    public void setPID(String PID)
    {
        this.PID = PID;
    }
}
