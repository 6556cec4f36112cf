/*
 * Lists vehicle records from the server one page at a time and opens a detail screen for a tapped
 * record. Filter values are read from the side drawer into fields only when the search icon or the
 * complete button is pressed. The initial load and pull-down reset the page to 1 and clear the
 * list before fetching, while pull-up appends the next page. Tapping a row sends a detail request,
 * and the first record it returns starts DirectiryLibraryCarInfoActivity. The arrear options,
 * which are city names, are fetched from the server on first use and then cached.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DirectoryLibraryCarAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCarEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCarIntentEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialogOnlyYMD;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 车辆档案库查询
 */

public class DirectoryLibraryCarSearchActivity extends BaseActivity {

    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.screen)
    TextView screen;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.companynameenitext)
    EditText companynameenitext;
    @BindView(R.id.svmeditext)
    EditText svmeditext;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.carstatetv)
    TextView carstatetv;
    @BindView(R.id.cartypetv)
    TextView cartypetv;
    @BindView(R.id.isblacklist)
    TextView isblacklist;
    @BindView(R.id.complete)
    Button complete;
    @BindView(R.id.arreartv)
    TextView arreartv;
    @BindView(R.id.datelin)
    LinearLayout datelin;
    @BindView(R.id.arrearTipTextView)
    TextView arrearTipTextView;
    @BindView(R.id.arrearlin)
    LinearLayout arrearlin;
    @BindView(R.id.plist)
    PullToRefreshListView plist;

    /**
     * Server entries behind the arrear dialog; getRequestParameters compares the selected text
     * with their city names to find pid.
     */
    ArrayList<ArrearInfoEntity> arrearInfoEntities=new ArrayList<>();

    /**
     * Backing list shared with the adapter. It is cleared and appended in place, so the adapter,
     * which is created once, keeps seeing the current rows.
     */
    ArrayList<DirectoryLibraryCarIntentEntity> directoryLibraryCarEntitys=new ArrayList<>();

    DirectoryLibraryCarAdapter  directoryLibraryCarEntityAdapter;

    /**
     * Option arrays, loaded on first click. While one of them is still null, its request value
     * keeps its default.
     */
    String[] arrears;
    String[] carStates;
    String[] carTypes;
    String[] isblacklists;
    UserInfo userInfo;

    /**
     * Next page to request. downloadRefreshData resets it to 1, and it is incremented only after a
     * successful list response.
     */
    int page=1;
    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_car_search;
    }


  /**
   * Values sent with each list request. They change only in getRequestParameters, so text entered
   * in the drawer has no effect until search is pressed. state, vehlx and ish hold option indexes
   * as strings and keep these defaults until an option is picked.
   */
  String  cph="",//车牌号码
    title="",//车主单位名称
    svm="",
    time,//年份
    state="3",
    vehlx="0",
    ish="2", pid="";

     /**
      * Year sent with detail requests. It starts as the current year and is then replaced by the
      * date text on each search.
      */
     String year;
     String  userid;
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle(getString(R.string.citycarinforsearch));
        right_title.setText(R.string.sxuan);
       year=String.valueOf(DateUtils.getCurrentYear());


        time=year;
        dateText.setText(time);

        plist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                downloadRefreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                andAttainCarData();
            }
        });

        plist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions are one ahead of the backing list, so position-1 is the matching
                // entry. The detail request uses year from the last search, not the date currently
                // shown.
                DirectoryLibraryCarIntentEntity directoryLibraryCarEntity= directoryLibraryCarEntitys.get(position-1);
                attainDiretoryLibraryCarDetailInfo(directoryLibraryCarEntity.getVseqnid(),year);
            }
        });

    userInfo=MyApplication.getUserInfo();
     userid =userInfo.getUSERID();

    // These users never see the arrear row, so arrearInfoEntities stays empty and pid is always
    // sent empty.
    if (!UserInfo.isRegulatoryAuthorities(userInfo)){//如果不是监管机构
        arrearlin.setVisibility(View.GONE);
    }

    }



    @Override
    protected void iniData() {
        super.iniData();

        // Loads page 1 with the default filters as soon as the screen starts.
        downloadRefreshData();
    }


    @OnClick({R.id.right_title, R.id.carstatetv, R.id.cartypetv, R.id.isblacklist, R.id.seach_iv, R.id.arreartv, R.id.dateText, R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                drawerLayout.openDrawer(rightSide);
                break;
            case R.id.carstatetv:
                if (carStates==null){
                carStates= getResources().getStringArray(R.array.carstate);}
                showListDialogAndSetText(carStates,(TextView) view);
                break;
            case R.id.cartypetv:
                if (carTypes==null){
                carTypes=getResources().getStringArray(R.array.cartype);}
                showListDialogAndSetText(carTypes,(TextView) view);
                break;
            case R.id.isblacklist:
                if (isblacklists==null){
                    isblacklists=getResources().getStringArray(R.array.isblacklist);}
                showListDialogAndSetText(isblacklists,(TextView) view);
                break;
            // The first click only fetches the options; refreshArrearData opens the dialog once
            // the response arrives. Later clicks reuse the cached array.
            case R.id.arreartv:
                if (arrears == null) {
                    getArrearData();
                } else {
                    showListDialogAndSetText(arrears, (TextView) view);
                }
                break;
            case R.id.seach_iv://开始搜索状态信息
            // Copies the drawer inputs into the request values before reloading from page 1, then
            // hides the keyboard and closes the drawer.
            case R.id.complete:
                getRequestParameters();
                downloadRefreshData();
                OtherUtils.hintKbTwo(activity);
                drawerLayout.closeDrawer(rightSide);
                break;
            case R.id.dateText:
                DateTimeDialogOnlyYMD dialog = new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {


                        // Only the displayed text changes here; time and year pick it up at the
                        // next search.
                        dateText.setText(DateUtils.getDateFormat("yyyy").format(date));

                    }
                }, false, false, true);
                dialog.show();break;
        }
    }

    /**
     * The list is cleared and the adapter refreshed before the request, so old rows disappear even
     * when the request fails.
     */
    public void downloadRefreshData(){
        page=1;
        refreshArrearDataAndViw(null,true);

        andAttainCarData();

    }
    /**
     * Writes the chosen option into the given text view. avoidStringGetIndex later maps that text
     * back to an index.
     */
    public void showListDialogAndSetText(final String[] sTrings, final TextView carstatetv1) {
        DialogUtil.showListDialog(sTrings,activity,null,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carstatetv1.setText(sTrings[which]);
            }
        });

    }
    /**
     * Fetches details for one vehicle and year. Only the first entry of a successful, non-empty
     * result is opened; otherwise the server message, or a fallback string, is shown.
     */
    public void attainDiretoryLibraryCarDetailInfo(String vseqnid,String year){

       HashMap<String,String> params=new HashMap<>();
        params.put("action","getmlkveh");
        params.put("vseqnid",vseqnid);
        params.put("time",year);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String IS_CACHE) {
                BaseResultEntity<ArrayList<DirectoryLibraryCarEntity>> baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<DirectoryLibraryCarEntity>>>() {
                }.getType());
                ArrayList<DirectoryLibraryCarEntity> carEntityArrayList = baseResultEntity.getData();
                if (baseResultEntity.getRetCode()==0&&carEntityArrayList!=null&&carEntityArrayList.size()>0){

                    Intent intent=DirectiryLibraryCarInfoActivity.getDirectiryLibraryCarInfoActivityIntent(context,carEntityArrayList.get(0),year);
                    startActivity(intent);


                }else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nospecificinfo)));
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }),rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

