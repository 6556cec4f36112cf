/*
 * Collects images for one check item: a tip, an optional tag, three separate lists for image
 * paths, file ids and numbers, and minimum and maximum image counts that default to 2 and 3. The
 * put methods append without any bounds check, and getImageTotalNumber counts only imagePath. So
 * the minimum and maximum are not enforced here.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateCarImageInfo implements Serializable {
    public String tip, tag;
    public int minImageNumber = 2;
    public int maxImageNumber = 3;
    public ArrayList<String> imagePath = new ArrayList<>();
    public ArrayList<String> fileId = new ArrayList<>();
    /**
     * The three lists are independent. Nothing keeps them the same length or lined up by index.
     */
    public ArrayList<String> number = new ArrayList<>();

    /**
     * tag stays null when this constructor is used.
     */
    public ValidateCarImageInfo(String tip) {
        this.tip = tip;
    }

    public ValidateCarImageInfo(String tip, String tag) {
        this.tip = tip;
        this.tag = tag;
    }

    public void putImagePath(String path) {
        this.imagePath.add(path);
    }

    public void putFileId(String id) {
        this.fileId.add(id);
    }

    public void putNumber(String num) {
        this.number.add(num);
    }

    /**
     * Clears only imagePath; fileId and number keep their entries. Afterwards getImageTotalNumber
     * returns 0 while the other lists may still hold values.
     */
    public void clearImagePath() {
        this.imagePath.clear();
    }

    public int getMinImageNumber() {
        return minImageNumber;
    }

    public void setMinImageNumber(int minImageNumber) {
        this.minImageNumber = minImageNumber;
    }

    public int getMaxImageNumber() {
        return maxImageNumber;
    }

    public void setMaxImageNumber(int maxImageNumber) {
        this.maxImageNumber = maxImageNumber;
    }

    public int getImageTotalNumber() {
        return imagePath.size();
    }
}
