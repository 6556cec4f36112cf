/*
 * Shows a searchable, filterable list of construction sites and opens a detail screen when a row
 * is tapped. iniUI builds the status filter grid, and iniData reads the pid and city name from the
 * launch intent and runs the first search. seachConstructionSite turns the text box, the radio
 * group, the area grid and the status grid into four strings for getConstructionSiteInfoListData,
 * whose reply fills the header texts and, through refreshView, the list. The area grid in the
 * drawer is loaded lazily by getArrearData and is shifted by one against arrearList because of its
 * leading "all" entry. changeSelect keeps a single checked item in each grid.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ConstructionSiteItemInfoAdapter;
import com.example.administrator.peoplewithcertificates.adapter.SelectAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteItemInfo;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工地信息
 */

public class ConstructionSiteInfoActivity extends BaseActivity {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.isszr1)
    RadioButton isszr1;
    @BindView(R.id.isszr2)
    RadioButton isszr2;
    @BindView(R.id.isszr3)
    RadioButton isszr3;
    RadioButton status3;

    ArrayList<ArrearInfoEntity> arrearList;
    ArrayList<SelectItem> arrearSelectItems=new ArrayList<>();
    SelectAdapter arrearSelectAdapter;
    @BindView(R.id.arreargridview)
    GridView arreargridview;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.instalstatus)
    GridView instalstatus;

    ArrayList<SelectItem> instalList=new ArrayList<>();
    SelectAdapter instalAadpter;
    @BindView(R.id.isszgradipfroup)
    RadioGroup isszgradipfroup;
    /**
     * Keys for the intent extras; getIntent writes them and iniData reads them back.
     */
    private static String PID="PID";
    private static String CITYNAME="CITYNAME";
    @BindView(R.id.listview)
    ListView listview;
    UserInfo userInfo;
    ConstructionSiteItemInfoAdapter constructionSiteItemInfoAdapter;

    /**
     * Backing list of the row adapter; refreshView changes it in place so the adapter keeps the
     * same instance.
     */
    ArrayList<ConstructionSiteItemInfo> sonstructionSiteItemInfoList=new ArrayList<>();

    /**
     * Area id from the launch intent; when non-empty it is sent as pid instead of the drawer
     * choice.
     */
    String pid="";

    public static Intent getIntent(Context context , String pid,String cityName){
        Intent intent = new Intent(context,ConstructionSiteInfoActivity.class);
        intent.putExtra(PID,pid);
        intent.putExtra(CITYNAME,cityName);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Locked closed so a swipe cannot open the drawer; only openDrawer calls in code show it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Order matters: seachConstructionSite maps positions 0 to 3 to the state values "100",
        // "1", "2" and "0". The first item starts checked, so a search always has a state value.
        SelectItem selectItem1=new SelectItem(getString(R.string.all),true);
        SelectItem selectItem2=new SelectItem(getString(R.string.instal2),false);
        SelectItem selectItem3=new SelectItem(getString(R.string.apply),false);
        SelectItem selectItem4=new SelectItem(getString(R.string.noapply),false);
        instalList.add(selectItem1);instalList.add(selectItem2);instalList.add(selectItem3);instalList.add(selectItem4);
        instalAadpter=new SelectAdapter(instalList,context);
        instalstatus.setAdapter(instalAadpter);

        setTitle(getString(R.string.constructionsiteinfo));
        right_title.setText(R.string.sxuan);

        // The text is set but the button starts hidden.
        right_title.setVisibility(View.GONE);
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_construction_site_info;
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Read once here; getArrearData reads the user id from it.
        userInfo= MyApplication.getUserInfo();
        Intent intent=getIntent();
        pid=intent.getStringExtra(PID);
        String cityName=intent.getStringExtra(CITYNAME);
        // A non-empty city name is prefixed to the title, so city "X" gives "X" followed by the
        // constructionsiteinfo string.
        if(!TextUtils.isEmpty(cityName)){
            setTitle(cityName+getString(R.string.constructionsiteinfo));
        }

        // The first search runs at startup with empty text and the default filters.
        seachConstructionSite();
    }

    /**
     * 获取区域信息
     */
    public void getArrearData(){
        Map<String,String> params=new HashMap<>();
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("action","getpid");
        // Same key as above, so this later value is the one sent.
        params.put("userid",userInfo.getUSERID());
        CombinApi api=new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resultStr, String api) {
                BaseResultEntity<ArrayList<ArrearInfoEntity>> baseResultEntity=
                        gson.fromJson(resultStr,new TypeToken<BaseResultEntity<ArrayList<ArrearInfoEntity>>>(){}.getType());
                // On retCode 0 the areas fill the grid and the drawer opens. Otherwise the server
                // message, or a fallback text, is toasted. onError leaves arrearList null, so the
                // next tap on right_title requests again.
                if(baseResultEntity.getRetCode()==0){
                    refreshArrearDataAndViw(baseResultEntity.getData());
                    drawerLayout.openDrawer(rightSide);
                }else{
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }),rxAppCompatActivity);
        // This request shows no progress indicator.
        api.setShowProgress(false);
        api.unifiedRequest(params);
    }

    /**
     * 刷新 区域 view
     * @param data
     */
    private void refreshArrearDataAndViw(ArrayList<ArrearInfoEntity> data) {
        // Once set, later taps on right_title only open the drawer and send no request.
        this.arrearList=data;
        // Entry 0 stands for all areas and starts checked, so grid position j matches arrearList
        // index j - 1.
        SelectItem item=new SelectItem();
        item.setContent("所有");
        item.setCheck(true);
        arrearSelectItems.add(item);
        for (ArrearInfoEntity e:arrearList) {
             SelectItem  selectItem=new SelectItem();
                selectItem.setContent(e.getCityName());
                selectItem.setCheck(false);
                arrearSelectItems.add(selectItem);
        }

        arrearSelectAdapter=new SelectAdapter(arrearSelectItems,context);
        arreargridview.setAdapter(arrearSelectAdapter);

    }

    @OnClick({R.id.seach_iv, R.id.right_title,R.id.complete})
    public void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.complete:
                // Reruns the search with the drawer's choices, then closes the drawer.
                seachConstructionSite();
                drawerLayout.closeDrawer(rightSide);
                break;
            case R.id.right_title:
                if(arrearList==null){
                    getArrearData();
                }else{
                    drawerLayout.openDrawer(rightSide);
                }
                break;
            case R.id.seach_iv:
                // Hides the keyboard before searching from the search icon.
                OtherUtils.hintKbTwo(activity);
                seachConstructionSite();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer panel is not INVISIBLE, the back key only closes it and is consumed.
        if(keyCode==KeyEvent.KEYCODE_BACK&&rightSide.getVisibility()!=View.INVISIBLE){
            drawerLayout.closeDrawer(rightSide);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void seachConstructionSite(){
        String title=editextInput.getText().toString();
        // Maps the checked radio button to the issz code; isszr1 or no match sends "".
        int i=isszgradipfroup.getCheckedRadioButtonId();
        String isSzCode="";
        switch (i){
            case R.id.isszr1:
                isSzCode="";
                break;
            case R.id.isszr2:
                isSzCode="1";
                break;
            case R.id.isszr3:
                isSzCode="0";
                break;
            default:break;
        }


        // the area chosen in the drawer only applies when no pid was passed in
        String areaId=pid;
        // An empty grid (drawer never loaded) or a checked "all" entry sends "". Otherwise the
        // first checked position j ≥ 1 maps back to arrearList: a checked third cell (j = 2) sends
        // arrearList.get(1).getID().
        if(TextUtils.isEmpty(pid)) {
            if (arrearSelectItems.size() == 0 || arrearSelectItems.get(0).isCheck()) {
                areaId = "";
            } else {
               int index=-1;
                for (int j=1;j<arrearSelectItems.size();j++){
                    SelectItem item=arrearSelectItems.get(j);
                    if(item.isCheck()){
                        index=j;
                        break;
                    }
                }
                areaId=arrearList.get(index-1).getID();
            }
        }

        String isBidValue="";

        // changeSelect keeps one item checked, so the value comes from that single position; e.g.
        // the third option (index 2) sends "2".
        for (int i1 = 0; i1 <instalList.size() ; i1++) {
            SelectItem iteme=instalList.get(i1);
            if(iteme.isCheck()){
                switch (i1){
                    case 0:
                        isBidValue="100";
                        break;
                    case 1:
                        isBidValue="1";
                        break;
                    case 2:
                        isBidValue="2";
                        break;
                    case 3:
                        isBidValue="0";
                        break;
                    default:break;
                }
            }
        }
        getConstructionSiteInfoListData(title,isSzCode,areaId,isBidValue);

    }

    /**
     * 获取当前页面 的数据
     * @param like
     * @param pid
     */
    public void getConstructionSiteInfoListData(String like,String isszCode,final String pid,String isbid) {
        Map<String,String> params=new HashMap<>();
        params.put("action","getgdlist");
        // All four filters are sent every time, as empty strings when unset.
        params.put("title",like);
        params.put("issz",isszCode);
        params.put("state",isbid);
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("pid",pid);
        CombinApi combinApi=new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resultStr, String api) {
                        BaseResultEntity<ArrayList<ConstructionSiteItemInfo>> baseResultEntity=
                        gson.fromJson(resultStr, new TypeToken<BaseResultEntity<ArrayList<ConstructionSiteItemInfo>>>(){}.getType() );

                if(baseResultEntity.getRetCode()==0) {
                    try {
                        // The header reads the top-level CityName and Cnt fields from the raw
                        // JSON, apart from the typed data. optString gives "" for a missing field,
                        // and Cnt is formatted into the total_seat string.
                        JSONObject jsonObject = new JSONObject(resultStr);
                        String CityName = jsonObject.optString("CityName");
                        String Cnt = jsonObject.optString("Cnt");
                        tvArea.setText(CityName);
                        tvNum.setText(String.format(getString(R.string.total_seat), Cnt));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // An empty or null list on success clears the rows shown and shows a toast.
                if(baseResultEntity.getRetCode()==0&&baseResultEntity.getData()!=null&&baseResultEntity.getData().size()>0) {
                   refreshView(baseResultEntity.getData());
                }else{
                    // A non-zero retCode leaves the current rows as they are but still toasts the
                    // message.
                    if(baseResultEntity.getRetCode()==0){
                        refreshView(new ArrayList<ConstructionSiteItemInfo>());
                    }
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network or parse failures only toast; the list keeps its rows.
                toasMessage(R.string.neterror);
            }
        }),rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * 刷新 列表
     * @param data
     */
    private void refreshView(ArrayList<ConstructionSiteItemInfo> data) {
        // clear plus addAll keeps the list instance the adapter was built with. The adapter is
        // created on the first call, later calls only notify it.
        sonstructionSiteItemInfoList.clear();
        sonstructionSiteItemInfoList.addAll(data);
        if(constructionSiteItemInfoAdapter==null){
            constructionSiteItemInfoAdapter=new ConstructionSiteItemInfoAdapter(sonstructionSiteItemInfoList,context);
            listview.setAdapter(constructionSiteItemInfoAdapter);
        }else{
            constructionSiteItemInfoAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick({R.id.arreargridview,R.id.instalstatus})
    public void onViewIntentClick(AdapterView<?> parent, View view, int position, long id) {
        // One handler serves both grids, chosen by the id of the clicked grid.
        switch (parent.getId()){
            case R.id.arreargridview:
                changeSelect(position,arrearSelectItems,arrearSelectAdapter);
                break;
            case R.id.instalstatus:
                changeSelect(position,instalList,instalAadpter);
                break;
        }
    }

    private void changeSelect(int position,ArrayList<SelectItem> selectItems,SelectAdapter adapter){
        // Tapping the checked item does nothing. Any other tap checks it, unchecks the rest and
        // redraws the grid.
        if(selectItems.get(position).isCheck()){
            return;
        }
        for (int i=0;i<selectItems.size();i++){
            SelectItem item=selectItems.get(i);
            if(position==i){
                item.setCheck(true);
            }else{
                item.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @OnItemClick({R.id.listview})
    public void onIntentClick(int position) {
        // Positions match sonstructionSiteItemInfoList because the adapter is built on that same
        // list. The row's ID opens the project detail screen.
        ConstructionSiteItemInfo constructionSiteItemInfo=sonstructionSiteItemInfoList.get(position);
        startActivity(ProjectDetailActivity.getProjectDetailActivityIntent(context,constructionSiteItemInfo.getID()));
    }
}
