/*
 * Maps route cargo type ids to a display name and a color int, with un_know (white) as the
 * fallback.
 */
package com.example.administrator.peoplewithcertificates.type;

import android.graphics.Color;
import android.text.TextUtils;

public enum  RouteCargoType {

    /**
     * Colors are parsed once when the enum class initializes; ids are not in declaration order, so
     * ordinal and typeId are unrelated.
     */
    dinas("砂石","2",Color.parseColor("#00B936")),
    roach("废土","1",Color.parseColor("#FF8B00")),
    concrete("混凝土","3",Color.parseColor("#00A2FF")),

    un_know("未知","-1",Color.WHITE);

    RouteCargoType(String cargoName,String typeId,int cargoColor) {
        this.cargoName = cargoName;
        this.typeId = typeId;
        this.cargoColor = cargoColor;
    }

    public String cargoName;
    public  String  typeId;
    public int cargoColor;

    /**
     * Returns the first constant whose typeId equals the argument as a string, else un_know; e.g.
     * "3" gives concrete, and null or "9" give un_know.
     */
    public static RouteCargoType avoidTypeGteCargoType (String typeId){
        for  (RouteCargoType routeCargoType : RouteCargoType .values()) {
            if (TextUtils.equals(routeCargoType.typeId,typeId)) {
                return routeCargoType;
            }
        }
        return un_know;

    }
}
