// Stand-in for an outside map search service's SDK (no network): the answer to a reverse geocode.
package com.amap.api.services.geocoder;

/**
 * The address found for a request.
 */
public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
