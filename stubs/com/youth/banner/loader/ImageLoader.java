// Replacement for an unavailable banner library: the base class of the banner's image loaders.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into the ImageView the banner created for it. A subclass implements
 * displayImage with the image library of its choice (path is whatever was passed to
 * Banner.setImages: a URL, a file path, a drawable resource id...).
 */
public abstract class ImageLoader {

    /** Shows the image at path in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view a banner page shows its image in; by default a centre-cropped ImageView. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
