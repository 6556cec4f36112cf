// Stand-in for an outside map search service's SDK (no network): the answer to an address search.
package com.amap.api.services.geocoder;

/**
 * Handed to OnGeocodeSearchListener.onGeocodeSearched. The stand-in makes no address searches,
 * so it never sends one.
 */
public class GeocodeResult {
}
