/*
 * An image grid whose backing list always begins with a null placeholder at index 0 that acts as
 * the add tile, followed by one entry per chosen file. Tapping the placeholder opens the photo
 * picker for as many images as the limit still allows. Tapping an image either handles a PDF or
 * opens a full-screen viewer over all paths. The list's `add` and `remove` overrides report each
 * change to the registered listeners, and the adapter is refreshed after every edit.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ImageTwoActivity;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.utils.AndPermissionUtils;
import com.example.administrator.peoplewithcertificates.utils.FileUitls;
import com.example.administrator.peoplewithcertificates.utils.PhothoUtils;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoGridView extends MyGridView {
    /**
     * Each `add`, including the placeholder `add` in `clearAndSetImagePath`, sends the current
     * image array from `getImages` to the listeners. `clear` is not overridden, so it notifies no
     * one.
     */
    ArrayList<ImageEntity> arrayList = new ArrayList<ImageEntity>() {


        @Override
        public boolean add(ImageEntity entity) {
            boolean add = super.add(entity);
            if (listenImagePath != null)
                listenImagePath.imagePathChange(getImages());
            if (mListenerImageDelete != null) {
                mListenerImageDelete.onAdd();
            }
            return add;
        }

        @Override
        public ImageEntity remove(int index) {
            ImageEntity remove = super.remove(index);
            if (listenImagePath != null)
                listenImagePath.imagePathChange(getImages());
            if (mListenerImageDelete != null) {
                // The index is shifted by one so that listeners get the position among real
                // images. For example, removing list index 3 reports 2.
                mListenerImageDelete.onDelete(index - 1);
            }
            return remove;
        }
    };

    /**
     * Counts only real images, so the list may hold up to `maxCount + 1` entries, including the
     * placeholder.
     */
    int maxCount = 6;
    ImageItenAdapter imageItenAdapter;
    ListenImagePath listenImagePath;
    private ListenerImageDelete mListenerImageDelete;

    public AddPhotoGridView(Context context) {
        super(context);
        init();
    }

    public AddPhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddPhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Added first so that grid position 0 is the add tile. Every index calculation below
        // subtracts this one entry.
        arrayList.add(null);
        Context context = getContext();
        imageItenAdapter = new ImageItenAdapter(arrayList, context);
        setAdapter(imageItenAdapter);

        // This local list shadows the field. Inside the click handler, `arrayList` means these
        // collected paths and `this.arrayList` means the entity list.
        ArrayList<String> arrayList = new ArrayList<>();
        setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                // With the default limit of 6, a list of 7 entries holds six images, so the picker
                // is refused with a toast. Otherwise the picker asks for `maxCount + 1 - size`
                // more images; with two images that is 6 + 1 - 3 = 4.
                if (this.arrayList.size() >= maxCount + 1) {
                    ToastUtils.showLongToast(context, getContext().getString(R.string.nocg) + maxCount + getContext().getString(R.string.z));
                    return;
                }

                // When `isShow` is false the grid is in view mode and the add tile does nothing.
                if (!isShow) {
                    return;
                }

                // the list holds a placeholder entry at index 0
                PhothoUtils.startPhoto(context, 2, maxCount + 1 - this.arrayList.size(), new PhothoUtils.PhothoUtilsCanback() {
                    @Override
                    public void attainImagePaeh(String imagePath) {
                        ImageEntity entity = new ImageEntity();
                        entity.setFilePath(imagePath);
                        AddPhotoGridView.this.arrayList.add(entity);
                        imageItenAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void attainImagePathList(List<String> imagePathList) {
                        for (String path : imagePathList) {
                            ImageEntity entity = new ImageEntity();
                            entity.setFilePath(path);
                            AddPhotoGridView.this.arrayList.add(entity);
                        }
                        imageItenAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Paths containing ".pdf" never reach the image viewer. In edit mode the file
                // opens directly; in view mode the user is first asked whether to download it, and
                // then `AndPermissionUtils` is called with the path.
                if (this.arrayList.get(position).getFilePath().contains(".pdf")) {
                    if (isShow) {
                        FileUitls.openFileByPath(context, this.arrayList.get(position).getFilePath());
                    } else {
                        DialogUtil.showTips(context, "是否下载文件？", "", "下载", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AndPermissionUtils.addPermission(context, AddPhotoGridView.this.arrayList.get(position).getFilePath());
                            }
                        }).show();
                    }
                    return;
                }
                // The path list is rebuilt on every tap, skipping the null placeholder and empty
                // paths. `position - 1` turns the grid position into an image index, so tapping
                // grid position 2 opens image 1.
                arrayList.clear();
                for (int i = 0; i < this.arrayList.size(); i++) {
                    if (this.arrayList.get(i) != null && !TextUtils.isEmpty(this.arrayList.get(i).getFilePath()))
                        arrayList.add(this.arrayList.get(i).getFilePath());
                }
                context.startActivity(ImageTwoActivity.getImageActivityIntent(getContext(), arrayList, position - 1));
            }

        });

    }

    /**
     * true 显示上传按钮
     * false 显示图片
     */
    private boolean isShow = true;

    /**
     * Switches between edit mode (add tile active, PDFs open directly) and view mode. The adapter
     * is updated only once it exists.
     */
    public void setShowDelete(boolean show) {
        isShow = show;
        if (imageItenAdapter != null)
            imageItenAdapter.setShowDelete(show);

    }

    /**
     * Replaces all entries with the given paths and puts the placeholder back first. `clear` fires
     * nothing, but each `add` notifies, so listeners see the list grow one path at a time. An
     * empty array leaves only the placeholder.
     */
    public void clearAndSetImagePath(String[] paths) {
        arrayList.clear();
        arrayList.add(null);
        for (int i = 0; i < paths.length; i++) {
            ImageEntity entity = new ImageEntity();
            entity.setFilePath(paths[i]);
            arrayList.add(entity);
        }
        if (imageItenAdapter != null) {
            imageItenAdapter.notifyDataSetChanged();
        }

    }

    public void addListenImagesChange(ListenImagePath listenImagePath) {

        this.listenImagePath = listenImagePath;


    }

    public void setListenerImageDelete(ListenerImageDelete listener) {
        this.mListenerImageDelete = listener;

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Receives the whole current image array, without the placeholder, after each add or remove.
     */
    public interface ListenImagePath {
        void imagePathChange(ImageEntity[] entity);
    }

    /**
     * Reports the number of real images, excluding the placeholder and never below zero.
     */
    @Override
    public int getCount() {
        return arrayList.size() - 1 <= 0 ? 0 : arrayList.size() - 1;
    }

    /**
     * Copies the entries after the placeholder, so a list `[null, a, b]` gives `[a, b]`. If only
     * the placeholder is present, the result is an empty array.
     */
    public ImageEntity[] getImages() {
        if (arrayList != null && arrayList.size() > 1) {
            ImageEntity[] imageEntities = new ImageEntity[arrayList.size() - 1];
            for (int i = 1; i < arrayList.size(); i++) {
                imageEntities[i - 1] = arrayList.get(i);
            }
            return imageEntities;
        }
        return new ImageEntity[0];
    }

    /**
     * `onAdd` fires after each insertion; `onDelete` fires after each removal with the index
     * counted among images.
     */
    public interface ListenerImageDelete {
        void onAdd();

        void onDelete(int position);
    }
}
