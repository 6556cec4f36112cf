/*
 * Shows one row per area with a total and three clickable counts, which send types 1, 4 and 5.
 * These are the same type numbers and labels that NewSourceManageAdapter uses for its a, d and e
 * columns. The index set through setIndex decides the screen opened: index 2 opens
 * NewAreaInstallConditionActivity with a fixed label, and any other index opens
 * NewAreaSourceManageActivity with the city name.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageActivity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;

import java.util.ArrayList;

public class NewZJSourceInstallConditionAdapter extends Base2Adapter<SourceManageModel> {
    /**
     * Defaults to 0 until setIndex is called, which selects the NewAreaSourceManageActivity branch
     * with flag 0.
     */
    private int index;

    public NewZJSourceInstallConditionAdapter(ArrayList<SourceManageModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_source_install_condition);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, SourceManageModel sourceManageModel, int position) {
        TextView tv_area = holder.getView(R.id.tv_area);
        TextView tv_total = holder.getView(R.id.tv_total);
        TextView tv_using = holder.getView(R.id.tv_using);
        TextView tv_not_use = holder.getView(R.id.tv_not_use);
        TextView tv_already_complete = holder.getView(R.id.tv_already_complete);

        tv_area.setText(sourceManageModel.getCITYNAME());
        tv_total.setText(sourceManageModel.getCNT1());
        tv_using.setText(sourceManageModel.getCNT2());
        tv_not_use.setText(sourceManageModel.getCNT3());
        tv_already_complete.setText(sourceManageModel.getCNT4());

        // With index 2, tapping the using column sends type 1 with "建设工地", the unused column sends
        // type 4 with "搅拌站", and the completed column sends type 5 with "消纳场".
        addOnClickListener(tv_using, 1, position,sourceManageModel.getPID(), index != 2 ? sourceManageModel.getCITYNAME() : "建设工地", sourceManageModel.getCITYNAME());//使用中
        addOnClickListener(tv_not_use, 4, position,sourceManageModel.getPID(), index != 2 ? sourceManageModel.getCITYNAME() : "搅拌站", sourceManageModel.getCITYNAME());//未使用
        addOnClickListener(tv_already_complete, 5, position,sourceManageModel.getPID(), index != 2 ? sourceManageModel.getCITYNAME() : "消纳场", sourceManageModel.getCITYNAME());//已完成
    }

    private void addOnClickListener(TextView view, int type, int position,String pid, String name, String area) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tv = (TextView) view;
                // The cell text must be a plain integer; a count of 0 shows the toast and opens
                // nothing.
                if (Integer.parseInt(tv.getText().toString().trim()) == 0) {
                    ToastUtils.showShortToast(context, "暂无数据！");
                    return;
                }
                if (index != 2) {
                    // Flag 1 is sent only when the index is 3; the install-condition branch always
                    // sends 0 and passes the city before the label.
                    context.startActivity(NewAreaSourceManageActivity.getIntent(context, type, index == 3 ? 1 : 0,pid, "", name));
                } else {
                    context.startActivity(NewAreaInstallConditionActivity.getIntent(context, type, 0,pid, "", area, name));
                }
            }
        });
    }
}
