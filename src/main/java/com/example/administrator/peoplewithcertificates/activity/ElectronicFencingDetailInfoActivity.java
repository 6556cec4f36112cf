/*
 * Shows one electronic fence, with its attributes in five rows and its outline drawn on an AMap
 * map. iniUI forwards onCreate to the MapView and then sets up the map. iniData reads the fence id
 * and starts two independent requests, one for the attributes and one for the outline coordinates.
 * The attribute response fills the rows through refreshView. The coordinate response goes to
 * drawLocaLine, which draws on the aMap set in iniMap. The lifecycle overrides pass each event on
 * to the MapView.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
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
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingDetailInfo;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingLocalEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.ItemView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ElectronicFencingDetailInfoActivity extends BaseActivity {
    private static String ID = "ID";

    /**
     * Builds the launch intent carrying the fence id under ID. The entry-and-exit record screen
     * uses it for its fence row.
     */
    public static Intent getIntet(Context context, String id) {
        Intent intent = new Intent(context, ElectronicFencingDetailInfoActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.name)
    ItemView name;
    @BindView(R.id.type)
    ItemView type;
    @BindView(R.id.addresstv)
    ItemView addresstv;
    @BindView(R.id.arreartv)
    ItemView arreartv;
    @BindView(R.id.inarreartv)
    ItemView inarreartv;
    /**
     * Fence id read from the intent; it stays empty until iniData runs.
     */
    private String did = "";

    @Override
    int getlayoutId() {
        return R.layout.activity_electronic_fencing_detail_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // MapView.onCreate runs before getMap in iniMap, so the map is created with the saved
        // state.
        mapView.onCreate(savedInstanceState);
        setTitle(getString(R.string.dzwl));
        iniMap();
    }

    @Override
    protected void iniData() {
        super.iniData();
        did = getIntent().getStringExtra(ID);
        attainElectronicFencingDetailInfo(did);
        attainElectronicFencingLocal(did);
    }

    AMap aMap;

    private void iniMap() {
        // The map is fetched only once, so a repeated iniMap call reuses the same map instance.
        if (aMap == null)
            aMap = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(17);// 设置缩放级别
        aMap.moveCamera(cameraUpdate);// 移动到指定位置
    }

    public void attainElectronicFencingDetailInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "geteleritricinfo");
        map.put("id", id);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String action) {
                BaseResultEntity<ArrayList<ElectronicFencingDetailInfo>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingDetailInfo>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    // The null-and-empty check keeps get(0) from throwing when the fence has no
                    // attribute rows. Any extra rows are ignored.
                    if (baseResultEntity.getData() != null && !baseResultEntity.getData().isEmpty())
                        refreshView(baseResultEntity.getData().get(0));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * This request and the attribute request are not ordered, so the rows and the outline can
     * appear in either order.
     */
    public void attainElectronicFencingLocal(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getelectriclat");
        map.put("id", id);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String action) {
                BaseResultEntity<ArrayList<ElectronicFencingLocalEntity>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingLocalEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    // The whole list goes to drawLocaLine. An empty list adds a polyline with no
                    // points and leaves the camera where iniMap put it.
                    drawLocaLine(baseResultEntity.getData());
                } else {
                    // Unlike the attribute request, this shows the server message with no fallback
                    // text.
                    toasMessage(baseResultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * Points are joined in list order, and the camera is centered on the first one. For three
     * points A, B and C, the camera moves to A and a single line A–B–C is drawn. The line closes
     * back to A only if the server repeats A at the end.
     */
    private void drawLocaLine(ArrayList<ElectronicFencingLocalEntity> list) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20);
        for (int i = 0; i < list.size(); i++) {
            ElectronicFencingLocalEntity electronicFencingLocalEntity = list.get(i);
            // Coordinates arrive as strings and are parsed with Double.valueOf; LatLng takes
            // latitude first.
            LatLng latLng = new LatLng(Double.valueOf(electronicFencingLocalEntity.getLATITUDE()), Double.valueOf(electronicFencingLocalEntity.getLONGITUDE()));
            if (i == 0) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
                aMap.moveCamera(cameraUpdate);// 移动到指定位置
            }
            polylineOptions.add(latLng);
        }
        // An alpha of 255 makes the line fully opaque. The color is set after all points are added
        // and before addPolyline.
        polylineOptions.color(Color.argb(255, 30, 144, 255));
        aMap.addPolyline(polylineOptions);
    }

    /**
     * Copies five fields of the first attribute record into the rows without formatting.
     */
    private void refreshView(ElectronicFencingDetailInfo electronicFencingDetailInfo) {
        name.setContent(electronicFencingDetailInfo.getCRAWL_NAME());
        type.setContent(electronicFencingDetailInfo.getFIELD_TYPE());
        addresstv.setContent(electronicFencingDetailInfo.getADDRESS());
        arreartv.setContent(electronicFencingDetailInfo.getCITYNAME());
        inarreartv.setContent(electronicFencingDetailInfo.getFILENAME());

    }

    /**
     * Each lifecycle callback calls the matching MapView method after the superclass, keeping the
     * map's rendering in step with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the binding's unbind sets mapView to null; if that has already run, the
        // map call is skipped.
        if (mapView != null)
            mapView.onDestroy();
    }

}
