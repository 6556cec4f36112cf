/*
 * Serializable row of five String fields describing one vehicle entry in an area statistics list.
 * Each field is reached only through its own getter and setter.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, any change to the members alters the computed id and breaks
 * old serialized data.
 */
public class AreaCarStatisticsModel implements Serializable{

    private String VSEQNID;
    private String CPH;
    private String SVNUM;
    private String CLASSIFY;
    private String COMPANYNAME;

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getCLASSIFY() {
        return CLASSIFY;
    }

    public void setCLASSIFY(String CLASSIFY) {
        this.CLASSIFY = CLASSIFY;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }
}
