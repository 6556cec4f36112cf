/*
 * Holds one project record as a Serializable set of String fields: name, code, contract start and
 * end dates, the parties involved, contact and address. It also carries the ISCAMERA and ISFILE
 * strings, file fields, and a list gd of Gc entries. Each Gc has its own TITLE, FILEID and STATE,
 * which share names with the outer fields but are stored separately, so the record itself and each
 * Gc entry can hold different values. All values are unparsed text that defaults to null, and
 * setters store the given reference without copying.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ContrunctInfoEntity implements Serializable{

    private String XMMC;//项目名称
    private String GCXMDM;//工程编码
    /**
     * HTKGRQ and HTJGRQ are kept as text. Nothing checks their format or that the end date is not
     * before the start date.
     */
    private String HTKGRQ;//合同开工时间
    private String HTJGRQ;//合同竣工时间
    private String JSDW;//建设单位
    private String SGDW;//施工单位
    private String JLDW;//监理
    private String XMFZR;//项目负责人
    private String LXDH;//联系电话
    private String ADDRESS;//地址
    /**
     * gd is declared as ArrayList rather than List, so callers must supply that concrete class.
     * The getter hands back the same instance, so changes made through it change this record.
     */
    private ArrayList<Gc> gd;
    private String ISCAMERA;
    private String FILEID;
    private String TITLE;
    private String ISFILE;
    private String CITYNAME;
    private String STATE;

    public String getSGDW() {
        return SGDW;
    }

    public void setSGDW(String SGDW) {
        this.SGDW = SGDW;
    }

    public String getJLDW() {
        return JLDW;
    }

    public void setJLDW(String JLDW) {
        this.JLDW = JLDW;
    }

    public String getISCAMERA() {
        return ISCAMERA;
    }

    public void setISCAMERA(String ISCAMERA) {
        this.ISCAMERA = ISCAMERA;
    }

    public ArrayList<Gc> getGd() {
        return gd;
    }

    public void setGd(ArrayList<Gc> gd) {
        this.gd = gd;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getGCXMDM() {
        return GCXMDM;
    }

    public void setGCXMDM(String GCXMDM) {
        this.GCXMDM = GCXMDM;
    }

    public String getHTKGRQ() {
        return HTKGRQ;
    }

    public void setHTKGRQ(String HTKGRQ) {
        this.HTKGRQ = HTKGRQ;
    }

    public String getHTJGRQ() {
        return HTJGRQ;
    }

    public void setHTJGRQ(String HTJGRQ) {
        this.HTJGRQ = HTJGRQ;
    }

    public String getJSDW() {
        return JSDW;
    }

    public void setJSDW(String JSDW) {
        this.JSDW = JSDW;
    }

    public String getXMFZR() {
        return XMFZR;
    }

    public void setXMFZR(String XMFZR) {
        this.XMFZR = XMFZR;
    }

    public String getLXDH() {
        return LXDH;
    }

    public void setLXDH(String LXDH) {
        this.LXDH = LXDH;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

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

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getISFILE() {
        return ISFILE;
    }

    public void setISFILE(String ISFILE) {
        this.ISFILE = ISFILE;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

  /**
   * Gc is an inner class, not a static one. Each instance holds a hidden reference to an enclosing
   * ContrunctInfoEntity and must be created as outer.new Gc(). Serializing a Gc also writes that
   * enclosing record.
   */
  public  class Gc implements Serializable{
      String TITLE;
      String FILEID;
      String STATE;

      public String getSTATE() {
          return STATE;
      }

      public void setSTATE(String STATE) {
          this.STATE = STATE;
      }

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
}
