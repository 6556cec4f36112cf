/*
 * One row of the registration history. It holds the ID, site title, plate number, and entry and
 * leave times, all as strings. The class declares only getters, so nothing here changes these
 * values.
 */
package com.example.administrator.peoplewithcertificates.model;

/**
 * One row of the site entry/exit registration history.
 */
public class RegistItemtEntity {
    private String ID;
    private String title;//工地名称
    private String cph;
    private String entertime;
    private String leavetime;

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public String getCph() {
        return cph;
    }

    public String getEntertime() {
        return entertime;
    }

    public String getLeavetime() {
        return leavetime;
    }
}
