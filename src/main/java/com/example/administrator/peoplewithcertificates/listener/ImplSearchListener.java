/*
 * Single-method callback handing the implementer one content string, with nothing returned.
 */
package com.example.administrator.peoplewithcertificates.listener;

public interface ImplSearchListener {
    void onSearch(String content);
}
