// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;

/** Where the app registers its downloads; nothing reads them back, so nothing is kept. */
public final class DbDwonUtil {
    private static final DbDwonUtil INSTANCE = new DbDwonUtil();

    private DbDwonUtil() {
    }

    public static DbDwonUtil getInstance() {
        return INSTANCE;
    }

    public void save(DownInfo info) {
    }
}
