/*
 * Lets a user build a vehicle route on an AMap map and submit it to the server, or view an
 * existing route read-only. Double taps add points; the activity can also load points from the
 * launching Intent or take a planned path back from PathAutoPlanActivity. Each point is kept in
 * latLngs, gets a marker, and is joined to the previous point by a polyline. Each point is also
 * reverse-geocoded so the districts the route passes through build up in addressList. Three server
 * requests draw control lines, control areas and speed-limit lines as overlays. Saving asks for a
 * route name, a main area and extra line areas, checks that the chosen areas match the geocoded
 * districts in both directions, then posts the points.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.SelectLineAreaAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.map.MapUtilsImp;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ControlAreaModel;
import com.example.administrator.peoplewithcertificates.model.ControlLine;
import com.example.administrator.peoplewithcertificates.model.ControlLines;
import com.example.administrator.peoplewithcertificates.model.LaLngEntity;
import com.example.administrator.peoplewithcertificates.model.LocalEntity;
import com.example.administrator.peoplewithcertificates.model.MPoint;
import com.example.administrator.peoplewithcertificates.model.RouteDetail;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.utils.GsonUtils;
import com.example.administrator.peoplewithcertificates.utils.LocationUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.maputils.MillerCoordinate;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnGeocodeSearchListener so that every reverse-geocode query sent through
 * mGeocodeSearch reports back to onRegeocodeSearched on this activity.
 */
