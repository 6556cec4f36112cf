// Stand-in for an outside map service's SDK (no real map): makes marker icons.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Icons from a resource, a bitmap or a view. A view is measured, laid out and drawn into a
 * bitmap right away, so later changes to the view do not change the icon.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null, null, false);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap, null, false);
    }

    public static BitmapDescriptor fromView(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int widthSpec = lp != null && lp.width > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);
        Bitmap bitmap = null;
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        return new BitmapDescriptor(0, bitmap, text, false);
    }

    /** The map's own default marker icon. */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0, null, null, true);
    }
}
