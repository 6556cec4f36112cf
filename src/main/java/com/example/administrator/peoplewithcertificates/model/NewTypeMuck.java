/*
 * Holds the values submitted for one vehicle as sixteen String fields with getter/setter pairs. No
 * field is typed as a number or boolean, so callers convert values themselves. toString lists
 * every field by name, which gives a one-line dump of the whole object.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * 新版本渣土车更换终端时提交的实体类
 */
public class NewTypeMuck implements Serializable {

    //有效值： true，无字段值默认false
    //安装新的终端是true
    //安装终端设备 false
    private String action;
    /**
     * The only terminal identifier held here; unlike NewTypeMuckCarEntity, this class has no
     * separate slot for an older terminal id.
     */
    private String terminalid;
    private String znzd;//渣土车主车为（1）or竞卖（2）
    private String pfbz;//排放标准）
    private String uxx;//多行

    /**
     * Axle count and the three body dimensions are strings, so no numeric range or format is
     * checked when they are set.
     */
    private String zs;//轴数
    private String cxcd;//长
    private String cxkd;//宽
    private String cxgd;//高

    private String mfdghd;

    /**
     * The digits in the trailing comment are only a sample; the field accepts any string or null.
     */
    private String vseqnid;//3101160003
    private String classify;

    private String hasmfzz;
    /**
     * Kept as raw text; this class has no boolean helper for it, unlike
     * NewTypeMuckCarEntity.getIsInstallTerminalBool.
     */
    private String isinstallterminal;
    private String gtcd;
    private String jdrj;


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTerminalid() {
        return terminalid;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }

    public String getZnzd() {
        return znzd;
    }

    public void setZnzd(String znzd) {
        this.znzd = znzd;
    }

    public String getPfbz() {
        return pfbz;
    }

    public void setPfbz(String pfbz) {
        this.pfbz = pfbz;
    }

    public String getUxx() {
        return uxx;
    }

    public void setUxx(String uxx) {
        this.uxx = uxx;
    }

    public String getZs() {
        return zs;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public String getCxcd() {
        return cxcd;
    }

    public void setCxcd(String cxcd) {
        this.cxcd = cxcd;
    }

    public String getCxkd() {
        return cxkd;
    }

    public void setCxkd(String cxkd) {
        this.cxkd = cxkd;
    }

    public String getCxgd() {
        return cxgd;
    }

    public void setCxgd(String cxgd) {
        this.cxgd = cxgd;
    }

    public String getMfdghd() {
        return mfdghd;
    }

    public void setMfdghd(String mfdghd) {
        this.mfdghd = mfdghd;
    }

    public String getVseqnid() {
        return vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        this.vseqnid = vseqnid;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getHasmfzz() {
        return hasmfzz;
    }

    public void setHasmfzz(String hasmfzz) {
        this.hasmfzz = hasmfzz;
    }

    public String getIsinstallterminal() {
        return isinstallterminal;
    }

    public void setIsinstallterminal(String isinstallterminal) {
        this.isinstallterminal = isinstallterminal;
    }

    public String getGtcd() {
        return gtcd;
    }

    public void setGtcd(String gtcd) {
        this.gtcd = gtcd;
    }

    public String getJdrj() {
        return jdrj;
    }

    public void setJdrj(String jdrj) {
        this.jdrj = jdrj;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so an unset field prints as 'null'; for example, a
        // new instance with only zs set to "3" shows zs='3' and action='null'.
        return "NewTypeMuck{" +
                "action='" + action + '\'' +
                ", terminalid='" + terminalid + '\'' +
                ", znzd='" + znzd + '\'' +
                ", pfbz='" + pfbz + '\'' +
                ", uxx='" + uxx + '\'' +
                ", zs='" + zs + '\'' +
                ", cxcd='" + cxcd + '\'' +
                ", cxkd='" + cxkd + '\'' +
                ", cxgd='" + cxgd + '\'' +
                ", mfdghd='" + mfdghd + '\'' +
                ", vseqnid='" + vseqnid + '\'' +
                ", classify='" + classify + '\'' +
                ", hasmfzz='" + hasmfzz + '\'' +
                ", isinstallterminal='" + isinstallterminal + '\'' +
                ", gtcd='" + gtcd + '\'' +
                ", jdrj='" + jdrj + '\'' +
                '}';
    }
}
