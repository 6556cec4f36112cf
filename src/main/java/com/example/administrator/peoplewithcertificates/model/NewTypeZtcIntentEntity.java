/*
 * Holds three strings with getter/setter pairs and no logic; it does not implement Serializable,
 * unlike most classes in this package.
 */
package com.example.administrator.peoplewithcertificates.model;

//渣土车意向登记
public class NewTypeZtcIntentEntity {
    private String Cph;
    private String SVNum;
    private String Vseqnid;

    public String getVseqnid() {
        return Vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        Vseqnid = vseqnid;
    }

    public String getCph() {
        return Cph;
    }

    public void setCph(String cph) {
        Cph = cph;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }
}
