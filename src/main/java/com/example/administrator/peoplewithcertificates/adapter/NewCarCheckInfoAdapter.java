/*
 * Shows image URLs or paths in item_image_view rows, each with an optional delete button. When
 * Glide finishes loading an image, the image is saved to the gallery and the returned local path
 * replaces that entry in the list; once the last entry is replaced, the listener receives the
 * updated list. Deleting removes the entry after a confirmation dialog and reports the type and
 * position.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.FileUitls;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;

import java.util.ArrayList;

/**
 * Function:车辆检查适配器
 */
public class NewCarCheckInfoAdapter extends Base2Adapter<String> {

    private ImplDeleteListener listener;
    private int checkState;//1时隐藏删除按钮
    private int type;//图片类型，回传给监听器

    public NewCarCheckInfoAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context, R.layout.item_image_view);
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }


    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the backing list with the given one rather than appending to it, then redraws every
     * row.
     */
    public void addData(ArrayList<String> mData) {
        this.arrayList = mData;
        notifyDataSetChanged();
    }

    public void setListener(ImplDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void intiView(ViewHolder holder, String item, int position) {
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        ivDelete.setVisibility(checkState == 1 ? View.GONE : View.VISIBLE);


        Glide.with(context).load(item).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
                FileUitls.saveImageUrlToGallery(context, item, path -> {
                    // The saved path overwrites the entry found by value; if that entry is gone or
                    // already replaced, index is -1 and nothing is changed or reported.
                    int index = arrayList.indexOf(item);
                    if (index >= 0) {
                        arrayList.set(index, path);
                    }

                    // The listener only fires when the replaced entry sits at the end: with three
                    // images, replacing index 2 in a list of size 3 triggers onLoadSuccess, while
                    // indexes 0 and 1 do not.
                    if (index >= 0 && index == arrayList.size() - 1) {
                        if (listener != null) {
                            listener.onLoadSuccess(type, arrayList);
                        }
                    }
                });
                // Returning false lets Glide go on to display the drawable in ivPhoto itself.
                return false;
            }
        }).into(ivPhoto);

        ivDelete.setOnClickListener(view -> {
            DialogUtil.showTips(context, "是否删除？", "", "删除", "取消", (dialog, which) -> {
                arrayList.remove(position);
                if (listener != null) {
                    listener.onDelete(type, position);
                }
                notifyDataSetChanged();
            }).show();
        });
    }

    public interface ImplDeleteListener {
        void onDelete(int type, int position);

        void onLoadSuccess(int type, ArrayList<String> path);
    }
}
