// Stand-in for an outside navigation service's SDK (no real navigation): the navigator. It plans
// nothing by itself: a drive route is the straight segments through the points it was given.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One navigator per process (getInstance) until destroy(). calculateDriveRoute answers on the
 * main thread, through every listener added: with one route made of the given points in order
 * (start, way points, end), or with error CODE_START_INVALID / CODE_END_INVALID when a start or
 * an end is missing.
 */
public class AMapNavi {
    /** Error code: no usable start point. */
    public static final int CODE_START_INVALID = 3;
    /** Error code: no usable end point. */
    public static final int CODE_END_INVALID = 6;

    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int nextRouteId = 1;
    private int selectedRouteId = -1;
    private boolean destroyed;

    private AMapNavi(Context context) {
        this.context = context;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public List<AMapNaviListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    /**
     * Packs the route preferences into a strategy number (bit 0 avoid congestion, 1 avoid
     * highways, 2 avoid tolls, 3 prefer highways, 4 several routes). Avoiding and preferring
     * highways at once is contradictory and gives -1.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        if (avoidHighway && prioritiseHighway) {
            return -1;
        }
        int strategy = 0;
        strategy |= avoidCongestion ? 1 : 0;
        strategy |= avoidHighway ? 1 << 1 : 0;
        strategy |= avoidCost ? 1 << 2 : 0;
        strategy |= prioritiseHighway ? 1 << 3 : 0;
        strategy |= multipleRoute ? 1 << 4 : 0;
        return strategy;
    }

    /**
     * Plans a drive from the first of from to the first of to, through wayPoints in order. The
     * answer comes later on the main thread. Returns false when the navigator was destroyed.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, final int strategy) {
        if (destroyed) {
            return false;
        }
        final NaviLatLng start = from == null || from.isEmpty() ? null : from.get(0);
        final NaviLatLng end = to == null || to.isEmpty() ? null : to.get(0);
        final List<NaviLatLng> ways = wayPoints == null ? new ArrayList<NaviLatLng>() : new ArrayList<>(wayPoints);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (start == null || end == null) {
                    fail(start == null ? CODE_START_INVALID : CODE_END_INVALID);
                    return;
                }
                paths.clear();
                int routeId = nextRouteId++;
                paths.put(routeId, new AMapNaviPath(start, ways, end, strategy, "直线路线"));
                selectedRouteId = routeId;
                int[] ids = {routeId};
                AMapCalcRouteResult result = new AMapCalcRouteResult();
                result.setErrorCode(0);
                result.setRouteid(ids);
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteSuccess(ids);
                    listener.onCalculateRouteSuccess(result);
                }
            }
        });
        return true;
    }

    private void fail(int code) {
        AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(code);
        result.setErrorDescription(code == CODE_START_INVALID ? "start point missing" : "end point missing");
        for (AMapNaviListener listener : listeners) {
            listener.onCalculateRouteFailure(code);
            listener.onCalculateRouteFailure(result);
        }
    }

    /** The routes of the last successful calculation, by route id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    /** Makes the route with this id the current one; false when there is no such route. */
    public boolean selectRouteId(int routeId) {
        if (!paths.containsKey(routeId)) {
            return false;
        }
        selectedRouteId = routeId;
        return true;
    }

    /** The current route, or null before any calculation. */
    public AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    /** Ends the navigator; the next getInstance makes a new one. */
    public void destroy() {
        destroyed = true;
        listeners.clear();
        paths.clear();
        handler.removeCallbacksAndMessages(null);
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public Context getContext() {
        return context;
    }
}
