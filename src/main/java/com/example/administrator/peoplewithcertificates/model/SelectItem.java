package com.example.administrator.peoplewithcertificates.model;

/**
 * One choice of a select grid: its text, whether it is checked, an optional id and an optional
 * attached object.
 */
public class SelectItem {
    private String content;
    private boolean check;
    private String id;
    private Object obj;

    public SelectItem() {
    }

    public SelectItem(String content, boolean check) {
        this.content = content;
        this.check = check;
    }

    public SelectItem(String content, String id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
