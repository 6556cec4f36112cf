/*
 * Maps cargo id strings to cargo categories, each with a display name, and falls back to un_know
 * when no id matches. Ids are compared as exact strings, so "01" or " 1" resolve to un_know.
 */
package com.example.administrator.peoplewithcertificates.type;

import android.text.TextUtils;

public enum CargoType {

    WASTESOILCATEGORY1("淤泥","1"),
    WASTESOILCATEGORY2("可回填利用废土","2"),
    WASTESOILCATEGORY3("建筑垃圾","3"),
    WASTESOILCATEGORY4("砂石","4"),
    WASTESOILCATEGORY5("泥浆","5"),
    WASTESOILCATEGORY6("煤矿","6"),
    WASTESOILCATEGORY7("其他","7"),
    WASTESOILCATEGORY8("水泥","8"),
    WASTESOILCATEGORY9("矿（瓷）土","9"),
    WASTESOILCATEGORY10("混凝土","10"),
    un_know("未知","-1"),;


    CargoType(String cargoName,String cargoId) {
        this.cargoName = cargoName;
        this.cargoId = cargoId;
    }

    /**
     * These fields are public and mutable, and each enum constant exists once per process, so a
     * setter call changes that constant for every caller.
     */
    public String  cargoName;
    public String  cargoId;

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public boolean cargoIsEquals(String id){
        return  TextUtils.equals(id,cargoId);
    }
    public  String getCargoName(){
        return cargoName;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose cargoId equals the
     * argument, else un_know; e.g. "3" gives WASTESOILCATEGORY3, while "11" or null give un_know.
     * If setCargoId has made two constants share an id, the earlier one wins.
     */
    public static CargoType avoidRstypegetBEIJINGTYPE(String cargoId) {

        for (CargoType cargoType : CargoType.values()){
            if (TextUtils.equals(cargoType.cargoId, cargoId)) {
                return cargoType;
            }
        }
        return un_know;
    }


}
