/*
 * Holds the detail record of one construction project as Strings, covering project, contract,
 * contact and equipment-installation details. Only getSTATETYPE converts anything: it returns the
 * stored text as an int, with 0 for a missing value. The class implements Serializable and has
 * only String fields, so it serializes as is.
 */
package com.example.administrator.peoplewithcertificates.model;

import android.text.TextUtils;

import java.io.Serializable;

public class SiteInfoDetailModel implements Serializable {

    /**
     * STATETYPE : 0
     * XMMC : 工程名称
     * JSDW : 建设单位名称
     * SGDW : 施工单位名称
     * JLDW : 监理单位名称
     * HTKGRQ : 合同开工日期
     * HTJGRQ : 合同竣工日期
     * XMFZR : 项目负责人
     * LXDH : 联系电话
     * ADDRESS : 工地地点
     * HTBH : 合同编号
     * SBAZDW : 设备安装单位
     * SBAZDD : 设备安装地点
     * HTQSSJ : 合同签署日期
     */
    private String CAMERSTYPE;
    /**
     * CITYNAME, CAMERSTYPE, FWQYRQ, START_ZMYXQ, ZMYXQ and STATE are not in the sample record
     * above, so they can read back as null.
     */
    private String CITYNAME;
    /**
     * STATETYPE is stored as text but exposed as an int by its getter, while its setter takes a
     * String, so the getter and setter types differ.
     */
    private String STATETYPE;
    private String XMMC;
    private String JSDW;
    private String SGDW;
    private String JLDW;
    private String HTKGRQ;
    private String HTJGRQ;
    private String XMFZR;
    private String LXDH;
    private String ADDRESS;
    private String HTBH;
    private String SBAZDW;
    private String SBAZDD;
    private String HTQSSJ;
    private String FWQYRQ;
    private String START_ZMYXQ;
    private String ZMYXQ;
    private String STATE;

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getCAMERSTYPE() {
        return CAMERSTYPE;
    }

    public void setCAMERSTYPE(String CAMERSTYPE) {
        this.CAMERSTYPE = CAMERSTYPE;
    }

    /**
     * Parses STATETYPE on every call. Null or "" gives 0, "0" (the sample) gives 0 and "2" gives
     * 2, so a missing value and "0" cannot be told apart here. Only emptiness is checked first, so
     * text such as " 1" or "a" makes Integer.valueOf throw NumberFormatException. The boxed result
     * is unboxed to int on return.
     */
    public int getSTATETYPE() {
        return TextUtils.isEmpty(STATETYPE) ? 0 : Integer.valueOf(STATETYPE);
    }

    public void setSTATETYPE(String STATETYPE) {
        this.STATETYPE = STATETYPE;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getJSDW() {
        return JSDW;
    }

    public void setJSDW(String JSDW) {
        this.JSDW = JSDW;
    }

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

    public String getHTBH() {
        return HTBH;
    }

    public void setHTBH(String HTBH) {
        this.HTBH = HTBH;
    }

    public String getSBAZDW() {
        return SBAZDW;
    }

    public void setSBAZDW(String SBAZDW) {
        this.SBAZDW = SBAZDW;
    }

    public String getSBAZDD() {
        return SBAZDD;
    }

    public void setSBAZDD(String SBAZDD) {
        this.SBAZDD = SBAZDD;
    }

    public String getHTQSSJ() {
        return HTQSSJ;
    }

    public void setHTQSSJ(String HTQSSJ) {
        this.HTQSSJ = HTQSSJ;
    }

    public String getFWQYRQ() {
        return FWQYRQ;
    }

    public void setFWQYRQ(String FWQYRQ) {
        this.FWQYRQ = FWQYRQ;
    }

    public String getSTART_ZMYXQ() {
        return START_ZMYXQ;
    }

    public void setSTART_ZMYXQ(String START_ZMYXQ) {
        this.START_ZMYXQ = START_ZMYXQ;
    }

    public String getZMYXQ() {
        return ZMYXQ;
    }

    public void setZMYXQ(String ZMYXQ) {
        this.ZMYXQ = ZMYXQ;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }
}
