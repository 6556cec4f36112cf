/*
 * Shows one vehicle's details as label and value rows, built from a DirectoryLibraryCarEntity and
 * a year passed in the launching Intent. getDirectiryLibraryCarInfoActivityIntent packs both
 * extras, iniUI reads them and fills a KeyValueAdapter, and tapping the cumulative score row opens
 * CarScoreSearchActivity for that vehicle and year.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCarEntity;

import java.util.ArrayList;

public class DirectiryLibraryCarInfoActivity extends BaseActivity {
    /**
     * Extra keys shared by the intent factory and iniUI, so both sides must use the same
     * constants.
     */
    private static String INFO = "INFO";
    private static String YEAR = "YEAR";
    @BindView(R.id.detaillist)
    ListView detaillistView;
    DirectoryLibraryCarEntity directoryLibraryCarEntity;
    private String year;

    /**
     * iniUI reads the entity back with getSerializableExtra and casts it, so the entity must go
     * into this Intent as a Serializable.
     */
    public static Intent getDirectiryLibraryCarInfoActivityIntent(Context context, DirectoryLibraryCarEntity directoryLibraryCarEntity, String year) {
        Intent intent = new Intent(context, DirectiryLibraryCarInfoActivity.class);
        intent.putExtra(YEAR, year);
        intent.putExtra(INFO, directoryLibraryCarEntity);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_directiry_library_car_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.carinfo));
        Intent intent = getIntent();
        year = intent.getStringExtra(YEAR);
        // The INFO extra is required here, because every row below calls a getter on the entity.
        directoryLibraryCarEntity = (DirectoryLibraryCarEntity) intent.getSerializableExtra(INFO);
        ArrayList<AdapterItemEntity> list = new ArrayList<>();
        list.add(new AdapterItemEntity(getString(R.string.platenumbertip), directoryLibraryCarEntity.getCph()));//车牌
        list.add(new AdapterItemEntity(getString(R.string.zbhtip), directoryLibraryCarEntity.getSVNum()));
        list.add(new AdapterItemEntity(getString(R.string.ysztip), directoryLibraryCarEntity.getTeamNo()));//运输证编号
        list.add(new AdapterItemEntity(getString(R.string.lastsafechecktime), directoryLibraryCarEntity.getSecCkTime()));//最近一次安检时间
        list.add(new AdapterItemEntity(getString(R.string.yeardqsj), directoryLibraryCarEntity.getDetectTime()));//年度到期时间
        list.add(new AdapterItemEntity(getString(R.string.bxdqsjtip), directoryLibraryCarEntity.getInsTime()));//保险到期时间
        list.add(new AdapterItemEntity(getString(R.string.szdq), directoryLibraryCarEntity.getCityName()));//所在地区
        // The score row is built here but added after the state row, which makes it index 8: seven
        // rows at 0 to 6, the state row at 7 and the score at 8.
        AdapterItemEntity score = new AdapterItemEntity(getString(R.string.ljjf), directoryLibraryCarEntity.getScore());
        // Only the score row gets a content color set; every other row keeps the adapter's
        // default.
        score.setContentColor(R.color.text_color);
        list.add(new AdapterItemEntity(getString(R.string.examplestatetip), directoryLibraryCarEntity.getStdState()));
        list.add(score);//累计得分

        KeyValueAdapter keyValueAdapterAdapter = new KeyValueAdapter(list, context, R.layout.item_directorylibrarycarinfo);
        detaillistView.setAdapter(keyValueAdapterAdapter);

    }

    @OnItemClick(R.id.detaillist)
    public void onIntentClick(int position) {
        switch (position) {
            case 8://累计得分
                // Position 8 is the score row, since no header is added to this plain ListView and
                // position equals the list index; the year from the Intent is passed on together
                // with the vehicle's Vseqnid.
                startActivity(CarScoreSearchActivity.getCarScoreSearchActivityIntent(context, directoryLibraryCarEntity.getVseqnid(), year));
                break;
        }
    }

}
