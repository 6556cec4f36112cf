/*
 * Offers photo, gallery and video capture to any screen and returns local file paths. startPhoto
 * shows a two-item dialog and startVideo starts recording directly. Both find the FragmentActivity
 * behind the context and attach one tagged, headless ResultFragment, reusing it on later calls and
 * pointing it at the newest callback. The fragment creates the output file or picker intent,
 * starts it, and in onActivityResult turns the result into paths, compressing large photos first.
 * The camera output path survives activity recreation through the saved instance state.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 拍照、选图、录像，结果通过 PhothoUtilsCanback 返回文件路径。
 * 调用方不用转发 onActivityResult：请求由挂在页面上的无界面 Fragment 发出并接收结果。
 * context 须是（或包装了）FragmentActivity。取消或失败时不回调。
 */
public class PhothoUtils {
    /**
     * 多选：拍照从 attainImagePaeh 返回，相册多选从 attainImagePathList 返回。
     * 其他 mode（调用方传 1）为单选：拍照或从相册选一张，都从 attainImagePaeh 返回
     */
    public static final int MODE_MULTIPLE = 2;

    /**
     * attach uses this tag to find an already-added fragment, so each activity holds at most one.
     */
    private static final String FRAGMENT_TAG = "PhothoUtils";
    /**
     * FileProvider.getUriForFile throws unless a provider is registered under this authority.
     */
    private static final String AUTHORITY = "com.camera.file.provider";
    /**
     * 超过此大小（约 2.87 MiB）的照片先压缩再返回
     */
    private static final long COMPRESS_SIZE = 3007200;

    /**
     * 弹出"拍照 / 从相册选择"，相册多选最多 max 张
     */
    public static void startPhoto(Context context, int max, PhothoUtilsCanback canback) {
        startPhoto(context, MODE_MULTIPLE, max, canback);
    }

