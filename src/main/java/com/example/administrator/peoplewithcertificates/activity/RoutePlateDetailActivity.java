/*
 * Shows the details of one vehicle route record and draws its track on an AMap map. A caller
 * builds the launch intent with getIntent, passing two ids, and iniData reads them back to request
 * the record. When that request succeeds with at least one entry, refresh fills six item views
 * from the first entry. It then sends a second request using that entry's line id, and refreshMap
 * joins the returned points into a polyline. The overrides at the end forward the activity's
 * lifecycle calls to the map view, which needs them.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RouteLine;
import com.example.administrator.peoplewithcertificates.model.RoutePlateDetail;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.ItemView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class RoutePlateDetailActivity extends BaseActivity {
    @BindView(R.id.platentvumber)
    ItemView platentvumber;
    @BindView(R.id.projectnametv)
    ItemView  projectnametv;
    @BindView(R.id.routenametv)
    ItemView routenametv;
    @BindView(R.id.startdatetv)
    ItemView startdatetv;
    @BindView(R.id.enddatetv)
    ItemView enddatetv;
    @BindView(R.id.speedtv)
    ItemView speedtv;
    @BindView(R.id.map)
    MapView mapView;
    /**
     * iniMap fetches this from mapView, and refreshMap assumes it is already set.
     */
    AMap aMap;
    /**
     * getIntent and iniData must use these same keys, or the ids arrive as null.
     */
    private static String FILEID="FILEID";
    private static String VSEQNID="VSEQNID";

    /**
     * The two strings travel as extras. A null id is stored as given and ends up as a null request
     * parameter.
     */
    public static Intent getIntent(Context context,String filedi,String vseqnid){
        Intent intent=new Intent(context,RoutePlateDetailActivity.class);
        intent.putExtra(FILEID,filedi);
            intent.putExtra(VSEQNID,vseqnid);
        return intent;
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // This has to run with the saved state before iniMap calls getMap.
        mapView.onCreate(savedInstanceState);// 此方法必须调用
        setTitle(getString(R.string.routeplate));
        iniMap();

    }

    /**
     * 初始化地图设置
     */
    private void iniMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);//定位类型 1
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // The zoom level is set only here, and refreshMap only moves the centre, so this zoom
        // stays in effect.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent=getIntent();
        String filedi =intent.getStringExtra(FILEID);
        String vseqnid=intent.getStringExtra(VSEQNID);
        // Both ids are null if the activity was started without the extras, and they are sent
        // anyway.
        attainRoutePlateDetail(filedi,vseqnid);
    }

    /**
     * 获取车辆详情
     */
    private void attainRoutePlateDetail(String filedi,String vseqnid) {
        HashMap<String, String> params=new HashMap<>();
        params.put("action","getecdcheckedvehinfo");
        params.put("fileid",filedi);
        params.put("vseqnid",vseqnid);
         new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
             @Override
             public void onNext(String json, String tag) {
                 // The reply is parsed as a list, although only one record is shown.
                 BaseResultEntity<ArrayList<RoutePlateDetail>>  basebean=gson.fromJson(json,(new TypeToken<BaseResultEntity<ArrayList<RoutePlateDetail>>>() {}.getType()));
                 if (basebean.getRetCode()== MuckCarConstant.RETCODE_SUNCCESS){
                     // A success code with an empty list is still reported as a failure, and no
                     // track is requested.
                     if (basebean.getData().isEmpty()) {
                         toasMessage(R.string.attainfail);
                     } else {
                         refresh(basebean.getData().get(0));
                     }
                 }else{
                     toasMessage(TextUtils2.isEmptyreplace(basebean.getRetMsg(),getString(R.string.attainfail)));
                 }
             }

             @Override
             public void onError(ApiException e) {
                // After a network error no map line is drawn, and the item views keep whatever the
                // layout gave them.
                toasMessage(R.string.neterror);
             }
         }),rxAppCompatActivity).unifiedRequest(params);
    }
    /**
     * 获取轨迹数据
     */
    private void attainLine(String id) {
        HashMap<String, String> params=new HashMap<>();
        params.put("action","getecdlinelat");
        params.put("lineid",id);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String tag) {
                BaseResultEntity<ArrayList<RouteLine>>  basebean=gson.fromJson(json,(new TypeToken<BaseResultEntity<ArrayList<RouteLine>>>() {}.getType()));
                if (basebean.getRetCode()== MuckCarConstant.RETCODE_SUNCCESS){
                    // An empty point list still reaches refreshMap and adds a polyline with no
                    // points.
                    refreshMap(basebean.getData());
                }else{
                    toasMessage(TextUtils2.isEmptyreplace(basebean.getRetMsg(),getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }),rxAppCompatActivity).unifiedRequest(params);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_route_plate_detail;
    }

    /**
     * 填充车辆详情并获取轨迹
     */
    private void refresh(RoutePlateDetail detail){
        platentvumber.setContent(detail.getCPH());
        projectnametv.setContent(detail.getTITLE());
        routenametv.setContent(detail.getLNAME());
        startdatetv.setContent(detail.getSTARTDTIME());
        enddatetv.setContent(detail.getENDDTIME());
        speedtv.setContent(detail.getSPEEND());
        // The track request starts only after the record arrives, because the line id comes from
        // it, so the two requests always run in this order.
        attainLine(detail.getLINEID());
    }
    /**
     * 在地图上绘制轨迹线
     */
    private void refreshMap(ArrayList<RouteLine> data ) {
        PolylineOptions options=new PolylineOptions();
        options.width(20);
        // Latitude and longitude arrive as strings and are parsed with Double.valueOf, which
        // throws on null or non-numeric text and stops the drawing.
        for (int i=0;i<data.size();i++) {
            RouteLine bean=data.get(i);
            LatLng lng=new LatLng(Double.valueOf(bean.getLATITUDE()),Double.valueOf(bean.getLONGITUDE()));
            // Only the first point recentres the camera. For example, a track of three points is
            // centred on point 0 at the zoom set in iniMap.
            if(i==0)
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(lng));
            options.add(lng);
        }
        options.color(Color.argb(255, 30, 144, 255));
        aMap.addPolyline(options);
    }
    /**********************************************************************
     * 地图生命周期方法
     */

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded so that the map's drawing follows the activity's visible
        // state.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state goes into the same bundle that iniUI later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets destroy proceed when the map view was never bound or has already
        // been cleared.
        if(mapView!=null){
            mapView.onDestroy();
        }
    }
}
