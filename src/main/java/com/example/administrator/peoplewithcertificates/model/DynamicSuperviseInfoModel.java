/*
 * Holds three Strings, TITLE, CONTENTS and FILEURL, behind plain accessors, and implements
 * Serializable. FILEURL is stored exactly as given, with no check that it forms a valid URL.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class DynamicSuperviseInfoModel implements Serializable {

    private String TITLE;
    private String CONTENTS;
    private String FILEURL;

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getCONTENTS() {
        return CONTENTS;
    }

    public void setCONTENTS(String CONTENTS) {
        this.CONTENTS = CONTENTS;
    }

    public String getFILEURL() {
        return FILEURL;
    }

    public void setFILEURL(String FILEURL) {
        this.FILEURL = FILEURL;
    }
}
