/*
 * Plain container for five text values, written and read through getter and setter pairs with no
 * logic between them. Every field starts null, and nothing enforces that any is set before it is
 * read.
 */
package com.example.administrator.peoplewithcertificates.model;

/**
 * Not Serializable, unlike ElectronicFencingItemInfo, which shares CRAWL_NAME, CITYNAME and
 * FIELD_TYPE. The two cannot be swapped where Java serialization is needed.
 */
public class ElectronicFencingDetailInfo {
    private String CRAWL_NAME;
    private String FIELD_TYPE;
    private String ADDRESS;
    private String CITYNAME;
    private String FILENAME;

    public String getCRAWL_NAME() {
        return CRAWL_NAME;
    }

    public void setCRAWL_NAME(String CRAWL_NAME) {
        this.CRAWL_NAME = CRAWL_NAME;
    }

    public String getFIELD_TYPE() {
        return FIELD_TYPE;
    }

    public void setFIELD_TYPE(String FIELD_TYPE) {
        this.FIELD_TYPE = FIELD_TYPE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }
}
