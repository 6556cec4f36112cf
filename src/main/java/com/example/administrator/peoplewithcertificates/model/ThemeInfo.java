/*
 * Holds one theme record: a creation time, a theme title, an identifier and content, plus the
 * Name, IDCard and VerificationId values attached to it. All are Strings behind plain getters and
 * setters. Nothing is validated or parsed: CreateTime stays as text, and each field is null until
 * set. The class does not implement Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

public class ThemeInfo {

    private String CreateTime;
    /**
     * Theme and ThemeId are independent, so setting one does not update the other.
     */
    private String Theme;
    private String ThemeId;
    private String ThemeContent;
    private String IDCard;
    private String Name;
    private String VerificationId;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public String getThemeId() {
        return ThemeId;
    }

    public void setThemeId(String ThemeId) {
        this.ThemeId = ThemeId;
    }

    public String getThemeContent() {
        return ThemeContent;
    }

    public void setThemeContent(String ThemeContent) {
        this.ThemeContent = ThemeContent;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getVerificationId() {
        return VerificationId;
    }

    public void setVerificationId(String VerificationId) {
        this.VerificationId = VerificationId;
    }
}
