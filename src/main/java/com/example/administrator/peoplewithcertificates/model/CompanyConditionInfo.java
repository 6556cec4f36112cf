/*
 * Pairs an area label with an AreaCompanyNum that holds three int values. Both classes are built
 * through constructors that take every field, and neither has a no-argument constructor. Java
 * serialization still works because their nearest non-serializable superclass is Object.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CompanyConditionInfo implements Serializable{
    public CompanyConditionInfo(String area, AreaCompanyNum areaCompanyNums) {
        this.area = area;
        this.areaCompanyNums = areaCompanyNums;
    }

    private String area;
    private AreaCompanyNum areaCompanyNums;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public AreaCompanyNum getAreaCompanyNums() {
        return areaCompanyNums;
    }

    public void setAreaCompanyNums(AreaCompanyNum areaCompanyNums) {
        this.areaCompanyNums = areaCompanyNums;
    }

    public static class AreaCompanyNum implements Serializable{
        /**
         * Argument order differs from field order: the second argument goes to ztcNewThirtyNum and
         * the third to ztcNewNum. For example, new AreaCompanyNum(5, 2, 9) gives
         * getZtcNewThirtyNum() == 2 and getZtcNewNum() == 9.
         */
        public AreaCompanyNum(int hntNum, int ztcNewThirtyNum, int ztcNewNum) {
            this.hntNum = hntNum;
            this.ztcNewThirtyNum = ztcNewThirtyNum;
            this.ztcNewNum = ztcNewNum;
        }

        /**
         * Primitive ints, so they default to 0 rather than null and cannot express a missing
         * value.
         */
        private int hntNum;
        private int ztcNewNum;
        private int ztcNewThirtyNum;

        public int getHntNum() {
            return hntNum;
        }

        public void setHntNum(int hntNum) {
            this.hntNum = hntNum;
        }

        public int getZtcNewNum() {
            return ztcNewNum;
        }

        public void setZtcNewNum(int ztcNewNum) {
            this.ztcNewNum = ztcNewNum;
        }

        public int getZtcNewThirtyNum() {
            return ztcNewThirtyNum;
        }

        public void setZtcNewThirtyNum(int ztcNewThirtyNum) {
            this.ztcNewThirtyNum = ztcNewThirtyNum;
        }
    }
}
