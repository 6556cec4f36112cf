// Stand-in for an outside map search service's SDK (no network): suggestions for typed text. It
// answers with the keyword it was given.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * requestInputtipsAsyn answers on the main thread with code SUCCESS and one tip: the keyword
 * itself (the app asks only for non-blank ones). When the keyword is a coordinate "lat,lng" the
 * tip has that point, otherwise it has none.
 */
public class Inputtips {
    /** Result code of a successful request. */
    public static final int SUCCESS = 1000;

    private static final Pattern COORDINATE =
            Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*[,，]\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    /** Receives the suggestions. */
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tipsFor(query), SUCCESS);
                }
            }
        });
    }

    private static List<Tip> tipsFor(InputtipsQuery query) {
        List<Tip> tips = new ArrayList<>();
        Tip tip = new Tip();
        tip.setName(query.getKeyword().trim());
        Matcher m = COORDINATE.matcher(query.getKeyword());
        if (m.matches()) {
            double lat = Double.parseDouble(m.group(1));
            double lng = Double.parseDouble(m.group(2));
            if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
                tip.setPoint(new LatLonPoint(lat, lng));
            }
        }
        tips.add(tip);
        return tips;
    }
}
