package com.example.administrator.peoplewithcertificates.model;

/**
 * The envelope of every server reply: {"retCode":0,"retMsg":"...","data":...}. retCode 0 means
 * success. data stays null when the reply carries none.
 */
public class BaseResultEntity<T> {
    private int retCode;
    private String retMsg;
    private T data;

    public int getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return retCode == 0;
    }
}
