/*
 * Holds one report summary: two integer counters and a list of per-vehicle rows of the nested
 * DetailListBean type. The class only stores and returns values through paired getters and
 * setters. It and its nested class implement Serializable, so the summary travels with its rows.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.List;

//新车震次日志的数据
public class NewCarStatusModel  implements Serializable {
    /**
     * allowReportCnt : 57
     * unAllowReportCnt : 1
     */

    private int allowReportCnt;//今天已上报
    /**
     * Both counters are independent ints that default to 0. Nothing ties them to the number of
     * rows in detailList or to each row's allowReport value.
     */
    private int unAllowReportCnt;//未上报
    /**
     * Declared as the List interface, so any List implementation can be stored. It is null until
     * set, and the getter returns the stored reference itself, not a copy.
     */
    private List<DetailListBean> detailList;

    public int getAllowReportCnt() {
        return allowReportCnt;
    }

    public void setAllowReportCnt(int allowReportCnt) {
        this.allowReportCnt = allowReportCnt;
    }

    public int getUnAllowReportCnt() {
        return unAllowReportCnt;
    }

    public void setUnAllowReportCnt(int unAllowReportCnt) {
        this.unAllowReportCnt = unAllowReportCnt;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Shares its simple name with NewCarCheckStatusModel.DetailListBean but is a separate type
     * with different fields. A class that uses both must refer to each through its outer class
     * name.
     */
    public static class DetailListBean implements Serializable {
        /**
         * vehLX : 3
         * vehLXDesc : 祖机具
         * state : 今日上报
         * allowReport : 0
         */

        private String cph;
        private String svnum;
        private String vehLX;
        private String vehLXDesc;
        private String state;
        /**
         * Stored apart from the state text; setting one never updates the other, so a caller that
         * changes allowReport must also set a matching state string itself.
         */
        private int allowReport;

        public String getCph() {
            return cph;
        }

        public void setCph(String cph) {
            this.cph = cph;
        }

        public String getSvnum() {
            return svnum;
        }

        public void setSvnum(String svnum) {
            this.svnum = svnum;
        }

        public String getVehLX() {
            return vehLX;
        }

        public void setVehLX(String vehLX) {
            this.vehLX = vehLX;
        }

        public String getVehLXDesc() {
            return vehLXDesc;
        }

        public void setVehLXDesc(String vehLXDesc) {
            this.vehLXDesc = vehLXDesc;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getAllowReport() {
            return allowReport;
        }

        public void setAllowReport(int allowReport) {
            this.allowReport = allowReport;
        }
    }
}
