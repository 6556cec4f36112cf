/*
 * Holds five strings for one record, the same five names as in RoutePlateDetail, with plain
 * accessors. The two are separate types with no shared parent, so turning one into the other means
 * copying each field by hand. A field never set reads back as null.
 */
package com.example.administrator.peoplewithcertificates.model;

/**
 * 车辆检查
 */
public class RoutePlateItemEntity
{
    private String LNAME;
    private String CPH;
    private String VSEQNID;
    private String FILEID;
    private String TITLE;

    public String getCPH()
    {
        return CPH;
    }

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


    public String getLNAME()
    {
        return LNAME;
    }

    public void setLNAME(String LNAME)
    {
        this.LNAME = LNAME;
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
        // this. is needed because the parameter shadows the field of the same name.
        this.VSEQNID = VSEQNID;
    }
}
