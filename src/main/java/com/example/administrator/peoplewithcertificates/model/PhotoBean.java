/*
 * Holds a single photofile string with a getter and a setter; it has no other logic.
 */
package com.example.administrator.peoplewithcertificates.model;

public class PhotoBean {

    /**
     * photofile : 20180904115253_1.jpg
     */

    private String photofile;

    public String getPhotofile() {
        return photofile;
    }

    public void setPhotofile(String photofile) {
        this.photofile = photofile;
    }
}
