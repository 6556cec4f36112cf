/*
 * File helpers built on FileProvider and OkHttp. Downloads are handed to
 * ThreadPoolExecutorFctory.execute, and their results are posted to a main-looper Handler, so
 * toasts, activity starts and listener calls run on the main thread. loadFile and openFileByPath
 * call each other: an http(s) path is downloaded first and then opened as a local file. Files go
 * to the app's external Downloads or Pictures directory, or to internal storage when that
 * directory is null. One OkHttpClient is built lazily and shared by all downloads.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.example.administrator.peoplewithcertificates.utils.thread.ThreadPoolExecutorFctory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件工具：复制、删除、下载并打开、保存网络图片
 */
public class FileUitls {
    /**
     * AndroidManifest 中 FileProvider 的 authority
     */
    private static final String AUTHORITY = "com.camera.file.provider";
    /**
     * These entries are compared with getSuffix output, which is lower-cased, so every entry must
     * be lower case.
     */
    private static final String[] IMAGE_SUFFIXES = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    /**
     * Bound to the main looper. Background tasks post their UI work here instead of touching views
     * or toasts from the worker.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Built on first use inside the synchronized getClient and then reused.
     */
    private static OkHttpClient client;

    /**
     * 复制文件，目标已存在时覆盖；成功返回 true
     */
    public static boolean copyFile(File source, File target) {
        // Null arguments, directories and missing sources return false before any target is
        // opened.
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除列表中的文件（不存在的跳过）；列表本身不变
     */
    public static void deleteFile(List<File> files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Null entries and missing files are skipped. The result of delete is not checked, so
            // a failed delete goes unnoticed.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 按扩展名判断是否图片（jpg、jpeg、png、gif、bmp、webp，不区分大小写，忽略 url 的 ? 参数）
     */
    public static boolean isImage(String path) {
        // getSuffix strips the query and lower-cases, so "A.JPG?x=1" matches "jpg" and "file.pdf"
        // does not.
        String suffix = getSuffix(path);
        for (String imageSuffix : IMAGE_SUFFIXES) {
            if (imageSuffix.equals(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下载 url 到应用的 Download 目录，完成后用系统应用打开；失败时提示
     */
    public static void loadFile(Context context, String url) {
        ToastUtils.showShortToast(context, "开始下载");
        // getExternalFilesDir returns null when shared storage is unavailable; internal
        // files/Download is then used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // Named after the URL's last segment, so ".../a/report.pdf" and ".../b/report.pdf" share
        // "report.pdf". The later download replaces the earlier file.
        final File target = new File(dir, getFileName(url));
        ThreadPoolExecutorFctory.execute(() -> {
            boolean success = download(url, target);
            // The task captures context until the download ends, and the open or the failure toast
            // then runs on the main thread.
            MAIN.post(() -> {
                if (success) {
                    // An absolute path never starts with "http", so this call does not loop back
                    // into loadFile.
                    openFileByPath(context, target.getAbsolutePath());
                } else {
                    ToastUtils.showShortToast(context, "下载失败");
                }
            });
        });
    }

    /**
     * 用能打开该类型的应用打开本地文件（ACTION_VIEW，经 FileProvider 授权读取）；http 地址先下载。
     * 没有能打开的应用或文件不存在时提示。
     */
    public static void openFileByPath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            loadFile(context, path);
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShortToast(context, "文件不存在");
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            // The provider shares only the app's own files; anything else is opened from a copy.
            File copy = new File(new File(context.getFilesDir(), "open"), file.getName());
            // The copy goes to files/open under the original name and overwrites an earlier copy
            // with that name. The second getUriForFile still throws if the provider does not cover
            // that directory.
            if (!copyFile(file, copy)) {
                ToastUtils.showShortToast(context, "无法打开该文件");
                return;
            }
            uri = FileProvider.getUriForFile(context, AUTHORITY, copy);
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getSuffix(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // Gives the receiving app read access to this content Uri; without it, the viewer cannot
        // read the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(context, "没有可以打开该文件的应用");
        }
    }

    /**
     * 把网络图片保存到应用的 Pictures 目录并通知媒体库，在主线程把本地路径交给 listener。
     * 同一地址只下载一次；url 本身就是已存在的本地文件时直接回调它。下载失败时不回调。
     */
    public static void saveImageUrlToGallery(Context context, String url, SaveImageListener listener) {
        // For an empty url the listener is never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // For an existing local file the listener runs at once, on the caller's thread. The
        // download path instead posts to the main thread.
        if (new File(url).isFile()) {
            listener.onSaved(url);
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        String suffix = isImage(url) ? getSuffix(url) : "jpg";
        // The hex of url.hashCode makes the same URL map to the same file, which is then reused.
        // Two different URLs whose hashCodes collide share one file.
        final File target = new File(dir, "img_" + Integer.toHexString(url.hashCode()) + "." + suffix);
        // The media scan uses the application context; the listener itself is still captured by
        // the task.
        final Context appContext = context.getApplicationContext();
        ThreadPoolExecutorFctory.execute(() -> {
            // An existing file skips the download, but it is still scanned again and reported.
            if (target.isFile() || download(url, target)) {
                // A null MIME type lets the scanner infer the type from the extension. A null
                // callback means the listener is called without waiting for the scan to finish.
                MediaScannerConnection.scanFile(appContext, new String[]{target.getAbsolutePath()}, null, null);
                MAIN.post(() -> listener.onSaved(target.getAbsolutePath()));
            }
        });
    }

    /**
     * 图片保存完成的回调
     */
    public interface SaveImageListener {
        void onSaved(String path);
    }

    /**
     * Downloads into a temporary file of its own thread and renames it, so a failed download leaves
     * no partial file and two downloads of the same picture at once do not write into one file.
     */
    private static boolean download(String url, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // For example, thread 42 downloading into "report.pdf" writes "report.pdf.42.tmp" first.
        File temp = new File(target.getAbsolutePath() + "." + Thread.currentThread().getId() + ".tmp");
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body returns false before the temp file is
                // created, so there is nothing to remove.
                if (!response.isSuccessful() || body == null) {
                    return false;
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    copy(in, out);
                }
            }
            // The old target is deleted first so the rename can take its place. The result is
            // false if that delete or the rename fails.
            return (!target.exists() || target.delete()) && temp.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: not an http(s) url.
            e.printStackTrace();
            // Only the temp file is removed here. A target from an earlier download stays
            // untouched, because it is replaced only after a full copy.
            temp.delete();
            return false;
        }
    }

    /**
     * Synchronized so that concurrent first downloads do not each build their own client.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 at end of stream. Each chunk is written up to len, so a short last read
        // adds no stale bytes from the buffer.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /**
     * Last path segment without the query, e.g. "http://h/a/b.pdf?x=1" gives "b.pdf".
     */
    private static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = Uri.decode(path.substring(path.lastIndexOf('/') + 1));
        // This second cut handles an encoded slash: "a%2Fb.pdf" decodes to "a/b.pdf" and ends as
        // "b.pdf", so the name never contains a slash.
        name = name.substring(name.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)
                ? String.valueOf(System.currentTimeMillis()) : name;
    }

    /**
     * Lower-case extension without the dot, or "" when there is none.
     */
    private static String getSuffix(String path) {
        if (path == null) {
            return "";
        }
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
