package com.example.administrator.peoplewithcertificates.model;

/**
 * One selectable violation reason: its type code ("P" is the other reason), its text and whether
 * it is checked.
 */
public class LawDescribeModel {
    private String type;
    private String content;
    private boolean check;

    public LawDescribeModel(String type, String content, boolean check) {
        this.type = type;
        this.content = content;
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
