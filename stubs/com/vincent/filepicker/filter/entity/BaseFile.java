// Replacement for an unavailable file-picker library: a picked file (its path).
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;

/**
 * What the picker hands back for one picked file. Subclasses are Parcelable so a list of them can
 * travel in a result Intent.
 */
public abstract class BaseFile {
    private String path;

    protected BaseFile() {
    }

    protected BaseFile(Parcel in) {
        path = in.readString();
    }

    protected void writeBase(Parcel dest) {
        dest.writeString(path);
    }

    /** Absolute path of the file on this device. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{path=" + path + "}";
    }
}
