/*
 * Shows a grid of attached files from ImageEntity items: image paths are loaded into an ImageView
 * through MyApplication.setImageCenterCrop, while paths containing ".pdf" show their file name as
 * text instead. A per-row delete icon, governed by isShowDelete, opens a confirmation dialog, and
 * confirming removes the entry from the list held here and refreshes.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;

import java.util.ArrayList;

public class ImageItenAdapter extends Base2Adapter<ImageEntity> {
    /**
     * Delete icons are shown by default; setShowDelete changes this and rebinds all rows.
     */
    boolean isShowDelete = true;
    /**
     * Holds the list given to the constructor and hides the inherited field of the same name
     * within this class; deletions act on it.
     */
    ArrayList<ImageEntity> arrayList;

    public ImageItenAdapter(ArrayList<ImageEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.adapter_image);

        this.arrayList = arrayList;

    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, ImageEntity item, int position) {

        ImageView imageView = holder.getView(R.id.imagee);
        ImageView deleteImage = holder.getView(R.id.delete);
        TextView textView = holder.getView(R.id.tv_load_file);


        // A null entry only hides the delete icon; the image and text views are not touched.
        if (item == null) {
            deleteImage.setVisibility(View.GONE);
        } else {
            if (item.getFilePath().contains(".pdf")) {
                // The display name is the last segment after splitting on "/", so
                // "docs/report.pdf" shows "report.pdf"; a path with no slash is shown whole.
                String[] paths = item.getFilePath().split("/");
                textView.setText(paths[paths.length - 1]);

                imageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.VISIBLE);
            } else {
                MyApplication.setImageCenterCrop(imageView, item.getFilePath());
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }

            if (isShowDelete) {

                deleteImage.setVisibility(View.VISIBLE);
                deleteImage.setOnClickListener(v -> {
                    DialogUtil.showTips(context, "是否删除？", "", "删除", "取消", (dialog1, which) -> {
                        // Removes by the position captured when this row was bound, then refreshes
                        // so the remaining items are rebound.
                        arrayList.remove(position);
                        notifyDataSetChanged();
                    }).show();

                });


            } else {
                deleteImage.setVisibility(View.GONE);
            }

        }
    }
}
