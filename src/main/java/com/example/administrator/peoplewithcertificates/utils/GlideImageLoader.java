/*
 * Lets the banner library draw each slide with Glide, which loads whatever path object it is given
 * into the ImageView, tied to the given context.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载：path 可以是网址、文件路径或 drawable 资源 id
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
