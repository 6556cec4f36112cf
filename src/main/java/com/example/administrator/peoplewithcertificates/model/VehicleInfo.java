/*
 * Serializable data bean with a few int and String fields, many fields typed only as Object, and a
 * list of nested DlBean records. Every field is read and written only through its own getter and
 * setter, with no checks or conversions. DlBean follows the same pattern and is itself
 * Serializable. A whole VehicleInfo and its list can therefore go through Java serialization, as
 * long as the Object fields and the list hold serializable values.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.List;

public class VehicleInfo implements Serializable {

    private int id;
    /**
     * Fields typed Object accept any value, so a caller must check with instanceof or cast before
     * using one as a number or as text. A wrong cast fails with ClassCastException at run time.
     */
    private Object desc;
    private Object abbr;
    private Object dt;
    private Object dn;
    private Object st;
    private Object etm;
    private Object vtp;
    private Object phone;
    private String nm;
    private Object pnm;
    /**
     * Unset int fields read as 0, so a 0 from getIc or getPid cannot be told apart from a value
     * that was never set.
     */
    private int ic;
    private Object pvg;
    private Object djb;
    private Object adt;
    private int pid;
    /**
     * Null until setDl is called, so callers iterating getDl must guard against null.
     */
    private List<DlBean> dl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public Object getAbbr() {
        return abbr;
    }

    public void setAbbr(Object abbr) {
        this.abbr = abbr;
    }

    public Object getDt() {
        return dt;
    }

    public void setDt(Object dt) {
        this.dt = dt;
    }

    public Object getDn() {
        return dn;
    }

    public void setDn(Object dn) {
        this.dn = dn;
    }

    public Object getSt() {
        return st;
    }

    public void setSt(Object st) {
        this.st = st;
    }

    public Object getEtm() {
        return etm;
    }

    public void setEtm(Object etm) {
        this.etm = etm;
    }

    public Object getVtp() {
        return vtp;
    }

    public void setVtp(Object vtp) {
        this.vtp = vtp;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public Object getPnm() {
        return pnm;
    }

    public void setPnm(Object pnm) {
        this.pnm = pnm;
    }

    public int getIc() {
        return ic;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public Object getPvg() {
        return pvg;
    }

    public void setPvg(Object pvg) {
        this.pvg = pvg;
    }

    public Object getDjb() {
        return djb;
    }

    public void setDjb(Object djb) {
        this.djb = djb;
    }

    public Object getAdt() {
        return adt;
    }

    public void setAdt(Object adt) {
        this.adt = adt;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public List<DlBean> getDl() {
        return dl;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list change this
     * bean too.
     */
    public void setDl(List<DlBean> dl) {
        this.dl = dl;
    }

    /**
     * Static nested class, so a DlBean holds no link to an outer VehicleInfo and can be created
     * and serialized on its own.
     */
    public static class DlBean implements Serializable {

        /**
         * Unlike in the outer class, id here is a String. An outer id and a DlBean id compare only
         * after converting one side, e.g. String.valueOf(5) equals "5".
         */
        private String id;
        private Object nflt;
        private int tc;
        private Object st;
        private Object dId;
        private String cn;
        private Object us;
        private Object sdc;
        private String vt;
        private String tn;
        /**
         * As in the outer class, the int fields tc, cc, md, ic and pid default to 0 when never
         * set.
         */
        private int cc;
        private String io;
        private String sim;
        private int md;
        private int ic;
        private int pid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getNflt() {
            return nflt;
        }

        public void setNflt(Object nflt) {
            this.nflt = nflt;
        }

        public int getTc() {
            return tc;
        }

        public void setTc(int tc) {
            this.tc = tc;
        }

        public Object getSt() {
            return st;
        }

        public void setSt(Object st) {
            this.st = st;
        }

        public Object getDId() {
            return dId;
        }

        public void setDId(Object dId) {
            this.dId = dId;
        }

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public Object getUs() {
            return us;
        }

        public void setUs(Object us) {
            this.us = us;
        }

        public Object getSdc() {
            return sdc;
        }

        public void setSdc(Object sdc) {
            this.sdc = sdc;
        }

        public String getVt() {
            return vt;
        }

        public void setVt(String vt) {
            this.vt = vt;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public int getCc() {
            return cc;
        }

        public void setCc(int cc) {
            this.cc = cc;
        }

        public String getIo() {
            return io;
        }

        public void setIo(String io) {
            this.io = io;
        }

        public String getSim() {
            return sim;
        }

        public void setSim(String sim) {
            this.sim = sim;
        }

        public int getMd() {
            return md;
        }

        public void setMd(int md) {
            this.md = md;
        }

        public int getIc() {
            return ic;
        }

        public void setIc(int ic) {
            this.ic = ic;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
}
