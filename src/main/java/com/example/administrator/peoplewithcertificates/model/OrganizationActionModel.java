/*
 * Holds one record of four strings, ID, TITLE, COMPANYNAME and EDITTIME, with getter/setter pairs
 * and no logic; it implements Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class OrganizationActionModel implements Serializable {

    /**
     * ID : 6
     * COMPANYNAME :
     * EDITTIME : 2018-07-04 14:49
     */

    private String ID;
    private String TITLE;
    private String COMPANYNAME;
    /**
     * Kept as text in whatever form is set; the sample in the block above is only an example.
     */
    private String EDITTIME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getEDITTIME() {
        return EDITTIME;
    }

    public void setEDITTIME(String EDITTIME) {
        this.EDITTIME = EDITTIME;
    }
}
