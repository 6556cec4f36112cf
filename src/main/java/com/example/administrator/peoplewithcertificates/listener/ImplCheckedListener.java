/*
 * Single-method callback with no arguments and no result, invoked to signal one event.
 */
package com.example.administrator.peoplewithcertificates.listener;

public interface ImplCheckedListener {
    void onChecked();
}
