/*
 * Single-method callback with no arguments and no result, signalling confirmation.
 */
package com.example.administrator.peoplewithcertificates.listener;

public interface ImplSureListener {
    void onSure();
}
