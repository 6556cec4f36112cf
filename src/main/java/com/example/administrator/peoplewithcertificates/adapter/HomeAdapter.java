/*
 * Builds the home page as a list of sections, each a name above a grid of icons. Every bind
 * creates a HomeGridAdapter for the section's data. It also sets a click handler that forwards the
 * section's whole data list and the tapped position to the listener from setItemOnClickListener,
 * so the caller picks the entry itself.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.HomeEntity;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

import java.util.ArrayList;

/**
 * 首页列表：每项显示名字和一个Grid
 */

public class HomeAdapter extends Base2Adapter<HomeEntity> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private ImplItemOnClickListener mItemOnClickListener;

    public HomeAdapter(ArrayList<HomeEntity> mList, Context context) {
        super(mList, context, R.layout.item_list_home);
    }

    @Override
    public void intiView(ViewHolder holder, final HomeEntity item, int pos) {
        TextView tvName = holder.getView(R.id.tv_name);
        MyGridView gridView = holder.getView(R.id.gridview);
        tvName.setText(item.getName());
        // A new grid adapter on each bind keeps a recycled row from showing another section's
        // icons.
        gridView.setAdapter(new HomeGridAdapter(item.getData(),context));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mItemOnClickListener != null) {
                    // Passes the whole list rather than one entry. For example, tapping the third
                    // cell sends the section's data with pos 2.
                    mItemOnClickListener.onClick(item.getData(),position);
                }
            }
        });
    }

    public class HomeGridAdapter extends Base2Adapter<HomeEntity.HomeGridData>{

        private HomeGridAdapter(ArrayList<HomeEntity.HomeGridData> mList, Context context) {
            super(mList, context, R.layout.item_homepage);
        }

        @Override
        public void intiView(ViewHolder holder, HomeEntity.HomeGridData item, int pos) {
            ImageView iv = holder.getView(R.id.iv);
            TextView nameTv = holder.getView(R.id.title);
            // getImageId must return a drawable resource id, since ContextCompat.getDrawable
            // resolves it directly.
            iv.setImageDrawable(ContextCompat.getDrawable(iv.getContext(),item.getImageId()));
            nameTv.setText(item.getName());
        }
    }

    public void setItemOnClickListener(ImplItemOnClickListener listener){
        mItemOnClickListener = listener;
    }

    public interface ImplItemOnClickListener{
        /**
         * pos indexes the list passed alongside it.
         */
        void onClick(ArrayList<HomeEntity.HomeGridData> mList, int pos);
    }
}
