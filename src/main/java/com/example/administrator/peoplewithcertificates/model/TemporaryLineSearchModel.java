/*
 * Holds one entry of a temporary-line search result as text fields with plain accessors. Nothing
 * is parsed, so dates, the update time and the flags keep the exact form they were set with. Any
 * field that was never set is null.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class TemporaryLineSearchModel implements Serializable {
    private String FileID;
    private String Title;
    private String CompanyName;
    /**
     * Update_Time, Start_Date and End_Date are strings. Sorting them as strings gives time order
     * only if they all share one fixed-width format.
     */
    private String Update_Time;
    private String End_State;
    private String Start_Date;
    private String End_Date;
    /**
     * IS_Edit is a string, not a boolean. This class defines no value that means true, so any test
     * must compare against the exact text that was set.
     */
    private String IS_Edit;

    public String getIS_Edit() {
        return IS_Edit;
    }

    public void setIS_Edit(String IS_Edit) {
        this.IS_Edit = IS_Edit;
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

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getUpdate_Time() {
        return Update_Time;
    }

    public void setUpdate_Time(String update_Time) {
        Update_Time = update_Time;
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

}
