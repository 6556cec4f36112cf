// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission;

import java.util.List;

/** Outcome of a permission request; exactly one of the two is called once. */
public interface PermissionListener {
    /** Every permission asked for is granted; they are listed. */
    void onSucceed(int requestCode, List<String> grantPermissions);

    /** These permissions, asked for, are not granted. */
    void onFailed(int requestCode, List<String> deniedPermissions);
}
