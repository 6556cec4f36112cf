/*
 * Callback pair used by ArearData: success receives the parsed list, and fail receives either the
 * server retCode with its message or an error code with an empty message.
 */
package com.example.administrator.peoplewithcertificates.constant;

import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;

public interface ArrearCanBack {

    void success(ArrayList<ArrearInfoEntity> arrearInfoEntities);

    void fail(int code, String error);
}
