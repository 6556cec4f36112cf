/*
 * Serializable line record with an ID, name, parent ID, parent string and a list of PlantTime
 * entries. Only the list getter adds behaviour.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BToEInfo implements Serializable{
    private String LineID;
    private String LineNAME;
    private String LinePID;
    private String LinePIDSTR;
    private ArrayList<PlantTime> PlantTimeList;

    public String getLineID() {
        return LineID;
    }

    public void setLineID(String lineID) {
        LineID = lineID;
    }

    public String getLinePID() {
        return LinePID;
    }

    public void setLinePID(String linePID) {
        LinePID = linePID;
    }

    /**
     * When the field is null this returns a new empty list that is not stored. Items added to it
     * are lost, so callers wanting to add must call setPlantTimeList first. When the field is set,
     * the stored list itself is returned.
     */
    public ArrayList<PlantTime> getPlantTimeList() {
        return PlantTimeList==null?new ArrayList<PlantTime>():PlantTimeList;
    }

    public void setPlantTimeList(ArrayList<PlantTime> plantTimeList) {
        PlantTimeList = plantTimeList;
    }

    public String getLineNAME() {
        return LineNAME;
    }

    public void setLineNAME(String lineNAME) {
        LineNAME = lineNAME;
    }

    public String getLinePIDSTR() {
        return LinePIDSTR;
    }

    public void setLinePIDSTR(String linePIDSTR) {
        LinePIDSTR = linePIDSTR;
    }
}
