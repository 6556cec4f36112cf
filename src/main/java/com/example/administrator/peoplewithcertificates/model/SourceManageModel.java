/*
 * Holds one city's row of eight counters, CNT1 to CNT8, together with TYPE, ID, PID and CITYNAME,
 * all as Strings. The counters arrive as text (sample 42, 31, 43, 22, 11, 12, 12, 22 for CNT1 to
 * CNT8). Any total therefore needs each counter parsed, with null or empty values handled before
 * parsing. The class is Serializable with only String fields.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class SourceManageModel implements Serializable {

    /**
     * TYPE : 1
     * CNT6 : 12
     * CNT7 : 12
     * CNT4 : 22
     * CNT5 : 11
     * CNT2 : 31
     * CNT3 : 43
     * ID : dbf482bb9bb54ebd9f307cdd9525226d
     * PID : 1b3b3bee5af44f1c88ead58643053002
     * CNT1 : 42
     * CITYNAME : 天河
     * CNT8 : 22
     */

    private String TYPE;
    /**
     * The counters are declared out of numeric order, following the sample record. Each getter
     * reads its own field, so the order has no effect on values. Parsing the sample counters and
     * adding them gives 42+31+43+22+11+12+12+22 = 195.
     */
    private String CNT6;
    private String CNT7;
    private String CNT4;
    private String CNT5;
    private String CNT2;
    private String CNT3;
    private String ID;
    private String PID;
    private String CNT1;
    private String CITYNAME;
    private String CNT8;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCNT1() {
        return CNT1;
    }

    public void setCNT1(String CNT1) {
        this.CNT1 = CNT1;
    }

    public String getCNT2() {
        return CNT2;
    }

    public void setCNT2(String CNT2) {
        this.CNT2 = CNT2;
    }

    public String getCNT3() {
        return CNT3;
    }

    public void setCNT3(String CNT3) {
        this.CNT3 = CNT3;
    }

    public String getCNT4() {
        return CNT4;
    }

    public void setCNT4(String CNT4) {
        this.CNT4 = CNT4;
    }

    public String getCNT5() {
        return CNT5;
    }

    public void setCNT5(String CNT5) {
        this.CNT5 = CNT5;
    }

    public String getCNT6() {
        return CNT6;
    }

    public void setCNT6(String CNT6) {
        this.CNT6 = CNT6;
    }

    public String getCNT7() {
        return CNT7;
    }

    public void setCNT7(String CNT7) {
        this.CNT7 = CNT7;
    }

    public String getCNT8() {
        return CNT8;
    }

    public void setCNT8(String CNT8) {
        this.CNT8 = CNT8;
    }
}
