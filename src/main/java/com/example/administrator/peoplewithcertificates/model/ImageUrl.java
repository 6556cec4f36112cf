/*
 * Wraps a single String image address, which stays null until setImgUrl is called.
 */
package com.example.administrator.peoplewithcertificates.model;

public class ImageUrl {
    private String ImgUrl;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }
}
