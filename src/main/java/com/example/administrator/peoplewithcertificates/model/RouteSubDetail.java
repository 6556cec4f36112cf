/*
 * Carries the full detail of one route application sub-record. Every scalar value is kept as a
 * String exactly as received, two lists hold per-vehicle rows and time windows, and three
 * constants give review-status texts. Nothing is parsed or checked here except in getRoadtype,
 * which turns a missing value into an empty string. The outer class and both nested beans
 * implement Serializable, so an instance serializes as one object graph as long as the List
 * objects placed in VEHDATA and TIMEDATE are serializable too.
 */
package com.example.administrator.peoplewithcertificates.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 路线申请子类表详情
 */
public class RouteSubDetail implements Serializable {
    /**
     * Text of the in-review status (审核中). No method in this class reads the three status
     * constants. The sample record's CHECK_STATE holds 一般, which is none of them, so CHECK_STATE
     * can carry values outside this set.
     */
    public static final String EXAMIE = "审核中";
    public static final String PASS = "通过";
    /**
     * Text of the not-approved status (未通过).
     */
    public static final String REVOCATIONSTRTE = "未通过";

    /**
     * REASON : null
     * PIDSTR :
     * PIDDATE :
     * LINENAME : GD-1006
     * SPEED :
     * LINEID : 1127ec70c8024b1982d6d143001bba54
     * ENDDATE : 2017-12-28
     * STARTDATE : 2017-11-17
     * PLANTRANSVOLUME : 单车
     * WLTYPENAME : 危险爆炸品
     * WLTYPE : 1
     * CHECK_STATE : 一般
     * ID : 50335082672047b5be6580a221e202c1
     * VEHID : 0b64a287450fa4f7bef10c3920b1b71dd
     * COMPROPERTY : 3
     * RGNAME : 佛山市区
     * START_END : 2
     * TYPE : 1
     * HWTYPE : 1
     * TIMEDATE : [{"STARTTIME":"运营","ENDTIME":"停运"},{"STARTTIME":"7:00","ENDTIME":"20:00"}]
     */

    private String REASON;
    /**
     * PIDSTR and PIDDATE are empty strings in the sample record, so callers can get "" as well as
     * null for them.
     */
    private String PIDSTR;
    private String PIDDATE;
    private String LINENAME;
    private String SPEED;
    private String LINEID;
    private String ENDDATE;
    /**
     * The sample holds dates as yyyy-MM-dd text (2017-11-17 to 2017-12-28). They stay Strings, so
     * any date comparison needs parsing by the caller.
     */
    private String STARTDATE;
    private String PLANTRANSVOLUME;
    private String WLTYPENAME;
    /**
     * WLTYPE holds a type code and WLTYPENAME its display name (sample: 1 and 危险爆炸品). They are
     * separate fields, and nothing here keeps the two in step when only one is set.
     */
    private String WLTYPE;
    private String CHECK_STATE;
    private String CONSTPHONE;
    private String CONSTLINKER;
    private String ADDRESS;
    private String START_ADDRESS;
    private String END_ADDRESS;
    private String NAME;
    private String ID;
    private String VEHID;
    private String COMPROPERTY;
    private String RGNAME;
    private String START_END;
    private String TYPE;
    private String HWTYPE;
    /**
     * The setters store both lists by reference and the getters return that same reference.
     * Changes made through a returned list therefore show up in this object, and each list stays
     * null unless assigned.
     */
    private List<VEHDATABean> VEHDATA;
    private List<TIMEDATEBean> TIMEDATE;
    /**
     * roadtype is the only lowercase field and the only one whose getter substitutes a default.
     */
    private String roadtype;
    private String FILE1;
    private String FILE2;
    private String FILE3;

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

    /**
     * TextUtils.isEmpty is true for both null and "", so a null or empty roadtype yields "" and a
     * stored "A" yields "A". Every other getter in this class returns its field unchanged, null
     * included.
     */
    public String getRoadtype() {
        return TextUtils.isEmpty(roadtype) ? "" : roadtype;
    }