public void getArrearData(){
    HashMap<String,String>  hashMap=new HashMap<>();
    hashMap.put("action","getpid");
    hashMap.put("userid",userInfo.getUSERID());
CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
    @Override
    public void onNext(String s, String IS_CACHE) {
        BaseResultEntity<ArrayList<ArrearInfoEntity>> baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<ArrearInfoEntity>>>() {
        }.getType());
        if (baseResultEntity.getRetCode()==0){
            refreshArrearData(baseResultEntity.getData());
        }else {
            toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nospecificinfo)));
        }
    }

    @Override
    public void onError(ApiException e) {
        toasMessage(R.string.neterror);

    }
}),rxAppCompatActivity);
    // Progress is turned off for this fetch only; the other requests here keep CombinApi's
    // default.
    combinApi.setShowProgress(false);
    combinApi.unifiedRequest(hashMap);
}

    private void refreshArrearData(ArrayList<ArrearInfoEntity> data) {

        arrearInfoEntities.clear();
        arrearInfoEntities.addAll(data);
        // Slot 0 holds the "all" label, so the array is one entry longer than data. For example,
        // three cities give four entries, and city i sits at index i+1.
        arrears = new String[data.size() + 1];
        arrears[0] = getString(R.string.allq);
        for (int i = 0; i < data.size(); i++) {
            arrears[i + 1] = data.get(i).getCityName();
        }
        showListDialogAndSetText(arrears,arreartv);
    }

    public void getRequestParameters(){

        cph=editextInput.getText().toString();
        title=companynameenitext.getText().toString();
        svm=svmeditext.getText().toString();
        time=dateText.getText().toString();
        year=time;
        int state1;
        if (carStates!=null){
            // A matching index becomes the request value, so picking the second car state sends
            // state "1". Text that matches no option leaves the previous value in place.
            state1=avoidStringGetIndex(carStates,carstatetv.getText().toString());
            if (state1!=-1){
                state=String.valueOf(state1);
            }
        }
        if (carTypes!=null){
            int vehlx2=avoidStringGetIndex(carTypes,cartypetv.getText().toString());
            if (vehlx2!=-1){
                vehlx=String.valueOf(vehlx2);
            }
        }
        if (isblacklists!=null){
            int blacklists=avoidStringGetIndex(isblacklists,isblacklist.getText().toString());
            if (blacklists!=-1){
                ish=String.valueOf(blacklists);
            }
        }
        // Reset on each search. If the selected text matches no city name, such as the "all"
        // label, pid is sent empty; otherwise the first matching entry's ID is used.
        pid="";

        if (arrearInfoEntities!=null){String arrearName = arreartv.getText().toString();
            for (ArrearInfoEntity arrearInfoEntity:arrearInfoEntities){
                if (TextUtils.equals(arrearName,arrearInfoEntity.getCityName())){
                    pid=arrearInfoEntity.getID();
                    break;
                }
            }


        }

    }


