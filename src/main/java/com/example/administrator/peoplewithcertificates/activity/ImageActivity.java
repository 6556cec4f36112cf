/*
 * Shows a single image full screen with MulitPointTouchListener attached. The two static factories
 * put in either a list of paths, under a key from string resources, or one path under "path".
 * iniData loads the first list element and then the path, so when both are present the path is
 * what stays shown.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.MulitPointTouchListener;

import java.util.ArrayList;

public class ImageActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("显示大图");
        image.setOnTouchListener(new MulitPointTouchListener(image));
    }

    @Override
    protected void iniData() {
        ArrayList<String> images = (ArrayList<String>) getIntent().getSerializableExtra(getString(R.string.arrayimage));
        String path = getIntent().getStringExtra("path");
        // Only the first element of the list is displayed; an empty or missing list is skipped.
        if (images != null && images.size() > 0)
            MyApplication.setImage(image, images.get(0));
        // This check runs after the list, so a non-empty path overrides it.
        if (!TextUtils.isEmpty(path)) {
            MyApplication.setImage(image, path);
        }
    }

    public static Intent getImageActivityIntent(Context context, ArrayList<String> images) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(context.getString(R.string.arrayimage), images);
        return intent;
    }

    public static Intent getImageActivityIntent(Context context, String path) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("path", path);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_image;
    }
}
