/*
 * Decodes a photo file into a bitmap whose long side is at most 1280 pixels, and writes bitmaps
 * out as JPEG files. The result of compressBySize can be passed straight to saveBitmap, which
 * returns false when given null.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * 压缩后长边不超过的像素数
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 按尺寸压缩：以 2 的幂缩小采样，直到长边不超过 1280 像素，如 4000x3000 的图片按 4 倍缩为 1000x750。
     * 文件不是图片时返回 null。
     */
    public static Bitmap compressBySize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the width and height and allocates no pixels, so the sample
        // size is chosen before the real decode. If the file cannot be decoded, the bounds stay at
        // -1, the loop is skipped and the second decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Example for a 2600-pixel long side: 2600 is over 1280, so the size becomes 2; 1300 is
        // still over, so it becomes 4; 650 ends the loop, giving 4.
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 以 JPEG（质量 80）保存到 path，必要时创建上级目录；bitmap 为 null 或写入失败时返回 false
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The return value of mkdirs is not checked. If the directory still does not exist, the
        // FileOutputStream below throws and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
