/*
 * Lets the user choose a target point on an AMap map and returns it to the caller with its
 * reverse-geocoded address. Typing in the keyword box requests input suggestions, and choosing one
 * moves a single search marker and the camera to that tip's point without ending the screen. The
 * map view's getMoveClick callback opens a confirmation dialog. Confirming converts the touched
 * screen position to a LatLng and reverse-geocodes it. A successful lookup puts the coordinates,
 * formatted address and adcode into the result and finishes the activity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;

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
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.LogUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位地址
 */
public class SelectLocalActivity extends BaseActivity {
    /**
     * Filled in by the generated view binding; its lifecycle calls are forwarded from this
     * activity's onResume, onPause, onSaveInstanceState and onDestroy.
     */
    @BindView(R.id.route_map)
    MapOnTouchView mapView;
    /**
     * Null until initMap runs, so anything using it must come after that call in iniUI.
     */
    AMap aMap;
    UiSettings mUiSettings;
    @BindView(R.id.keyWord)
    AutoCompleteTextView keyWordTv;
    /**
     * Created on the first suggestion pick and then reused, so at most one search marker is added
     * by this screen.
     */
    Marker seackMarker;
    /**
     * Latest successful suggestion list; the adapter is built from these names in the same order,
     * so a clicked position indexes straight into it.
     */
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
            // Trimmed text that is empty sends no request, so the previous suggestions and tips
            // stay in place.
            String newText = s.toString().trim();
            if (!TextUtils.isEmpty(newText)) {
                // The second argument is the city to search within, taken from the qz string
                // resource.
                InputtipsQuery inputQuery = new InputtipsQuery(newText, getString(R.string.qz));
                Inputtips inputTips = new Inputtips(activity, inputQuery);
                inputTips.setInputtipsListener(inputtipsListener);
                // Each non-empty edit starts a separate asynchronous request; its result arrives
                // in inputtipsListener.
                inputTips.requestInputtipsAsyn();
            }
        }
    };
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            // 1000 is the AMap success code; any other code leaves tips and the dropdown
            // unchanged.
            if (rCode == 1000) {// 正确返回
                tips = list;
                List<String> listString = new ArrayList<String>();
                for (int i = 0; i < list.size(); i++) {
                    listString.add(list.get(i).getName());
                }
                // A new adapter replaces the old one on every successful result, so the dropdown
                // only shows the latest list.
                ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                        getApplicationContext(), R.layout.route_inputs, listString);
                keyWordTv.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // The map view must receive onCreate before getMap is used in initMap.
        mapView.onCreate(savedInstanceState);
        mapView.setFocusable(true);
        mapView.setLongClickable(true);
        // The event's coordinates are captured now but only used after the user confirms the
        // dialog.
        mapView.setGetMoveClick(event -> {
            new AlertDialog.Builder(context).setMessage("确定以选择的位置做为目标位置?").setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Event coordinates are relative to the map view and are truncated to
                            // whole pixels before projection; for example, x 123.7 becomes 123.
                            Point p1 = new Point();
                            p1.x = (int) event.getX();
                            p1.y = (int) event.getY();
                            LatLng marianaTrench = aMap.getProjection().fromScreenLocation(
                                    p1);
                            // The progress dialog is dismissed in onRegeocodeSearched on both the
                            // success path and the failure path.
                            showProgressDialog(getString(R.string.attainlocationindoloading));
                            queryLocalInfo(marianaTrench);
                        }
                    }).show();
        });
        keyWordTv.addTextChangedListener(textWatcher);
        // The clicked position i selects the matching Tip; a tip without a point does nothing, and
        // any exception here is caught and ignored.
        keyWordTv.setOnItemClickListener((parent, view, i, l) -> {
            try {
                LatLonPoint latLonPoint = tips.get(i).getPoint();
                if (null == latLonPoint) {
                    return;
                }
                LatLng mLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                // The first pick adds the marker; later picks replace its options, which moves the
                // same marker instead of adding another.
                if (null == seackMarker) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.icon_mapid2)).position(mLatLng);
                    seackMarker = aMap.addMarker(markerOptions);
                } else {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.icon_mapid2)).position(mLatLng);
                    seackMarker.setMarkerOptions(markerOptions);
                }
                // changeLatLng recentres the camera but keeps the current zoom level.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(mLatLng));
                OtherUtils.hintKbTwo(activity);
            } catch (Exception e) {

            }
        });
        // Runs after the listeners are registered; they only use aMap when they fire later, by
        // which point it is set.
        initMap();
        // Sets the starting zoom; this only works because initMap has already assigned aMap.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        DialogUtil.dialogBuilder(context, getString(R.string.reminder), getString(R.string.doubleclicktodeterminelocation)).show();
    }

    /**
     * Reverse-geocodes one point with a 0 radius and AMap coordinates, using a new GeocodeSearch
     * for each call; the answer arrives asynchronously in the listener below.
     */
    public void queryLocalInfo(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 0,
                GeocodeSearch.AMAP);
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                LogUtils.I(i + "");
                // On success, latitude and longitude are sent as strings built by concatenation.
                // pid carries the adcode, and the result code is 100 rather than RESULT_OK.
                if (i == 1000) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult
                            .getRegeocodeAddress();
                    Intent intent = new Intent();
                    intent.putExtra("latitude", latLng.latitude + "");
                    intent.putExtra("longitude", latLng.longitude + "");
                    intent.putExtra("address", regeocodeAddress.getFormatAddress());
                    intent.putExtra("pid", regeocodeAddress.getAdCode());
                    setResult(100, intent);
                    finish();
                } else {
                    // On failure the screen stays open, so the user can pick again.
                    toasMessage(getString(R.string.getlocalinfofail));
                }
                dissmissProgressDialog();
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                LogUtils.I(i + "");
            }
        });
        geocoderSearch.getFromLocationAsyn(query);
    }

    private void initMap() {
        // getMap is called only once; later calls reuse the same map and settings.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle
                .myLocationType(1));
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
        if (null != mapView) {
            mapView.onDestroy();
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_select_local;
    }
}
