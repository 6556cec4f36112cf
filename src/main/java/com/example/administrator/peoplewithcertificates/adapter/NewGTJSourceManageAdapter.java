/*
 * Lists areas with one count each, choosing which count column to show from the signed-in user's
 * role.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;

import java.util.ArrayList;

public class NewGTJSourceManageAdapter extends Base2Adapter<SourceManageModel> {

    public NewGTJSourceManageAdapter(ArrayList<SourceManageModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_source_manage);
    }

    @Override
    public void intiView(ViewHolder viewHolder, SourceManageModel model, int position) {

        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvNum = (TextView) viewHolder.getView(R.id.tv_num);

        tvArea.setText(model.getCITYNAME());
        // When UserInfo.isGTJ holds for the user from MyApplication, the row shows CNT3, otherwise
        // CNT2. The check runs per row, so a change of user appears on the next redraw.
        tvNum.setText(UserInfo.isGTJ(MyApplication.getUserInfo()) ? model.getCNT3() : model.getCNT2());
    }
}
