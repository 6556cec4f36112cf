// Replacement for an unavailable image-picker library: how picked images are shown as thumbnails.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads a picked item's image into an ImageView.
 */
public interface ImageEngine {

    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
