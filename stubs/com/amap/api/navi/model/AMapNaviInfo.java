// Stand-in for an outside navigation service's SDK (no real navigation): guidance information during navigation.
package com.amap.api.navi.model;

/**
 * Carries guidance information during navigation to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AMapNaviInfo {
}
