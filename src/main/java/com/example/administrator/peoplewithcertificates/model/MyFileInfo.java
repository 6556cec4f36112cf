/*
 * Holds two String values and an int count; the fields are package-private, so same-package code
 * can bypass the accessors.
 */
package com.example.administrator.peoplewithcertificates.model;

public class MyFileInfo {
    String FILEID;//视频id
    String FILENAME;
    /**
     * An int, so it reads as 0 until set rather than null.
     */
    int NorRadNum;

    public int getNorRadNum() {
        return NorRadNum;
    }

    public void setNorRadNum(int norRadNum) {
        NorRadNum = norRadNum;
    }

    public String getFILEID() {
        return FILEID;
    }

    public void setFILEID(String FILEID) {
        this.FILEID = FILEID;
    }

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }
}
