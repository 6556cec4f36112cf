/*
 * Shows one company's qualification details as a list of label and value rows, and opens follow-up
 * screens from three of those rows. A caller builds the launch intent with the static getIntent,
 * carrying the list item and a year. iniUI reads both and asks the server for the company record
 * with the getmlkemp action. On a successful reply the first record is stored and turned into rows
 * by refreshView. onIntentClick then maps the last three row positions to the deduction record,
 * new-type vehicle and old-type vehicle screens.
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
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCompanyInfo;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCompanyIntemInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

//目录库--主体资质查询里面具体的企业人员信息
public class DirectoryLibraryCompanyInfoActivity extends BaseActivity {
    /**
     * Extra keys shared by getIntent, which writes them, and iniUI, which reads them back.
     */
    public static String DETAIL = "DETAIL";
    public static String YEAR = "YEAR";

    /**
     * The item is put in as a Serializable extra, matching the getSerializableExtra read in iniUI.
     */
    public static Intent getIntent(Context context, DirectoryLibraryCompanyIntemInfo directoryLibraryCompanyIntemInfo, String year) {
        Intent intent = new Intent(context, DirectoryLibraryCompanyInfoActivity.class);
        intent.putExtra(DETAIL, directoryLibraryCompanyIntemInfo);
        intent.putExtra(YEAR, year);
        return intent;
    }


    @BindView(R.id.detaillist)
    ListView detailListView;

    /**
     * Filled only from a successful server reply and null until then.
     */
    DirectoryLibraryCompanyInfo directoryLibraryCompanyInfo;
    /**
     * Comes from the launch intent and supplies the empId used for the request and for both
     * vehicle list screens.
     */
    DirectoryLibraryCompanyIntemInfo directoryLibraryCompanyIntemInfo;
    private String year;

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_company_info;
    }

    @Override
    protected void iniData() {
        super.iniData();
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.qualificationofthemainbodyoftransportation));
        // This is the activity's own launch intent, not the static getIntent factory above.
        Intent intent = getIntent();
        directoryLibraryCompanyIntemInfo = (DirectoryLibraryCompanyIntemInfo) intent.getSerializableExtra(DETAIL);
        year = intent.getStringExtra(YEAR);
        // Requires the DETAIL extra, because a null item would fail on getEmpId. A missing YEAR
        // extra is sent on as a null time.
        attainCompanyInfo(directoryLibraryCompanyIntemInfo.getEmpId(), year);
    }

    private void refreshView(DirectoryLibraryCompanyInfo directoryLibraryCompanyInfo) {
        // Row order fixes the positions onIntentClick switches on. The seven plain rows take
        // positions 0 to 6, then score is 7, smart car is 8 and old car is 9.
        ArrayList<AdapterItemEntity> adapterItemEntityArrayList = new ArrayList<>();
        adapterItemEntityArrayList.add(new AdapterItemEntity(getString(R.string.companynametip), directoryLibraryCompanyInfo.getCompanyName()));
        adapterItemEntityArrayList.add(new AdapterItemEntity(getString(R.string.companyaddresstip), directoryLibraryCompanyInfo.getAddress()));
        adapterItemEntityArrayList.add(new AdapterItemEntity(getString(R.string.ssqytip), directoryLibraryCompanyInfo.getCityName()));
        adapterItemEntityArrayList.add(new AdapterItemEntity(getString(R.string.comteltip), directoryLibraryCompanyInfo.getCompManageTele()));
        adapterItemEntityArrayList.add(new AdapterItemEntity(getString(R.string.subdate), directoryLibraryCompanyInfo.getEditTime()));
        adapterItemEntityArrayList.add(new AdapterItemEntity(getString(R.string.exampledatetip), directoryLibraryCompanyInfo.getCheckTime()));
        adapterItemEntityArrayList.add(new AdapterItemEntity(getString(R.string.examplestate), directoryLibraryCompanyInfo.getCheckState()));
        AdapterItemEntity scoreItem = new AdapterItemEntity(getString(R.string.acumulatenumbertip), directoryLibraryCompanyInfo.getScore());
        // Only the three rows that open another screen get R.color.text_color, which sets them
        // apart from the plain rows.
        scoreItem.setContentColor(R.color.text_color);
        adapterItemEntityArrayList.add(scoreItem);
        AdapterItemEntity smartCarItem = new AdapterItemEntity(getString(R.string.newtypeztc), directoryLibraryCompanyInfo.getSmartCar());
        smartCarItem.setContentColor(R.color.text_color);
        adapterItemEntityArrayList.add(smartCarItem);
        AdapterItemEntity oldCarItem = new AdapterItemEntity(getString(R.string.oldztctip), directoryLibraryCompanyInfo.getOldCar());
        oldCarItem.setContentColor(R.color.text_color);
        adapterItemEntityArrayList.add(oldCarItem);
        // A new adapter is built on every refresh rather than updating an existing one.
        KeyValueAdapter detailAdapter = new KeyValueAdapter(adapterItemEntityArrayList, context, R.layout.item_mlkcompany);
        detailListView.setAdapter(detailAdapter);
    }

    @OnItemClick(R.id.detaillist)
    public void onIntentClick(int i) {
        // Positions 0 to 6 fall through with no action. Rows exist only after
        // refreshDataAndRefreshView has stored directoryLibraryCompanyInfo, so case 7 can read it.
        switch (i) {
            case 7: {
                startActivity(CompanyDeductingRecordActivity.getCompanyDeductingRecordActivityIntent(context, year, directoryLibraryCompanyInfo.getCompanyName(), directoryLibraryCompanyInfo.getEmpId(), directoryLibraryCompanyInfo.getV_seqn()));
                break;
            }
            case 8: {
                // Both vehicle screens use the empId from the launch item, while case 7 uses the
                // empId and v_seqn from the fetched record.
                startActivity(NewTypeZTCListActivity.getNewZTCTypeIntent(context, directoryLibraryCompanyIntemInfo.getEmpId()));
                break;
            }
            case 9: {
                startActivity(NewTypeZTCListActivity.getNotNewZTCTypeIntent(context, directoryLibraryCompanyIntemInfo.getEmpId()));
                break;
            }
        }
    }

    /**
     * 企业详细信息
     */
    public void attainCompanyInfo(String empid, String time) {
        HashMap<String, String> bodyMap = new HashMap<>();
        // The request body carries the action name plus the company's empid and the selected year
        // as time.
        bodyMap.put("action", "getmlkemp");
        bodyMap.put("empid", empid);
        bodyMap.put("time", time);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {

            @Override
            public void onNext(String data, String msg) {
                BaseResultEntity<ArrayList<DirectoryLibraryCompanyInfo>> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<DirectoryLibraryCompanyInfo>>>() {
                }.getType());
                // Success needs a zero retCode and a non-empty data list. Only the first record is
                // shown, even if more arrive.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity.getData().size() > 0) {
                    refreshDataAndRefreshView(baseResultEntity.getData().get(0));
                } else {
                    // Otherwise the server's message is shown, with the nomoredata string passed
                    // to TextUtils2.isEmptyreplace as the alternative.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure reported as ApiException shows a network error toast and leaves the
                // list as it was.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(bodyMap);

    }

    private void refreshDataAndRefreshView(DirectoryLibraryCompanyInfo directoryLibraryCompanyInfo) {
        // The field is set before the view is built, so item clicks on the new rows find the
        // record.
        this.directoryLibraryCompanyInfo = directoryLibraryCompanyInfo;
        refreshView(directoryLibraryCompanyInfo);
    }

}
