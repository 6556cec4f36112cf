/*
 * Holds eight String values. Seven are supplied through the only constructor, and IS_SIMULATE is
 * set afterwards through its setter. It implements Serializable, and serialization works without a
 * no-argument constructor because its nearest non-serializable superclass is Object.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ConcreteCar implements Serializable{
    String plateNumber;
    String terminalid;
    String isV;
    String cxcd;
    String gtcd;
    String jdrj;
    String dTypNumberOfAxlese;
    /**
     * Not assigned by the constructor, so it stays null until setIS_SIMULATE is called.
     */
    String IS_SIMULATE;

    public String getIS_SIMULATE() {
        return IS_SIMULATE;
    }

    public void setIS_SIMULATE(String IS_SIMULATE) {
        this.IS_SIMULATE = IS_SIMULATE;
    }

    /**
     * Takes seven values in this exact order, all Strings. Swapping two arguments, for example
     * passing gtcd before cxcd, still compiles and silently stores each value in the wrong field.
     */
    public ConcreteCar(String plateNumber, String terminalid, String isV, String cxcd, String gtcd, String jdrj, String dTypNumberOfAxlese) {
        this.plateNumber = plateNumber;
        this.terminalid = terminalid;
        this.isV = isV;
        this.cxcd = cxcd;
        this.gtcd = gtcd;
        this.jdrj = jdrj;
        this.dTypNumberOfAxlese = dTypNumberOfAxlese;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getTerminalid() {
        return terminalid;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }

    public String getIsV() {
        return isV;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public String getCxcd() {
        return cxcd;
    }

    public void setCxcd(String cxcd) {
        this.cxcd = cxcd;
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

    public String getdTypNumberOfAxlese() {
        return dTypNumberOfAxlese;
    }

    public void setdTypNumberOfAxlese(String dTypNumberOfAxlese) {
        this.dTypNumberOfAxlese = dTypNumberOfAxlese;
    }
}
