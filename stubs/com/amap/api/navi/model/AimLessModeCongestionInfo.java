// Stand-in for an outside navigation service's SDK (no real navigation): congestion ahead while cruising without a route.
package com.amap.api.navi.model;

/**
 * Carries congestion ahead while cruising without a route to navigation callbacks. The stand-in never navigates, so it never sends one.
 */
public class AimLessModeCongestionInfo {
}
