// Replacement for an unavailable file-picker library: a picked document or other file.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked document or other file as handed back in the picker's result list.
 */
public class NormalFile extends BaseFile implements Parcelable {

    public NormalFile() {
    }

    protected NormalFile(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBase(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            return new NormalFile(in);
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };
}
