/*
 * Binds each MyFileInfo row of the station list into R.layout.item_station. The title joins the
 * file name and id, and the warning text and an unread marker both depend on the unread count.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.MyFileInfo;

import java.util.ArrayList;

public class MyStationAdapter extends Base2Adapter<MyFileInfo> {

    public MyStationAdapter(ArrayList<MyFileInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_station);
    }

    @Override
    public void intiView(ViewHolder viewHolder, MyFileInfo myFileInfo, int position) {
        TextView stationnam = (TextView) viewHolder.getView(R.id.stationnam);
        TextView tip = (TextView) viewHolder.getView(R.id.tip);
        TextView time = (TextView) viewHolder.getView(R.id.time);
        View noread = viewHolder.getView(R.id.noread);
        // Name and id are concatenated with no separator, e.g. name "Station" and id "3" give
        // "Station3".
        stationnam.setText(myFileInfo.getFILENAME()+myFileInfo.getFILEID());
        // A count of 3 shows the marker and "You have 3 warning messages". Zero or a negative
        // count hides the marker with GONE, which also removes its space, and shows the
        // no-new-warnings text.
        if (myFileInfo.getNorRadNum()>0){
            noread.setVisibility(View.VISIBLE);
            tip.setText("您有"+myFileInfo.getNorRadNum()+"条预警信息");
        }else {
            noread.setVisibility(View.GONE);
            tip.setText("暂无新的预警信息");
        }
    }
}
