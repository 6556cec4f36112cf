/*
 * Holds a remark, a time string, a user name, a STATUS code and a list of photo entries, each
 * entry wrapping one file string. Apart from plain accessors, getCompanyName turns the STATUS code
 * into a fixed office name.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

public class DisposeContentEntity{

    private String reamrk;
    private String dealtime;
    private String username;
    private String STATUS;

    private List<PhotoBean> photo;

    public String getReamrk() {
        return reamrk;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    /**
     * Maps STATUS "1" to "4" to four fixed office names; for example, "3" gives the public
     * security bureau label. Any other code returns the empty string set first. STATUS must be
     * non-null, because a switch on a null String throws NullPointerException.
     */
    public String getCompanyName() {
        String companyName="";
        switch (this.STATUS){
            case "1":
                companyName="市质量监督站";
                break;
            case "2":
                companyName="县质量监督站";
                break;
            case "3":
                companyName="公安局";
                break;
            case "4":
                companyName="执法局";
                break;
        }
        return companyName;
    }

    /**
     * Static nested type, so it needs no enclosing instance. It is a separate type from
     * EarlyDetailEntity.PhotoBean despite having the same shape.
     */
    public static class PhotoBean {
        private String photofile;

        public String getPhotofile() {
            return photofile;
        }

        public void setPhotofile(String photofile) {
            this.photofile = photofile;
        }
    }
}
