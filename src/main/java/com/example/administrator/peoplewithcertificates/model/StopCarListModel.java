/*
 * Holds one vehicle entry of a list: plate CPH, team number, sensor number, a VSEQNID, and a
 * position as longitude/latitude text (sample 113.32582, 23.128363). The coordinates stay Strings,
 * so they must be parsed before numeric use, and null or non-numeric text handled first.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class StopCarListModel implements Serializable {

    /**
     * CPH : 车牌号
     * TEAMNO : 1
     * SVNum : ID004
     * LONGITUDE : 113.32582
     * LATITUDE : 23.128363
     * VSEQNID : vseq
     */

    private String CPH;
    private String TEAMNO;
    private String SVNum;
    /**
     * Longitude is declared before latitude, matching the sample where 113.32582 is the longitude
     * and 23.128363 the latitude. Swapping the two when building a point would place it wrongly.
     */
    private String LONGITUDE;
    private String LATITUDE;
    private String VSEQNID;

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

    public String getTEAMNO() {
        return TEAMNO;
    }

    public void setTEAMNO(String TEAMNO) {
        this.TEAMNO = TEAMNO;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }
}
