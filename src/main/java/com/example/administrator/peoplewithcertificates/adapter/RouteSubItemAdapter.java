/*
 * Binds RouteSubEntity rows in item_routesub with start address, end address, contact and phone.
 * The user info is fetched once, when the adapter is created. For a government user the
 * project-name and address blocks are hidden.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.RouteSubEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;

import java.util.ArrayList;

public class RouteSubItemAdapter extends Base2Adapter<RouteSubEntity> {
    /**
     * Fetched once at construction and reused for every row bound afterwards.
     */
    UserInfo userInfo= MyApplication.getUserInfo();
    public RouteSubItemAdapter(ArrayList<RouteSubEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_routesub);
    }

    @Override
    public void intiView(ViewHolder holder, RouteSubEntity item, int poistion) {
        LinearLayout lin_projectname = (LinearLayout) holder.getView(R.id.lin_projectname);
        LinearLayout lin_projectaddress = (LinearLayout) holder.getView(R.id.lin_projectaddress);
        // This only ever hides the rows and never sets them VISIBLE, so for other users they keep
        // the layout's visibility.
        if(UserInfo.isGovernment(userInfo)){
            lin_projectname.setVisibility(View.GONE);
            lin_projectaddress.setVisibility(View.GONE);
        }
        TextView projectname = (TextView) holder.getView(R.id.projectname);
        TextView address = (TextView) holder.getView(R.id.address);
        TextView principal = (TextView) holder.getView(R.id.principal);
        TextView principalphone = (TextView) holder.getView(R.id.principalphone);
        // The view with id projectname receives START_ADDRESS, and the address view receives
        // END_ADDRESS.
        projectname.setText(item.getSTART_ADDRESS());
        address.setText(item.getEND_ADDRESS());
        principalphone.setText(item.getCONSTPHONE());
        principal.setText(item.getCONSTLINKER());

    }

}
