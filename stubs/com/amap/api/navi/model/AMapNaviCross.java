// Stand-in for an outside navigation service's SDK (no real navigation): a junction enlargement picture.
package com.amap.api.navi.model;

/**
 * Carries a junction enlargement picture to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AMapNaviCross {
}
