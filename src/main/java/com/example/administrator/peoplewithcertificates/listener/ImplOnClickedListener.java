/*
 * Single-method callback passing the implementer one int position, with nothing returned.
 */
package com.example.administrator.peoplewithcertificates.listener;

public interface ImplOnClickedListener {
    void OnItemChildClicked(int position);
}
