/*
 * Single-method callback passing the implementer a row index and an id.
 */
package com.example.administrator.peoplewithcertificates.listener;

public interface ImplGridViewClickedListener {
    void onClicked(int row, int id);
}
