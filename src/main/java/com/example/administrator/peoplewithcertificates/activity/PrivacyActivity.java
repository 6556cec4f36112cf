/*
 * Shows a web page in a WebView, with the title and URL coming from the extras set by the static
 * getIntent. JavaScript is enabled, and when no title is passed the bar follows the page's own
 * title. For URLs containing "vehid", the user id, app version and "apptype=android" are appended
 * as extra query parameters before loading.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 隐私政策
 */

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.wv_content)
    WebView wvContent;

    /**
     * Differs from Activity.getIntent() by its parameters, so the getIntent() calls in iniUI still
     * read the launching intent.
     */
    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitle(title);
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A null or empty title makes the bar follow the title the page reports.
        if (TextUtils.isEmpty(title)) {
            wvContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    setTitle(title);
                }
            });
        }
        // For example "...?vehid=5" becomes "...?vehid=5&userid=...&version=...&apptype=android";
        // the order of the three pairs follows HashMap iteration, not the order they were put in.
        if (url.contains("vehid")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", MyApplication.getUserInfo().getUSERID());
            map.put("version", AppUtils.getVersionName(context));
            map.put("apptype", "android");
            StringBuffer urlb = new StringBuffer();
            Set<Map.Entry<String, String>> entryseSet = map.entrySet();
            urlb.append(url);
            for (Map.Entry<String, String> entry : entryseSet) {
                urlb.append("&").append(entry.getKey()).append("=").append(entry.getValue());
            }
            url = urlb.toString();
        }
        wvContent.loadUrl(url);
    }
}
