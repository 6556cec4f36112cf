/*
 * Binds one row per vehicle in a remote-control list: area, plate, team and last GPS time, plus
 * six command labels and three history links. The model's ISONLINE value decides whether the
 * command labels are active, while the history links are wired for every row. Each tap is
 * forwarded to the single listener set through setListener, with a numeric code and the row's
 * model. The listener is read at tap time, so it can be set before or after rows are drawn.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.FunctionLimitModel;

import java.util.ArrayList;

public class NewFunctionLimitAdapter extends Base2Adapter<FunctionLimitModel>{

    /**
     * Receives both command and history taps. While it is null, taps are silently ignored.
     */
    private ImplChildItemClickedListener mListener;

    public NewFunctionLimitAdapter(ArrayList<FunctionLimitModel> arrayList, Context context) {

        super(arrayList, context, R.layout.item_fuction_limit);
    }

    @Override
    public void intiView(ViewHolder viewHolder, final FunctionLimitModel model, final int position) {

        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvCph = (TextView) viewHolder.getView(R.id.tv_cph);
        TextView tvCompany = (TextView) viewHolder.getView(R.id.tv_company);
        TextView tvLocationTime = (TextView) viewHolder.getView(R.id.tv_location_time);

        tvArea.setText(model.getCITYNAME());
        tvCph.setText(model.getCPH());
        tvCompany.setText(model.getTEAMNO());
        tvLocationTime.setText(model.getLASTGPSTIME());

        TextView tvLockCar = (TextView) viewHolder.getView(R.id.tv_lock_car);
        TextView tvRelieveCar = (TextView) viewHolder.getView(R.id.tv_relieve_car);
        TextView tvLimitSpeed = (TextView) viewHolder.getView(R.id.tv_limit_speed);
        TextView tvRelieveSpeed = (TextView) viewHolder.getView(R.id.tv_relieve_speed);
        TextView tvLimitLift = (TextView) viewHolder.getView(R.id.tv_limit_lift);
        TextView tvRelieveLift = (TextView) viewHolder.getView(R.id.tv_relieve_lift);

        // Offline rows (ISONLINE 0) grey out all six command labels. Any other value, such as 1,
        // shows them in the main blue.
        tvLockCar.setTextColor(ContextCompat.getColor(context, model.getISONLINE() == 0 ? R.color.text_grey : R.color.main_blue));
        tvRelieveCar.setTextColor(ContextCompat.getColor(context, model.getISONLINE() == 0 ? R.color.text_grey : R.color.main_blue));
        tvLimitSpeed.setTextColor(ContextCompat.getColor(context, model.getISONLINE() == 0 ? R.color.text_grey : R.color.main_blue));
        tvRelieveSpeed.setTextColor(ContextCompat.getColor(context, model.getISONLINE() == 0 ? R.color.text_grey : R.color.main_blue));
        tvLimitLift.setTextColor(ContextCompat.getColor(context, model.getISONLINE() == 0 ? R.color.text_grey : R.color.main_blue));
        tvRelieveLift.setTextColor(ContextCompat.getColor(context, model.getISONLINE() == 0 ? R.color.text_grey : R.color.main_blue));

        // Clearing the handlers matters because the row view may be reused from an online item,
        // which would otherwise keep its old clickable commands.
        if (model.getISONLINE() == 0) {
            tvLockCar.setOnClickListener(null);
            tvRelieveCar.setOnClickListener(null);
            tvLimitSpeed.setOnClickListener(null);
            tvRelieveSpeed.setOnClickListener(null);
            tvLimitLift.setOnClickListener(null);
            tvRelieveLift.setOnClickListener(null);
        } else {
            // Codes 1 to 6 follow the label order, pairing each limit with its release. The
            // listener tells commands apart only by this number.
            addOnClicked(tvLockCar, 0x01, model);
            addOnClicked(tvRelieveCar, 0x02, model);
            addOnClicked(tvLimitSpeed, 0x03, model);
            addOnClicked(tvRelieveSpeed, 0x04, model);
            addOnClicked(tvLimitLift, 0x05, model);
            addOnClicked(tvRelieveLift, 0x06, model);
        }

        // History codes 1 to 3 are a separate range from the command codes and are reported
        // through onHistoryClicked. They are bound even for offline rows.
        addOnHistroyClicked(viewHolder.getView(R.id.tv_lock_car_history), 0x01, model);
        addOnHistroyClicked(viewHolder.getView(R.id.tv_limit_speed_history), 0x02, model);
        addOnHistroyClicked(viewHolder.getView(R.id.tv_limit_lift_history), 0x03, model);
    }

    public void setListener(ImplChildItemClickedListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Wraps a command label so a tap reports its fixed code and the bound model. The null check
     * runs on each tap rather than at binding.
     */
    private void addOnClicked(View view, final int state, final FunctionLimitModel model) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChildItemClicked(state, model);
                }
            }
        });

    }

    /**
     * Follows the same pattern as addOnClicked, but routes the tap to onHistoryClicked.
     */
    private void addOnHistroyClicked(View view, final int state, final FunctionLimitModel model) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHistoryClicked(state, model);
                }
            }
        });
    }

    /**
     * The state argument carries the code chosen at binding time, so the same number means
     * different actions in the two methods, e.g. 2 is "relieve car" for a command but the speed
     * history for onHistoryClicked.
     */
    public interface ImplChildItemClickedListener {

        void onChildItemClicked(int state, FunctionLimitModel model);

        void onHistoryClicked(int state, FunctionLimitModel model);
    }
}
