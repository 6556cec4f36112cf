// Stand-in for an outside navigation service's SDK (no real navigation): a location fix during navigation.
package com.amap.api.navi.model;

/**
 * Carries a location fix during navigation to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AMapNaviLocation {
}
