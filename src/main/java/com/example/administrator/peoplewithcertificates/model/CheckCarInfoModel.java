/*
 * Holds one record of String fields plus a list of image groups, with no logic beyond getters and
 * setters. Every field starts as null and keeps whatever a setter or deserializer puts in; nothing
 * is validated, trimmed or parsed. The outer record and its nested image type both implement
 * Serializable, so the whole object graph, image list included, can go through Java serialization
 * together.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming a member changes that value, and bytes written before the change then fail to
 * deserialize with InvalidClassException.
 */
public class CheckCarInfoModel implements Serializable{
    /**
     * The only field in lower case. Its accessors are getVseqnid and setVseqnid, so code that
     * matches on field or accessor names has to use this exact spelling.
     */
    private String vseqnid;

    /**
     * Every value below is a String, so any numeric use needs parsing first. Integer.parseInt or
     * Double.parseDouble on a null or non-numeric value throws NumberFormatException or
     * NullPointerException.
     */
    private String CPH;
    private String CHECKRGNAME;
    private String CITYNAME;
    private String HASMFZZ;
    private String CLCD;
    private String JDRJ;
    private String GTCD;
    private String CXGD;
    private String CXKD;
    private String CXCD;
    private String MFDGHD;
    private String ZNZD;
    private String ZS;
    private String IMEI;
    private String UXX;
    private String CLASSIFY;
    private String COMPANYNAME;
    private String EMPID;
    private String PFBZ;
    private String ISINSTALLTERMINAL;
    private String REMARK;
    private String POLICENO;
    private String VEHICLETYPE;
    private String RECORDTIME;
    private String CHECKUSER;

    /**
     * Null until set, so readers must check it before iterating. The list object itself must also
     * be serializable, for example an ArrayList, for the record to serialize; its CKIMAGEBean
     * elements already are.
     */
    private List<CKIMAGEBean> CKIMAGE;

    public String getVseqnid() {
        return vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        this.vseqnid = vseqnid;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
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

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getPFBZ() {
        return PFBZ;
    }

    public void setPFBZ(String PFBZ) {
        this.PFBZ = PFBZ;
    }

    public String getUXX() {
        return UXX;
    }

    public void setUXX(String UXX) {
        this.UXX = UXX;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getZS() {
        return ZS;
    }

    public void setZS(String ZS) {
        this.ZS = ZS;
    }

    public String getZNZD() {
        return ZNZD;
    }

    public void setZNZD(String ZNZD) {
        this.ZNZD = ZNZD;
    }

    public String getMFDGHD() {
        return MFDGHD;
    }

    public void setMFDGHD(String MFDGHD) {
        this.MFDGHD = MFDGHD;
    }

    public String getCXCD() {
        return CXCD;
    }

    public void setCXCD(String CXCD) {
        this.CXCD = CXCD;
    }

    public String getCXKD() {
        return CXKD;
    }

    public void setCXKD(String CXKD) {
        this.CXKD = CXKD;
    }

    public String getCXGD() {
        return CXGD;
    }

    public void setCXGD(String CXGD) {
        this.CXGD = CXGD;
    }

    public String getGTCD() {
        return GTCD;
    }

    public void setGTCD(String GTCD) {
        this.GTCD = GTCD;
    }

    public String getJDRJ() {
        return JDRJ;
    }

    public void setJDRJ(String JDRJ) {
        this.JDRJ = JDRJ;
    }

    public String getCLCD() {
        return CLCD;
    }

    public void setCLCD(String CLCD) {
        this.CLCD = CLCD;
    }

    public String getHASMFZZ() {
        return HASMFZZ;
    }

    public void setHASMFZZ(String HASMFZZ) {
        this.HASMFZZ = HASMFZZ;
    }

    public String getISINSTALLTERMINAL() {
        return ISINSTALLTERMINAL;
    }

    public void setISINSTALLTERMINAL(String ISINSTALLTERMINAL) {
        this.ISINSTALLTERMINAL = ISINSTALLTERMINAL;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getCHECKUSER() {
        return CHECKUSER;
    }

    public void setCHECKUSER(String CHECKUSER) {
        this.CHECKUSER = CHECKUSER;
    }

    public String getPOLICENO() {
        return POLICENO;
    }

    public void setPOLICENO(String POLICENO) {
        this.POLICENO = POLICENO;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getCHECKRGNAME() {
        return CHECKRGNAME;
    }

    public void setCHECKRGNAME(String CHECKRGNAME) {
        this.CHECKRGNAME = CHECKRGNAME;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getVEHICLETYPE() {
        return VEHICLETYPE;
    }

    public void setVEHICLETYPE(String VEHICLETYPE) {
        this.VEHICLETYPE = VEHICLETYPE;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * record.
     */
    public List<CKIMAGEBean> getCKIMAGE() {
        return CKIMAGE;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here. Passing null clears the images.
     */
    public void setCKIMAGE(List<CKIMAGEBean> CKIMAGE) {
        this.CKIMAGE = CKIMAGE;
    }

    /**
     * Must stay Serializable because its instances sit inside the outer record's CKIMAGE list and
     * are written out with it. The six slots are independent, so an empty slot in the middle is
     * just a null field.
     */
    public static class CKIMAGEBean implements Serializable{
        private String IMG1;
        private String IMG2;
        private String IMG3;
        private String IMG4;
        private String IMG5;
        private String IMG6;

        /**
         * Accessors start with IMG6, but each one reads or writes only its own field, so the order
         * has no effect.
         */
        public String getIMG6() {
            return IMG6;
        }

        public void setIMG6(String IMG6) {
            this.IMG6 = IMG6;
        }

        public String getIMG1() {
            return IMG1;
        }

        public void setIMG1(String IMG1) {
            this.IMG1 = IMG1;
        }

        public String getIMG2() {
            return IMG2;
        }

        public void setIMG2(String IMG2) {
            this.IMG2 = IMG2;
        }

        public String getIMG3() {
            return IMG3;
        }

        public void setIMG3(String IMG3) {
            this.IMG3 = IMG3;
        }

        public String getIMG4() {
            return IMG4;
        }

        public void setIMG4(String IMG4) {
            this.IMG4 = IMG4;
        }

        public String getIMG5() {
            return IMG5;
        }

        public void setIMG5(String IMG5) {
            this.IMG5 = IMG5;
        }
    }
}
