// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission;

/**
 * Called instead of asking when Android says the user should first be told why (a permission was
 * refused before); the listener must end with rationale.resume() or rationale.cancel().
 */
public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
