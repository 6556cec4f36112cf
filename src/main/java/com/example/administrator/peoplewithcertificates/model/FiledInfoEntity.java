package com.example.administrator.peoplewithcertificates.model;

/**
 * A subscribable station file. check is local selection state, not a server key.
 */
public class FiledInfoEntity {
    String FILEID;
    String FILENAME;
    boolean check;

    public String getFILEID() {
        return FILEID;
    }

    public String getFILENAME() {
        return FILENAME;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
