/*
 * Holds a Serializable bundle of one Object, a list of ValidateCarImageInfo entries, an optional
 * NewTypeMuckCarEntity and a classify string. Entries arrive through a constructor, through
 * setValidateCarImageInfos, or one at a time through addImageInfo.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateCarInfo implements Serializable {
    public ValidateCarInfo(Object entity) {
        subInfo = entity;
        validateCarImageInfos = new ArrayList<>();
    }

    /**
     * The given list is kept by reference, so later changes through the caller's list show up
     * here. A null list is also accepted, and addImageInfo handles that case.
     */
    public ValidateCarInfo(Object entity, ArrayList<ValidateCarImageInfo> infos) {
        subInfo = entity;
        validateCarImageInfos = infos;
    }

    Object subInfo;
    ArrayList<ValidateCarImageInfo> validateCarImageInfos;

    public Object getSubInfo() {
        return subInfo;
    }

    public void setSubInfo(Object subInfo) {
        this.subInfo = subInfo;
    }

    public ArrayList<ValidateCarImageInfo> getValidateCarImageInfos() {
        return validateCarImageInfos;
    }

    /**
     * Creates the list if it is null, then returns this so calls chain:
     * addImageInfo(a).addImageInfo(b) leaves two more entries.
     */
    public ValidateCarInfo addImageInfo(ValidateCarImageInfo info) {
        if (validateCarImageInfos == null) {
            validateCarImageInfos = new ArrayList<>();
        }
        validateCarImageInfos.add(info);
        return this;
    }

    public void setValidateCarImageInfos(ArrayList<ValidateCarImageInfo> validateCarImageInfos) {
        this.validateCarImageInfos = validateCarImageInfos;
    }

    NewTypeMuckCarEntity newTypeMuckCarEntity;

    public NewTypeMuckCarEntity getNewTypeMuckCarEntity() {
        return newTypeMuckCarEntity;
    }

    public void setNewTypeMuckCarEntity(NewTypeMuckCarEntity newTypeMuckCarEntity) {
        this.newTypeMuckCarEntity = newTypeMuckCarEntity;
    }

    String classify = "";

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
