/*
 * Renders each DisposeContentEntity as a handling record: department, handler, handling time,
 * remark text and a grid of its photos. The photos become ImageEntity objects for an
 * ImageItenAdapter with delete hidden. Tapping a thumbnail opens ImageTwoActivity on the full list
 * at that index.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ImageTwoActivity;
import com.example.administrator.peoplewithcertificates.model.DisposeContentEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class DisposeContentAdapter extends Base2Adapter<DisposeContentEntity> {

    public DisposeContentAdapter(ArrayList<DisposeContentEntity> datas, Context context) {
        super(datas, context, R.layout.item_disposecontent);
    }

    @Override
    public void intiView(ViewHolder viewHolder, DisposeContentEntity item, int position) {
        TextView tv_dispose_department = (TextView)viewHolder.getView(R.id.tv_dispose_department);
        TextView tv_dispose_person = (TextView)viewHolder.getView(R.id.tv_dispose_person);
        TextView tv_dispose_date = (TextView)viewHolder.getView(R.id.tv_dispose_date);
        TextView tv_dispose_content = (TextView)viewHolder.getView(R.id.tv_dispose_content);
        GridView photogridview = (GridView)viewHolder.getView(R.id.photogridview);
        tv_dispose_department.setText(item.getCompanyName());
        tv_dispose_person.setText(item.getUsername());
        tv_dispose_date.setText(item.getDealtime());
        tv_dispose_content.setText(item.getReamrk());
        // getPhoto() must not be null because the loop iterates over it directly; an empty list
        // gives an empty grid. Only each photo's file path is copied into its ImageEntity.
        List<DisposeContentEntity.PhotoBean> photo = item.getPhoto();
        // Final so the click listener below can pass this same list to the image viewer.
        final ArrayList<ImageEntity> datas = new ArrayList<>();
        for (DisposeContentEntity.PhotoBean PhotoBean : photo){
            ImageEntity entity = new ImageEntity();
            entity.setFilePath(PhotoBean.getPhotofile());
            datas.add(entity);
        }
        ImageItenAdapter adapter = new ImageItenAdapter(datas,photogridview.getContext());
        // Turns off the delete control for these thumbnails, so this grid only displays images and
        // opens them.
        adapter.setShowDelete(false);
        photogridview.setAdapter(adapter);
        photogridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                context.startActivity(ImageTwoActivity.getImageActivityIntent(context,
                        datas, position));
            }
        });
    }
}
