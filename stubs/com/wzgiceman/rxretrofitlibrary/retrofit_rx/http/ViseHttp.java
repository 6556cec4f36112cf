// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.http;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;

/**
 * Global HTTP settings. The base URL set here is the one every HttpManagerApi, ApiPostRequest and
 * UploadRequest starts from; until set it is MuckCarConstant.MUCKBASEURL.
 */
public final class ViseHttp {
    private static final GlobalConfig CONFIG = new GlobalConfig();
    private static Context context;

    private ViseHttp() {
    }

    public static void init(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static GlobalConfig CONFIG() {
        return CONFIG;
    }

    public static final class GlobalConfig {
        private volatile String baseUrl;

        GlobalConfig() {
        }

        public GlobalConfig setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public String getBaseUrl() {
            String url = baseUrl;
            return url != null ? url : MuckCarConstant.MUCKBASEURL;
        }
    }
}
