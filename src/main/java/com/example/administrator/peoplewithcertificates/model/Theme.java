/*
 * Pairs a station identifier with a theme string. The fields are package-private, so code in this
 * package can read them directly as well as through the accessors.
 */
package com.example.administrator.peoplewithcertificates.model;

// 今日工区主题
public class Theme {
    // 站点编号
    String stationId;
    // 主题
    String theme;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
