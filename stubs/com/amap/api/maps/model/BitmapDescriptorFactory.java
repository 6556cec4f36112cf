// Stand-in for an outside map service's SDK (no real map): makes marker icons.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Icons from a resource, a bitmap or a view; the stand-in map draws none of them.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }

    /** The map's own default marker icon. */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor();
    }
}
