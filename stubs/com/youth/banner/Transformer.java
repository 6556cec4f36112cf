// Replacement for an unavailable banner library: the page-change animations a Banner can use.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer classes to pass to Banner.setBannerAnimation.
 */
public final class Transformer {
    /** The leaving page fades and shrinks while the next one slides over it. */
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    private Transformer() {
    }

    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View page, float position) {
            if (position < -1f || position > 1f) {
                // Off screen.
                page.setAlpha(0f);
            } else if (position <= 0f) {
                // The page moving out to the left, or the current one, slides normally.
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                // The page coming in stays put underneath while it fades and grows.
                page.setAlpha(1f - position);
                page.setTranslationX(page.getWidth() * -position);
                float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
