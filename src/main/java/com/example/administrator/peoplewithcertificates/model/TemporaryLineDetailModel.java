/*
 * Describes one temporary-line record: its title, dates and end state as text, plus two lists of
 * related entries. The list accessors work by reference. The getters return the stored ArrayList
 * itself, so changes made through a returned list show up in this object. The setters keep the
 * caller's list rather than a copy.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TemporaryLineDetailModel implements Serializable {
    /**
     * FileID_Main and FileID are separate fields, and nothing here relates one to the other.
     */
    private String FileID_Main;
    private String FileID;
    private String Title;
    private String Start_Date;
    private String End_Date;
    private String End_State;
    /**
     * Both lists start as null, not empty, so check them before iterating. Serializing an instance
     * also serializes the lists, so PlateInfoEntity and LineInfoEntity must be serializable, or
     * writing fails with NotSerializableException.
     */
    private ArrayList<PlateInfoEntity> VehData;
    private ArrayList<LineInfoEntity> LineData;

    public String getFileID_Main() {
        return FileID_Main;
    }

    public void setFileID_Main(String fileID_Main) {
        FileID_Main = fileID_Main;
    }

    public String getFileID() {
        return FileID;
    }

    public void setFileID(String fileID) {
        FileID = fileID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getEnd_State() {
        return End_State;
    }

    public void setEnd_State(String end_State) {
        End_State = end_State;
    }

    public String getStart_Date() {
        return Start_Date;
    }

    public void setStart_Date(String start_Date) {
        Start_Date = start_Date;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String end_Date) {
        End_Date = end_Date;
    }

    public ArrayList<PlateInfoEntity> getVehData() {
        return VehData;
    }

    public void setVehData(ArrayList<PlateInfoEntity> vehData) {
        VehData = vehData;
    }

    public ArrayList<LineInfoEntity> getLineData() {
        return LineData;
    }

    public void setLineData(ArrayList<LineInfoEntity> lineData) {
        LineData = lineData;
    }
}
