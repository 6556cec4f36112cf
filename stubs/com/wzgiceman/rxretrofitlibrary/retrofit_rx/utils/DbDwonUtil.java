// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Record of the downloads the app has registered, kept in memory for the life of the process. */
public final class DbDwonUtil {
    private static final DbDwonUtil INSTANCE = new DbDwonUtil();
    private final Set<DownInfo> records = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<DownInfo, Boolean>()));

    private DbDwonUtil() {
    }

    public static DbDwonUtil getInstance() {
        return INSTANCE;
    }

    /** Keeps the record (saving the same DownInfo again keeps one record). */
    public void save(DownInfo info) {
        if (info != null) {
            records.add(info);
        }
    }
}
