/*
 * Holds one detailed record of eleven text fields plus a list of Photo entries, each wrapping one
 * string. The accessors store and return references as given: getPHOTO hands back the same list
 * the setter received, so changes made through it show in this object. Compared with
 * ElectronicFencingNoticeItemInfo, it drops DEAL_TYPE_NAME and adds ID, DEALREMARK, VSEQNID, EMPID
 * and PHOTO.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

public class ElectronicFencingNoticeDetail {
    private String ALARMID;
    private String CPH;
    private String COMPANYNAME;
    private String ALARM_TYPE;
    private String RECORDTIME;
    private String DEAL_TYPE;
    private String CRAWLNAME;
    private String ID;
    private String DEALREMARK;
    private String VSEQNID;
    private String EMPID;
    /**
     * Null until setPHOTO is called, so callers iterating it must check for null before looping.
     */
    private List<Photo> PHOTO;

    /**
     * Photo is an inner, non-static class, so each instance is tied to an enclosing
     * ElectronicFencingNoticeDetail. Outside this class it must be created as outer.new Photo(),
     * unlike the static nested beans in EngineeringInfoModel.
     */
    public class Photo{
        /**
         * Package-private, so classes in this package can read and write it directly as well as
         * through the accessors.
         */
        String photofile;

        public String getPhotofile() {
            return photofile;
        }

        public void setPhotofile(String photofile) {
            this.photofile = photofile;
        }
    }

    public String getALARMID() {
        return ALARMID;
    }

    public void setALARMID(String ALARMID) {
        this.ALARMID = ALARMID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getALARM_TYPE() {
        return ALARM_TYPE;
    }

    public void setALARM_TYPE(String ALARM_TYPE) {
        this.ALARM_TYPE = ALARM_TYPE;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getDEAL_TYPE() {
        return DEAL_TYPE;
    }

    public void setDEAL_TYPE(String DEAL_TYPE) {
        this.DEAL_TYPE = DEAL_TYPE;
    }

    public String getCRAWLNAME() {
        return CRAWLNAME;
    }

    public void setCRAWLNAME(String CRAWLNAME) {
        this.CRAWLNAME = CRAWLNAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDEALREMARK() {
        return DEALREMARK;
    }

    public void setDEALREMARK(String DEALREMARK) {
        this.DEALREMARK = DEALREMARK;
    }

    public List<Photo> getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(List<Photo> PHOTO) {
        this.PHOTO = PHOTO;
    }
}
