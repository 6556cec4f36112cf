// Stand-in for an outside navigation service's SDK (no real navigation): the outcome of a route
// calculation.
package com.amap.api.navi.model;

/**
 * Handed to the AMapCalcRouteResult callbacks of AMapNaviListener; the app reads nothing from it.
 */
public class AMapCalcRouteResult {
}
