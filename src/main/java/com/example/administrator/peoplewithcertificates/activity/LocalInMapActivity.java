/*
 * Shows one location on an AMap map. A caller builds the launch intent with latitude and longitude
 * as strings. iniUI creates the MapView and takes its AMap, and iniData later parses the two
 * strings, drops a draggable marker there and centres the camera at zoom 17. iniData relies on
 * aMap already being set by iniUI. The activity's resume, pause, save and destroy callbacks are
 * each passed on to the MapView so the map follows the screen's lifecycle.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.administrator.peoplewithcertificates.R;

public class LocalInMapActivity extends BaseActivity {
    @BindView(R.id.route_map)
    MapView mapView;
    private AMap aMap;

    @Override
    int getlayoutId() {
        return R.layout.activity_local_in_map;
    }

    /**
     * Both coordinates travel as strings and are parsed later with Double.valueOf, so they must be
     * numeric text such as "30.25" and "120.1".
     */
    public static Intent getLocalInMapActivityIntent(String latitude, String longitude, Context context) {
        Intent intent = new Intent(context, LocalInMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("位置信息");
        mapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态
        if (aMap == null) {
            aMap = mapView.getMap();
        }
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        String latitude = intent.getStringExtra("latitude");
        String longitude = intent.getStringExtra("longitude");
        // A missing extra makes Double.valueOf throw NullPointerException, and non-numeric text
        // makes it throw NumberFormatException; neither is caught here.
        double lat = Double.valueOf(latitude);
        double lng = Double.valueOf(longitude);
        LatLng latlng = new LatLng(lat, lng);
        addMarkersToMap(latlng, R.drawable.marker_default);// 添加一个marker
        // The camera is recentred first and then zoomed, so the marker ends up in the middle of
        // the view at level 17.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));// 改变地图的位置
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));// 缩放级别是17.00
    }

    private void addMarkersToMap(LatLng position, int iconRes) {
        // The marker can be dragged by the user, but nothing here reads its position back.
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(iconRes)).position(position).draggable(true);  //draggable ： 设置Marker可拖动
        aMap.addMarker(markerOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips the MapView call if the bound field is null at this point.
        if (mapView != null) {
            mapView.onDestroy();//必须要写
        }
    }
}
