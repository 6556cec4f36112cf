/*
 * Holds one record of String values plus a list TIMES of TIMESBeanX entries; each TIMESBeanX
 * repeats a set of line fields and holds its own list of TIMESBean start and end pairs, giving
 * three levels. Every class in the tree implements Serializable, and the lists are declared as
 * ArrayList, so the whole record can go through Java serialization. Accessors only read and write
 * fields: nothing is parsed, validated or copied, and no call order is needed.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LinePlateInfoModel implements Serializable {

    /**
     * WLTYPE and WLTYPENUM are independent String fields, and nothing keeps one consistent with
     * the other.
     */
    private String WLTYPE;
    private String WLTYPENUM;
    private String CPH;
    private String LINEID;
    private String VSEQNID;
    private String EMPID;
    private String LASTTIME;
    private String LNAME;
    /**
     * SPEEND is a String, so callers parse it before any numeric use.
     */
    private String SPEEND;
    private String CHECKTIME;
    private String TITLE;
    private String FILEID;
    private String SVNUM;
    private String COMPANYNAME;
    /**
     * STARTDTIME and ENDDTIME here are separate from the fields of the same names in each
     * TIMESBeanX; setting one never changes the other, so code that needs both levels in step must
     * set both.
     */
    private String STARTDTIME;
    private String ENDDTIME;
    private String REPORTTYPE;
    private String FZDW;//行政区

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }

    /**
     * Declared as ArrayList rather than List, so setTIMES accepts only an ArrayList; the same list
     * object is stored and returned.
     */
    private ArrayList<TIMESBeanX> TIMES;

    public String getSVNUM() {
        return SVNUM;
    }

    public void setSVNUM(String SVNUM) {
        this.SVNUM = SVNUM;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public String getCPH() {
        return CPH;
    }

    public void setCPH(String CPH) {
        this.CPH = CPH;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getLINEID() {
        return LINEID;
    }

    public void setLINEID(String LINEID) {
        this.LINEID = LINEID;
    }

    public String getLNAME() {
        return LNAME;
    }

    public void setLNAME(String LNAME) {
        this.LNAME = LNAME;
    }

    public String getSTARTDTIME() {
        return STARTDTIME;
    }

    public void setSTARTDTIME(String STARTDTIME) {
        this.STARTDTIME = STARTDTIME;
    }

    public String getENDDTIME() {
        return ENDDTIME;
    }

    public void setENDDTIME(String ENDDTIME) {
        this.ENDDTIME = ENDDTIME;
    }

    public String getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    public String getSPEEND() {
        return SPEEND;
    }

    public void setSPEEND(String SPEEND) {
        this.SPEEND = SPEEND;
    }

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getVSEQNID() {
        return VSEQNID;
    }

    public void setVSEQNID(String VSEQNID) {
        this.VSEQNID = VSEQNID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public ArrayList<TIMESBeanX> getTIMES() {
        return TIMES;
    }

    public void setTIMES(ArrayList<TIMESBeanX> TIMES) {
        this.TIMES = TIMES;
    }

    public String getREPORTTYPE() {
        return REPORTTYPE;
    }

    public void setREPORTTYPE(String REPORTTYPE) {
        this.REPORTTYPE = REPORTTYPE;
    }

    public String getWLTYPE() {
        return WLTYPE;
    }

    public void setWLTYPE(String WLTYPE) {
        this.WLTYPE = WLTYPE;
    }

    public String getWLTYPENUM() {
        return WLTYPENUM;
    }

    public void setWLTYPENUM(String WLTYPENUM) {
        this.WLTYPENUM = WLTYPENUM;
    }

    public String getFZDW() {
        return FZDW;
    }

    public void setFZDW(String FZDW) {
        this.FZDW = FZDW;
    }

    /**
     * Static nested and Serializable; it repeats LINEID, LNAME, STARTDTIME, ENDDTIME and SPEEND
     * from the outer class and adds two text notes and a nested TIMES list.
     */
    public static class TIMESBeanX implements Serializable{
        private String LINEID;
        private String LNAME;
        private String STARTDTIME;
        private String ENDDTIME;
        private String SPEEND;
        /**
         * Also an ArrayList, stored by reference and null until setTIMES runs.
         */
        private ArrayList<TIMESBean> TIMES;
        private String LREMARK;//线路注意事项
        private String PIDSTR;//点位示意
        public String getLINEID() {
            return LINEID;
        }

        public void setLINEID(String LINEID) {
            this.LINEID = LINEID;
        }

        public String getLNAME() {
            return LNAME;
        }

        public void setLNAME(String LNAME) {
            this.LNAME = LNAME;
        }

        public String getSTARTDTIME() {
            return STARTDTIME;
        }

        public void setSTARTDTIME(String STARTDTIME) {
            this.STARTDTIME = STARTDTIME;
        }

        public String getENDDTIME() {
            return ENDDTIME;
        }

        public void setENDDTIME(String ENDDTIME) {
            this.ENDDTIME = ENDDTIME;
        }

        public String getSPEEND() {
            return SPEEND;
        }

        public void setSPEEND(String SPEEND) {
            this.SPEEND = SPEEND;
        }

        public ArrayList<TIMESBean> getTIMES() {
            return TIMES;
        }

        public void setTIMES(ArrayList<TIMESBean> TIMES) {
            this.TIMES = TIMES;
        }

        public String getPIDSTR() {
            return PIDSTR;
        }

        public String getLREMARK() {
            return LREMARK;
        }

        public void setLREMARK(String LREMARK) {
            this.LREMARK = LREMARK;
        }

        public void setPIDSTR(String PIDSTR) {
            this.PIDSTR = PIDSTR;
        }

        /**
         * Innermost start and end pair, both Strings with no ordering check; declaring ENDDTIME
         * first has no effect on behavior.
         */
        public static class TIMESBean implements Serializable{

            private String ENDDTIME;
            private String STARTDTIME;

            public String getSTARTDTIME() {
                return STARTDTIME;
            }

            public void setSTARTDTIME(String STARTDTIME) {
                this.STARTDTIME = STARTDTIME;
            }

            public String getENDDTIME() {
                return ENDDTIME;
            }

            public void setENDDTIME(String ENDDTIME) {
                this.ENDDTIME = ENDDTIME;
            }
        }
    }
}
