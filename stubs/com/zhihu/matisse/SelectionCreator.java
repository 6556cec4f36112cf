// Replacement for an unavailable image-picker library: the settings of one pick, ending in the
// start of the system's picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/**
 * Built by Matisse.from(activity).choose(types). forResult starts the system's pick
 * (Intent.ACTION_GET_CONTENT) for the chosen types; the picked items come back to the activity's
 * onActivityResult under the given request code, and Matisse.obtainResult reads them.
 */
public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private boolean countable;
    private int maxSelectable = 1;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private float thumbnailScale = 0.5f;
    private ImageEngine imageEngine;
    private boolean showPreview = true;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** Whether selected items are numbered in the picker. */
    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** Most items the user may pick; more than 1 allows picking several. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Screen orientation requested for the picker (ActivityInfo.SCREEN_ORIENTATION_*). */
    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Thumbnail size as a fraction of the grid cell (0 to 1]. */
    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    public boolean isCountable() {
        return countable;
    }

    public int getMaxSelectable() {
        return maxSelectable;
    }

    public int getOrientation() {
        return orientation;
    }

    public float getThumbnailScale() {
        return thumbnailScale;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public boolean isShowPreview() {
        return showPreview;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    /** The system pick intent for these settings. */
    public Intent buildIntent() {
        boolean images = false;
        boolean videos = false;
        for (MimeType type : mimeTypes) {
            images |= type.isImage();
            videos |= type.isVideo();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (images && videos) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else if (videos) {
            intent.setType("video/*");
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        return intent;
    }

    /** Starts the system's picker from the activity for requestCode. */
    public void forResult(int requestCode) {
        activity.startActivityForResult(buildIntent(), requestCode);
    }
}
