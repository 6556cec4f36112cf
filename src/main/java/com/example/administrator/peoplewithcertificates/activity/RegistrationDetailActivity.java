/*
 * Shows one vehicle in/out registration record, fetched by an id that is passed in as an intent
 * extra. getRegistrationDetailActivityIntent stores the id, iniData reads it back, and
 * getRegistrationDetail sends it with the "getinoroutinfo" action. On a successful, non-empty
 * reply the first record goes to refreshView, which fills a labelled key/value list and a photo
 * grid. refreshView also keeps the record in a field that the grid click handler reads to open the
 * tapped photo. Until a record arrives, taps on the grid do nothing.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.PhotoBean;
import com.example.administrator.peoplewithcertificates.model.RegistrationDetailEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class RegistrationDetailActivity extends BaseActivity {
 /**
  * Intent extra key shared by getRegistrationDetailActivityIntent, which writes it, and iniData,
  * which reads it.
  */
 public  static  String  ID="id" ;
  @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.gridview)
    GridView gridview;
    ImageItenAdapter imageItenAdapter;
    /**
     * Null until the first successful response; OnIntemt checks it before using its photo list.
     */
    RegistrationDetailEntity registrationDetailEntity;
    /**
     * Callers start this screen with the returned intent so that iniData can find the id under the
     * ID key.
     */
    public static Intent getRegistrationDetailActivityIntent(String id,Context context){
        Intent intent = new Intent(context, RegistrationDetailActivity.class);
        intent.putExtra(ID,id);
        return intent;
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("进出登记");

    }

    @Override
    protected void iniData() {
        super.iniData();
        // Without the extra, getStringExtra yields null and that null is still placed in the
        // request map as the "id" value.
        getRegistrationDetail(getIntent().getStringExtra(ID));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_registration_detail;
    }

    public void getRegistrationDetail(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getinoroutinfo");
        hashMap.put("id", id);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String msg) {
                // The reply is parsed as a wrapper around a list of records, even though a single
                // id is requested.
                BaseResultEntity<ArrayList<RegistrationDetailEntity>> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<RegistrationDetailEntity>>>() {
                }.getType());
                // Only the first element is shown and any further ones are ignored. A failure
                // code, a null list or an empty list all end in the same toast, built by
                // OtherUtils.textIsNullReplace from the server message with the attainerror string
                // as the fallback.
                if (baseResultEntity.getRetCode()== MuckCarConstant.RETCODE_SUNCCESS&&baseResultEntity.getData()!=null&&baseResultEntity.getData().size()>0) {
                refreshView(baseResultEntity.getData().get(0));
                } else {
                    toasMessage(OtherUtils.textIsNullReplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network or API error only shows a toast, so the list and grid stay empty.
                toasMessage(R.string.neterror);

            }
        }), rxAppCompatActivity).unifiedRequest(hashMap);

    }

    @OnItemClick(R.id.gridview)
    public void OnIntemt(AdapterView<?> adapterView, View view, int i, long l) {
        // The photo list must be non-null and i must be within range: with 3 photos, size-1 is 2,
        // so positions 0 to 2 pass and 3 is rejected. The grid is built from this same list in
        // refreshView, so grid positions match list indexes.
        if(registrationDetailEntity!=null&&(registrationDetailEntity.getPhoto()!=null&&(registrationDetailEntity.getPhoto().size()-1>=i))){
            // ImageActivity receives a list holding just the tapped photo's file path.
            ArrayList<String> strings = new ArrayList<>();
            strings.add(registrationDetailEntity.getPhoto().get(i).getPhotofile());
              startActivity(ImageActivity.getImageActivityIntent(context,strings));
        }
    }
    private void refreshView(RegistrationDetailEntity registrationDetailEntity) {
        // Stored before the views are built so that grid taps can map a position back to a photo.
        this.registrationDetailEntity=registrationDetailEntity;
        ArrayList<AdapterItemEntity> adapterItemEntities=new ArrayList<>();
        AdapterItemEntity adapterItemEntitycompanytitle=new AdapterItemEntity("工地名称： ",registrationDetailEntity.getTitle());
        AdapterItemEntity adapterItemEntitycompano=new AdapterItemEntity("车牌号：     ",registrationDetailEntity.getCPHM());
        AdapterItemEntity adapterItemEntitycompanyname=new AdapterItemEntity("所属企业： ",registrationDetailEntity.getEmpname());
        AdapterItemEntity adapterItemEntitycompanyDRIVER=new AdapterItemEntity("驾驶员：     ",registrationDetailEntity.getDriver());
        AdapterItemEntity adapterItemEntitycompanyPHONE=new AdapterItemEntity("手机号：     ",registrationDetailEntity.getDriverphone());
        AdapterItemEntity adapterItemEntitycompanygoods=new AdapterItemEntity("货物名称："     ,registrationDetailEntity.getGoods());
        AdapterItemEntity adapterItemEntitycompanyentertime=new AdapterItemEntity("进入时间： ",registrationDetailEntity.getEntertime());
        AdapterItemEntity adapterItemEntitycompanyleavetime=new AdapterItemEntity("离开时间： ",registrationDetailEntity.getLeavetime());
        adapterItemEntities.add(adapterItemEntitycompanytitle);
        adapterItemEntities.add(adapterItemEntitycompano);
        adapterItemEntities.add(adapterItemEntitycompanyname);
        adapterItemEntities.add(adapterItemEntitycompanyDRIVER);
        adapterItemEntities.add(adapterItemEntitycompanyPHONE);
        adapterItemEntities.add(adapterItemEntitycompanygoods);
        adapterItemEntities.add(adapterItemEntitycompanyentertime);
        adapterItemEntities.add(adapterItemEntitycompanyleavetime);
        KeyValueAdapter keyValueAdapter=new KeyValueAdapter(adapterItemEntities,context,-1);
        listView.setAdapter(keyValueAdapter);
        ArrayList<ImageEntity> imageEntities=new ArrayList<>();
        // A null photo list leaves imageEntities empty, so the grid shows no items instead of
        // failing.
        if(registrationDetailEntity.getPhoto()!=null){
            for(PhotoBean photoBean:registrationDetailEntity.getPhoto()){
                ImageEntity imageEntity=new ImageEntity();
                imageEntity.setFilePath(photoBean.getPhotofile());
                imageEntities.add(imageEntity);
            }
        }
        // A new adapter is made on every refresh, replacing any earlier one along with its list.
        imageItenAdapter=new ImageItenAdapter(imageEntities,context);
        // Photos here can only be viewed, so the adapter's delete option is turned off.
        imageItenAdapter.setShowDelete(false);
        gridview.setAdapter(imageItenAdapter);

    }



}
