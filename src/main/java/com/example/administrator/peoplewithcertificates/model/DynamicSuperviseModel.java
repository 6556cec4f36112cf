/*
 * Pairs a name with an ArrayList of SuperviseContent rows. Each row holds a name, monitored and
 * unmonitored counts, a rate string and a warning count. Both the outer model and the nested row
 * implement Serializable, which serializing the model needs, since every list element is written
 * along with it. The outer constructor keeps the list reference it receives, so later changes to
 * that list show through getList.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicSuperviseModel implements Serializable {
    private String name;
    private ArrayList<SuperviseContent> list;

    public DynamicSuperviseModel(String name, ArrayList<SuperviseContent> list) {
        this.name = name;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SuperviseContent> getList() {
        return list;
    }

    public void setList(ArrayList<SuperviseContent> list) {
        this.list = list;
    }


    /**
     * Must stay Serializable, because a row that is not would make serializing the outer model
     * fail with NotSerializableException.
     */
    public static class SuperviseContent implements Serializable {
        private int id;
        private String name; //名称
        private int superviseNum; //监控车辆数
        private int noSuperviseNum; //未监控车辆数
        private String superviseRate; //监控率
        private int warnTime; //预警次数


        /**
         * Leaves id at its default of 0, so a row gets a real id only through setId. No
         * no-argument constructor exists.
         */
        public SuperviseContent(String name, int superviseNum, int noSuperviseNum, String superviseRate, int warnTime) {
            this.name = name;
            this.superviseNum = superviseNum;
            this.noSuperviseNum = noSuperviseNum;
            this.superviseRate = superviseRate;
            this.warnTime = warnTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSuperviseNum() {
            return superviseNum;
        }

        public void setSuperviseNum(int superviseNum) {
            this.superviseNum = superviseNum;
        }

        public int getNoSuperviseNum() {
            return noSuperviseNum;
        }

        public void setNoSuperviseNum(int noSuperviseNum) {
            this.noSuperviseNum = noSuperviseNum;
        }


        /**
         * The rate is stored exactly as passed and is never derived from superviseNum and
         * noSuperviseNum. Keeping it consistent with them is up to whoever builds the row.
         */
        public String getSuperviseRate() {
            return superviseRate;
        }

        public void setSuperviseRate(String superviseRate) {
            this.superviseRate = superviseRate;
        }

        public int getWarnTime() {
            return warnTime;
        }

        public void setWarnTime(int warnTime) {
            this.warnTime = warnTime;
        }
    }

}
