/*
 * Pairs a title with a list of ImageEntity pictures. Both are set once in the constructor, and the
 * list is kept as passed, not copied.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.ArrayList;

/**
 * A titled group of pictures.
 */
public class ImageEntityModel {
    private String title;
    private ArrayList<ImageEntity> imageUrl;

    public ImageEntityModel(String title, ArrayList<ImageEntity> imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ImageEntity> getImageUrl() {
        return imageUrl;
    }
}
