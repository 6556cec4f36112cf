/*
 * Shows online-rate statistics for each group: a title, three values filled into string-resource
 * templates, a catalog count, and an arrearage count with a unit suffix.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CarOnlineRateModel;

import java.util.ArrayList;

public class CarOnlineAdapter extends Base2Adapter<CarOnlineRateModel> {
    public CarOnlineAdapter(ArrayList<CarOnlineRateModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_online);
    }

    @Override
    public void intiView(ViewHolder holder, CarOnlineRateModel data, int i) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvOnlineRate = (TextView) holder.getView(R.id.tv_online_rate);
        TextView tvDeductArrearageOnlineRate = (TextView) holder.getView(R.id.tv_deduct_arrearage_online_rate);
        TextView tvOverThreeOnlineCar = (TextView) holder.getView(R.id.tv_over_three_online_car);
        TextView tvCatalogCar = (TextView) holder.getView(R.id.tv_catalog_car);
        TextView tvArrearageCar = (TextView) holder.getView(R.id.tv_arrearage_car);
        ProgressBar pbOverThreeOnlineCar = (ProgressBar) holder.getView(R.id.pb_over_three_online_car);
        ProgressBar pbArrearageCar = (ProgressBar) holder.getView(R.id.pb_arrearage_car);

        tvTitle.setText(data.getName());
        // Each template is read from resources on every bind and given one value, so it must not
        // ask for more than that one argument, or String.format throws.
        tvOnlineRate.setText(String.format(context.getString(R.string.online_rate),data.getOnlineRate()));
        tvDeductArrearageOnlineRate.setText(String.format(context.getString(R.string.deduct_arrearage_online_rate),data.getArrearageOnlineRate()));
        tvOverThreeOnlineCar.setText(String.format(context.getString(R.string.over_three_online_car),data.getOverThreeCar()));
        tvCatalogCar.setText(data.getCatalogCar());
        // String concatenation turns the count into text before the unit is appended, e.g. 12
        // shows as "12部".
        tvArrearageCar.setText(data.getArrearageCar()+"部");
    }
}
