/*
 * Serializable holder for five vehicle attributes, built either all at once by the full
 * constructor or empty. toString hands the object to GsonUtils.
 */
package com.example.administrator.peoplewithcertificates.model;

import com.example.administrator.peoplewithcertificates.utils.GsonUtils;

import java.io.Serializable;

/**
 * 验证车型e
 */
public class AlidateCarTypeEInfo implements Serializable{
    String pfbz;//排放标准
    String cxcd;//车型长度
    String gtcd;//挂车长度
    String jdrj;//净吨容积
    String isinstallterminal;//是否安装了北京终端

    public AlidateCarTypeEInfo(String pfbz, String cxcd, String gtcd, String jdrj, String isinstallterminal) {
        this.pfbz = pfbz;
        this.cxcd = cxcd;
        this.gtcd = gtcd;
        this.jdrj = jdrj;
        this.isinstallterminal = isinstallterminal;
    }
    /**
     * Leaves all five fields null.
     */
    public AlidateCarTypeEInfo(){}

    /**
     * Returns whatever GsonUtils.toJson builds from this object, so logging or concatenating the
     * object yields that text rather than the default class@hash form.
     */
    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
