/*
 * Carries twelve String fields with paired getters and setters and no other behaviour. It does not
 * implement Serializable, unlike several of the other model classes here.
 */
package com.example.administrator.peoplewithcertificates.model;

public class CheckInfoEntity {

    /**
     * Fields have package-private access, so any class in this package can read or assign them
     * directly and bypass the setters. Every field is null until set.
     */
    String CreateTime;
    /**
     * A String rather than a boolean, so it can be null or any text; code reading it compares text
     * instead of testing a flag.
     */
    String IsHolder;
    /**
     * Held as text, so comparing it against a threshold needs parsing first. A null or non-numeric
     * value makes Double.parseDouble throw.
     */
    String FaceIDPortraitSimilarity;
    String Name;
    String Sex;
    String MZNAME;
    String BirthDay;
    String IDCard;
    String Place;
    String LssueOffice;
    String Photoid;
    String IDCardPhotoId;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getIsHolder() {
        return IsHolder;
    }

    public void setIsHolder(String IsHolder) {
        this.IsHolder = IsHolder;
    }

    public String getFaceIDPortraitSimilarity() {
        return FaceIDPortraitSimilarity;
    }

    public void setFaceIDPortraitSimilarity(String FaceIDPortraitSimilarity) {
        this.FaceIDPortraitSimilarity = FaceIDPortraitSimilarity;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getMZNAME() {
        return MZNAME;
    }

    public void setMZNAME(String MZNAME) {
        this.MZNAME = MZNAME;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String BirthDay) {
        this.BirthDay = BirthDay;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }

    public String getLssueOffice() {
        return LssueOffice;
    }

    public void setLssueOffice(String LssueOffice) {
        this.LssueOffice = LssueOffice;
    }

    public String getPhotoid() {
        return Photoid;
    }

    public void setPhotoid(String Photoid) {
        this.Photoid = Photoid;
    }

    public String getIDCardPhotoId() {
        return IDCardPhotoId;
    }

    public void setIDCardPhotoId(String IDCardPhotoId) {
        this.IDCardPhotoId = IDCardPhotoId;
    }
}
