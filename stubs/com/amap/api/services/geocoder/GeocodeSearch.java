// Stand-in for an outside map search service's SDK (no network): reverse geocoding. It answers
// from the coordinates it was asked about.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * getFromLocationAsyn answers on the main thread through the listener, with code SUCCESS and an
 * address made from the query's point (the app always gives one): the format address is the point
 * to 6 decimals ("lat,lng"), the district the point to 2 decimals (so nearby points share it), and
 * the area code empty. Tests can put in their own answers with setAddressProvider.
 */
public class GeocodeSearch {
    /** The point is in the map's own coordinate system. */
    public static final String AMAP = "amap";
    /** Result code of a successful search. */
    public static final int SUCCESS = 1000;

    /** Receives the answers of a GeocodeSearch. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** Makes the address for a point; see setAddressProvider. */
    public interface AddressProvider {
        RegeocodeAddress addressFor(RegeocodeQuery query);
    }

    private static AddressProvider addressProvider;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Replaces how addresses are made (null restores the default); for tests. */
    public static void setAddressProvider(AddressProvider provider) {
        addressProvider = provider;
    }

    /** Starts a reverse geocode; the listener gets the answer on the main thread. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener target = listener;
                if (target == null) {
                    return;
                }
                RegeocodeAddress address = addressProvider != null
                        ? addressProvider.addressFor(query) : defaultAddress(query.getPoint());
                target.onRegeocodeSearched(new RegeocodeResult(address), SUCCESS);
            }
        });
    }

    private static RegeocodeAddress defaultAddress(LatLonPoint point) {
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress(String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude()));
        address.setDistrict(String.format(Locale.US, "%.2f,%.2f", point.getLatitude(), point.getLongitude()));
        address.setAdCode("");
        return address;
    }
}
