// Stand-in for an outside navigation service's SDK (no real navigation): a 3D junction picture.
package com.amap.api.navi.model;

/**
 * Carries a 3D junction picture to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AMapModelCross {
}
