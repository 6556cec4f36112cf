/*
 * Shows one row per area with a bold total and seven bold category counts, and makes each category
 * count open a detail screen. The index set through setIndex decides which screen opens and what
 * name it receives. Index 2 opens NewAreaInstallConditionActivity with a fixed category label. Any
 * other index opens NewAreaSourceManageActivity with the row's city name and a flag that is 1 only
 * when the index is 3.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageActivity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;

import java.util.ArrayList;

public class NewSourceManageAdapter extends Base2Adapter<SourceManageModel> {
    /**
     * Defaults to 0 until setIndex is called, so the NewAreaSourceManageActivity branch with flag
     * 0 applies until then.
     */
    private int index;

    public NewSourceManageAdapter(ArrayList<SourceManageModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_source_manage_total);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, SourceManageModel sourceManageModel, int position) {
        TextView tv_area = holder.getView(R.id.tv_area);
        TextView tv_total = holder.getView(R.id.tv_total);
        TextView tv_a = holder.getView(R.id.tv_a);
        TextView tv_b = holder.getView(R.id.tv_b);
        TextView tv_c = holder.getView(R.id.tv_c);
        TextView tv_d = holder.getView(R.id.tv_d);
        TextView tv_e = holder.getView(R.id.tv_e);
        TextView tv_f = holder.getView(R.id.tv_f);
        TextView tv_g = holder.getView(R.id.tv_g);

        tv_area.setText(sourceManageModel.getCITYNAME());

        // All eight count cells are set bold on every bind, not only on the first one.
        tv_total.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体
        tv_a.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_b.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_c.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_d.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_e.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_f.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_g.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tv_total.setText(sourceManageModel.getCNT1());
        tv_a.setText(sourceManageModel.getCNT2());
        tv_b.setText(sourceManageModel.getCNT3());
        tv_c.setText(sourceManageModel.getCNT4());
        tv_d.setText(sourceManageModel.getCNT5());
        tv_e.setText(sourceManageModel.getCNT6());
        tv_f.setText(sourceManageModel.getCNT7());//水利
        tv_g.setText(sourceManageModel.getCNT8());
        // Columns a to g send types 1 to 7 and show CNT2 to CNT8; for example, with index 2 a tap
        // on tv_c sends type 3 with the name "沙场", while with index 1 it sends type 3 with the
        // city name. tv_total gets no listener.
        addOnClickListener(tv_a,1,sourceManageModel.getPID(),index!=2?sourceManageModel.getCITYNAME():"建设工地",sourceManageModel.getCITYNAME());
        addOnClickListener(tv_b,2,sourceManageModel.getPID(),index!=2?sourceManageModel.getCITYNAME():"矿山",sourceManageModel.getCITYNAME());
        addOnClickListener(tv_c,3,sourceManageModel.getPID(),index!=2?sourceManageModel.getCITYNAME():"沙场",sourceManageModel.getCITYNAME());
        addOnClickListener(tv_d,4,sourceManageModel.getPID(),index!=2?sourceManageModel.getCITYNAME():"搅拌站",sourceManageModel.getCITYNAME());
        addOnClickListener(tv_e,5,sourceManageModel.getPID(),index!=2?sourceManageModel.getCITYNAME():"消纳场",sourceManageModel.getCITYNAME());
        addOnClickListener(tv_f,6,sourceManageModel.getPID(),index!=2?sourceManageModel.getCITYNAME():"水利",sourceManageModel.getCITYNAME());//水利
        addOnClickListener(tv_g,7,sourceManageModel.getPID(),index!=2?sourceManageModel.getCITYNAME():"其他",sourceManageModel.getCITYNAME());//其他
    }

    /**
     * Captures type, pid, name and area for this cell when the row is bound, but reads index only
     * when the cell is clicked.
     */
    private void addOnClickListener(TextView view, int type,String pid,String name,String area) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tv = (TextView) view;
                // The cell text must be a plain integer; a count of 0 shows the toast and opens
                // nothing.
                if (Integer.parseInt(tv.getText().toString().trim())==0){
                    ToastUtils.showShortToast(context,"暂无数据！");
                    return;
                }
                // Index 3 sends flag 1 and index 0 or 1 sends flag 0; the install-condition branch
                // always sends 0 and passes the city as area before the label.
                if(index!=2){
                    context.startActivity(NewAreaSourceManageActivity.getIntent(context,type,index==3?1:0,pid,"",name));
                }else{
                    context.startActivity(NewAreaInstallConditionActivity.getIntent(context,type,0,pid,"",area,name));
                }
            }
        });
    }
}
