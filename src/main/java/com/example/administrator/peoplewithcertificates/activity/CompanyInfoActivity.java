/*
 * Fetches one company's profile by id and shows it as a list of label and value rows. iniData
 * reads the id from the intent and starts the request. On success the first returned entry is
 * turned into fourteen fixed rows. A server-side failure shows a dialog that closes the screen,
 * while a network failure only shows a toast and leaves the list empty.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyInfoActivity extends BaseActivity {
    /**
     * The id comes first and the context second, which is the reverse of the other builders here.
     */
    public static Intent getCompanyInfoActivityIntent(String id, Context context) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra(KEY, id);
        return intent;
    }

    /**
     * The extra key; its value is sent to the server as "empid".
     */
    public static final String KEY = "Fileid";
    @BindView(R.id.listview)
    ListView listview;

    @Override
    int getlayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.companyinfo));

    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        String fileid = intent.getStringExtra(KEY);
        getCompanyInfo(fileid);
    }

    public void getCompanyInfo(String fileid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "CompantyInfo");
        // Only the action and the company id are sent; no dates or paging values are included.
        map.put("empid", fileid);
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String tag) {
                BaseResultEntity<ArrayList<CompanyInfoEntity>> baseinfo = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CompanyInfoEntity>>>() {
                }.getType());
                // Success means code 0 and a non-empty list. An empty list is treated as a
                // failure, and only element 0 is ever shown.
                if (baseinfo.getRetCode() == 0 && baseinfo.getData() != null && baseinfo.getData().size() > 0) {
                    refreshView(baseinfo.getData().get(0));
                } else {
                    // The message is the server text with a fallback string. Confirming dismisses
                    // the dialog and finishes the activity, so the user never stays on an empty
                    // profile screen.
                    new AlertDialog.Builder(context).setMessage(OtherUtils.textIsNullReplace(baseinfo.getRetMsg(), getString(R.string.attainfail))).setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Unlike a server-side failure, a network error keeps the screen open with no
                // rows.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        api.unifiedRequest(map);
    }

    /**
     * Each row pairs a hard-coded label with one profile field. Rows appear in the order they are
     * added to items, not the order they are declared.
     */
    public void refreshView(CompanyInfoEntity companyInfoEntity) {
        ArrayList<AdapterItemEntity> items = new ArrayList<>();
        AdapterItemEntity companyName = new AdapterItemEntity("企业或车队全称:", companyInfoEntity.getCompanyName());
        AdapterItemEntity comPID = new AdapterItemEntity("企业或车队所属区域:", companyInfoEntity.getComPID());
        AdapterItemEntity clientType = new AdapterItemEntity("运输主体性质:", companyInfoEntity.getClientType());
        AdapterItemEntity organCode = new AdapterItemEntity("组织机构代码:", companyInfoEntity.getOrganCode());
        AdapterItemEntity busLicense = new AdapterItemEntity("营业执照号:", companyInfoEntity.getBusLicense());
        AdapterItemEntity validEndDate = new AdapterItemEntity("营业执照有效期:", companyInfoEntity.getValidEndDate());
        AdapterItemEntity legalPer = new AdapterItemEntity("法人代表:", companyInfoEntity.getLegalPer());
        AdapterItemEntity legalPerTele = new AdapterItemEntity("法人代表联系电话:", companyInfoEntity.getLegalPerTele());
        AdapterItemEntity compManager = new AdapterItemEntity("企业或车队管理人:", companyInfoEntity.getCompManager());
        AdapterItemEntity compManageTele = new AdapterItemEntity("企业或车队管理人电话:", companyInfoEntity.getCompManageTele());
        AdapterItemEntity safePerson = new AdapterItemEntity("安全管理负责人:", companyInfoEntity.getSafePerson());
        AdapterItemEntity safePersonTele = new AdapterItemEntity("安全管理负责人电话:", companyInfoEntity.getSafePersonTele());
        AdapterItemEntity address = new AdapterItemEntity("企业或车队地址:", companyInfoEntity.getAddress());
        AdapterItemEntity roadLicense = new AdapterItemEntity("道路运输经营许可证:", companyInfoEntity.getRoadLicense());
        items.add(companyName);
        items.add(comPID);
        items.add(clientType);
        items.add(organCode);
        items.add(busLicense);
        items.add(validEndDate);
        items.add(legalPer);
        items.add(legalPerTele);
        items.add(compManager);
        items.add(compManageTele);
        items.add(safePerson);
        items.add(safePersonTele);
        items.add(address);
        items.add(roadLicense);
        // A new adapter is built on every call and replaces the old one, using item_company for
        // each row.
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(items, context, R.layout.item_company);
        listview.setAdapter(keyValueAdapter);
    }
}