public class DrawbutRouteLineActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * A custom map view whose GetMoveClick callback reports double taps; passing null to
     * setGetMoveClick turns drawing off.
     */
    @BindView(R.id.route_map)
    MapOnTouchView mapView;
    /**
     * Save and undo controls; hidden in view-only mode.
     */
    @BindView(R.id.savelin)
    LinearLayout savelin;
    /**
     * Keyword search box whose drop-down is filled from input-tip replies.
     */
    @BindView(R.id.keyWord)
    AutoCompleteTextView keyWordTv;
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Districts from successful reverse-geocode replies, appended in the order the replies arrive
     * and only when the district is non-empty; compared with the chosen areas on save.
     */
    private List<String> addressList = new ArrayList<>();
    /**
     * De-duplicated copy of addressList, rebuilt on each confirm of the area dialog.
     */
    private List<String> addresses = new ArrayList<>();
    /**
     * Main area name plus the names of all checked line areas, rebuilt on each confirm.
     */
    private List<String> areaList = new ArrayList<>();
    private GeocodeSearch mGeocodeSearch;
    /**
     * Count of reverse-geocode replies received since the last reset; compared with latLngs.size()
     * to close the progress dialog.
     */
    private int index;
    /**
     * Route points in drawing order; this list is what SaveLine sends and what drawPath draws.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    /**
     * One polyline per segment between consecutive points, so after drawPath or after double taps
     * it holds one fewer entry than markers.
     */
    ArrayList<Polyline> polylineArrayList = new ArrayList<>();
    /**
     * One marker per route point; the first uses the start icon and the rest use the plain point
     * icon.
     */
    ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Points of each overlay line after MillerCoordinate conversion, one list per line, appended
     * by drawableRohbitLines.
     */
    ArrayList<List<MPoint>> prohibitPoints = new ArrayList<>();

    /**
     * Comma-separated IDs of the checked line areas; created fresh in the confirm handler and sent
     * as the "pid" parameter.
     */
    private StringBuilder pidStr;
    public static String ROUTEID = "ROUTEID";
    /**
     * Static, so these overlay point lists are shared by all instances; each server reply appends
     * to them, and onDestroy empties them.
     */
    static ArrayList<List<ControlLine.LocationBean>> prohibitLines = new ArrayList<>();
    static ArrayList<List<ControlLine.LocationBean>> controlAreaLines = new ArrayList<>();
    static ArrayList<List<ControlLine.LocationBean>> controlSpeedLines = new ArrayList<>();
    /**
     * 0 means a new route; any other value selects the edit action and is sent as roadid, and also
     * as lineid for the speed-line request.
     */
    int lineId = 0;
    public static String ROUTENAME = "ROUTENAME";
    String routeName = "";
    public static String ISSHOWSAVELIN = "ISSHOWSAVELIN";
    /**
     * False means view-only: no drawing, no search, no saving.
     */
    boolean isShowSaveLin;
    /**
     * Latest input-tip list; its positions match the adapter built from it, so a clicked drop-down
     * position indexes it directly.
     */
    List<Tip> tips;
    /**
     * A single search-result marker that is reused for every later pick.
     */
    Marker seackMarker;
    /**
     * Request code that links the PathAutoPlanActivity result to onActivityResult.
     */
    private final int PATH_REQUEST = 16;

    /**
     * Opens the screen in drawing mode with an empty route, because iniData defaults ISSHOWSAVELIN
     * to true and finds no route details.
     */
    public static Intent getDrawbutRouteLineActivityIntent(Context context) {
        Intent toMessageCenter = new Intent(context, DrawbutRouteLineActivity.class);
        return toMessageCenter;
    }

    /**
     * Opens an existing route that can still be edited and saved; delegates with isShowSaveLin set
     * to true.
     */
    public static Intent getDrawbutRouteLineActivityIntent(Context context, ArrayList<RouteDetail> routeDetails,
                                                           String routeName, int id) {
        return getDrawbutRouteLineActivityIntent(context, routeDetails, routeName, id, true);
    }

    /**
     * Packs the route points, id, name and mode flag under the keys that iniData reads back.
     */
    public static Intent getDrawbutRouteLineActivityIntent(Context context, ArrayList<RouteDetail> routeDetails,
                                                           String routeName, int id, boolean isShowSaveLin) {
        Intent toMessageCenter = new Intent(context, DrawbutRouteLineActivity.class);
        toMessageCenter.putExtra(LOACALENTITYS, routeDetails);
        toMessageCenter.putExtra(ROUTEID, id);
        toMessageCenter.putExtra(ROUTENAME, routeName);
        toMessageCenter.putExtra(ISSHOWSAVELIN, isShowSaveLin);
        return toMessageCenter;
    }


    /**
     * Intent key for the serialized list of RouteDetail points.
     */
    public static String LOACALENTITYS = "LOACALENTITYS";


    /**
     * mapView.onCreate must receive savedInstanceState before the map is used. The geocoder is
     * created before the double-tap handler is set, because each tap sends a query. iniMap must
     * run before zoomBy, which needs aMap.
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.drawableroute));
        // The right-hand title button launches automatic path planning, handled in onViewClicked.
        right_title.setText("自动规划");
        mapView.onCreate(savedInstanceState);
        mapView.setFocusable(true);
        mapView.setLongClickable(true);

        // Each edit of the search box may send an input-tip request through textWatcher.
        keyWordTv.addTextChangedListener(textWatcher);
        // Picking a suggestion moves the camera to that tip and marks it without adding a route
        // point.
        keyWordTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    LatLonPoint latLonPoint = tips.get(position).getPoint();
                    // A tip that carries no coordinates is ignored.
                    if(latLonPoint == null) return;
                    LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                    // The marker is created on the first pick; later picks replace its options, so
                    // only one search marker stays on the map.
                    if(seackMarker == null){
                        seackMarker = MapUtilsImp.showCarLocal(aMap, latLng, "","",R.drawable.icon_mapid2);
                    }else {
                        MarkerOptions markerOption = new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mapid2))
                                .position(latLng);
                        seackMarker.setMarkerOptions(markerOption);
                    }
                    // Re-centres the camera only; the zoom level is unchanged.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    OtherUtils.hintKbTwo(activity);

                }catch (Exception e){

                }
            }
        });

        setGeocodeSearch();
        mapView.setGetMoveClick(new MapOnTouchView.GetMoveClick() {
            @Override
            public void doubleClick(MotionEvent e) {
                // Converts the tap's screen pixel into a map coordinate through the current
                // projection.
                LatLng latLng = aMap.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY()));
                // The first point gets only a marker; each later point also gets a segment from
                // the previous point.
                if (latLngs.size() != 0) {
                    LatLng latLng1 = latLngs.get(latLngs.size() - 1);
                    // A point more than 3000 from the previous one is refused with a toast, and
                    // nothing is added: no segment, marker, geocode query or point.
                    if(!isCanAddPoint(latLng, latLng1))return;
                    ArrayList<LaLngEntity> pointF = new ArrayList<>();
                    LaLngEntity laLngEntity = new LaLngEntity();
                    laLngEntity.setLatLng(latLngs.get(latLngs.size()-1));
                    LaLngEntity laLngEntity1 = new LaLngEntity();
                    laLngEntity1.setLatLng(latLng);
                    pointF.add(laLngEntity);
                    pointF.add(laLngEntity1);
                    // Uses the same drawling arguments as drawPath, so tapped segments and loaded
                    // segments are drawn alike.
                    Polyline polyline = MapUtilsImp.drawling(aMap,pointF,pointF.size()-1,-1);
                    polylineArrayList.add(polyline);
                }
                // The reverse-geocode query is for the point being added, so every drawn point,
                // including the first and the newest, adds its district to addressList.
                LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude,latLng.longitude);
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint,200,
                        GeocodeSearch.AMAP);
                mGeocodeSearch.getFromLocationAsyn(query);
                int resouceId = 0;
                // The start icon goes on the first marker only; markers.size() is 0 only before
                // the first accepted tap or after undo or reset has removed all markers.
                if (markers.size() == 0) {
                    resouceId = R.drawable.amap_start;
                }else {
                    resouceId = R.drawable.icon_mapid;
                }
                Marker marker = MapUtilsImp.showCarLocal(aMap,latLng,"","",resouceId);
                markers.add(marker);
                // Appended last, so after each accepted tap latLngs and markers have the same
                // size.
                latLngs.add(latLng);
            }
        });
        iniMap();
        aMap.moveCamera(CameraUpdateFactory.zoomBy(5));
    }

    /**
     * Sends a new input-tip request for every non-blank trimmed edit, using R.string.qz as the
     * city of the query.
     */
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
            // Blank text sends no request, and the previous suggestions stay in the adapter.
            if(!TextUtils.isEmpty(newText)){
                InputtipsQuery inputquery = new InputtipsQuery(newText,getString(R.string.qz));
                Inputtips inputTips = new Inputtips(activity, inputquery);
                inputTips.setInputtipsListener(inputtipsListener);
                inputTips.requestInputtipsAsyn();
            }
        }
    };

    /**
     * Only reply code 1000, the success code, refreshes suggestions; other codes leave the old
     * tips and adapter in place.
     */
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            if(rCode == 1000){
                // tips and the new adapter are replaced together, so drop-down positions keep
                // matching tips.
                tips = tipList;
                List<String> listString = new ArrayList<String>();
                for(int i = 0; i<tipList.size(); i++){
                    listString.add(tipList.get(i).getName());
                }
                // A new adapter is built for each reply from the tip names, in reply order.
                ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.route_inputs, listString);
                keyWordTv.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Measures the gap with LocationUtils.getDistance from the last point to the new one. A gap of
     * exactly 3000 is allowed; 3000.5 is refused and shows the distance toast.
     */
    private boolean isCanAddPoint(LatLng currentLatLng, LatLng lastPoint) {
        boolean canAdd = true;
        double distance = LocationUtils.getDistance(lastPoint.latitude, lastPoint.longitude, currentLatLng.latitude, currentLatLng.longitude);
        if(distance > 3000){
            canAdd = false;
        }
        if(!canAdd){toasMessage(getString(R.string.distanceCannotbegreaterthan3000));}
        return canAdd;
    }

    /**
     * Fetches the AMap object and its UI settings once; the null check stops later calls from
     * fetching them again.
     */
    private void iniMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
    }

    /**
     * Shows the my-location button and layer and asks for a single locate; iniData calls it only
     * when no route points were loaded.
     */
    private void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并且不可触发定位，默认是false
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Reads the Intent and decides the mode. Loaded points are drawn at once, but their districts
     * arrive later through onRegeocodeSearched. All three overlay requests start here.
     */
    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        isShowSaveLin = intent.getBooleanExtra(ISSHOWSAVELIN, true);
        // View-only mode removes the double-tap handler, so taps can no longer add points, and
        // hides saving, searching and auto planning.
        if(!isShowSaveLin){
            savelin.setVisibility(View.GONE);
            mapView.setGetMoveClick(null);
            keyWordTv.setVisibility(View.GONE);
            right_title.setVisibility(View.GONE);
            setTitle(getString(R.string.routedetail));
        }else {
            // Drawing mode first shows a hint explaining that a double tap adds a point.
            new AlertDialog.Builder(context)
                    .setMessage(R.string.doubleclickaddroute)
                    .setPositiveButton(R.string.confirm,null)
                    .show();
        }
        String routename = intent.getStringExtra(ROUTENAME);
        // A missing or empty name leaves routeName as the empty string used to prefill the name
        // fields.
        if(!TextUtils.isEmpty(routename)){
            routeName = routename;
        }
        // Without the extra, lineId stays 0, so saving adds a new route.
        lineId = intent.getIntExtra(ROUTEID, 0);
        ArrayList<RouteDetail> routeDetails = (ArrayList<RouteDetail>) intent.getSerializableExtra(LOACALENTITYS);
        // Each loaded point is added and reverse-geocoded; the progress dialog closes in
        // onRegeocodeSearched once the reply count reaches latLngs.size().
        if(null != routeDetails){
            setTitle(getString(R.string.routedetail));
            showProgressDialog("位置解析中...");
            for (RouteDetail routeDetail : routeDetails) {
                LatLng latLng = new LatLng(routeDetail.getMAP_LATITUDE(), routeDetail.getMAP_LONGITUDE());
                latLngs.add(latLng);
                LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint,200,
                        GeocodeSearch.AMAP);
                mGeocodeSearch.getFromLocationAsyn(query);
            }
        }

        // With points, the route is drawn and the camera moves to its start; with none, the device
        // location is used.
        if(latLngs.size() > 0) {
            drawPath();
        }else {
            location();
        }

        // The three requests run independently, and each one draws its overlay when its own reply
        // arrives.
        getProhibitLine();
        getControlArea();
        getControlSpeedLine();
    }

    /**
     * Draws latLngs from scratch: segment i joins point i-1 to point i, and marker 0 gets the
     * start icon. With 3 points it adds 2 polylines and 3 markers. It appends without clearing, so
     * callers with an existing drawing must call clearDrawing first.
     */
    private void drawPath() {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngs.get(0)));
        for (int i = 0; i < latLngs.size(); i++) {
            if(i != 0) {
                ArrayList<LaLngEntity> pointF = new ArrayList<>();
                LaLngEntity laLngEntity = new LaLngEntity();
                laLngEntity.setLatLng(latLngs.get(i-1));
                LaLngEntity laLngEntity1 = new LaLngEntity();
                laLngEntity1.setLatLng(latLngs.get(i));
                pointF.add(laLngEntity);
                pointF.add(laLngEntity1);

                Polyline polyline = MapUtilsImp.drawling(aMap, pointF, pointF.size() - 1, -1);
                polylineArrayList.add(polyline);
            }
            int resouceId = 0;
            if (i == 0) {
                resouceId = R.drawable.amap_start;
            } else {
                resouceId = R.drawable.icon_mapid;
            }

            Marker marker = MapUtilsImp.showCarLocal(aMap, latLngs.get(i),"","",resouceId);
            markers.add(marker);
        }
    }
    /**
     * Requests the control lines. On retCode 0, each line with points gets an info window at its
     * middle point showing its control level and time bands; every line is then drawn in opaque
     * red. Errors show the server message, or the network-error string when that message is empty.
     */
    public void getProhibitLine() {
        HashMap<String, String> loadprop = new HashMap<>();
        loadprop.put("action", "getControlLineLoaction");
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String methodName) {
                BaseResultEntity<ArrayList<ControlLines>> baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<ControlLines>>>(){}.getType());
                if(baseResultEntity.getRetCode() == 0){
                    List<ControlLines> data = baseResultEntity.getData();
                    for (ControlLines controlLines : data) {
                        // The info window sits at index size/2: the third point of 5 (index 2), or
                        // the third of 4 (also index 2).
                        int size = controlLines.getLocation().size();
                        if (size > 0) {
                            //线上显示marker
                            //先截取居中的坐标
                            ControlLine.LocationBean locationBeanLatLng = controlLines.getLocation().get(size / 2);
                            LatLng latLng = new LatLng(Double.valueOf(locationBeanLatLng.getMAP_LATITUDE()), Double.valueOf(locationBeanLatLng.getMAP_LONGITUDE()));
                            StringBuffer content = new StringBuffer();
                            List<ControlLines.ControlTimeBean> controlTimeBeans = controlLines.getControlTime();
                            if (!TextUtils.isEmpty(controlLines.getControlType())) {
                                content.append("管控等级：");
                                // Types "1", "2" and "3" map to the three control levels; any
                                // other non-empty type leaves the label with no level text but
                                // still adds the newline.
                                switch (controlLines.getControlType()){
                                    case "1":
                                        content.append("一级管控区域");
                                        break;
                                    case "2":
                                        content.append("二级管控区域");
                                        break;
                                    case "3":
                                        content.append("重点严控道路");
                                        break;
                                }
                                content.append("\n");
                            }
                            content.append("管控时间段: ");
                            // Each ControlTimeBean adds its peak (GF), off-peak (PF) and low (DF)
                            // lists; a header is written only for a list that has entries, and
                            // each entry is written as "start ～ end" on its own line.
                            for (int i = 0; i < controlTimeBeans.size(); i++) {
                                content.append("\n");
                                List<ControlLine.ControlTimeBean> timeBeanList = controlTimeBeans.get(i).getGF();
                                List<ControlLine.ControlTimeBean> timeBeanList2 = controlTimeBeans.get(i).getPF();
                                List<ControlLine.ControlTimeBean> timeBeanList3 = controlTimeBeans.get(i).getDF();
                                if (timeBeanList.size() > 0) {
                                    content.append("高峰时段：");
                                }
                                for (int j = 0; j < timeBeanList.size(); j++) {
                                    content.append("\n");
                                    content.append(timeBeanList.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeBeanList.get(j).getENDTIME());
                                }

                                if (timeBeanList2.size() > 0) {
                                    content.append("\n");
                                    content.append("平峰时段：");
                                }
                                for (int j = 0; j < timeBeanList2.size(); j++) {
                                    content.append("\n");
                                    content.append(timeBeanList2.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeBeanList2.get(j).getENDTIME());
                                }

                                if (timeBeanList3.size() > 0) {
                                    content.append("\n");
                                    content.append("低峰时段：");
                                }
                                for (int j = 0; j < timeBeanList3.size(); j++) {
                                    content.append("\n");
                                    content.append(timeBeanList3.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeBeanList3.get(j).getENDTIME());
                                }
                            }

                            MapUtilsImp.showInfoWindow(activity,aMap,latLng,controlLines.getControlLineName(),content.toString());
                        }
                        // The point list is stored even when it is empty; drawableRohbitLines then
                        // draws nothing for it.
                        prohibitLines.add(controlLines.getLocation());
                    }
                    // Draws every line collected so far in prohibitLines.
                    drawableRohbitLines(prohibitLines, Color.argb(255,255,0,0));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getMessage(),getResources().getString(R.string.neterror)));
            }
        },rxAppCompatActivity);
        combinApi.unifiedRequest(loadprop);
    }
    /**
     * Requests the control areas and builds each info text from the speed field and the A to E
     * vehicle-class time lists. Each area with points gets an info window with the driving-limit
     * icon. All area lines are drawn in red, like the control lines.
     */
    public void getControlArea() {
        HashMap<String, String> loadprop1 = new HashMap<>();
        loadprop1.put("action", "getControl2LineLoaction");
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String methodName) {
                BaseResultEntity<ArrayList<ControlAreaModel>> baseResultEntity1 = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<ControlAreaModel>>>(){}.getType());
                if(baseResultEntity1.getRetCode() == 0){
                    List<ControlAreaModel> controlAreas = baseResultEntity1.getData();
                    for (ControlAreaModel controlArea : controlAreas) {
                        int size = controlArea.getLocation().size();
                        if (size > 0) {
                            //线上显示marker
                            //先截取居中的坐标
                            ControlLine.LocationBean locationBeanLatLng = controlArea.getLocation().get(size / 2);
                            LatLng latLng = new LatLng(Double.valueOf(locationBeanLatLng.getMAP_LATITUDE()), Double.valueOf(locationBeanLatLng.getMAP_LONGITUDE()));
                            StringBuffer content = new StringBuffer();
                            ControlAreaModel.ControlTimeBean controlTimeBeans = controlArea.getControlTime();
                            // The speed text is split on the full-width comma "，" and each piece
                            // goes on its own line; "x，y" becomes "x\ny\n". An ASCII comma does
                            // not split.
                            String[] carTypes = controlArea.getSpeed().split("，");
                            for (String carType : carTypes) {
                                content.append(carType).append("\n");
                            }
                            List<ControlAreaModel.ControlTimeBean.TimeABean> timeA = controlTimeBeans.getTimeA();
                            List<ControlAreaModel.ControlTimeBean.TimeBBean> timeB = controlTimeBeans.getTimeB();
                            List<ControlAreaModel.ControlTimeBean.TimeCBean> timeC = controlTimeBeans.getTimeC();
                            List<ControlAreaModel.ControlTimeBean.TimeDBean> timeD = controlTimeBeans.getTimeD();
                            List<ControlAreaModel.ControlTimeBean.TimeEBean> timeE = controlTimeBeans.getTimeE();
                            // Each class header and its bands appear only when that class has
                            // entries. Classes A to D end with a newline and E does not, so the
                            // text never ends with a newline after E.
                            if (timeA.size() > 0) {
                                content.append("A类车禁行时段：");
                                for (int j = 0; j < timeA.size(); j++) {
                                    content.append("\n");
                                    content.append(timeA.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeA.get(j).getENDTIME());
                                }
                                content.append("\n");
                            }
                            if (timeB.size() > 0) {
                                content.append("B类车禁行时段：");
                                for (int j = 0; j < timeB.size(); j++) {
                                    content.append("\n");
                                    content.append(timeB.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeB.get(j).getENDTIME());
                                }
                                content.append("\n");
                            }
                            if (timeC.size() > 0) {
                                content.append("C类车禁行时段：");
                                for (int j = 0; j < timeC.size(); j++) {
                                    content.append("\n");
                                    content.append(timeC.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeC.get(j).getENDTIME());
                                }
                                content.append("\n");
                            }
                            if (timeD.size() > 0) {
                                content.append("D类车禁行时段：");
                                for (int j = 0; j < timeD.size(); j++) {
                                    content.append("\n");
                                    content.append(timeD.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeD.get(j).getENDTIME());
                                }
                                content.append("\n");
                            }
                            if (timeE.size() > 0) {
                                content.append("E类车禁行时段：");
                                for (int j = 0; j < timeE.size(); j++) {
                                    content.append("\n");
                                    content.append(timeE.get(j).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(timeE.get(j).getENDTIME());
                                }
                            }
                            // This overload of showInfoWindow takes an icon resource; the control
                            // lines above use the form without one.
                            MapUtilsImp.showInfoWindow(activity, aMap, latLng, controlArea.getControlLineName(), content.toString(),R.drawable.icon_limit_driving);
                        }
                        controlAreaLines.add(controlArea.getLocation());
                    }
                    drawableRohbitLines(controlAreaLines, Color.argb(255,255,0,0));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getMessage(),getResources().getString(R.string.neterror)));
            }
        },rxAppCompatActivity);
        combinApi.unifiedRequest(loadprop1);
    }
    /**
     * Requests the speed-limit lines, sending lineid as an empty string when lineId is 0 and as
     * its digits otherwise (42 becomes "42"). Each line with points gets a marker at its middle
     * point, and all lines are drawn in orange.
     */
    public void getControlSpeedLine() {
        HashMap<String, String> loadprop1 = new HashMap<>();
        loadprop1.put("action", "getControlSpeedLineLoaction");
        loadprop1.put("lineid", lineId == 0 ? "" : "" + lineId);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String methodName) {
                BaseResultEntity<ArrayList<ControlLine>> baseResultEntity1 = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<ControlLine>>>(){}.getType());
                if(baseResultEntity1.getRetCode() == 0){
                    List<ControlLine> controlLines = baseResultEntity1.getData();
                    for (ControlLine controlLine : controlLines) {
                        int size = controlLine.getLocation().size();
                        if (size > 0) {
                            //线上显示marker
                            //先截取居中的坐标
                            ControlLine.LocationBean locationBeanLatLng = controlLine.getLocation().get(size / 2);
                            LatLng latLng = new LatLng(Double.valueOf(locationBeanLatLng.getMAP_LATITUDE()), Double.valueOf(locationBeanLatLng.getMAP_LONGITUDE()));
                            StringBuffer content = new StringBuffer();
                            List<ControlLine.ControlTimeBean> controlTimeBeans = controlLine.getControlTime();
                            // A null or empty time list leaves the marker text empty.
                            if (null != controlTimeBeans && controlTimeBeans.size() > 0) {
                                for (int i = 0; i < controlTimeBeans.size(); i++) {
                                    // Bands after the first start with a newline so each
                                    // "speed-limit period" block begins on its own line; each
                                    // block gives the start and end time, then the top speed in
                                    // km/h.
                                    if (i != 0) {
                                        content.append("\n");
                                    }
                                    content.append("限速时间段: ");
                                    content.append("\n");
                                    content.append(controlTimeBeans.get(i).getSTARTTIME());
                                    content.append(" ～ ");
                                    content.append(controlTimeBeans.get(i).getENDTIME());
                                    content.append("\n");
                                    content.append("最高限速：" + controlTimeBeans.get(i).getSPEED() + "km/h");
                                }
                            }
                            // Speed lines use showMarker, while the other two overlays use
                            // showInfoWindow.
                            MapUtilsImp.showMarker(activity,aMap,latLng,controlLine.getControlLineName(),content.toString());
                        }
                        controlSpeedLines.add(controlLine.getLocation());
                    }
                    drawableRohbitLines(controlSpeedLines, Color.argb(255,255,140,0));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getMessage(),getResources().getString(R.string.neterror)));
            }
        },rxAppCompatActivity);
        combinApi.unifiedRequest(loadprop1);
    }
    /**
     * For each line, every point is parsed from its string coordinates, converted with
     * MillerCoordinate, and stored in prohibitPoints. From the second point on, a segment joins it
     * to the previous point in the given colour, so a one-point line adds an MPoint but draws no
     * segment. The parameter hides the static field of the same name.
     */
    private void drawableRohbitLines(ArrayList<List<ControlLine.LocationBean>> prohibitLines, int color) {
        for (List<ControlLine.LocationBean> controlLine : prohibitLines) {
            ArrayList<MPoint> mPointArrayList = new ArrayList<>();
            for(int i = 0; i< controlLine.size(); i++){
                ControlLine.LocationBean locationBeanLatLng = controlLine.get(i);
                MPoint mPoint = new MPoint();
                // MillierConvertion takes longitude first and latitude second; dd[0] and dd[1] are
                // stored as the MPoint pair in that order.
                double[] dd = MillerCoordinate.MillierConvertion(Double.valueOf(locationBeanLatLng.getMAP_LONGITUDE()),Double.valueOf(locationBeanLatLng.getMAP_LATITUDE()));
                mPoint.set(dd[0], dd[1]);
                mPointArrayList.add(mPoint);
                if(i != 0) {
                    ControlLine.LocationBean locationBeanLatLng1 = controlLine.get(i - 1);

                    ArrayList<LaLngEntity> pointF = new ArrayList<>();
                    LaLngEntity laLngEntity = new LaLngEntity();
                    // Double.valueOf throws NumberFormatException on a coordinate string that is
                    // not a number.
                    laLngEntity.setLatLng(new LatLng(Double.valueOf(locationBeanLatLng1.getMAP_LATITUDE()), Double.valueOf(locationBeanLatLng1.getMAP_LONGITUDE())));
                    LaLngEntity laLngEntity1 = new LaLngEntity();
                    laLngEntity1.setLatLng(new LatLng(Double.valueOf(locationBeanLatLng.getMAP_LATITUDE()), Double.valueOf(locationBeanLatLng.getMAP_LONGITUDE())));
                    pointF.add(laLngEntity);
                    pointF.add(laLngEntity1);

                    MapUtilsImp.drawling(aMap, pointF, pointF.size() - 1,color);
                }
            }

            prohibitPoints.add(mPointArrayList);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs its host's lifecycle calls forwarded to it.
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
        // Lets the map view save its own state into the same Bundle that onCreate later passes
        // back.
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Hides the keyboard, destroys the map view, and empties the static overlay lists so the next
     * instance does not start with this one's lines; all of this runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        OtherUtils.hintKbTwo(activity);
        if (null != mapView) {
            mapView.onDestroy();
        }
        prohibitLines.clear();
        controlAreaLines.clear();
        controlSpeedLines.clear();
        super.onDestroy();
    }

    /**
     * Forward geocoding is never requested here, so nothing needs handling.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * Receives one reply per point query. A success (code 1000) whose district is non-empty adds
     * that district to addressList.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        index ++;
        if(i == 1000){
            String district = regeocodeResult.getRegeocodeAddress().getDistrict();
            if(!TextUtils.isEmpty(district))addressList.add(district);
        }
        // index counts reverse-geocode replies, whether they succeeded or not, and the progress
        // dialog closes once index reaches latLngs.size(), after which index resets to 0. With
        // 5 loaded points the dialog closes after the 5th reply.
        if(index >= latLngs.size()){dissmissProgressDialog();index = 0;}
    }
    /**
     * Dispatches the title, undo, reset and save buttons bound through ButterKnife.
     */
    @OnClick({R.id.right_title,R.id.revocation, R.id.reset, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // The planned path comes back in onActivityResult under PATH_REQUEST.
                startActivityForResult(new Intent(activity, PathAutoPlanActivity.class), PATH_REQUEST);
                break;
            case R.id.reset:
                clearDrawing();
                break;
            // Undo pops the last point, the last district, the last polyline and the last marker,
            // each only if its list is non-empty. From 3 points it leaves 2 points, 1 polyline and
            // 2 markers.
            case R.id.revocation:
                if (latLngs.size() > 0) {
                    latLngs.remove(latLngs.size() - 1);
                }
                if (addressList.size() > 0) {
                    addressList.remove(addressList.size() - 1);
                }
                if (polylineArrayList.size() > 0) {
                    // The polyline and marker are both removed from the map and dropped from their
                    // lists, so they cannot be removed twice later.
                    Polyline polyline = polylineArrayList.get(polylineArrayList.size() - 1);
                    polylineArrayList.remove(polyline);
                    polyline.remove();
                }

                if (markers.size() > 0) {
                    Marker marker = markers.get(markers.size() - 1);
                    marker.remove();
                    markers.remove(marker);
                }
                break;
            case R.id.save:
                // A route needs at least two points before the area dialog opens.
                if (!judgeSubData()) return;
                showAreaContent();
                break;
        }
    }
    /**
     * Runs whenever data is non-null and the request code is PATH_REQUEST, whatever the
     * resultCode. A non-empty "path_point" list replaces the whole drawing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(null != data){
            if(PATH_REQUEST == requestCode){
                List<NaviLatLng> naviLatLngList = data.getParcelableArrayListExtra("path_point");
                if (naviLatLngList.size() > 0) {
                    clearDrawing();
                    // Resets the reply counter so the progress dialog waits for this batch of
                    // queries.
                    index = 0;
                    showProgressDialog("位置解析中...");
                    for (NaviLatLng naviLatLng : naviLatLngList) {
                        latLngs.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
                        LatLonPoint latLonPoint = new LatLonPoint(naviLatLng.getLatitude(), naviLatLng.getLongitude());
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint,200,
                                GeocodeSearch.AMAP);
                        mGeocodeSearch.getFromLocationAsyn(query);
                    }
                    // Drawn only after all points are in latLngs, because drawPath reads the whole
                    // list.
                    drawPath();
                }
            }
        }

    }

    /**
     * Removes the route's polylines and markers from the map and empties the four route lists.
     * Overlay lines and the search marker are left as they are.
     */
    private void clearDrawing() {
        for (Polyline polyline : polylineArrayList) {
            polyline.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        latLngs.clear();
        addressList.clear();
        polylineArrayList.clear();
    }

    /**
     * 获取所有区域，成功后显示路线区域选择窗口
     */
    private void showAreaContent() {
        // Requests every area with action getAllPID. On retCode 0 the area lists are rebuilt and
        // the selection dialog opens; otherwise the server message, or a fallback string, is
        // toasted.
        HashMap<String,String> params = new HashMap<>();
        params.put("action", "getAllPID");
        CombinApi combinApi  = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String methodName) {
                BaseResultEntity<ArrayList<ArrearInfoEntity>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ArrearInfoEntity>>>(){}.getType());
                if(baseResultEntity.getRetCode() == 0){
                    ArrayList<ArrearInfoEntity> arrearInfoEntities = baseResultEntity.getData();
                    refreshArrearDataAndViw((ArrayList<ArrearInfoEntity>) arrearInfoEntities);
                }else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nospecificinfo)));
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getMessage(),getResources().getString(R.string.neterror)));
            }
        },rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }


    /**
     * Line-area choices made from name and ID; their check flags are read back on confirm.
     */
    private ArrayList<SelectItem> arrears = new ArrayList<>();
    /**
     * Main-area choices; each one carries its ArrearInfoEntity as obj so the confirm handler can
     * read its ID and name.
     */
    private ArrayList<SelectItem> arrears1 = new ArrayList<>();
    /**
     * 所属区域的标签
     *
     * @param arrearInfoEntities
     */
    private void refreshArrearDataAndViw(ArrayList<ArrearInfoEntity> arrearInfoEntities) {
        // Both lists are cleared so that opening the dialog again does not repeat entries.
        arrears.clear();
        arrears1.clear();
        for (ArrearInfoEntity arrearInfoEntity : arrearInfoEntities) {
            arrears.add(new SelectItem(arrearInfoEntity.getCityName(), arrearInfoEntity.getID()));
        }
        for (ArrearInfoEntity arrearInfoEntity : arrearInfoEntities) {
            SelectItem selectItem = new SelectItem(arrearInfoEntity.getCityName(), false);
            selectItem.setObj(arrearInfoEntity);
            arrears1.add(selectItem);
        }
        showDialogLineArea();
    }
    private String pid = "";//主区域id
    private String area = "";//主区域名称
    private String lineName = "";//路线名称
    /**
     * 显示路线区域选择窗口
     */
    private void showDialogLineArea() {
        // Builds the dialog from a custom layout: a main-area grid, a line-area grid, a name field
        // and two buttons. The line-area grid's adapter is built over arrears, so check state is
        // read from arrears on confirm.
        View view = View.inflate(this, R.layout.dialog_select_line_area,null);
        final SelectGridView sgvArea = (SelectGridView) view.findViewById(R.id.sgv_area);
        SelectGridView sgvLineArea = (SelectGridView) view.findViewById(R.id.sgv_line_area);
        final EditText etLineName = (EditText) view.findViewById(R.id.et_line_name);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnSure = (Button) view.findViewById(R.id.btn_sure);
        sgvLineArea.setSelectItems(arrears);
        sgvArea.setSelectItems(arrears1);
        sgvLineArea.setAdapter(new SelectLineAreaAdapter(arrears, DrawbutRouteLineActivity.this));
        final AlertDialog alertDialog = DialogUtil.dialogBuilder(this, 0, view).create();
        alertDialog.show();

        // Prefills the name with the loaded route name, or with empty text for a new route.
        etLineName.setText(routeName);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Checks run in order: a non-empty name, a chosen main area, every chosen area passed by
        // the route, and every passed district chosen. Only then does the dialog close and the
        // save start.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is reset on each press, so a refused confirm does not carry over the areas
                // or IDs from an earlier attempt.
                areaList.clear();
                addresses.clear();
                pidStr = new StringBuilder();
                lineName = etLineName.getText().toString().trim();
                if(TextUtils.isEmpty(lineName)){
                    toasMessage("请输入路线名称！");
                    return;
                }
                pid = "";
                area = "";
                SelectItem selectItem = sgvArea.getSelect();
                // If nothing is chosen in the main-area grid, pid stays empty and the confirm is
                // refused.
                if (null != selectItem && null != selectItem.getObj()) {
                    pid = ((ArrearInfoEntity) selectItem.getObj()).getID();
                    area = ((ArrearInfoEntity) selectItem.getObj()).getCityName();
                }
                if (TextUtils.isEmpty(pid)) {
                    toasMessage("请选择区域");
                    return;
                } else {
                    // The main area comes first, then each checked line area with its ID added to
                    // pidStr; checked IDs "a" then "b" give "a,b".
                    areaList.add(area);
                    for (int i = 0; i < arrears.size(); i++) {
                        if(arrears.get(i).isCheck()){
                            areaList.add(arrears.get(i).getContent());
                            if(pidStr.length() > 0){
                                pidStr.append(",");
                            }
                            pidStr.append(arrears.get(i).getId());
                        }
                    }
                    // Both lists go through TextUtils2.clearRepetitionList before they are
                    // compared.
                    addresses = TextUtils2.clearRepetitionList(addressList);
                    areaList = TextUtils2.clearRepetitionList(areaList);
                    // Area names containing "清蒙" or "台商" are replaced with "鲤城区" and "惠安县" before
                    // the check. Any chosen area missing from the geocoded districts stops the
                    // save: choosing X for a route that only passed Y toasts that X was not
                    // passed.
                    for (int i = 0; i < areaList.size(); i++) {
                        if (areaList.get(i).contains("清蒙")) {
                            areaList.set(i, "鲤城区");
                        }
                        if (areaList.get(i).contains("台商")) {
                            areaList.set(i, "惠安县");
                        }

                        if (!addresses.contains(areaList.get(i))) {
                            toasMessage(areaList.get(i) + "未经过，请重新选择区域！");
                            return;
                        }
                    }

                    // The reverse check: every district the route passes must have been chosen, or
                    // the save stops with a toast naming it.
                    for (int i = 0; i< addresses.size(); i ++){
                        if(!areaList.contains(addresses.get(i))){
                            toasMessage(addresses.get(i) + "未选择，请重新选择区域！");
                            return;
                        }
                    }
                    alertDialog.dismiss();
                    // When the main ID or any line-area ID contains "350582", a tip dialog is
                    // shown first and the save runs when it is dismissed; otherwise the save runs
                    // at once.
                    if(pid.contains("350582") || pidStr.toString().contains("350582")) {
                        DialogUtil.showTips(DrawbutRouteLineActivity.this, getString(R.string.line_select_hint),getString(R.string.config), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                SaveLine(lineName);
                                dialog.dismiss();
                            }
                        }).show();
                    }else {
                        SaveLine(lineName);
                    }
                }
            }
        });

    }
    /**
     * A plain name prompt that saves with the entered text, or toasts the prompt again if the text
     * is empty; it uses whatever pid and pidStr already hold.
     */
    private void showInputLineName(){
        final EditText editText = new EditText(context);
        editText.setText(routeName);
        new AlertDialog.Builder(context)
                .setTitle(R.string.inputlinename)
                .setView(editText)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        if(TextUtils.isEmpty(text)){
                            toasMessage(getString(R.string.inputlinename));
                        }else {
                            //保存数据
                            OtherUtils.hintKbTwo(activity);
                            SaveLine(text);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
    /**
     * Posts the route with the current pid, pidStr and latLngs. On success a dialog that cannot be
     * cancelled leads to RESULT_OK and finish; on failure a dialog shows the server message or the
     * generic failure string.
     */
    public void SaveLine(String str) {
        HashMap<String, String> loadprop1 = new HashMap<>();
        // A lineId of 0 adds a new route; any other value edits that route and adds it as roadid.
        loadprop1.put("action",lineId == 0 ? "companyRoadLineAdd" : "companyRoadLineEdit");
        loadprop1.put("userid", MyApplication.getUserInfo().getUSERID());
        loadprop1.put("roadname", str);
        // The parameter key "mianpid" carries the main area ID.
        loadprop1.put("mianpid", pid);
        // pidStr is built in the confirm handler, which runs before SaveLine is called from there.
        loadprop1.put("pid", pidStr.toString());
        if(lineId != 0){
            loadprop1.put("roadid", ""+lineId);
        }
        ArrayList<LocalEntity> localEntities = new ArrayList<>();
        // Points are sent in drawing order as latitude and longitude pairs, serialized to JSON
        // under "location".
        for (LatLng latLng : latLngs) {
            LocalEntity localEntity = new LocalEntity();
            localEntity.setLatitude(latLng.latitude);
            localEntity.setLongitude(latLng.longitude);
            localEntities.add(localEntity);
        }
        loadprop1.put("location",GsonUtils.toJson(localEntities));
        CombinApi combinApi  = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String methodName) {
                BaseResultEntity baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<Object>>(){}.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // Because the dialog cannot be cancelled, the user must press confirm, which
                    // sets the result and closes the activity.
                    new AlertDialog.Builder(context)
                            .setMessage(R.string.submitSuccess)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setResult(RESULT_OK);
                                    OtherUtils.hintKbTwo(activity);
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    new AlertDialog.Builder(context)
                            .setMessage(TextUtils.isEmpty(baseResultEntity.getRetMsg()) ? getString(R.string.subfail) : baseResultEntity.getRetMsg())
                            .setPositiveButton(R.string.confirm,null)
                            .show();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Only the generic network-error text is shown here; the exception message is not
                // used.
                toasMessage(getResources().getString(R.string.neterror));
            }
        },rxAppCompatActivity);
        combinApi.unifiedRequest(loadprop1);
    }

    /**
     * 判断数据是否填写完整
     */
    private boolean judgeSubData() {
        // Fewer than two points fail with a toast; two or more pass.
        if(latLngs.size() < 2){
            toasMessage(getString(R.string.zsld));
            return false;
        }
        return true;
    }

    private void setGeocodeSearch() {
        // Registers this activity for reverse-geocode replies; it must run before iniData sends
        // queries for loaded points.
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }

    public static int SAVEROUTE = 101;

    @Override
    int getlayoutId() {
        // The layout holding the map view, the save bar and the search box.
        return R.layout.activity_drawbut_route_line;
    }

}
