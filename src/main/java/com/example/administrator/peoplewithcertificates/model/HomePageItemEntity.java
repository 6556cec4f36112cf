/*
 * Mutable bean for one function entry, with getters and setters for every field, including the
 * Intent that opens the entry. It implements Parcelable so it can cross a Bundle. The protected
 * Parcel constructor and writeToParcel must handle the fields in the same order: int, string, int,
 * int, Intent. CREATOR is the hook the framework uses to rebuild single items and arrays when
 * unparceling.
 */
package com.example.administrator.peoplewithcertificates.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One function entry: icon, title, its place in the function tables (index, position) and the
 * Intent that opens it. Parcelable so that lists of it travel in a Bundle.
 */
public class HomePageItemEntity implements Parcelable {
    private int iconid;
    private String title;
    private int index;
    private int position;
    private Intent intent;

    public HomePageItemEntity() {
    }

    /**
     * The read order matches writeToParcel field for field. Reordering or adding a field on only
     * one side would shift every later value, for example reading title's bytes as index.
     */
    protected HomePageItemEntity(Parcel in) {
        iconid = in.readInt();
        title = in.readString();
        index = in.readInt();
        position = in.readInt();
        intent = in.readParcelable(Intent.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it unparcels, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<HomePageItemEntity> CREATOR = new Creator<HomePageItemEntity>() {
        @Override
        public HomePageItemEntity createFromParcel(Parcel in) {
            return new HomePageItemEntity(in);
        }

        @Override
        public HomePageItemEntity[] newArray(int size) {
            return new HomePageItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconid);
        dest.writeString(title);
        dest.writeInt(index);
        dest.writeInt(position);
        dest.writeParcelable(intent, flags);
    }

    public int getIconid() {
        return iconid;
    }

    public void setIconid(int iconid) {
        this.iconid = iconid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
