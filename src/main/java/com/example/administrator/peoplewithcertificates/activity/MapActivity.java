/*
 * Abstract base for screens that show an AMap map. A subclass supplies its MapView through
 * getMapView. iniUI forwards onCreate to the map view, keeps its map and zooms to level 17. The
 * resume, pause, save and destroy callbacks are each forwarded to the map view, so iniUI must have
 * run first. The protected helpers draw a route, move the camera and place markers from Coordinate
 * latitude and longitude values.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.example.administrator.peoplewithcertificates.model.Coordinate;

import java.util.ArrayList;

/**
 * <p> 地图activity
 */

public abstract class MapActivity extends BaseActivity {
    /**
     * 地图视图
     */
    MapView myMapView ;
    
    /**
     * 地图
     */
    AMap aMap;

    /**
     * Called once from iniUI; the returned view receives every lifecycle call, so it must not be
     * null.
     */
    protected abstract MapView getMapView();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        myMapView = getMapView();
        /*此方法必须重写*/
        myMapView.onCreate(savedInstanceState);
        // The map object is fetched only if none is held yet.
        if (aMap == null)
            aMap =  myMapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

    }

    @Override
    public void onResume() {
        super.onResume();
        /*此方法必须重写*/
        myMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        /*此方法必须重写*/
        myMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        /*此方法必须重写*/
        myMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*此方法必须重写*/
        if (myMapView != null) {
            myMapView.onDestroy();
        }
    }

    /**
     * 画线
     *
     * @param traces 列表数据
     */
    protected void drawTheRoute(ArrayList<Coordinate> traces) {
        // A null or empty list draws nothing; the points are joined in list order into one
        // polyline.
        if (traces == null || traces.size() <= 0)    return;
        PolylineOptions polyline = new PolylineOptions();
        polyline.width(20);
        Coordinate coordinate;
        for (int i = 0; i < traces.size(); i++) {
            coordinate = traces.get(i);
            polyline.add(new LatLng(coordinate.getLATITUDE(), coordinate.getLONGITUDE()));
        }
        // Opaque blue line, 20 pixels wide.
        polyline.color(Color.argb(255, 30, 144, 255));
        aMap.addPolyline(polyline);
    }

    /**
     * move镜头到某个坐标点
     *
     * @param coordinate 坐标点
     */
    protected void moveMap(Coordinate coordinate) {
        // changeLatLng moves only the centre, so the zoom level stays the same.
        if (coordinate == null) return;
        LatLng latLng = new LatLng(coordinate.getLATITUDE(), coordinate.getLONGITUDE());
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * 添加mark到地图
     *
     * @param coordinate           坐标点
     * @param bitmapDescriptorIcon mark icon res
     */
    protected void addMarkersToMap(Coordinate coordinate, int bitmapDescriptorIcon) {
        // Converts a drawable resource id into a marker icon and passes it to the overload below.
        addMarkersToMap(coordinate, BitmapDescriptorFactory.fromResource(bitmapDescriptorIcon));
    }

    /**
     * 添加mark到地图
     *
     * @param coordinate           坐标点
     * @param bitmapDescriptorIcon mark icon
     */
    protected void addMarkersToMap(Coordinate coordinate, BitmapDescriptor bitmapDescriptorIcon) {
        LatLng latLng = new LatLng(coordinate.getLATITUDE(), coordinate.getLONGITUDE());
        // Markers are draggable. This overload does no null check, so the coordinate must be
        // non-null.
        MarkerOptions option = new MarkerOptions().icon(bitmapDescriptorIcon).position(latLng).draggable(true);
        aMap.addMarker(option);
    }
}
