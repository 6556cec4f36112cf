/*
 * Plain holder for four update-prompt strings: version, package size, update content and download
 * link. It is not Serializable and performs no parsing.
 */
package com.example.administrator.peoplewithcertificates.model;

public class AppVersionEntity {
    /**
     * VERSION : 版本号(String),提示升级的时候展示
     * APKSIZE : 安装包大小(String),提示升级的时候展示
     * UPDCONTENT : 更新内容(String)，提示升级的时候展示
     * DOWNLOADURL : 下载链接(String)，提示升级的时候展示
     */

    private String VERSION;
    private String APKSIZE;
    private String UPDCONTENT;
    private String DOWNLOADURL;

    /**
     * Returns the raw version string; ordering it against the installed version is left to the
     * caller.
     */
    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getAPKSIZE() {
        return APKSIZE;
    }

    public void setAPKSIZE(String APKSIZE) {
        this.APKSIZE = APKSIZE;
    }

    public String getUPDCONTENT() {
        return UPDCONTENT;
    }

    public void setUPDCONTENT(String UPDCONTENT) {
        this.UPDCONTENT = UPDCONTENT;
    }

    /**
     * Returned unchanged and possibly null; it is not checked here.
     */
    public String getDOWNLOADURL() {
        return DOWNLOADURL;
    }

    public void setDOWNLOADURL(String DOWNLOADURL) {
        this.DOWNLOADURL = DOWNLOADURL;
    }
}
