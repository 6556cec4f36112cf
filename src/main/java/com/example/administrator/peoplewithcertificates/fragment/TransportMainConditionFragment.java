package com.example.administrator.peoplewithcertificates.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CompanyConditionAdapter;
import com.example.administrator.peoplewithcertificates.chart.MyXFormatter;
import com.example.administrator.peoplewithcertificates.chart.PieChartValue;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyConditionInfo;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TransportMainConditionFragment extends FunctionFragment {
    @BindView(R.id.pc_company_chart)
    PieChart pcCompanyChart;
    @BindView(R.id.hbc_company_chart)
    HorizontalBarChart hbcCompanyChart;
    @BindView(R.id.lv_company_condition)
    MyListView lvCompanyCondition;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        setPieChart();

        setAdapter();
        // The chart's labels are the areas that setAdapter puts in data.
        setHbcCompanyChart();
    }

    /*设置adapter*/
    private ArrayList<CompanyConditionInfo> data;
    private void setAdapter() {
        data = new ArrayList<>();
        Random random = new Random();
        for (ArrearInfoEntity ar : MyApplication.areaList){
            int total = random.nextInt(10);
            int dust = random.nextInt(10);
            int mix = random.nextInt(10);
            CompanyConditionInfo.AreaCompanyNum acn = new CompanyConditionInfo.AreaCompanyNum(total*3,dust*3,mix*3);
            data.add(new CompanyConditionInfo(ar.getCityName(),acn));
        }
        lvCompanyCondition.setAdapter(new CompanyConditionAdapter(data,activity));
    }

    /*初始化HorizontalBarChart*/
    private void setHbcCompanyChart(){
        hbcCompanyChart.setDrawBarShadow(false);// 不绘制条形阴影
        hbcCompanyChart.setDrawValueAboveBar(true);
        hbcCompanyChart.getDescription().setEnabled(false);
        hbcCompanyChart.setMaxVisibleValueCount(10);// 最多显示数值的条目数
        // 是否能按比例缩放两个轴
        hbcCompanyChart.setPinchZoom(false);
        // 不绘制网格背景
        hbcCompanyChart.setDrawGridBackground(false);

        XAxis xl = hbcCompanyChart.getXAxis();
        MyXFormatter xFormatter = new MyXFormatter(data);
        xl.setValueFormatter(xFormatter);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);// 不绘制网格线
        xl.setGranularity(1f);// 轴最小间隔
        xl.setAxisMinimum(1);// X 轴最小值
        xl.setLabelCount(data.size());


        YAxis yl = hbcCompanyChart.getAxisLeft();
        yl.setDrawAxisLine(true);
        yl.setDrawGridLines(false);
        yl.setEnabled(false);
        yl.setAxisMinimum(0f);

        YAxis yr = hbcCompanyChart.getAxisRight();
        yr.setDrawGridLines(false);
        yr.setAxisMinimum(0f);

        setData();

        hbcCompanyChart.setFitBars(true);// 使x轴完全适合栏
        hbcCompanyChart.setTouchEnabled(false);// 禁止触摸
        Legend legend = hbcCompanyChart.getLegend();// 图例
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
    }

    /*添加数据*/
    private void setData() {

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        float groupSpace = 0.07f;
        float barSpace = 0.06f;
        float barWidth = 0.25f;

        BarDataSet set1, set2, set3;

        if (hbcCompanyChart.getData() != null &&
                ((BarData)hbcCompanyChart.getData()).getDataSetCount() > 0) {
            set1 = (BarDataSet)((BarData)hbcCompanyChart.getData()).getDataSetByIndex(0);
            set2 = (BarDataSet)((BarData)hbcCompanyChart.getData()).getDataSetByIndex(1);
            set3 = (BarDataSet)((BarData)hbcCompanyChart.getData()).getDataSetByIndex(2);
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            set3.setValues(yVals3);
            ((BarData)hbcCompanyChart.getData()).notifyDataChanged();
            hbcCompanyChart.notifyDataSetChanged();

        } else {
            // create 3 DataSets
            set1 = new BarDataSet(yVals1, "混凝土车企业");
            set2 = new BarDataSet(yVals2, "渣土车企业（新型车少于30部）");
            set3 = new BarDataSet(yVals3, "渣土车企业（新型车30部以上）");
            set1.setColor(Color.parseColor("#579BDB"));
            set2.setColor(Color.parseColor("#70AD47"));
            set3.setColor(Color.parseColor("#FFC000"));

            BarData data = new BarData(set1, set2, set3);
            data.setValueTextSize(10f);
            data.setBarWidth(barWidth);

            hbcCompanyChart.setData(data);
        }

        set1.setDrawValues(true);//设置图表是否显示数字
        set1.setHighlightEnabled(false);//设置是否高亮显示数字
        hbcCompanyChart.groupBars(0, groupSpace, barSpace);
    }

    private void setPieChart(){
        List<PieEntry> xValues = new ArrayList<>();//得到显示的值
        xValues.add(new PieEntry(20,"渣土车企业（新型车少于30部）"));
        xValues.add(new PieEntry(70,"渣土车企业（新型车30部以上）"));
        xValues.add(new PieEntry(10,"混凝土车企业"));

        ArrayList<Integer> colors = new ArrayList<>();//颜色
        colors.add(Color.parseColor("#589CDB"));
        colors.add(Color.parseColor("#F07522"));
        colors.add(Color.parseColor("#E065F2"));

        PieChartValue.setData(xValues,colors,pcCompanyChart);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_transport_main_condition;
    }
}
