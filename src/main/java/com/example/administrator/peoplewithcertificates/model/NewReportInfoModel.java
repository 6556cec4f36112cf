/*
 * Holds one request record: a set of header strings, five separate file-path slots, a list of
 * vehicle rows (VEHDATA, nested VEHDATABean) and a list of BToEInfo entries (LINEINFO). Every
 * member is a plain getter/setter pair, with no conversion or validation. The outer class and
 * VEHDATABean implement Serializable, so the record can be serialized together with its vehicle
 * rows.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.List;

public class NewReportInfoModel implements Serializable{

    /**
     * TITLE : 1810060018
     * ID : 8
     * CONSTLINKER : 联系人
     * CHECK_STATE : 2
     * WLTYPE : c
     * STARTDATE : 2018-10-09
     * ENDDATE : 2018-10-10
     * REASON : 建筑作业
     * WLTYPENAME : 建筑建材
     * START_ADDRESS : 起始
     * END_ADDRESS : 终点
     * FILE1 : upload\big\1.jpg
     * FILE2 : upload\big\1.jpg
     * FILE3 : upload\big\1.jpg
     * FILE4 : upload\big\1.jpg
     * FILE5 : upload\big\1.jpg
     * LINEINFO : []
     */

    private String TITLE;
    /**
     * ID is a String, even though the sample in the block above shows a number, so equality checks
     * must use string comparison.
     */
    private String ID;
    private String CONSTLINKER;
    private String CONSTPHONE;
    /**
     * The state is kept as text; a check against a state value must compare strings, and an unset
     * state is null.
     */
    private String CHECK_STATE;
    private String WLTYPE;
    /**
     * Both dates are unparsed strings; nothing here ensures that ENDDATE is not earlier than
     * STARTDATE.
     */
    private String STARTDATE;
    private String ENDDATE;
    private String REASON;
    private String WLTYPENAME;
    private String START_ADDRESS;
    private String END_ADDRESS;
    /**
     * There are exactly five fixed file slots, not a list, and each can be null independently.
     * Supporting a sixth file would need another field with its own accessors.
     */
    private String FILE1;
    private String FILE2;
    private String FILE3;
    private String FILE4;
    private String FILE5;
    /**
     * Null until set. The getter returns the stored list itself, so edits made by a caller change
     * this record.
     */
    private List<VEHDATABean> VEHDATA;
    /**
     * Serializing a record whose LINEINFO holds elements also serializes those elements, so it
     * only succeeds if BToEInfo is serializable.
     */
    private List<BToEInfo> LINEINFO;

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCONSTLINKER() {
        return CONSTLINKER;
    }

    public void setCONSTLINKER(String CONSTLINKER) {
        this.CONSTLINKER = CONSTLINKER;
    }

    public String getCONSTPHONE() {
        return CONSTPHONE;
    }

    public void setCONSTPHONE(String CONSTPHONE) {
        this.CONSTPHONE = CONSTPHONE;
    }

    public String getCHECK_STATE() {
        return CHECK_STATE;
    }

    public void setCHECK_STATE(String CHECK_STATE) {
        this.CHECK_STATE = CHECK_STATE;
    }

    public String getWLTYPE() {
        return WLTYPE;
    }

    public void setWLTYPE(String WLTYPE) {
        this.WLTYPE = WLTYPE;
    }

    public String getSTARTDATE() {
        return STARTDATE;
    }

    public void setSTARTDATE(String STARTDATE) {
        this.STARTDATE = STARTDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getREASON() {
        return REASON;
    }

    public void setREASON(String REASON) {
        this.REASON = REASON;
    }

    public String getWLTYPENAME() {
        return WLTYPENAME;
    }

    public void setWLTYPENAME(String WLTYPENAME) {
        this.WLTYPENAME = WLTYPENAME;
    }

    public String getSTART_ADDRESS() {
        return START_ADDRESS;
    }

    public void setSTART_ADDRESS(String START_ADDRESS) {
        this.START_ADDRESS = START_ADDRESS;
    }

    public String getEND_ADDRESS() {
        return END_ADDRESS;
    }

    public void setEND_ADDRESS(String END_ADDRESS) {
        this.END_ADDRESS = END_ADDRESS;
    }

    public String getFILE1() {
        return FILE1;
    }

    public void setFILE1(String FILE1) {
        this.FILE1 = FILE1;
    }

    public String getFILE2() {
        return FILE2;
    }

    public void setFILE2(String FILE2) {
        this.FILE2 = FILE2;
    }

    public String getFILE3() {
        return FILE3;
    }

    public void setFILE3(String FILE3) {
        this.FILE3 = FILE3;
    }

    public String getFILE4() {
        return FILE4;
    }

    public void setFILE4(String FILE4) {
        this.FILE4 = FILE4;
    }

    public String getFILE5() {
        return FILE5;
    }

    public void setFILE5(String FILE5) {
        this.FILE5 = FILE5;
    }

    public List<VEHDATABean> getVEHDATA() {
        return VEHDATA;
    }

    public void setVEHDATA(List<VEHDATABean> VEHDATA) {
        this.VEHDATA = VEHDATA;
    }

    public List<BToEInfo> getLINEINFO() {
        return LINEINFO;
    }

    public void setLINEINFO(List<BToEInfo> LINEINFO) {
        this.LINEINFO = LINEINFO;
    }

    /**
     * Must stay Serializable because the outer record's VEHDATA list is written element by element
     * during serialization.
     */
    public static class VEHDATABean implements Serializable{
        /**
         * VehLX : 3
         * DRIVERNAME :
         * CLASSIFY : 2
         */

        private String SVNUM;
        private String CPH;
        private String VehLX;
        private String DRIVERNAME;
        private String CLASSIFY;
        private String VSEQNID;

        public String getSVNUM() {
            return SVNUM;
        }

        public void setSVNUM(String SVNUM) {
            this.SVNUM = SVNUM;
        }

        public String getDRIVERNAME() {
            return DRIVERNAME;
        }

        public void setDRIVERNAME(String DRIVERNAME) {
            this.DRIVERNAME = DRIVERNAME;
        }

        public String getCPH() {
            return CPH;
        }

        public void setCPH(String CPH) {
            this.CPH = CPH;
        }

        public String getVehLX() {
            return VehLX;
        }

        /**
         * The parameter name differs from the field only in the case of its first letter, so the
         * plain assignment targets the field without needing this.
         */
        public void setVehLX(String vehLX) {
            VehLX = vehLX;
        }

        public String getCLASSIFY() {
            return CLASSIFY;
        }

        public void setCLASSIFY(String CLASSIFY) {
            this.CLASSIFY = CLASSIFY;
        }

        public String getVSEQNID() {
            return VSEQNID;
        }

        public void setVSEQNID(String VSEQNID) {
            this.VSEQNID = VSEQNID;
        }
    }
}
