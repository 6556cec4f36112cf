/*
 * A dialog docked at the bottom of the screen that lets the user take a photo, pick gallery
 * images, pick PDF files, record a video or pick a video, and reports the resulting local file
 * paths through a SendFilePathCanback. Each button launches an activity for result on the host
 * activity and then closes the dialog; the host must pass its onActivityResult calls to this
 * dialog's onActivityResult, which maps the request code back to the action. Launch and result
 * share state on the instance: mCurrentPhotoPath for the camera, fileName for recorded video and
 * imagesList for multi-select. setActivity, setShowStatus and setFlag must be called before the
 * dialog is first shown, because onCreate and the gallery button read them.
 */
package com.example.administrator.peoplewithcertificates.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.BitmapUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.UriToPathUtils;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.vincent.filepicker.filter.entity.VideoFile;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class PhoTo2Dialog extends Dialog implements View.OnClickListener {

    Button photograph;//拍照
    Button photo;//相册
    Button cancel;//取消
    Button btn_file;
    LinearLayout selectPhotolin;// 弹窗
    /**
     * 宿主Activity
     */
    Activity activity;
    /**
     * Absolute path of the pending camera photo, set by createImageUri and read when request code
     * 1 returns.
     */
    String mCurrentPhotoPath;
    /**
     * Name of the pending recorded video, set by shootVideo and used to rebuild its path when
     * VIDEO_RECODE returns.
     */
    private String fileName;

    public static final int ONLYSHOWPHOTOGRAPH = 1;//仅仅显示拍照；
    public static final int ONLYSHOWPHOTO = 2;//仅仅显示相册；
    public static final int FILE_SHOW = 3;//仅仅显示文件
    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on these and on the
     * literals 1 (camera), 2 (gallery) and 1024 (file picker).
     */
    private static final int VIDEO_RECODE = 1002;//视频
    private static final int OPEN_VIDEO_RECODE = 1003;//视频
    public static final int SHOWALL = 0;//都显示；

    public static final int VIDEO_SHOW = 4;//仅仅录制视频

    private Button btn_video;
    private Button btn_open_video;
    /**
     * One of SHOWALL, ONLYSHOWPHOTOGRAPH, ONLYSHOWPHOTO, FILE_SHOW or VIDEO_SHOW, read once in
     * initView when the dialog is created.
     */
    int showStatus;
    /**
     * Gallery mode: 1 launches the system single-image picker and 2 launches Matisse multi-select;
     * any other value makes the gallery button only close the dialog.
     */
    private int mFlag;
    /**
     * Maximum number of items Matisse lets the user select in multi-select mode.
     */
    private int mNum;

    public PhoTo2Dialog(@NonNull Context context) {
        super(context);
        init();
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCanback(SendFilePathCanback canback) {
        this.canback = canback;
    }

    /**
     * Results are delivered only when this is set.
     */
    SendFilePathCanback canback;

    public PhoTo2Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public PhoTo2Dialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * 单个文件
     */
    final int one = 0X0001;
    /**
     * 多个文件
     */
    final int two = 0X0002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        initView();
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕宽高
        // activity must be set before show(), since the screen metrics come from its window
        // manager.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);//dialog位于左下
        // Spans the full screen width in pixels and wraps its content height, so with bottom
        // gravity it sits along the bottom edge.
        getWindow().setLayout((int) dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        photograph = findViewById(R.id.photograph);//拍照
        photo = findViewById(R.id.photo);//相册
        cancel = findViewById(R.id.cancel);//取消
        btn_video = findViewById(R.id.btn_video);
        btn_file = findViewById(R.id.btn_file);
        btn_open_video = findViewById(R.id.btn_open_video);
        selectPhotolin = findViewById(R.id.select_photolin);//弹窗内容整体
        photograph.setOnClickListener(this);
        photo.setOnClickListener(this);
        cancel.setOnClickListener(this);
        btn_file.setOnClickListener(this);
        btn_video.setOnClickListener(this);
        btn_open_video.setOnClickListener(this);
        // Only the listed cases change visibility; SHOWALL or any other value keeps the layout's
        // defaults. FILE_SHOW only reveals the file button, while VIDEO_SHOW hides camera, gallery
        // and file and shows both video buttons.
        switch (showStatus) {
            case ONLYSHOWPHOTOGRAPH:
                photo.setVisibility(View.GONE);
                break;
            case ONLYSHOWPHOTO:
                photograph.setVisibility(View.GONE);
                break;
            case FILE_SHOW:
                btn_file.setVisibility(View.VISIBLE);
                break;
            case VIDEO_SHOW:
                photo.setVisibility(View.GONE);
                photograph.setVisibility(View.GONE);
                btn_file.setVisibility(View.GONE);
                btn_video.setVisibility(View.VISIBLE);
                btn_open_video.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 对话框的各按钮点击时间
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photograph://拍照
                pickPicFromCam();
                break;
            case R.id.photo://相册
                pickPicFromPic(mNum);
                break;

            case R.id.cancel://取消
                // Cancel also closes the host activity, unless it is already finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
            case R.id.btn_file://添加文件
                pickFile();
                break;
            case R.id.btn_open_video://选择视频
                pickVideo();
                break;
            case R.id.btn_video://拍摄视频
                shootVideo();
                break;
        }
        // Every button, including those that started another activity, closes the dialog after its
        // action.
        this.dismiss();//消除对话框
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public String shootVideo() {
        fileName = null;

        // A random UUID name keeps each recording from overwriting earlier ones in the app-private
        // videos folder.
        fileName = UUID.randomUUID() + ".mp4";
        File videos = new File(getContext().getFilesDir(), "videos");
        if (!videos.exists()) {
            videos.mkdirs();
        }
        File file = new File(videos, fileName);
        //7.0以上访问手机文件便是统一采用content://的方式：
        Uri photoUri = Uri.fromFile(file);
        // From API 24 a file URI cannot be handed to another app, so a FileProvider content URI is
        // used; its authority must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            //通过FileProvider创建一个content类型的Uri
            photoUri = FileProvider.getUriForFile(activity, "com.camera.file.provider",
                    file);
        }
        Intent intent = new Intent();

        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= 24) {
            // Grants the receiving camera app read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        //启动相机程序
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);//指定视频输出地址
        activity.startActivityForResult(intent, VIDEO_RECODE);
        // The name also stays in fileName, which onActivityResult uses to find the recorded file.
        return fileName;
    }

    private void pickVideo() {
        // The system picker returns one video as a content Uri in data, which is turned into a
        // path under OPEN_VIDEO_RECODE.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        activity.startActivityForResult(intent, OPEN_VIDEO_RECODE);
    }

    /**
     * Extension filter handed to the file picker, so only PDF files are offered.
     */
    private String stringType[] = {"pdf"};

    private void pickFile() {
        Intent intent = new Intent(activity, NormalFilePickActivity.class);
        // The file picker allows at most 9 files and returns them under the ResultPickFILE extra
        // for request code 1024.
        intent.putExtra("MaxNumber", 9);
        intent.putExtra("Suffix", stringType);
        activity.startActivityForResult(intent, 1024);
    }

    /**
     * 返回图片的方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped without calling the callback, and pending paths
        // stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1024://选择文件
                // Each picked entry's path is collected in order and sent as one list.
                ArrayList<NormalFile> docSelectList = data.getParcelableArrayListExtra("ResultPickFILE");
                if (docSelectList != null) {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < docSelectList.size(); i++) {
                        strings.add(docSelectList.get(i).getPath());
                    }
                    if (canback != null) {
                        canback.sendPathList(strings);
                    }
                }
                break;
            case 512://选择视频
                // Picked video entries arrive as a list under ResultPickVideo, and their paths are
                // sent as one list.
                ArrayList<VideoFile> videoSelectList = data.getParcelableArrayListExtra("ResultPickVideo");
                if (videoSelectList != null) {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < videoSelectList.size(); i++) {
                        strings.add(videoSelectList.get(i).getPath());
                    }
                    if (canback != null) {
                        canback.sendPathList(strings);
                    }
                }
                break;
            case VIDEO_RECODE:
                // The path is rebuilt from the same files-dir folder and name that shootVideo
                // used, e.g. files/videos/<uuid>.mp4.
                String translateVideoFile = getContext().getFilesDir() + "/videos/" + fileName;
                if (!TextUtils.isEmpty(translateVideoFile)) {
                    if (canback != null) {
                        canback.sendPath(translateVideoFile);
                    }
                }
                break;
            case OPEN_VIDEO_RECODE:
                Uri videoUri = data.getData();
                // The content Uri is converted to an absolute file path before it is delivered.
                String videoPath = UriToPathUtils.getFileAbsolutePath(activity, videoUri);
                if (canback != null) {
                    canback.sendPath(videoPath);
                }
                break;
            case 1://拍照回调的方法
                if (canback != null) {
                    // mCurrentPhotoPath comes from createImageUri; if it was never set,
                    // compressImage returns null and null is delivered.
                    String path = compressImage(mCurrentPhotoPath);
                    canback.sendPath(path);

                }
                break;
            case 2://相册回调的方法
                // The result is read according to mFlag as it was when the picker was launched;
                // other values deliver nothing.
                switch (mFlag) {
                    case 1://单选
                        // The system picker returns a single content Uri in data.
                        Uri uri = data.getData();
                        String path = UriToPathUtils.getFileAbsolutePath(activity, uri);
                        if (canback != null) {
                            String s = compressImage(path);
                            canback.sendPath(s);
                        }
                        break;
                    case 2://多选

                        // Each Matisse Uri is resolved to a path, compressed and appended to
                        // imagesList, which was created when the picker was launched.
                        List<Uri> uris = Matisse.obtainResult(data);
                        for (int i = 0; i < uris.size(); i++) {
                            Uri itemUri = uris.get(i);
                            String itemPath = UriToPathUtils.getFileAbsolutePath(activity, itemUri);
                            imagesList.add(compressImage(itemPath));
                        }

                        if (canback != null) {
                            canback.sendPathList(imagesList);
                        }
                        break;
                }
            default:
                break;
        }
    }

    private void init() {
    }

    private void pickPicFromCam() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
            activity.startActivityForResult(intent, 1);
        } catch (IOException e) {
            // Errors are only logged; the dialog still closes and no result arrives.
            e.printStackTrace();
        }
    }

    /**
     * 创建一条图片地址uri,用于保存拍照后的照片
     *
     * @return 图片的uri
     */
    private Uri createImageUri() throws IOException {
        Uri imageFileUri = null;
        // When external storage is not mounted no file is prepared, mCurrentPhotoPath keeps its
        // previous value and null is returned.
        String status = Environment.getExternalStorageState();//获取sd卡状态
        if (status.equals(Environment.MEDIA_MOUNTED)) { // 判断sd卡是否存在
            // The name comes from the current time down to milliseconds, so quick successive
            // photos get different names.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss_SSS"); // 用当前时间给取得的图片命名
            String date = dateFormat.format(new Date());

            // App-specific external folder named image, created if missing.
            File outDir = activity.getExternalFilesDir("image");

            if (!outDir.exists()) {
                outDir.mkdir();
            }
            mCurrentPhotoPath = outDir.getAbsolutePath() + File.separator + date + ".jpg";

            File imageFile = new File(mCurrentPhotoPath);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and above a content URI is handed to the camera, with the same
                // provider authority used for video.
                imageFileUri = FileProvider.getUriForFile(getContext(), "com.camera.file.provider",
                        imageFile);
            } else {
                imageFileUri = Uri.fromFile(imageFile);
            }
        }
        return imageFileUri; // 此uri可能不是绝对地址
    }


    private List<String> imagesList;

    private void pickPicFromPic(int mNum) {
        switch (mFlag) {
            case 1://单选
                // System single-image picker over external images; the result comes back with
                // request code 2.
                Intent picture = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(picture, 2);
                break;
            case 2://多选
                // A fresh list on each launch, so paths from an earlier selection are not sent
                // again.
                imagesList = new ArrayList<>();
                // Matisse offers all media types, numbers the selections, caps them at mNum, draws
                // thumbnails with Glide at 0.85 scale and returns with request code 2.
                Matisse.from(activity)
                        .choose(MimeType.ofAll())
                        .countable(true)
                        .maxSelectable(mNum)
                        .restrictOrientation(-1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .forResult(2);
                break;
        }
    }

    /**
     * 压缩图片，压缩完成会返回压缩完成后的那张图片地址
     *
     * @param path 图片地址
     * @return
     */
    public String compressImage(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // Only existing files larger than 3007200 bytes are recompressed; e.g. a 4,000,000-byte
        // photo is rewritten, a 2,000,000-byte one is returned unchanged, and a missing file
        // returns the input path.
        if (file.exists() && file.length() > 3007200) {
            Bitmap bitmap = BitmapUtils.compressBySize(path);
            File outDir = activity.getExternalFilesDir("image");
            if (!outDir.exists()) {
                outDir.mkdir();
            }
            String imgUrl = outDir.getAbsolutePath() + File.separator + OtherUtils.getMyUUID() + ".jpg";
            // The compressed copy is saved under a new UUID name in the image folder; if saving
            // fails the original path is returned, and the original file is left in place.
            boolean booTemp = BitmapUtils.saveBitmap(bitmap, imgUrl);
            if (booTemp) {
                path = imgUrl;
            }
        }
        return path;
    }

    /**
     * Result callback: sendPath gets one path (camera, single gallery image, recorded or picked
     * video) and sendPathList gets several (files, picked video list, multi-select gallery).
     */
    public static abstract class SendFilePathCanback implements Serializable {
        /**
         * 返回单张图片
         */
        public abstract void sendPath(String path);

        /**
         * 返回多张图片
         */
        public abstract void sendPathList(List<String> pathList);
    }
}
