/*
 * Shows one card per supervision group, each with a title over a nested list of that group's
 * supervise entries. On every bind, intiView builds a new SuperviseContentAdapter over the group's
 * list. It also attaches a click handler that looks up the tapped entry's id and name and passes
 * them to the listener registered through setListener. The handler calls the listener without a
 * check, so setListener must be called before any nested entry can be tapped.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.DynamicSuperviseModel;

import java.util.ArrayList;

/**
 * 描述     动态监管的ListAdapter
 */

public class DynamicSuperviseConditionAdapter extends Base2Adapter<DynamicSuperviseModel> {
    private ImplSuperviseListener mListener;
    public DynamicSuperviseConditionAdapter(ArrayList<DynamicSuperviseModel> mList, Context context) {
        super(mList, context, R.layout.item_dynamic_supervise_condition);
    }
    /**
     * Binds each supervise entry's name, supervised count, unsupervised count, supervise rate and
     * warn time into string-resource formats.
     */
    class SuperviseContentAdapter extends Base2Adapter<DynamicSuperviseModel.SuperviseContent>{

        private SuperviseContentAdapter(ArrayList<DynamicSuperviseModel.SuperviseContent> mList, Context context) {
            super(mList, context, R.layout.item_item_supervise);
        }

        @Override
        public void intiView(ViewHolder holder, DynamicSuperviseModel.SuperviseContent item, int pos) {
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvAlreadySupervise = holder.getView(R.id.tv_already_supervise);
            TextView tvNo = holder.getView(R.id.tv_no);
            TextView tvSuperviseRate = holder.getView(R.id.tv_supervise_rate);
            TextView tvWarnTime = holder.getView(R.id.tv_warn_time);
            tvName.setText(item.getName());
            // The counts and the warn time are turned into strings by concatenation before
            // formatting, while the rate is passed to the format as returned.
            tvAlreadySupervise.setText(String.format(context.getString(R.string.already_supervise_),
                    item.getSuperviseNum()+""));
            tvNo.setText(String.format(context.getString(R.string.no_supervise_),
                    item.getNoSuperviseNum()+""));
            tvSuperviseRate.setText(String.format(context.getString(R.string.supervise_rate),
                    item.getSuperviseRate()));
            tvWarnTime.setText(String.format(context.getString(R.string.warn_time),
                    item.getWarnTime()+""));
        }
    }

    @Override
    public void intiView(ViewHolder holder, final DynamicSuperviseModel item, int pos) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        ListView lvContent = holder.getView(R.id.lv_supervise_content);
        tvTitle.setText(item.getName());
        // A new inner adapter on each bind makes a recycled row show the current group's entries
        // rather than those of the group it last held.
        lvContent.setAdapter(new SuperviseContentAdapter(item.getList(),context));
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list that was given to the nested adapter, so the
                // id and name come from the tapped row.
                mListener.onItemClicked(item.getList().get(position).getId(),item.getList().get(position).getName());
            }
        });
    }
    public void setListener(ImplSuperviseListener listener){
        mListener = listener;
    }
    public interface ImplSuperviseListener{
        void onItemClicked(int id,String policeName);
    }
}
