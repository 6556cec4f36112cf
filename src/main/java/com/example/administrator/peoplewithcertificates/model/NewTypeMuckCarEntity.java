/*
 * Holds one vehicle's terminal record as nine strings with getter/setter pairs. One derived
 * method, getIsInstallTerminalBool, turns the install-terminal text into a boolean. The class
 * implements Serializable, so a record can be passed on as one object.
 */
package com.example.administrator.peoplewithcertificates.model;

import android.text.TextUtils;

import java.io.Serializable;

public class NewTypeMuckCarEntity implements Serializable{
    private String VehMonType;
    private String PlateNumber;
    private String TerminalId;
    private String SVNum;
    private String IS_SIMULATE;

    private String VehClassify;//车辆分类
    private String Vseqnid;//车辆唯一标识

    private String IsInstallTerminal;
    /**
     * Held apart from TerminalId, so a record can carry both an earlier and a current terminal id
     * at once; setting one never changes the other.
     */
    private String TerminalId_old; //设备编号

    public String getTerminalId_old() {
        return TerminalId_old;
    }

    public void setTerminalId_old(String terminalId_old) {
        TerminalId_old = terminalId_old;
    }

    public String getIsInstallTerminal() {
        return IsInstallTerminal;
    }

    public void setIsInstallTerminal(String isInstallTerminal) {
        IsInstallTerminal = isInstallTerminal;
    }

    /**
     * Returns true only for the exact text "1": "1" gives true, while "0", "true", " 1" and null
     * all give false.
     */
    public boolean getIsInstallTerminalBool(){
       // TextUtils.equals treats two nulls as equal, but because the literal "1" is never null, an
       // unset field always yields false here instead of throwing.
       return TextUtils.equals(getIsInstallTerminal(),"1");
    }

    public String getVehClassify() {
        return VehClassify;
    }

    public void setVehClassify(String vehClassify) {
        VehClassify = vehClassify;
    }

    public String getVseqnid() {
        return Vseqnid;
    }

    public void setVseqnid(String vseqnid) {
        Vseqnid = vseqnid;
    }

    public String getIS_SIMULATE() {
        return IS_SIMULATE;
    }

    public void setIS_SIMULATE(String IS_SIMULATE) {
        this.IS_SIMULATE = IS_SIMULATE;
    }

    public String getSVNum() {
        return SVNum;
    }

    public void setSVNum(String SVNum) {
        this.SVNum = SVNum;
    }

    public String getVehMonType() {
        return VehMonType;
    }

    public void setVehMonType(String vehMonType) {
        VehMonType = vehMonType;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public void setTerminalId(String terminalId) {
        TerminalId = terminalId;
    }
}