    public void setRoadtype(String roadtype) {
        this.roadtype = roadtype;
    }

    public String getHWTYPE() {
        return HWTYPE;
    }

    public void setHWTYPE(String HWTYPE) {
        this.HWTYPE = HWTYPE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getRGNAME() {
        return RGNAME;
    }

    public void setRGNAME(String RGNAME) {
        this.RGNAME = RGNAME;
    }

    public String getSTART_END() {
        return START_END;
    }

    public void setSTART_END(String START_END) {
        this.START_END = START_END;
    }

    public String getVEHID() {
        return VEHID;
    }

    public void setVEHID(String VEHID) {
        this.VEHID = VEHID;
    }

    public String getCOMPROPERTY() {
        return COMPROPERTY;
    }

    public void setCOMPROPERTY(String COMPROPERTY) {
        this.COMPROPERTY = COMPROPERTY;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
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

    public String getWLTYPENAME() {
        return WLTYPENAME;
    }

    public void setWLTYPENAME(String WLTYPENAME) {
        this.WLTYPENAME = WLTYPENAME;
    }

    public String getPLANTRANSVOLUME() {
        return PLANTRANSVOLUME;
    }

    public void setPLANTRANSVOLUME(String PLANTRANSVOLUME) {
        this.PLANTRANSVOLUME = PLANTRANSVOLUME;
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

    public String getLINEID() {
        return LINEID;
    }

    public void setLINEID(String LINEID) {
        this.LINEID = LINEID;
    }

    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public String getLINENAME() {
        return LINENAME;
    }

    public void setLINENAME(String LINENAME) {
        this.LINENAME = LINENAME;
    }

    public String getPIDDATE() {
        return PIDDATE;
    }

    public void setPIDDATE(String PIDDATE) {
        this.PIDDATE = PIDDATE;
    }

    public String getPIDSTR() {
        return PIDSTR;
    }

    public void setPIDSTR(String PIDSTR) {
        this.PIDSTR = PIDSTR;
    }

    public String getREASON() {
        return REASON;
    }

    public void setREASON(String REASON) {
        this.REASON = REASON;
    }

    public List<TIMEDATEBean> getTIMEDATE() {
        return TIMEDATE;
    }

    public void setTIMEDATE(List<TIMEDATEBean> TIMEDATE) {
        this.TIMEDATE = TIMEDATE;
    }

    /**
     * One time window of the route. In the sample list, the first entry holds the labels 运营 and 停运
     * instead of clock times, and the second holds 7:00 and 20:00. So not every STARTTIME/ENDTIME
     * is a time, and single-digit hours carry no leading zero.
     */
    public  static class TIMEDATEBean implements Serializable {
        /**
         * STARTTIME : 运营
         * ENDTIME : 停运
         */

        private String STARTTIME;
        private String ENDTIME;

        public String getSTARTTIME() {
            return STARTTIME;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }
    }

    public List<VEHDATABean> getVEHDATA() {
        return VEHDATA;
    }

    public void setVEHDATA(List<VEHDATABean> VEHDATA) {
        this.VEHDATA = VEHDATA;
    }

    /**
     * One vehicle attached to the route application. It must stay Serializable because the outer
     * class is serialized with this list inside it, and a non-serializable element makes that fail
     * with NotSerializableException.
     */
    public static class VEHDATABean implements Serializable {
        /**
         * CLASSIFY : 第1类危险货物
         * VehLX : 2
         * VSEQNID : 49503c7fae2f008ba9222e12d8aade4a
         * SVNUM : 1
         */
        private String SVNUM;
        /**
         * DRIVERNAME and CPH do not appear in the sample record above, so they can read back as
         * null.
         */
        private String DRIVERNAME;
        private String CPH;
        private String VehLX;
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

        public void setVehLX(String VehLX) {
            this.VehLX = VehLX;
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
