/*
 * Pages through a list of images passed in the Intent, starting at a given index, with a circle
 * indicator under the pager. iniData reads the list into srcs, sets SamplePagerAdapter, attaches
 * the indicator and selects the start page. The adapter builds one ImageView per page and loads it
 * with Glide.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.utils.MulitPointTouchListener;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class ImageTwoActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    ArrayList<?> srcs;
    /**
     * Extra key for the start page; it is private, so getImageActivityIntent is the way to set it.
     */
    private static String INDEX = "INDEX";

    public static Intent getImageActivityIntent(Context context, ArrayList<?> images, int index) {
        Intent intent = new Intent(context, ImageTwoActivity.class);
        intent.putExtra(context.getString(R.string.arrayimage), images);
        intent.putExtra(INDEX, index);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_lin.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setTitle("查看大图");

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_image_two;
    }

    @Override
    protected void iniData() {
        super.iniData();
        // srcs must be assigned before setAdapter, because the adapter's count reads it.
        srcs = (ArrayList<?>) getIntent().getSerializableExtra(getString(R.string.arrayimage));
        int index = getIntent().getIntExtra(INDEX, 0);
        viewPager.setAdapter(new SamplePagerAdapter());
        // The indicator is attached after the adapter, so it can take its dots from the adapter's
        // pages.
        indicator.setViewPager(viewPager);
        // ViewPager clamps an out-of-range index, so a start index past the end opens the last
        // page; the default of 0 opens the first.
        viewPager.setCurrentItem(index);
    }

    class SamplePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return srcs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough and destroyItem can cast the key back to a View.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view);
            view.setOnTouchListener(new MulitPointTouchListener(view));
            Object src = null;
            // Elements may be plain strings or ImageEntity objects, from which the file path is
            // taken; any other element leaves src null.
            if (srcs.get(position) instanceof String) {
                src = srcs.get(position);
            } else if (srcs.get(position) instanceof ImageEntity) {
                src = ((ImageEntity) srcs.get(position)).getFilePath();
            }
            Glide.with(ImageTwoActivity.this).load(src)
                    .into(view);
            return view;
        }

    }
}
