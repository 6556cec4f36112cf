/*
 * Holds four string values, LINEID, FILEID, LINENAME and LINETYPE, with pass-through accessors and
 * Serializable support, so Java serialization can write an instance as a whole.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CarLineNameModel implements Serializable {
    private String LINEID;
    private String FILEID;
    private String LINENAME;

    /**
     * LINETYPE is a free-form string; no set of allowed values is enforced here.
     */
    private String LINETYPE;

    public String getLINENAME() {
        return LINENAME;
    }

    public void setLINENAME(String LINENAME) {
        this.LINENAME = LINENAME;
    }

    public String getLINEID() {
        return LINEID;
    }

    public void setLINEID(String LINEID) {
        this.LINEID = LINEID;
    }

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getLINETYPE() {
        return LINETYPE;
    }

    public void setLINETYPE(String LINETYPE) {
        this.LINETYPE = LINETYPE;
    }
}
