// Replacement for an unavailable file-picker library: a picked video.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked video as handed back in the picker's result list.
 */
public class VideoFile extends BaseFile implements Parcelable {

    protected VideoFile(Parcel in) {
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

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel in) {
            return new VideoFile(in);
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
