// Replacement for an unavailable image-picker library: the settings of one pick, ending in the
// start of the system's picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Built by Matisse.from(activity).choose(types). forResult starts the system's pick
 * (Intent.ACTION_GET_CONTENT) for images and videos; the picked items come back to the activity's
 * onActivityResult under the given request code, and Matisse.obtainResult reads them. Of the
 * settings only maxSelectable matters to the system's picker; the others are ignored.
 */
public final class SelectionCreator {
    private final Activity activity;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator countable(boolean countable) {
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

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        return this;
    }

    /** The system pick intent for these settings. */
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        return intent;
    }

    /** Starts the system's picker from the activity for requestCode. */
    public void forResult(int requestCode) {
        activity.startActivityForResult(buildIntent(), requestCode);
    }
}
