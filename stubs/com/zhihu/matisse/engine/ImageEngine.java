// Replacement for an unavailable image-picker library: how picked images are shown as thumbnails.
package com.zhihu.matisse.engine;

/**
 * The loader of a pick's thumbnails; the system's picker shows its own, so nothing calls it.
 */
public interface ImageEngine {
}
