/*
 * Shows one vehicle score-deduction record as fixed label and value rows. The caller builds the
 * intent with getIntent, which stores the record as a Serializable extra under DETAIL. iniData
 * reads it back and builds six rows for KeyValueAdapter, and iniUI sets the title. No request is
 * sent; everything shown comes from the intent.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.CarScoreInfoEntity;

import java.util.ArrayList;

/**
 * 车辆扣分详情
 */

public class CarScoreInfoDetailActivity extends BaseActivity {

    /**
     * Extra key shared by getIntent and iniData.
     */
    private static String DETAIL = "DETAIL";
    @BindView(R.id.detaillist)
    ListView detaillist;
    private CarScoreInfoEntity carScoreInfoEntity;

    /**
     * The record travels in the intent and is read back with getSerializableExtra under the same
     * key.
     */
    public static Intent getIntent(Context context, CarScoreInfoEntity carScoreInfoEntity) {
        Intent intent = new Intent(context, CarScoreInfoDetailActivity.class);
        intent.putExtra(DETAIL, carScoreInfoEntity);
        return intent;
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The activity must be started with an intent built by getIntent, because the following
        // lines read fields from this record.
        carScoreInfoEntity = (CarScoreInfoEntity) getIntent().getSerializableExtra(DETAIL);
        // Rows appear in a fixed order: plate, deduction, date, scorer, item and remark, each with
        // a label and its value.
        ArrayList<AdapterItemEntity> list = new ArrayList<>();
        list.add(new AdapterItemEntity("车牌号：", carScoreInfoEntity.getCph()));
        list.add(new AdapterItemEntity("扣分：", carScoreInfoEntity.getAddScore()));
        list.add(new AdapterItemEntity("评分日期：", carScoreInfoEntity.getEditDate()));
        list.add(new AdapterItemEntity("评分人：", carScoreInfoEntity.getUserName()));
        list.add(new AdapterItemEntity("扣分事项：", carScoreInfoEntity.getKFContent()));
        list.add(new AdapterItemEntity("备注：", carScoreInfoEntity.getRemark()));
        // Each row is drawn with the item_carscoreinfo layout.
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(list, context, R.layout.item_carscoreinfo);
        detaillist.setAdapter(keyValueAdapter);
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.scopedetail));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_score_info_detail;
    }
}
