/*
 * Shows one row per area with its name, a total and three counts (using, unused, completed), and
 * makes each count open NewAreaInstallConditionActivity for that area and status. The screen first
 * calls setIndex to give the selected index and area name, which every listener reads when it is
 * clicked rather than when it is bound. A zero count shows a toast instead of opening the detail
 * screen.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;

import java.util.ArrayList;

public class NewSourceInstallConditionAdapter extends Base2Adapter<SourceManageModel> {
    /**
     * Stays 0 until setIndex is called; -1 means each listener sends its own row number, and any
     * other value is sent in place of that row number.
     */
    private int index;
    private String area,pid;

    public NewSourceInstallConditionAdapter(ArrayList<SourceManageModel> arrayList, Context context,String pid) {
        super(arrayList, context, R.layout.item_source_install_condition);
        this.pid = pid;
    }

    /**
     * Stores the selection and rebinds every row; listeners read the fields at click time, so the
     * new values apply even to rows that are already bound.
     */
    public void setIndex(int index,String area) {
        this.index = index;
        this.area=area;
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
        // usingtype 1, 2 and 3 mark the using, unused and completed columns; position+1 makes the
        // row number start at 1, so the first row sends 1.
        addOnClickListener(tv_using,position+1, TextUtils2.isEmptyreplace(pid,sourceManageModel.getID()),1,sourceManageModel.getCITYNAME());//使用中
        addOnClickListener(tv_not_use,position+1, TextUtils2.isEmptyreplace(pid,sourceManageModel.getID()),2,sourceManageModel.getCITYNAME());//未使用
        addOnClickListener(tv_already_complete,position+1, TextUtils2.isEmptyreplace(pid,sourceManageModel.getID()),3,sourceManageModel.getCITYNAME());//已完成
    }

    private void addOnClickListener(TextView view, int position,String pid,int usingtype,String name) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tv = (TextView) view;
                // The cell text must hold only an integer, with surrounding spaces trimmed,
                // because the count shown is the value tested here.
                if (Integer.parseInt(tv.getText().toString().trim())==0){
                    ToastUtils.showShortToast(context,"暂无数据！");
                    return;
                }
                // The last two arguments swap between the branches: with index -1 the stored area
                // goes before this row's city name, otherwise the row's city name goes first.
                if(index==-1){
                    context.startActivity(NewAreaInstallConditionActivity.getIntent(context,position,usingtype,pid,"",area,name));
                }else{
                    context.startActivity(NewAreaInstallConditionActivity.getIntent(context,index,usingtype,pid,"",name,area));
                }
            }
        });
    }
}
