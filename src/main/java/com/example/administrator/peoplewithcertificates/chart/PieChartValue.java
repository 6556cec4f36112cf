/*
 * Gives a PieChart one fixed look and loads it with entries and colors in a single static call.
 * The legend sits outside on the left in a vertical column. The chart has no description, no entry
 * labels and no touch, and slice values are printed with a percent sign. The second overload also
 * shows center text, such as a count.
 */
package com.example.administrator.peoplewithcertificates.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieChartValue {
    /**
     * 设置饼状图的数据
     * @param mEntryList
     * @param colors
     * @param pieChart
     */
    public static void setData(List<PieEntry> mEntryList, ArrayList<Integer> colors, PieChart pieChart) {
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // Because the legend is drawn outside the pie, the chart shrinks the pie to leave room for
        // the legend column.
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // With percent mode off, slice values are not turned into shares of the total;
        // PercentFormatter formats the raw value with a percent sign, so an entry of 25 prints as
        // 25.0 %.
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawCenterText(false);
        pieChart.setDrawEntryLabels(false);
        // A zero radius hides the translucent ring around the hole.
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setTouchEnabled(false);

        // The empty label keeps a data-set name out of the legend. Colors go to slices in order
        // and start over when there are fewer colors than entries.
        PieDataSet dataSet = new PieDataSet(mEntryList, "");
        dataSet.setSliceSpace(3f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setDrawValues(true);
        data.setValueTextSize(13f);
        data.setValueFormatter(new PercentFormatter());
        pieChart.setData(data);

        // Forces a redraw with the new data.
        pieChart.invalidate();
    }

    /**
     * @param mEntryList
     * @param colors
     * @param pieChart
     * @param str 饼状图中间的数字，xx个
     */
    public static void setData(List<PieEntry> mEntryList, ArrayList<Integer> colors, PieChart pieChart, String str) {
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(str);
        pieChart.setCenterTextSize(15f);
        pieChart.setDrawEntryLabels(false);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setTouchEnabled(false);

        PieDataSet dataSet = new PieDataSet(mEntryList, "");
        dataSet.setSliceSpace(3f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setDrawValues(true);
        data.setValueTextSize(13f);
        data.setValueFormatter(new PercentFormatter());
        pieChart.setData(data);
    }
}
