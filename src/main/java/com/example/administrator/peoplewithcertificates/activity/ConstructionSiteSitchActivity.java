/*
 * Lets the user pick one file entry from a list loaded from the server, with keyword filtering,
 * and hands the choice back to the calling screen. On start, iniData creates an empty backing list
 * and requests every entry at once with an empty filter. A good response is cached in fileEntities
 * and filtered locally. Later searches reuse that cache without a new request, but until a load
 * succeeds each search sends a request. Tapping a row returns its FileEntity in the result intent
 * and closes the screen.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.FileEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>用途:        工地筛选</p>
 */
public class ConstructionSiteSitchActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.editext_input)
    EditText editext_input;

    KeyValueAdapter adapter2;
    /**
     * Backing list shared with adapter2; refreshListView clears and refills this same instance so
     * the adapter sees the change.
     */
    ArrayList<AdapterItemEntity> siteArrayList;//工地列表
    /**
     * Cache of the last successful response; while null, filtration requests from the server
     * instead of filtering locally.
     */
    ArrayList<FileEntity> fileEntities;
    UserInfo userInfo;

    /**
     * The type string passed here is sent unchanged as the "type" request parameter.
     */
    public static Intent getIntent(Context context, String type) {
        Intent intent = new Intent(context, ConstructionSiteSitchActivity.class);
        intent.putExtra("type",type);
        return intent;
    }

    private String mType;
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.sitesearch));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Must be read before attainConstructionSite runs below, because the request puts mType
        // into its parameters.
        mType = getIntent().getStringExtra("type");
        siteArrayList = new ArrayList<>();
        adapter2 = new KeyValueAdapter(siteArrayList, context, R.layout.item_projectname);
        listview.setAdapter(adapter2);

        // Read before the first request, whose parameters need its USERID.
        userInfo= MyApplication.getUserInfo();
        attainConstructionSite("");
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_construction_site_sitch;
    }

    @OnClick({R.id.seach_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                String text = editext_input.getText().toString();
                filtration(text);
                break;
        }

    }


    /**
     * 通过关键字过滤数据s
     * @param filterStr
     */
    public void filtration(String filterStr)
    {
        // A null or empty filterStr keeps every entry. Otherwise String.contains does a
        // case-sensitive substring match on TITLE, so "A" matches "Site A1" but not "site a".
        ArrayList<FileEntity> adapterItemEntities=new ArrayList<>();
        if(fileEntities!=null)
        {
            for (FileEntity fileEntity:fileEntities)
            {
                if(TextUtils.isEmpty(filterStr)) adapterItemEntities.add(fileEntity);
                else if(fileEntity.getTITLE().contains(filterStr)) adapterItemEntities.add(fileEntity);
            }
            refreshListView(adapterItemEntities);
        }
        else attainConstructionSite(filterStr);

    }

    /**
     * 根据输入条件,来获取符合条件的工地
     * @param string
     */
    public void attainConstructionSite(final String string) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getfile");
        params.put("type",mType);
        params.put("userid",userInfo.getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String retMsg) {
                BaseResultEntity<ArrayList<FileEntity>> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<FileEntity>>>() {
                }.getType());
                // A retCode of 0 marks success; any other code shows the server message and leaves
                // the cache as it was.
                if (baseResultEntity.getRetCode() == 0) {
                    fileEntities = baseResultEntity.getData();
                    // A null payload becomes an empty list so the next search filters locally
                    // instead of requesting again.
                    if (fileEntities == null) fileEntities = new ArrayList<>();
                    // Applies the keyword that started this request, not whatever is in the input
                    // box now.
                    filtration(string);
                } else {
                    toasMessage(baseResultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * 刷新数据
     */
    private void refreshListView(ArrayList<FileEntity> fileEntities) {
        siteArrayList.clear();
        for (FileEntity fileEntity1:fileEntities)
        {
            AdapterItemEntity adapterItemEntity=new AdapterItemEntity();
            // Keeping the FileEntity as the item object lets onIntentCLick return it without a
            // lookup.
            adapterItemEntity.setContent(fileEntity1.getTITLE());
            adapterItemEntity.setObject(fileEntity1);
            siteArrayList.add(adapterItemEntity);
        }
        adapter2.notifyDataSetChanged();
    }

    @OnItemClick({R.id.listview})
    public void onIntentCLick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent=new Intent();
        // Position i indexes siteArrayList directly, which matches the shown row because the
        // adapter draws from that list. The caller must check result code 100.
        intent.putExtra("fileEntity",(FileEntity)siteArrayList.get(i).getObject());
        setResult(100,intent);
        finish();
    }
}
