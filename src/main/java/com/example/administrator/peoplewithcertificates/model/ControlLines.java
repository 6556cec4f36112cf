/*
 * Carries a count string and a list of ControlLine objects, together with the name, type, location
 * and time fields of a single line. Its time data is grouped: each ControlTimeBean holds three
 * lists, GF, PF and DF, of ControlLine.ControlTimeBean, rather than ControlLine's single flat
 * list. Unlike ControlLine, neither this class nor its nested class implements Serializable, so
 * writing an instance through ObjectOutputStream throws NotSerializableException.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

public class ControlLines {
    /**
     * count is a String and is not tied to list. Nothing here keeps it equal to list.size(), and
     * either one may be null. Both fields are package-private, so other classes in this package
     * can reach them without the accessors.
     */
    String count;
    private String ControlLineName;
    private String LineTpye;
    private String ControlType;
    private List<ControlLine.LocationBean> Location;
    private List<ControlTimeBean> ControlTime;
    List<ControlLine> list;

    public List<ControlLine> getList() {
        return list;
    }

    public void setList(List<ControlLine> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getControlLineName() {
        return ControlLineName;
    }

    public void setControlLineName(String ControlLineName) {
        this.ControlLineName = ControlLineName;
    }

    public String getLineTpye() {
        return LineTpye;
    }

    public void setLineTpye(String LineTpye) {
        this.LineTpye = LineTpye;
    }

    public String getControlType() {
        return ControlType;
    }

    public void setControlType(String ControlType) {
        this.ControlType = ControlType;
    }

    public List<ControlLine.LocationBean> getLocation() {
        return Location;
    }

    public void setLocation(List<ControlLine.LocationBean> Location) {
        this.Location = Location;
    }

    public List<ControlTimeBean> getControlTime() {
        return ControlTime;
    }

    public void setControlTime(List<ControlTimeBean> ControlTime) {
        this.ControlTime = ControlTime;
    }

    /**
     * GF, PF and DF are separate lists, and any of them may be null. Each entry's SPEED, STARTTIME
     * and ENDTIME come from ControlLine.ControlTimeBean.
     */
    public static class ControlTimeBean {
        private List<ControlLine.ControlTimeBean> GF;
        private List<ControlLine.ControlTimeBean> PF;
        private List<ControlLine.ControlTimeBean> DF;

        public List<ControlLine.ControlTimeBean> getGF() {
            return GF;
        }

        public void setGF(List<ControlLine.ControlTimeBean> GF) {
            this.GF = GF;
        }

        public List<ControlLine.ControlTimeBean> getPF() {
            return PF;
        }

        public void setPF(List<ControlLine.ControlTimeBean> PF) {
            this.PF = PF;
        }

        public List<ControlLine.ControlTimeBean> getDF() {
            return DF;
        }

        public void setDF(List<ControlLine.ControlTimeBean> DF) {
            this.DF = DF;
        }
    }
}
