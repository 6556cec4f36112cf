/*
 * Shows three pie charts of vehicle counts built from fixed entries and colors, with the base
 * title bar hidden. iniUI calls setPieChart, which fills one entry list and one color list per
 * chart. It passes each pair, with its chart and a label, to PieChartValue.setData. Tapping a
 * chart adds the matching detail fragment into fl_content through addFragment.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.chart.PieChartValue;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class CarConditionFragment extends FunctionFragment {
    @BindView(R.id.pc_catalog_ztc)
    PieChart pcCatalogZtc;
    @BindView(R.id.pc_catalog_hnt)
    PieChart pcCatalogHnt;
    @BindView(R.id.pc_new_car)
    PieChart pcNewCar;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        setPieChart();
    }

    private void setPieChart() {
        List<PieEntry> ztcEntries = new ArrayList<>();
        List<PieEntry> hntEntries = new ArrayList<>();
        List<PieEntry> newCarEntries = new ArrayList<>();
        // These values are constants, not loaded from the server. The three slices here total 652
        // + 1542 + 351 = 2545.
        ztcEntries.add(new PieEntry(652, "目录库本地渣土车"));
        ztcEntries.add(new PieEntry(1542, "目录库外地渣土车"));
        ztcEntries.add(new PieEntry(351, "未在目录库渣土车"));

        hntEntries.add(new PieEntry(951, "目录库本地混凝土车"));
        hntEntries.add(new PieEntry(221, "目录库外地混凝土车"));
        hntEntries.add(new PieEntry(1641, "未在目录库混凝土车"));

        newCarEntries.add(new PieEntry(554, "新型渣土车"));
        newCarEntries.add(new PieEntry(412, "新型混凝土车"));

        ArrayList<Integer> colorsZtc = new ArrayList<>();
        ArrayList<Integer> colorsHnt = new ArrayList<>();
        ArrayList<Integer> colorsNewCar = new ArrayList<>();

        // Each color list holds one color per entry of its chart, in the same order as the
        // entries.
        colorsZtc.add(Color.parseColor("#2E75B6"));
        colorsZtc.add(Color.parseColor("#9DC3E6"));
        colorsZtc.add(Color.parseColor("#A6A6A6"));

        colorsHnt.add(Color.parseColor("#548235"));
        colorsHnt.add(Color.parseColor("#A9D18E"));
        colorsHnt.add(Color.parseColor("#A5A5A5"));

        colorsNewCar.add(Color.parseColor("#5B9BD5"));
        colorsNewCar.add(Color.parseColor("#ED7D31"));

        // The number at the end of each label is fixed text, so changing the entries does not
        // change it.
        PieChartValue.setData(ztcEntries, colorsZtc, pcCatalogZtc, "管控平台渣土车 8454");
        PieChartValue.setData(hntEntries, colorsHnt, pcCatalogHnt, "管控平台混凝土车 3136");
        PieChartValue.setData(newCarEntries, colorsNewCar, pcNewCar, "新型智能车 3454");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_ztc_condition;
    }

    @OnClick({R.id.pc_catalog_hnt, R.id.pc_catalog_ztc, R.id.pc_new_car})
    public void onViewClicked(View view) {
        // Both catalog charts open CatalogCarConditionFragment with their own name string, and the
        // new-car chart opens NewBrainpowerCarFragment.
        switch (view.getId()) {
            case R.id.pc_catalog_hnt:
                addFragment(R.id.fl_content, new CatalogCarConditionFragment("目录库混凝土车"), true);
                break;
            case R.id.pc_catalog_ztc:
                addFragment(R.id.fl_content, new CatalogCarConditionFragment("目录库渣土车"), true);
                break;
            case R.id.pc_new_car:
                addFragment(R.id.fl_content, new NewBrainpowerCarFragment("新型智能车"), true);
                break;
        }
    }
}
