/*
 * Holds one record as ten strings, including start, end and check times kept as text, with plain
 * getters and setters. It shares CPH, TITLE, LNAME, VSEQNID and FILEID with RoutePlateItemEntity
 * and adds LINEID, the three times and SPEEND. Neither class implements Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

public class RoutePlateDetail
{
    private String CPH;
    private String TITLE;
    private String LINEID;
    private String LNAME;
    private String VSEQNID;
    /**
     * The times are strings, so nothing here checks their format or that STARTDTIME comes before
     * ENDDTIME.
     */
    private String STARTDTIME;
    private String ENDDTIME;
    private String CHECKTIME;
    /**
     * Also a String; any numeric use needs parsing first, and a non-numeric value is not rejected
     * here.
     */
    private String SPEEND;
    private String FILEID;

    public String getCPH()
    {
        return CPH;
    }

    /**
     * this. is needed in every setter because each parameter has the same name as its field.
     */
    public void setCPH(String CPH)
    {
        this.CPH = CPH;
    }

    public String getTITLE()
    {
        return TITLE;
    }

    public void setTITLE(String TITLE)
    {
        this.TITLE = TITLE;
    }

    public String getLINEID()
    {
        return LINEID;
    }

    public void setLINEID(String LINEID)
    {
        this.LINEID = LINEID;
    }

    public String getLNAME()
    {
        return LNAME;
    }

    public void setLNAME(String LNAME)
    {
        this.LNAME = LNAME;
    }

    public String getSTARTDTIME()
    {
        return STARTDTIME;
    }

    public void setSTARTDTIME(String STARTDTIME)
    {
        this.STARTDTIME = STARTDTIME;
    }

    public String getENDDTIME()
    {
        return ENDDTIME;
    }

    public void setENDDTIME(String ENDDTIME)
    {
        this.ENDDTIME = ENDDTIME;
    }

    public String getCHECKTIME()
    {
        return CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME)
    {
        this.CHECKTIME = CHECKTIME;
    }

    public String getSPEEND()
    {
        return SPEEND;
    }

    public void setSPEEND(String SPEEND)
    {
        this.SPEEND = SPEEND;
    }

    public String getFILEID()
    {
        return FILEID;
    }

    public void setFILEID(String FILEID)
    {
        this.FILEID = FILEID;
    }

    public String getVSEQNID()
    {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID)
    {
        this.VSEQNID = VSEQNID;
    }
}
