/*
 * Holds one row of eight Serializable string fields plus a boolean isCheck. The flag starts false
 * and changes only through setCheck. Every other field is a plain value with no checks, and a
 * field never set reads back as null.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * 线路查询数据实体类
 */

public class RouteItenEntity implements Serializable
{
    /**
     * COUNTY and COUNTYNAME are separate fields; setting one does not change the other, so nothing
     * keeps them consistent.
     */
    private String COUNTY;
    private String COUNTYNAME;
    private String ROADLINENAME;//路段名称
    private String ID;//路段ID
    private String UPDATETIME;//路段更新时间
    private String LINENAME;
    private String PID;
    /**
     * Stored independently of PID; setting PID neither fills nor updates it.
     */
    private String PIDStr;

    public String getPID()
    {
        return PID;
    }

    public void setPID(String PID)
    {
        this.PID = PID;
    }

    public String getPIDStr()
    {
        return PIDStr;
    }

    public void setPIDStr(String PIDStr)
    {
        this.PIDStr = PIDStr;
    }

    /**
     * Declared between the accessors, but it is still set when the object is constructed, like any
     * field. The explicit false is the same as the default. Its setter is setCheck, without the is
     * prefix.
     */
    private boolean isCheck = false;

    public boolean isCheck()
    {
        return isCheck;
    }

    public void setCheck(boolean check)
    {
        isCheck = check;
    }

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getLINENAME()
    {
        return LINENAME;
    }

    public void setLINENAME(String LINENAME)
    {
        this.LINENAME = LINENAME;
    }

    public String getUPDATETIME()
    {
        return UPDATETIME;
    }

    public void setUPDATETIME(String UPDATETIME)
    {
        this.UPDATETIME = UPDATETIME;
    }

    public String getROADLINENAME()
    {
        return ROADLINENAME;
    }

    public void setROADLINENAME(String ROADLINENAME)
    {
        this.ROADLINENAME = ROADLINENAME;
    }

    public String getCOUNTY()
    {
        return COUNTY;
    }

    public void setCOUNTY(String COUNTY)
    {
        this.COUNTY = COUNTY;
    }

    public String getCOUNTYNAME()
    {
        return COUNTYNAME;
    }

    public void setCOUNTYNAME(String COUNTYNAME)
    {
        this.COUNTYNAME = COUNTYNAME;
    }

}
