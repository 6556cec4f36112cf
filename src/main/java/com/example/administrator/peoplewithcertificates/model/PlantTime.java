/*
 * Holds a start and an end time as two strings with getter/setter pairs and no logic. It
 * implements Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

//产品时间
public class PlantTime implements Serializable{
    private String StartTime;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Declared after its accessors, which Java allows; nothing checks this value against
     * StartTime.
     */
    private String EndTime;




}
