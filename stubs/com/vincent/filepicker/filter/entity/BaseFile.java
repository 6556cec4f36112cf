// Replacement for an unavailable file-picker library: a picked file (name, path, size).
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;

/**
 * What the picker knows about one picked file. Subclasses are Parcelable so a list of them can
 * travel in a result Intent.
 */
public abstract class BaseFile {
    private String name;
    private String path;
    private long size;
    private String mimeType;

    protected BaseFile() {
    }

    protected BaseFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        mimeType = in.readString();
    }

    protected void writeBase(Parcel dest) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(mimeType);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Absolute path of the file on this device. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Size in bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", path=" + path + ", size=" + size + "}";
    }
}
