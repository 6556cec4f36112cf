/*
 * Shows a four-entry menu grid of route tasks and opens a different screen for each tapped entry.
 * iniUI fills the grid with four labels, and the item-click handler maps the tapped position to a
 * screen. The label order and the switch cases must therefore stay aligned.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.GridAdapter;

import java.util.ArrayList;

public class RouteSubmitActivity extends BaseActivity {
    @BindView(R.id.gridview)
    GridView gridview;

    public static Intent getRouteSubmitIntent(Context context){
        return new Intent(context,RouteSubmitActivity.class);
    }

    @Override
    protected void iniData() {
        super.iniData();
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        ArrayList<String> data=new ArrayList<>();
        data.add(getString(R.string.drawline));//添加画线
        data.add(getString(R.string.history_line));//历史行车轨迹
        data.add(getString(R.string.linesub));//线路提交
        data.add(getString(R.string.examineseach));//审核查询
        GridAdapter adapter=new GridAdapter(data,context);
        gridview.setAdapter(adapter);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_routesub;
    }
    @OnItemClick(R.id.gridview)
    public void onIntentClick(int location){
        // The position follows the list order in iniUI, so position 2 opens LineRoutSubmitActivity
        // by class with no extras. Any position outside 0 to 3 does nothing.
        switch (location){
            case 0://  添加线路
                startActivity(DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context));
                break;
            case 1://   历史轨迹
                startActivity(PersonalLinesActivity.PersonalLinesActivity(context,false));
                break;
            case 2://  线路提交
                startActivity(LineRoutSubmitActivity.class,null);
                break;
            case 3:  // 审核查询
                startActivity(ExamineSeachActivity.getExamineSeachActivityIntent(context));
                break;
        }
    }
}
