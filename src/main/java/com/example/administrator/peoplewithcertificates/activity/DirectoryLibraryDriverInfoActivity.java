/*
 * Shows the details of one driver, picked from a directory search, as a label/value list. Callers
 * build the launch intent with getDirectoryLibraryDriverInfoActivityIntent, which stores the
 * search entity under INFO. iniData reads the entity back and fills six rows in a fixed order.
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
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryDriverSearchEntity;

import java.util.ArrayList;

public class DirectoryLibraryDriverInfoActivity extends BaseActivity {

    @BindView(R.id.detaillist)
    ListView detaillist;
    /**
     * Extra key shared by the intent builder and iniData; both must use it for the entity to
     * arrive.
     */
    private static String INFO = "INFO";

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_driver_info;
    }

    /**
     * The entity is put as a Serializable extra and read back with getSerializableExtra in
     * iniData.
     */
    public static Intent getDirectoryLibraryDriverInfoActivityIntent(Context context, DirectoryLibraryDriverSearchEntity searchEntity) {
        Intent intent = new Intent(context, DirectoryLibraryDriverInfoActivity.class);
        intent.putExtra(INFO, searchEntity);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.driverinfo));

    }

    @Override
    protected void iniData() {
        super.iniData();
        // The entity is expected under INFO, as put there by
        // getDirectoryLibraryDriverInfoActivityIntent.
        DirectoryLibraryDriverSearchEntity t = (DirectoryLibraryDriverSearchEntity) getIntent().getSerializableExtra(INFO);
        ArrayList<AdapterItemEntity> info = new ArrayList<>();
        // The order of these adds is the display order; each label comes from a string resource
        // and each value from the entity.
        info.add(new AdapterItemEntity(getString(R.string.companyorteamname), t.getCompanyName()));
        info.add(new AdapterItemEntity(getString(R.string.drivernametip), t.getDriverName()));
        info.add(new AdapterItemEntity(getString(R.string.teltip), t.getPhoneNum()));
        info.add(new AdapterItemEntity(getString(R.string.svmtip), t.getCph()));
        info.add(new AdapterItemEntity(getString(R.string.zbhtip), t.getSVNum()));
        info.add(new AdapterItemEntity(getString(R.string.driversclicensenumbvertip), t.getDriverNum()));
        KeyValueAdapter adapter = new KeyValueAdapter(info, context, R.layout.item_directorylibraryriverinfo);
        detaillist.setAdapter(adapter);
    }
}
