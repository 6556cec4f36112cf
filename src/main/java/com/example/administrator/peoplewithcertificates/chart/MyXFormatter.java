/*
 * Labels a chart's x axis with area names: the axis value is cast to int and used as an index into
 * the list, so 2.7 shows the area of the third item.
 */
package com.example.administrator.peoplewithcertificates.chart;

import com.example.administrator.peoplewithcertificates.model.CompanyConditionInfo;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class MyXFormatter extends ValueFormatter {
    private ArrayList<CompanyConditionInfo> data;

    public MyXFormatter(ArrayList<CompanyConditionInfo> data) {
        this.data = data;
    }

    @Override
    public String getFormattedValue(float value) {
        // A value outside the list's range throws IndexOutOfBoundsException.
        return data.get((int) value).getArea();
    }
}
