/*
 * Builds a two-level filter list: each outer row shows a ConditionSelectModel title and a
 * MyGridView of its conditions, backed by a ConditionAdapter that highlights the tapped chip. A
 * tap highlights that chip and, if a listener was registered through setListener, reports the
 * outer row position and the tapped condition's id. Selection lives only in the inner adapter's
 * mPosition, so it is lost whenever the outer row is bound again.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.listener.ImplGridViewClickedListener;
import com.example.administrator.peoplewithcertificates.model.ConditionSelectModel;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

import java.util.ArrayList;

public class ConditionSelectAdapter extends Base2Adapter<ConditionSelectModel> {

    private ImplGridViewClickedListener mListener;

    public ConditionSelectAdapter(ArrayList<ConditionSelectModel> datas, Context context) {
        super(datas, context, R.layout.item_dw_company_car_driver);
    }


    @Override
    public void intiView(ViewHolder viewHolder, final ConditionSelectModel item, final int position) {
        TextView tv_title = (TextView) viewHolder.getView(R.id.tv_title);
        MyGridView gv_condition = (MyGridView) viewHolder.getView(R.id.gv_condition);
        tv_title.setText(item.getName());
        // A new inner adapter is created on each bind, so the grid keeps no highlight across outer
        // rebinds; item and position are final so the click listener can capture them.
        final ConditionAdapter conditionAdapter = new ConditionAdapter(item.getCondition(),context);
        gv_condition.setAdapter(conditionAdapter);
        gv_condition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Example: tapping the third chip of row 0 sets mPosition to 2, repaints that chip
                // blue and sends onClicked(0, id of condition 2); with no listener set, only the
                // highlight changes.
                conditionAdapter.setPosition(i);
                if (mListener !=null){
                    mListener.onClicked(position,item.getCondition().get(i).getId());
                }
            }
        });
    }


    public void setListener(ImplGridViewClickedListener listener) {
        mListener = listener;
    }

    class ConditionAdapter extends Base2Adapter<ConditionSelectModel.ConditionModel> {

        /**
         * -1 matches no row position, so nothing is highlighted until setPosition is called.
         */
        private int mPosition = -1;

        private ConditionAdapter(ArrayList<ConditionSelectModel.ConditionModel> datas, Context context) {
            super(datas, context, R.layout.item_item_company_car_driver);
        }

        @Override
        public void intiView(ViewHolder viewHolder, ConditionSelectModel.ConditionModel item, int position) {
            TextView tv_name = (TextView) viewHolder.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            tv_name.setTextColor(ContextCompat.getColor(context,mPosition == position?R.color.blue:R.color.black));
            tv_name.setBackground(ContextCompat.getDrawable(context,mPosition == position?R.drawable.shape_white_blue_5:R.drawable.shape_white_gray_5));
        }

        /**
         * notifyDataSetChanged rebinds every chip, which takes the highlight off the previously
         * chosen chip as well as painting the new one.
         */
        protected void setPosition(int position){
            mPosition = position;
            notifyDataSetChanged();
        }
    }

}
