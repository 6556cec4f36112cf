/*
 * Binds LawDescribeModel items to checkbox rows and keeps each item's check state in the model, so
 * it survives row recycling. Only changes to the last item's checkbox are forwarded to the
 * optional ImplOnItemClickListener.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.LawDescribeModel;

import java.util.ArrayList;

public class MultipleAdapter extends Base2Adapter<LawDescribeModel> {

    private ImplOnItemClickListener mListener;


    public MultipleAdapter(ArrayList<LawDescribeModel> list, Context context) {
        super(list, context, R.layout.item_multiple);
    }

    @Override
    public void intiView(ViewHolder holder, LawDescribeModel item, int position) {

        CheckBox cbSelect = holder.getView(R.id.cb_select);

        TextView tvContent = holder.getView(R.id.tv_content);

        // Clearing the listener before setChecked stops a recycled row's old listener from firing
        // and writing this item's state into a different item.
        cbSelect.setOnCheckedChangeListener(null);

        tvContent.setText(item.getContent());

        cbSelect.setChecked(item.isCheck());

        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state stored in the model is what setChecked restores the next time this row
                // is bound.
                item.setCheck(isChecked);

                // 最后一条的选中状态变化时通知监听
                if (position == arrayList.size() - 1) {
                    if(mListener !=null) {
                        mListener.onItemClick(isChecked);
                    }
                }
            }
        });

    }

    /**
     * Callback that receives the new checked state of the last item.
     */
    public interface ImplOnItemClickListener {
        /**
         * 点击返回当前状态
         */
        void onItemClick(boolean state);
    }

    public void setListener(ImplOnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
