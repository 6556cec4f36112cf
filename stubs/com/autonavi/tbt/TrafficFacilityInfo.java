// Stand-in for an outside navigation service's SDK (no real navigation): a traffic facility on
// the road, as an older navigation callback reports it.
package com.autonavi.tbt;

/**
 * Carries a traffic facility to navigation callbacks. The stand-in never navigates, so it never
 * sends one.
 */
public class TrafficFacilityInfo {
}
