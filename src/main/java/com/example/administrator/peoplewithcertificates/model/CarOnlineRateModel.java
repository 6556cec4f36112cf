/*
 * Holds six text values for one named row; the constructor sets all of them at once, the setters
 * can change them afterwards, and the class is Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * 车辆在线率
 */
public class CarOnlineRateModel implements Serializable {
    private String name;
    private String onlineRate;
    private String arrearageOnlineRate;
    private String overThreeCar;
    private String catalogCar;
    private String arrearageCar;

    /**
     * The only constructor takes all six values in declaration order, so no no-argument
     * constructor exists and each caller must pass every value; for example new
     * CarOnlineRateModel("A", "90", "80", "3", "10", "2") sets name "A", onlineRate "90",
     * arrearageOnlineRate "80", overThreeCar "3", catalogCar "10" and arrearageCar "2". Swapping
     * two arguments still compiles, since all six are Strings.
     */
    public CarOnlineRateModel(String name, String onlineRate, String arrearageOnlineRate, String overThreeCar, String catalogCar, String arrearageCar) {
        this.name = name;
        this.onlineRate = onlineRate;
        this.arrearageOnlineRate = arrearageOnlineRate;
        this.overThreeCar = overThreeCar;
        this.catalogCar = catalogCar;
        this.arrearageCar = arrearageCar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(String onlineRate) {
        this.onlineRate = onlineRate;
    }

    public String getArrearageOnlineRate() {
        return arrearageOnlineRate;
    }

    public void setArrearageOnlineRate(String arrearageOnlineRate) {
        this.arrearageOnlineRate = arrearageOnlineRate;
    }

    public String getOverThreeCar() {
        return overThreeCar;
    }

    public void setOverThreeCar(String overThreeCar) {
        this.overThreeCar = overThreeCar;
    }

    public String getCatalogCar() {
        return catalogCar;
    }

    public void setCatalogCar(String catalogCar) {
        this.catalogCar = catalogCar;
    }

    public String getArrearageCar() {
        return arrearageCar;
    }

    public void setArrearageCar(String arrearageCar) {
        this.arrearageCar = arrearageCar;
    }
}
