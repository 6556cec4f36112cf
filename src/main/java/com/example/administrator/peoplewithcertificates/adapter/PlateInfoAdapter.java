/*
 * Lists PlateInfoEntity vehicle records in item_plateinf under two display switches: one shows a
 * delete icon that removes the row's item from the adapter's own list, the other shows a state
 * section plus, for state 0 items, a selection checkbox. Deletions are reported through
 * ImplDeleteResult with the shortened list, and checkbox changes are written back to the entity
 * and signalled through ImplCheckedListener. Both setters refresh all rows through
 * notifyDataSetChanged.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.listener.ImplCheckedListener;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;

import java.util.ArrayList;

public class PlateInfoAdapter extends Base2Adapter<PlateInfoEntity> {

    /**
     * Both flags start false, so a new adapter shows neither the delete icon nor the state section
     * and checkbox.
     */
    private boolean isShowDeleteIcon = false;
    private boolean isShow = false;
    private PlateInfoAdapter.ImplDeleteResult mResult;
    private ImplCheckedListener mListener;

    public PlateInfoAdapter(ArrayList<PlateInfoEntity> list, Context context) {
        super(list, context, R.layout.item_plateinf);
    }

    public void setIsShowDeleteIcon(boolean isShowDeleteIcon) {
        this.isShowDeleteIcon = isShowDeleteIcon;
        notifyDataSetChanged();
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, PlateInfoEntity item, int position) {
        TextView mCphtv = holder.getView(R.id.cph);
        TextView mCzbhv = holder.getView(R.id.zbh);
        TextView mSjstv = holder.getView(R.id.driver_name);
        TextView mZtTV = holder.getView(R.id.tv_state);
        LinearLayout mZtLL = holder.getView(R.id.ll_state);
        ImageView deleteiv = holder.getView(R.id.deleteiv);
        CheckBox mCheckBox = holder.getView(R.id.cb_select);

        if (isShowDeleteIcon) {
            deleteiv.setVisibility(View.VISIBLE);
            // The click handler captures this row's item, not its position, so remove(item)
            // deletes that object from arrayList; the callback then receives the same list
            // instance after the refresh.
            deleteiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    arrayList.remove(item);
                    notifyDataSetChanged();

                    if (mResult != null) {
                        mResult.result(arrayList);
                    }
                }
            });
        } else {
            deleteiv.setVisibility(View.GONE);
        }
        // The plate label is the plate number followed directly by the vehicle type when that type
        // is non-empty, e.g. cph AB123 and type X give AB123X.
        StringBuffer buffer = new StringBuffer();
        buffer.append(item.getCph());
        if (!TextUtils.isEmpty(item.getVehmonType())) {
            buffer.append(item.getVehmonType());
        }
        mCphtv.setText(buffer);
        mCzbhv.setText(item.getSVNum());
        mSjstv.setText(item.getDriverNames());

        mZtLL.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The checkbox appears only when isShow is on and the state is 0; any other state shows
        // the getStateStr text in red with no checkbox, while state 0 shows 正常 in green.
        mCheckBox.setVisibility(isShow && item.getState() == 0 ? View.VISIBLE : View.GONE);
        mZtTV.setText(item.getState() == 0 ? "正常" : item.getStateStr());
        mZtTV.setTextColor(ContextCompat.getColor(context, item.getState() == 0 ? R.color.green : R.color.red));


        // Removing the listener before setChecked stops the restored checked value from firing a
        // listener attached for an earlier item, which would rewrite that item's flag and call
        // ImplCheckedListener during binding.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(item.isChecked());
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (mListener != null) {
                    mListener.onChecked();
                }
            }
        });

    }

    public interface ImplDeleteResult {
        void result(ArrayList<PlateInfoEntity> list);
    }


    public void setResult(ImplDeleteResult mResult) {
        this.mResult = mResult;
    }

    public void setCheckedListener(ImplCheckedListener listener) {
        this.mListener = listener;
    }
}
