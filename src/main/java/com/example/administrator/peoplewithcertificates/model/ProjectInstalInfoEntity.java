/*
 * Holds the details of one project as eleven Serializable string fields with a getter and setter
 * each. The values commented as dates are kept as plain text. This class does no format or
 * ordering check on them, and any field never set reads back as null.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ProjectInstalInfoEntity implements Serializable
{
    /**
     * The only field here without a comment; it has the same name as ProjectInfoEntity's XMMC, but
     * the two classes share nothing, so values must be copied across by hand.
     */
    private String XMMC;
    private String HTJGRQ;//合同结束日期
    private String HTKGRQ;//合同开工日期
    private String FWQYRQ;//服务器启用日期
    private String SBAZDD;//设备安装地点
    private String SBAZDW;//设备安装单位
    private String ADDRESS;//项目公告所在地址
    private String HTBH;//合同编号
    private String STATES;//项目状态
    /**
     * Kept apart from HTKGRQ; the two are set and read independently, so filling one never fills
     * the other.
     */
    private String HTQSSJ;//合同起始日期
    private String ZMYXQ;//证明有效期

    public String getXMMC()
    {
        return XMMC;
    }

    public void setXMMC(String XMMC)
    {
        this.XMMC = XMMC;
    }

    public String getHTKGRQ()
    {
        return HTKGRQ;
    }

    public void setHTKGRQ(String HTKGRQ)
    {
        this.HTKGRQ = HTKGRQ;
    }

    public String getHTJGRQ()
    {
        return HTJGRQ;
    }

    public void setHTJGRQ(String HTJGRQ)
    {
        this.HTJGRQ = HTJGRQ;
    }

    public String getADDRESS()
    {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS)
    {
        this.ADDRESS = ADDRESS;
    }

    public String getSBAZDW()
    {
        return SBAZDW;
    }

    public void setSBAZDW(String SBAZDW)
    {
        this.SBAZDW = SBAZDW;
    }

    public String getSBAZDD()
    {
        return SBAZDD;
    }

    public void setSBAZDD(String SBAZDD)
    {
        this.SBAZDD = SBAZDD;
    }

    public String getHTBH()
    {
        return HTBH;
    }

    public void setHTBH(String HTBH)
    {
        this.HTBH = HTBH;
    }

    public String getHTQSSJ()
    {
        return HTQSSJ;
    }

    public void setHTQSSJ(String HTQSSJ)
    {
        this.HTQSSJ = HTQSSJ;
    }

    public String getFWQYRQ()
    {
        return FWQYRQ;
    }

    public void setFWQYRQ(String FWQYRQ)
    {
        this.FWQYRQ = FWQYRQ;
    }

    public String getZMYXQ()
    {
        return ZMYXQ;
    }

    public void setZMYXQ(String ZMYXQ)
    {
        this.ZMYXQ = ZMYXQ;
    }

    public String getSTATES()
    {
        return STATES;
    }

    /**
     * Free text here, unlike the int state fields in some other models; any string, null included,
     * is stored as given.
     */
    public void setSTATES(String STATES)
    {
        this.STATES = STATES;
    }
}
