/*
 * Serializable pair of text fields, FILEID and TITLE, with plain accessors. EarthworkItemInfo
 * carries the same two names but is not Serializable, and neither type converts to the other
 * automatically.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class FileEntity implements Serializable {

    private String FILEID;
    private String TITLE;

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
