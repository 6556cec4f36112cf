/*
 * Shows the details of one alarm, fetched by its id. iniData reads the id from the launching
 * Intent, and getEarlyInfoData sends an "ztbalarminfo" request. On success, refresh fills the
 * bound views from the first returned record and keeps that record in earlyDetailEntity.
 * onViewClick uses the stored record to open car, map, project or company screens. The processing
 * row sends a second request on its first tap, stores the result in disposeContentEntities, and
 * after that only toggles the list's visibility.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DisposeContentAdapter;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DisposeContentEntity;
import com.example.administrator.peoplewithcertificates.model.EarlyInfo2Entity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ZTBEarlywarninginfoActivity extends BaseActivity {

    /**
     * Extra key under which getIntent stores the alarm id and iniData reads it back.
     */
    public static final String ALARMID="alarmid";
    /**
     * Processing records from the last getdealinfoztb response. It is null until that response
     * arrives, and onViewClick uses that to choose between fetching and toggling.
     */
    ArrayList<DisposeContentEntity> disposeContentEntities;
    DisposeContentAdapter disposeContentAdapter;

    /**
     * Builds the launch Intent with the alarm id under ALARMID, the key iniData reads.
     */
    public static Intent getIntent(Context context, String alarmid){
        Intent intent =new Intent(context,ZTBEarlywarninginfoActivity.class);
        intent.putExtra(ALARMID,alarmid);
        return intent;
    }


    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.cph)
    TextView cph;
    @BindView(R.id.localinfo)
    TextView localinfo;
    @BindView(R.id.earlytime)
    TextView earlytime;
    @BindView(R.id.earlycontentlist)
    MyListView earlycontentlist;
    @BindView(R.id.slocalinfo)
    TextView slocalinfo;
    @BindView(R.id.islinge)
    TextView islinge;
    @BindView(R.id.subsidiaryenterprises)
    TextView subsidiaryenterprises;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.projectname)
    TextView projectname;
    @BindView(R.id.projectaddress)
    TextView projectaddress;
    @BindView(R.id.btislinge)
    TextView btislinge;
    @BindView(R.id.processed)
    TextView processedTv;
    @BindView(R.id.linprocessed)
    LinearLayout linprocessed;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.disposelist)
    ListView disposelist;
    @BindView(R.id.vhtype)
    TextView vhtype;
    @BindView(R.id.linisnewtypeztc)
    LinearLayout linisnewtypeztc;
    @BindView(R.id.isnewtypeztc)
    TextView isNewTypeZtcTv;

    private String  alarmid="";
    /**
     * Record shown on screen, set by refresh. It stays null until a successful non-empty response,
     * so the map, project and company branches of onViewClick check it before use.
     */
    EarlyInfo2Entity earlyDetailEntity;

    @Override
     protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.earlyinfodetail));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Replaces the empty default with the extra. The same id is reused later by
        // getDisposeContent when the processing row is tapped.
        alarmid=getIntent().getStringExtra(ALARMID);
        getEarlyInfoData(alarmid);
    }

    /**
     * Requests the alarm details. The callback parses the reply as a list of EarlyInfo2Entity and
     * passes it to refresh when retCode is 0. Otherwise it toasts retMsg through
     * TextUtils2.isEmptyreplace, with the data-fail string as the alternative.
     */
    public void getEarlyInfoData(String alarmid){
        final HashMap<String,String> param=new HashMap<>();
        param.put("action", "ztbalarminfo");
        param.put("alarmid", alarmid);
        CombinApi combinApi=new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String action) {
                BaseResultEntity<ArrayList<EarlyInfo2Entity>> resultEntity=gson.fromJson(result,new TypeToken<BaseResultEntity<ArrayList<EarlyInfo2Entity>>>(){}.getType());
                if (resultEntity.getRetCode()==0){
                    refresh(resultEntity.getData());
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(),getString(R.string.dataattainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
            // A request failure only shows the network-error toast; views already filled keep
            // their content.
            toasMessage(R.string.neterror);
            }
        }),rxAppCompatActivity);
        combinApi.unifiedRequest(param);
    }

    /**
     * Only the first record of the list is displayed. A null or empty list leaves every view and
     * earlyDetailEntity untouched.
     */
    private void refresh(ArrayList<EarlyInfo2Entity> earlyDetailEntitys) {
        if (earlyDetailEntitys!=null&&earlyDetailEntitys.size()>0){
         // The local shadows the field, but both hold the same record, so the lines below use
         // either one.
         EarlyInfo2Entity  earlyDetailEntity=earlyDetailEntitys.get(0);
         this.earlyDetailEntity=earlyDetailEntity;
         MyApplication.setImage(carIv,earlyDetailEntity.getUrl());
         cph.setText(earlyDetailEntity.getCPHM());
         earlytime.setText(earlyDetailEntity.getPASSTIME());
        // ALARM_TYPE holds comma-separated alarm reasons, and each is listed with a 1-based
        // number: "A,B" becomes the items "1.A" and "2.B", while a value with no comma gives the
        // single item "1.A".
        String[] strings=earlyDetailEntity.getALARM_TYPE().split(",");
        ArrayList<AdapterItemEntity> adapterItemEntities=new ArrayList<AdapterItemEntity>();
        for (int a=0;a<strings.length;a++){
                AdapterItemEntity  adapterItemEntity=new AdapterItemEntity();
                adapterItemEntity.setTip((a+1)+"."+strings[a]);
                adapterItemEntities.add(adapterItemEntity);
        }
        KeyValueAdapter keyValueAdapter =new KeyValueAdapter(adapterItemEntities,context,R.layout.item_key_value);
        earlycontentlist.setAdapter(keyValueAdapter);
        islinge.setText(earlyDetailEntity.getIsLine());
        subsidiaryenterprises.setText(earlyDetailEntity.getCompanyName());

        region.setText(earlyDetailEntity.getSSQY());
        projectname.setText(earlyDetailEntity.getTitle());
        projectaddress.setText(earlyDetailEntity.getPID());
        btislinge.setText(this.earlyDetailEntity.getAlarmisline());
        vhtype.setText(this.earlyDetailEntity.getVEHLX());

         // "1" shows yes and "0" shows no. Any other non-empty value leaves the text as it was,
         // while the row below stays visible.
         if(TextUtils.equals(this.earlyDetailEntity.getIsSmartCar(),"1")){
             isNewTypeZtcTv.setText(R.string.yes);
         }else if(TextUtils.equals(this.earlyDetailEntity.getIsSmartCar(),"0")){
             isNewTypeZtcTv.setText(R.string.no);
         }

         // The row is hidden only when the flag is null or empty.
         if(TextUtils.isEmpty(this.earlyDetailEntity.getIsSmartCar())){
             linisnewtypeztc.setVisibility(View.GONE);
         }else {
             linisnewtypeztc.setVisibility(View.VISIBLE);
         }

        OtherUtils.isNull(line1,getString(R.string.nulls));
        String isjg= earlyDetailEntity.getISJG();
         // Without an ISJG value the processing row is hidden, which also removes the only control
         // that loads the processing list.
         if (TextUtils.isEmpty(isjg)){
             linprocessed.setVisibility(View.GONE);
         }else {
             processedTv.setText(isjg);
         }

        }
    }

    /**
     * Most actions need the record stored by refresh and fall back to a toast without it. The
     * plate branch instead reads the text currently shown in cph and does nothing when it is
     * empty.
     */
    @OnClick({R.id.cph, R.id.slocalinfo, R.id.projectname, R.id.linprocessed, R.id.localinfo,R.id.subsidiaryenterprises})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cph://车牌号码信息
                String cphStr = cph.getText().toString();
                if (!TextUtils.isEmpty(cphStr)) {
                    startActivity(CarDetailActivity.getCarDetailActivityIntent(cphStr, context));
                }
                break;
            case R.id.linprocessed://查看处置信息
                // The first tap fetches; later taps only show or hide the list. If the response
                // carried no data, the field stays null, so the next tap fetches again.
                if (disposeContentEntities==null){
                    getDisposeContent(alarmid);
                }else {
                    if (disposelist.getVisibility()== View.VISIBLE){
                        disposelist.setVisibility(View.GONE);
                    }else {
                        disposelist.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.localinfo://报警位置
                // The map opens only when a longitude is present; the latitude is passed without
                // its own check.
                if (earlyDetailEntity!=null&&!TextUtils.isEmpty(earlyDetailEntity.getMapLon())){
                    startActivity(LocalInMapActivity.getLocalInMapActivityIntent(earlyDetailEntity.getMapLat(),
                            earlyDetailEntity.getMapLon(),context));
                }else {
                    toasMessage(getString(R.string.notlocalinfo));
                }

                break;
            case R.id.projectname://项目名称
                if (earlyDetailEntity!=null&&!TextUtils.isEmpty(earlyDetailEntity.getFileId())){
                    startActivity(ProjectDetailActivity.getProjectDetailActivityIntent(context,earlyDetailEntity.getFileId()));
                }else {
                    toasMessage(getString(R.string.nodetailprojectinfo));
                }
                break;
            case R.id.slocalinfo://车最后位置
                // Same pattern as the alarm position, but using the vehicle's last known
                // coordinates.
                if (earlyDetailEntity!=null&&!TextUtils.isEmpty(earlyDetailEntity.getSslon())){
                    startActivity(LocalInMapActivity.getLocalInMapActivityIntent(earlyDetailEntity.getSslat(),
                            earlyDetailEntity.getSslon(),context));
                }else {
                    toasMessage(getString(R.string.carnoline));
                }
                break;
            case R.id.subsidiaryenterprises:
                //下级企业
                if (earlyDetailEntity!=null&&!TextUtils.isEmpty(earlyDetailEntity.getEmpid())){
                    startActivity(CompanyInfoActivity.getCompanyInfoActivityIntent(earlyDetailEntity.getEmpid(),context));
                }else {
                    toasMessage(getString(R.string.nomoreinfo));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the processing records for the current alarm. A retCode of 0 goes to
     * refreshDisposeContgentLIst, and any other result or failure toasts the same way as
     * getEarlyInfoData.
     */
    public void getDisposeContent(String alarmid){
        final HashMap<String,String> param=new HashMap<>();
        param.put("action","getdealinfoztb");
        param.put("alarmid", alarmid);
        param.put("type", "");
        CombinApi combinApi=new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String action) {
                BaseResultEntity<ArrayList<DisposeContentEntity>> resultEntity=gson.fromJson(result,new TypeToken<BaseResultEntity<ArrayList<DisposeContentEntity>>>(){}.getType());
                if (resultEntity.getRetCode()==0){
                    refreshDisposeContgentLIst(resultEntity.getData());
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(),getString(R.string.dataattainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }),rxAppCompatActivity);
        combinApi.unifiedRequest(param);

    }

    /**
     * Stores the list so later taps on the row toggle instead of refetching, and shows the list at
     * once.
     */
    private void refreshDisposeContgentLIst( ArrayList<DisposeContentEntity> disposeContentEntities) {
        this.disposeContentEntities=disposeContentEntities;
        // Every result gets a fresh adapter on the new list.
        disposeContentAdapter=new DisposeContentAdapter(disposeContentEntities,context);
        disposelist.setAdapter(disposeContentAdapter);
        disposelist.setVisibility(View.VISIBLE);
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_ztbearlywarninginfo;
    }

}
