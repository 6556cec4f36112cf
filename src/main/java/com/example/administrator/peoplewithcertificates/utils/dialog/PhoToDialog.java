package com.example.administrator.peoplewithcertificates.utils.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.example.administrator.peoplewithcertificates.R;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * PhoTo2Dialog for hosts that only take single paths: the callback is an interface with sendPath
 * alone, and the dialog can be driven from a fragment.
 */
public class PhoToDialog extends PhoTo2Dialog {
    /**
     * Set by fragment hosts; the camera is then started from it so that the result reaches the
     * fragment's onActivityResult.
     */
    private RxFragment fragment;

    public PhoToDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // 相册单选：回调只收单个路径
        setFlag(1);
    }

    /**
     * 接收路径；多个文件（文件、多选）时逐个调用 sendPath
     */
    public void setCanback(SendFilePathCanback canback) {
        super.setCanback(new PhoTo2Dialog.SendFilePathCanback() {
            @Override
            public void sendPath(String path) {
                canback.sendPath(path);
            }

            @Override
            public void sendPathList(List<String> pathList) {
                for (String path : pathList) {
                    canback.sendPath(path);
                }
            }
        });
    }

    /**
     * 在 Fragment 中使用时设置。拍照改由该 fragment 发起，结果回到 fragment 的 onActivityResult，
     * 由它转给本对话框的 onActivityResult（请求码仍为 1）。
     */
    public void setFragment(RxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment != null && v.getId() == R.id.photograph) {
            pickPicFromFragment();
            dismiss();
            return;
        }
        super.onClick(v);
    }

    /**
     * As PhoTo2Dialog's camera button, but started from the fragment: the photo goes to
     * image/yyyy_MM_dd_hh_mm_ss_SSS.jpg in the app's external files, kept in mCurrentPhotoPath.
     */
    private void pickPicFromFragment() {
        File outDir = activity.getExternalFilesDir("image");
        if (outDir == null) {
            return;
        }
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        String date = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss_SSS", Locale.CHINA).format(new Date());
        mCurrentPhotoPath = outDir.getAbsolutePath() + File.separator + date + ".jpg";
        Uri uri = FileProvider.getUriForFile(getContext(), "com.camera.file.provider", new File(mCurrentPhotoPath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, 1);
    }

    /**
     * 返回选取文件的路径
     */
    public interface SendFilePathCanback {
        void sendPath(String path);
    }
}
