// Replacement for an unavailable image-picker library: the Glide ImageEngine the app hands to a
// pick.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Handed to SelectionCreator.imageEngine; nothing loads through it (see ImageEngine).
 */
public class GlideEngine implements ImageEngine {
}
