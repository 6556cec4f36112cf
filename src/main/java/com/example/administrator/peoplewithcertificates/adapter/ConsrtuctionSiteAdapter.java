/*
 * Binds ConstructionSiteInfo items to item_constuctionsite rows, one title line and one company
 * line each.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteInfo;

import java.util.ArrayList;

public class ConsrtuctionSiteAdapter extends Base2Adapter<ConstructionSiteInfo> {

    public ConsrtuctionSiteAdapter(ArrayList<ConstructionSiteInfo> datas, Context context) {
        super(datas, context, R.layout.item_constuctionsite);
    }

    @Override
    public void intiView(ViewHolder viewHolder, ConstructionSiteInfo item, int position) {
        TextView projectname = (TextView)viewHolder.getView(R.id.projectname);
        TextView projectid = (TextView)viewHolder.getView(R.id.projectid);
        // The title goes to projectname, and the view with id projectid receives getCOMPANYNAME().
        projectname.setText(item.getTITLE());
        projectid.setText(item.getCOMPANYNAME());
    }
}
