/*
 * Pairs an int icon id with a text label. The fields are package-private, so same-package code can
 * skip the accessors, and an unset id reads as 0.
 */
package com.example.administrator.peoplewithcertificates.model;

public class IconAndTextEntity {
    int iconDrawableId;
    String text;

    public int getIconDrawableId() {
        return iconDrawableId;
    }

    public void setIconDrawableId(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
