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
 * main thread, through every listener added, with one route made of the given points in order
 * (start, way points, end).
 */
public class AMapNavi {
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int nextRouteId = 1;
    private int selectedRouteId = -1;
    private boolean destroyed;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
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

    /**
     * Packs the route preferences into a strategy number (bit 0 avoid congestion, 1 avoid
     * highways, 2 avoid tolls, 3 prefer highways, 4 several routes).
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        int strategy = 0;
        strategy |= avoidCongestion ? 1 : 0;
        strategy |= avoidHighway ? 1 << 1 : 0;
        strategy |= avoidCost ? 1 << 2 : 0;
        strategy |= prioritiseHighway ? 1 << 3 : 0;
        strategy |= multipleRoute ? 1 << 4 : 0;
        return strategy;
    }

    /**
     * Plans a drive from the first of from to the first of to (the app always gives both), through
     * wayPoints in order. The answer comes later on the main thread. Returns false when the
     * navigator was destroyed.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        if (destroyed) {
            return false;
        }
        final NaviLatLng start = from.get(0);
        final NaviLatLng end = to.get(0);
        final List<NaviLatLng> ways = new ArrayList<>(wayPoints);
        // destroy() drops this if it has not run yet.
        handler.post(new Runnable() {
            @Override
            public void run() {
                paths.clear();
                int routeId = nextRouteId++;
                paths.put(routeId, new AMapNaviPath(start, ways, end, "直线路线"));
                selectedRouteId = routeId;
                int[] ids = {routeId};
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteSuccess(ids);
                    listener.onCalculateRouteSuccess(new AMapCalcRouteResult());
                }
            }
        });
        return true;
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
}
