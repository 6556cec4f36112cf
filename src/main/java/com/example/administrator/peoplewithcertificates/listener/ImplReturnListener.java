/*
 * Single-method callback with no arguments and no result, run when invoked.
 */
package com.example.administrator.peoplewithcertificates.listener;

public interface ImplReturnListener {
    void onReturn();
}
