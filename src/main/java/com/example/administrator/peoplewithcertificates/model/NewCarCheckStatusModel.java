/*
 * Holds one summary of new-vehicle review results: five integer counters, a header text, and a
 * list of per-vehicle rows in DetailListBean. Callers fill it through the setters and read it back
 * through the getters; no method computes or checks anything. Both the outer class and the nested
 * row class implement Serializable, so the whole object, including its row list, can go through
 * Java serialization.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

//新车审核状态
public class NewCarCheckStatusModel implements Serializable {

    /**
     * Every counter is a primitive int, so an unset counter reads as 0, never null. The class
     * keeps no rule between counters: totalCnt is not derived from qualifiedCnt plus
     * unQualifiedCnt, and a caller that wants such a sum must set it itself.
     */
    private int unVerificationCnt;//未核查
    private int unCheckCnt;//未审核
    private int totalCnt;//已验证
    private int qualifiedCnt;//合格
    private int unQualifiedCnt;//不合格
    private String head;//评价标头
    /**
     * Stays null until setDetailList is called, so readers must check for null before iterating.
     * The getter hands back the same ArrayList it was given, so changes a caller makes to that
     * list show up in this model.
     */
    private ArrayList<DetailListBean> detailList;

    public int getUnVerificationCnt() {
        return unVerificationCnt;
    }

    public void setUnVerificationCnt(int unVerificationCnt) {
        this.unVerificationCnt = unVerificationCnt;
    }

    public int getUnCheckCnt() {
        return unCheckCnt;
    }

    public void setUnCheckCnt(int unCheckCnt) {
        this.unCheckCnt = unCheckCnt;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public int getQualifiedCnt() {
        return qualifiedCnt;
    }

    public void setQualifiedCnt(int qualifiedCnt) {
        this.qualifiedCnt = qualifiedCnt;
    }

    public int getUnQualifiedCnt() {
        return unQualifiedCnt;
    }

    public void setUnQualifiedCnt(int unQualifiedCnt) {
        this.unQualifiedCnt = unQualifiedCnt;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public ArrayList<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<DetailListBean> detailList) {
        this.detailList = detailList;
    }


    /**
     * Must stay Serializable: serializing the outer model also writes each element of detailList,
     * and an element that is not serializable makes that write fail with NotSerializableException.
     */
    public static class DetailListBean implements Serializable {

        private int id;
        private String cph;//车牌号
        private String svnum;//srm编号
        private String vehLX;//车辆类型
        private String vehLXDesc;//车辆类型描述
        /**
         * Held as text, not as a number, so a state check must compare strings, for example
         * "2".equals(getCheckState()); comparing against the int 2 is not possible without
         * parsing. A missing value stays null.
         */
        private String checkState;//新车审核状态 0：未填写；1：未提交；2：待核查；3：企业审核退回；4：企业审核通过；5：运管审核退回；6：运管审核通过；7.暂时无数据
        private String checkStateDesc;//新车审核状态 描述

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getCheckState() {
            return checkState;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }

        public String getCheckStateDesc() {
            return checkStateDesc;
        }

        public void setCheckStateDesc(String checkStateDesc) {
            this.checkStateDesc = checkStateDesc;
        }
    }
}
