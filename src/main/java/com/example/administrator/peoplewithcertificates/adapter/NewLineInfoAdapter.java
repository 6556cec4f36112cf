/*
 * Binds one row per route with its project title, start and end addresses, transport period,
 * vehicle count and a colored check state. Tapping the route name is the only interaction, and it
 * is passed to the listener given at construction.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.listener.ImplOnClickedListener;
import com.example.administrator.peoplewithcertificates.model.RouteSubEntity;

import java.util.ArrayList;

public class NewLineInfoAdapter extends Base2Adapter<RouteSubEntity>{

    /**
     * Supplied once in the constructor and called without a null check, so the adapter must be
     * built with a non-null listener.
     */
    private ImplOnClickedListener mListener;

    public NewLineInfoAdapter(ArrayList<RouteSubEntity> arrayList, Context context,
                              ImplOnClickedListener mListener) {

        super(arrayList, context, R.layout.item_new_line_info);
        this.mListener = mListener;
    }

    @Override
    public void intiView(ViewHolder viewHolder, final RouteSubEntity entity, int position) {

        TextView tvProjectName = (TextView) viewHolder.getView(R.id.tv_project_name);
        TextView tvLineName = (TextView) viewHolder.getView(R.id.tv_line_name);
        TextView tvState = (TextView) viewHolder.getView(R.id.tv_state);
        TextView tvTransportDate = (TextView) viewHolder.getView(R.id.tv_transport_date);
        TextView tvCarNum = (TextView) viewHolder.getView(R.id.tv_car_num);

        tvProjectName.setText(entity.getTITLE());
        // The left_right string takes two arguments. It is used here for the start and end
        // addresses and below for the start and end dates.
        tvLineName.setText(String.format(context.getString(R.string.left_right), entity.getSTART_ADDRESS(), entity.getEND_ADDRESS()));
        // The route name is set to black on every binding, so its color never depends on the
        // layout default.
        tvLineName.setTextColor(ContextCompat.getColor(context, R.color.black));
        // Tapping the route hands the row's position to the listener, which shows that route on
        // the map.
        tvLineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnItemChildClicked(position);
            }
        });
        tvTransportDate.setText(String.format(context.getString(R.string.left_right), entity.getSTARTDATE(), entity.getENDDATE()));
        tvCarNum.setText(entity.getVEHCNT());
        // The text comes from CHECK_STATE while the color comes from STATE, so the two must agree
        // in the data.
        tvState.setText(entity.getCHECK_STATE());

        // STATE codes 1 to 5 map to normal text, grey, orange, red and green. Any other value
        // skips setTextColor and keeps the view's current color, which on a reused row is the
        // previous item's.
        switch (entity.getSTATE()) {
            case "1":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                break;
            case "2":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                break;
            case "3":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.orange));
                break;
            case "4":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "5":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
        }

    }
}