public void andAttainCarData(){
    // Uses the stored request values and the current page, so pull-up repeats the last search's
    // filters.
    attainCarInfo(userid,cph,title,svm,time,state,vehlx,ish, pid);
}
private void  attainCarInfo(String userid,  //当前帐号
                            String cph, //车牌号码
                            String title,//车主单位名称
                            String svm,
                            String time,//年份
                            String state,
                            String vehlx,
                            String ish,
                            String pid ){


    HashMap<String,String> hashMap=new HashMap<>();
    hashMap.put("action","getmlkvehlist");
    hashMap.put("userid",userid);
    hashMap.put("cph",cph);
    hashMap.put("title",title);
    hashMap.put("svm",svm);
    hashMap.put("time",time);
    hashMap.put("state",state);
    hashMap.put("vehlx",vehlx);
    hashMap.put("ish",ish);
    hashMap.put("pid",pid);
    hashMap.put("page",String.valueOf(page));
    CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
        @Override
        public void onNext(String s, String IS_CACHE) {
            BaseResultEntity< ArrayList<DirectoryLibraryCarIntentEntity>  > baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity< ArrayList<DirectoryLibraryCarIntentEntity>> >() {
            }.getType());
            // The page advances only on success, so a failed pull-up retries the same page. The
            // refresh indicator is stopped in both the success and the error case.
            if (baseResultEntity.getRetCode()==0){
                page++;
                refreshArrearDataAndViw(baseResultEntity.getData());
            }else {
                toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nospecificinfo)));
            }
            plist.onRefreshComplete();
        }

        @Override
        public void onError(ApiException e) {
            toasMessage(R.string.neterror);
            plist.onRefreshComplete();

        }
    }),rxAppCompatActivity);
    combinApi.unifiedRequest(hashMap);


}

/**
 * Appends without clearing; used when a follow-up page arrives.
 */
private void refreshArrearDataAndViw(ArrayList<DirectoryLibraryCarIntentEntity> data) {
refreshArrearDataAndViw(data,false);
}
    private void refreshArrearDataAndViw(ArrayList<DirectoryLibraryCarIntentEntity> data,boolean isremoveData) {

if (isremoveData){
    directoryLibraryCarEntitys.clear();

}

if (data!=null){
    directoryLibraryCarEntitys.addAll(data);
}

      // The adapter is built once around the shared list, so later changes only need
      // notifyDataSetChanged.
      if (directoryLibraryCarEntityAdapter==null){
          directoryLibraryCarEntityAdapter=new DirectoryLibraryCarAdapter(directoryLibraryCarEntitys,context);
          plist.setAdapter(directoryLibraryCarEntityAdapter);
      }else {
          directoryLibraryCarEntityAdapter.notifyDataSetChanged();
      }


}
 /**
  * Scans the whole array and returns the last index whose entry equals the text. It returns -1
  * when nothing matches or the array is empty.
  */
 public int avoidStringGetIndex(String[] carStates, String cartypetv)
 {
     int i1=-1;
     for (int i=0;i<carStates.length;i++){
         if (TextUtils.equals(cartypetv,carStates[i])){
             i1=i;
         }
     }
     return i1;
 }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While rightSide is not INVISIBLE, the back key closes the drawer and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && rightSide.getVisibility() != View.INVISIBLE) {
            drawerLayout.closeDrawer(rightSide);
            return true;
        }
        // Other keys, and back while rightSide is INVISIBLE, get the base class's handling.
        return super.onKeyDown(keyCode, event);
    }

}
