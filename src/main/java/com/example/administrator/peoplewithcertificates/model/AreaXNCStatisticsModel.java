/*
 * Serializable record of six strings for an area statistics entry. It includes a total, a used and
 * a current volume, all kept as text.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class AreaXNCStatisticsModel implements Serializable{

    private String ID;
    private String CNAME;
    private String NATURE;
    /**
     * No code here relates TOTALVO, USEDVO and CURVO, or checks them against each other; callers
     * must parse all three before any arithmetic.
     */
    private String TOTALVO;
    private String USEDVO;
    private String CURVO;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String CNAME) {
        this.CNAME = CNAME;
    }

    public String getNATURE() {
        return NATURE;
    }

    public void setNATURE(String NATURE) {
        this.NATURE = NATURE;
    }

    public String getTOTALVO() {
        return TOTALVO;
    }

    public void setTOTALVO(String TOTALVO) {
        this.TOTALVO = TOTALVO;
    }

    public String getUSEDVO() {
        return USEDVO;
    }

    public void setUSEDVO(String USEDVO) {
        this.USEDVO = USEDVO;
    }

    public String getCURVO() {
        return CURVO;
    }

    public void setCURVO(String CURVO) {
        this.CURVO = CURVO;
    }
}
