// Stand-in for an outside map service's SDK (no real map): a marker icon as the app described it.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Keeps where a marker icon came from: a drawable resource id, a bitmap, or a bitmap drawn from a
 * view (with that view's text when it was a TextView, taken at creation time).
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;
    private final CharSequence text;
    private final boolean defaultMarker;

    BitmapDescriptor(int resourceId, Bitmap bitmap, CharSequence text, boolean defaultMarker) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.text = text;
        this.defaultMarker = defaultMarker;
    }

    /** The drawable resource id, or 0 when the icon was not made from a resource. */
    public int getResourceId() {
        return resourceId;
    }

    /** The icon bitmap, or null for resource and default icons (and views of size 0). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The text of the TextView the icon was drawn from, or null. */
    public CharSequence getText() {
        return text;
    }

    public boolean isDefaultMarker() {
        return defaultMarker;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
