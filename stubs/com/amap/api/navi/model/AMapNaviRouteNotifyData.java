// Stand-in for an outside navigation service's SDK (no real navigation): a notice about the route.
package com.amap.api.navi.model;

/**
 * Carries a notice about the route to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AMapNaviRouteNotifyData {
}