    /**
     * 弹出"拍照 / 从相册选择"
     *
     * @param mode 1 单选，MODE_MULTIPLE 多选
     * @param max  相册多选最多张数
     */
    public static void startPhoto(Context context, int mode, int max, PhothoUtilsCanback canback) {
        // If the context neither is nor wraps a FragmentActivity, no dialog is shown and no
        // callback follows.
        final FragmentActivity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // The fragment is attached only once an option is chosen, so cancelling the
                    // dialog adds or updates nothing.
                    ResultFragment fragment = attach(activity, canback);
                    if (fragment == null) {
                        return;
                    }
                    if (which == 0) {
                        fragment.takePhoto();
                    } else {
                        // Example: mode 1 with max 9 asks for one image, and MODE_MULTIPLE with
                        // max 0 is raised to 1.
                        fragment.pickImages(mode == MODE_MULTIPLE ? Math.max(1, max) : 1, mode == MODE_MULTIPLE);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 录制视频，完成后从 attainImagePaeh 返回 mp4 路径
     */
    public static void startVideo(Context context, PhothoUtilsCanback canback) {
        FragmentActivity activity = findActivity(context);
        // A null activity, or one that is finishing, means no recording starts.
        ResultFragment fragment = activity == null ? null : attach(activity, canback);
        if (fragment != null) {
            fragment.recordVideo();
        }
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks down the base contexts until a FragmentActivity appears. For example, a theme
        // wrapper around the activity resolves to it, while the application context ends at a base
        // that is not a wrapper and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Adds the headless fragment once per activity, or reuses it, and points it at canback.
     */
    private static ResultFragment attach(FragmentActivity activity, PhothoUtilsCanback canback) {
        // A finishing activity gets no fragment, so nothing starts.
        if (activity.isFinishing()) {
            return null;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow leaves the fragment attached before the caller starts an intent from it,
            // which Fragment.startActivityForResult requires. The state-loss variant avoids an
            // exception when the activity state is already saved.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        // This is set on every call, so results go to the most recent caller's callback.
        fragment.canback = canback;
        return fragment;
    }

    /**
     * 结果回调
     */
    public interface PhothoUtilsCanback {
        /**
         * 拍照、单选或录像得到的一个文件
         */
        void attainImagePaeh(String path);

        /**
         * 相册多选得到的文件，按选择顺序
         */
        void attainImagePathList(List<String> pathList);
    }

    /**
     * Starts the system camera, gallery and video intents and receives their results. Public with
     * a no-argument constructor so the framework can recreate it.
     */
    public static class ResultFragment extends Fragment {
        /**
         * Request codes started from a fragment must fit in the lower 16 bits.
         */
        private static final int REQUEST_CAMERA = 0x101;
        private static final int REQUEST_PICK = 0x102;
        private static final int REQUEST_VIDEO = 0x103;
        private static final String KEY_OUTPUT = "output";

        /**
         * Package-private so that attach can set it; it is not part of the saved state.
         */
        PhothoUtilsCanback canback;
        /**
         * File the camera writes to; kept across a recreated activity.
         */
        private String outputPath;
        private int maxCount = 1;
        /**
         * Whether gallery results go to attainImagePathList rather than attainImagePaeh.
         */
        private boolean multiple;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Restores the path when the activity was recreated while the camera app ran, so the
            // result can still find the file.
            if (savedInstanceState != null) {
                outputPath = savedInstanceState.getString(KEY_OUTPUT);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString(KEY_OUTPUT, outputPath);
        }

        void takePhoto() {
            capture(MediaStore.ACTION_IMAGE_CAPTURE, "image", ".jpg", REQUEST_CAMERA);
        }

        void recordVideo() {
            capture(MediaStore.ACTION_VIDEO_CAPTURE, "video", ".mp4", REQUEST_VIDEO);
        }

        /**
         * maxCount and multiple are stored before the picker starts because onActivityResult reads
         * them to trim and route the result.
         */
        void pickImages(int max, boolean multiple) {
            maxCount = max;
            this.multiple = multiple;
            Intent intent;
            if (multiple) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // With max 1 the picker allows only one image, yet the result still goes to
                // attainImagePathList.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            start(intent, REQUEST_PICK);
        }

        /**
         * Camera and video write to the app's external files (dir/yyyyMMddHHmmssSSS + suffix),
         * shared with the camera app through the FileProvider.
         */
        private void capture(String action, String dirName, String suffix, int requestCode) {
            Context context = requireContext();
            // getExternalFilesDir is null when shared storage is unavailable, and then the app's
            // internal files directory is used.
            File dir = context.getExternalFilesDir(dirName);
            if (dir == null) {
                dir = new File(context.getFilesDir(), dirName);
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A 17-digit timestamp down to the millisecond keeps successive captures from reusing
            // a name.
            String name = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
            File file = new File(dir, name + suffix);
            // Set before starting so that onActivityResult knows which file to check; each capture
            // replaces it.
            outputPath = file.getAbsolutePath();
            Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            Intent intent = new Intent(action);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write to, and read from, the content uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            start(intent, requestCode);
        }

        private void start(Intent intent, int requestCode) {
            try {
                startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                // When no app handles the intent, a toast is shown and no callback follows.
                ToastUtils.showShortToast(requireContext(), "没有可用的应用");
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled or failed results, a missing callback, or a detached fragment all end here
            // without a callback.
            if (resultCode != Activity.RESULT_OK || canback == null || getActivity() == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // A length above 0 shows the camera wrote the file, since a missing file has
                    // length 0.
                    if (outputPath != null && new File(outputPath).length() > 0) {
                        canback.attainImagePaeh(compress(outputPath));
                    }
                    break;
                case REQUEST_VIDEO:
                    if (outputPath != null && new File(outputPath).length() > 0) {
                        // Videos are returned as written, without compression.
                        canback.attainImagePaeh(outputPath);
                    }
                    break;
                case REQUEST_PICK:
                    if (data == null) {
                        return;
                    }
                    List<Uri> uris = new ArrayList<>();
                    ClipData clipData = data.getClipData();
                    // ClipData is read first and getData is used only otherwise, so a picker that
                    // fills both is not counted twice.
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            uris.add(clipData.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    List<String> paths = new ArrayList<>();
                    // Pickers that ignore the limit are cut back to maxCount.
                    for (int i = 0; i < uris.size() && paths.size() < maxCount; i++) {
                        String path = UriToPathUtils.getFileAbsolutePath(getActivity(), uris.get(i));
                        if (!TextUtils.isEmpty(path)) {
                            paths.add(compress(path));
                        }
                    }
                    // If no uri resolved to a path, there is no callback.
                    if (paths.isEmpty()) {
                        return;
                    }
                    // multiple decides the route even when there is only one path.
                    if (multiple) {
                        canback.attainImagePathList(paths);
                    } else {
                        canback.attainImagePaeh(paths.get(0));
                    }
                    break;
            }
        }

        /**
         * Photos over COMPRESS_SIZE are rescaled into image/; the original path is kept if that
         * fails.
         */
        private String compress(String path) {
            File file = new File(path);
            // Example: a 2,000,000-byte photo is returned as is, and a 4,000,000-byte one is
            // rescaled into a new file.
            if (file.length() <= COMPRESS_SIZE) {
                return path;
            }
            File dir = requireContext().getExternalFilesDir("image");
            if (dir == null) {
                dir = new File(requireContext().getFilesDir(), "image");
            }
            // A random UUID name keeps each compressed copy separate.
            String target = new File(dir, OtherUtils.getMyUUID() + ".jpg").getAbsolutePath();
            // The result of compressBySize is written to target, and only a true from saveBitmap
            // switches the returned path.
            return BitmapUtils.saveBitmap(BitmapUtils.compressBySize(path), target) ? target : path;
        }
    }
}
