/*
 * Serializable record of four text fields with plain accessors. It shares three field names with
 * ElectronicFencingDetailInfo, but it adds ID and can go through Java serialization.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ElectronicFencingItemInfo implements Serializable {

    /**
     * All four fields are null until set, and the getters pass null straight through to the
     * caller.
     */
    private String ID;
    private String CRAWL_NAME;
    private String CITYNAME;
    private String FIELD_TYPE;

    public String getCRAWL_NAME() {
        return CRAWL_NAME;
    }

    public void setCRAWL_NAME(String CRAWL_NAME) {
        this.CRAWL_NAME = CRAWL_NAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getFIELD_TYPE() {
        return FIELD_TYPE;
    }

    public void setFIELD_TYPE(String FIELD_TYPE) {
        this.FIELD_TYPE = FIELD_TYPE;
    }
}
