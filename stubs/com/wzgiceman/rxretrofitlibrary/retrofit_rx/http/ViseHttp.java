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

    private ViseHttp() {
    }

    /** Nothing to set up: requests need no context. */
    public static void init(Context appContext) {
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
