// Stand-in for an outside navigation service's SDK (no real navigation): lane information at a junction.
package com.amap.api.navi.model;

/**
 * Carries lane information at a junction to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AMapLaneInfo {
}
