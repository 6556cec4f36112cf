/*
 * Pairs a url with a label; the no-argument constructor leaves url null and label empty.
 */
package com.example.administrator.peoplewithcertificates.model;

public class VideoInfo {
    public String url;
    public String label = "";

    public VideoInfo() {
    }

    public VideoInfo(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
