// Stand-in for an outside navigation service's SDK (no real navigation): a traffic facility on the road.
package com.amap.api.navi.model;

/**
 * Carries a traffic facility on the road to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AMapNaviTrafficFacilityInfo {
}
