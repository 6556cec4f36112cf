/*
 * Lets the user pick the position where a vehicle is reported stopped and return it with its
 * address. The screen starts from the latitude and longitude extras, shows a car marker there and
 * reverse-geocodes that point. Choosing a suggestion or using the map view's getMoveClick gesture
 * sends another lookup through the single shared GeocodeSearch. Each successful answer rewrites
 * the address in mDistrict and tvAddress. The confirm button returns the last requested
 * coordinates with that address.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.map.MapUtilsImp;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆报停位置选择
 */

public class SelectLocationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Filled in by the generated view binding; its lifecycle calls are forwarded from the matching
     * activity callbacks.
     */
    @BindView(R.id.route_map)
    MapOnTouchView mapView;
    @BindView(R.id.keyWord)
    AutoCompleteTextView keyWordTv;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Formatted address from the latest successful reverse geocode; while it is empty, the confirm
     * button refuses to finish.
     */
    private String mDistrict;
    private RegeocodeQuery mQuery;
    private GeocodeSearch mGeocodeSearch;
    /**
     * Point of the most recent lookup request, not of the most recent success; onViewClicked
     * returns its coordinates alongside mDistrict.
     */
    private LatLonPoint mLatLonPoint;
    /**
     * Starts as the incoming position and is replaced by suggestion picks; the map gesture does
     * not change it.
     */
    private LatLng mLatLng;
    private int index;
    /**
     * Reset to null whenever the map is cleared, so the next suggestion pick adds a fresh marker
     * instead of updating a removed one.
     */
    Marker seackMarker;
    List<Tip> tips;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String newText = s.toString().trim();
            if (!TextUtils.isEmpty(newText)) {
                InputtipsQuery inputQuery = new InputtipsQuery(newText, getString(R.string.qz));
                Inputtips inputTips = new Inputtips(activity, inputQuery);
                inputTips.setInputtipsListener(inputtipsListener);
                inputTips.requestInputtipsAsyn();
            }
        }
    };
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            if (rCode == 1000) {// 正确返回
                tips = list;
                List<String> listString = new ArrayList<String>();
                for (int i = 0; i < list.size(); i++) {
                    listString.add(list.get(i).getName());
                }
                ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.route_inputs, listString);
                keyWordTv.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Every successful result overwrites the address, including the first lookup of the
        // incoming position. Confirming without picking a point therefore returns that position.
        if (rCode != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        mDistrict = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        tvAddress.setText(mDistrict);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        setTitle("选择报停位置");
        // A missing extra defaults to 0, so with no extras the screen starts at latitude 0,
        // longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        mLatLng = new LatLng(latitude, longitude);
        mapView.setFocusable(true);
        mapView.setLongClickable(true);
        keyWordTv.addTextChangedListener(textWatcher);
        keyWordTv.setOnItemClickListener((parent, view, i, l) -> {
            try {
                LatLonPoint latLonPoint = tips.get(i).getPoint();
                if (null == latLonPoint) {
                    return;
                }
                // Picking a suggestion moves the marker and the camera and sends a reverse geocode
                // for the chosen point.
                mLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                geocodeSearch(mLatLng);
                if (null == seackMarker) {
                    // showCarLocal returns the added marker, which is kept so later picks can move
                    // it.
                    seackMarker = MapUtilsImp.showCarLocal(aMap, mLatLng, "", "", R.drawable.icon_mapid2);
                } else {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mapid2)).position(mLatLng);
                    seackMarker.setMarkerOptions(markerOptions);
                }
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(mLatLng));
                OtherUtils.hintKbTwo(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Must run before geocodeSearch is first called below, because mGeocodeSearch is null
        // until then.
        setGeocodeSearch();
        mapView.setGetMoveClick(event -> {
            // Clearing removes every marker, including the car marker and any search marker, so
            // only the new gesture marker remains.
            aMap.clear();
            seackMarker = null;
            Point p1 = new Point();
            p1.x = (int) event.getX();
            p1.y = (int) event.getY();
            LatLng marianaTrench = aMap.getProjection().fromScreenLocation(p1);
            // Not stored in mLatLng, so a later suggestion pick and lookup starts from that tip's
            // own point.
            geocodeSearch(marianaTrench);
            MapUtilsImp.showCarLocal(aMap, marianaTrench, "", "", R.drawable.icon_mapid);

        });
        // aMap must be assigned here before the car marker and camera calls that follow.
        iniMap();
        MapUtilsImp.showCarLocal(aMap, mLatLng, "", "", R.drawable.car);
        geocodeSearch(mLatLng);
        // Centres on the incoming position at zoom level 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16f));
    }

    private void geocodeSearch(LatLng latLng) {
        mLatLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Asks for address data within a 200 metre radius of the point, in AMap coordinates.
        mQuery = new RegeocodeQuery(mLatLonPoint, 200, GeocodeSearch.AMAP);
        // Reuses the one shared GeocodeSearch; results arrive in onRegeocodeSearched on this
        // activity.
        mGeocodeSearch.getFromLocationAsyn(mQuery);
    }

    private void iniMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
    }

    /* 初始化定位位置 */
    private void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(1));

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
        // Runs before the map view is destroyed and before super.onDestroy.
        OtherUtils.hintKbTwo(activity);
        if (null != mapView) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_select_address;
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // An empty mDistrict means no lookup has succeeded yet, not even the one for the incoming
        // position.
        if (TextUtils.isEmpty(mDistrict)){
            toasMessage("请选择报停车辆位置！");
            return;
        }
        Intent intent=new Intent();
        // Coordinates go out as double extras, with result code RESULT_OK.
        intent.putExtra("longitude",mLatLonPoint.getLongitude());
        intent.putExtra("latitude",mLatLonPoint.getLatitude());
        intent.putExtra("address",mDistrict);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void setGeocodeSearch() {
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }
}
