/*
 * Lets the user plan a driving route on an AMap map and return its points to the calling screen.
 * Taps reach doubleClick through the MapOnTouchView callback and fill startList, wayList and
 * endList. The calculate button passes these lists to AMapNavi, and onCalculateRouteSuccess draws
 * each returned path as a translucent RouteOverLay and detaches the tap callback. The select
 * button cycles through the overlays, highlights one and copies its coordinates into mLatLngList,
 * which the confirm button returns in the result Intent. Reset clears everything and re-attaches
 * the callback. The screen also draws prohibited and speed-limited lines and offers address search
 * through input tips.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.map.MapUtilsImp;
import com.example.administrator.peoplewithcertificates.model.ControlLine;
import com.example.administrator.peoplewithcertificates.model.LaLngEntity;
import com.example.administrator.peoplewithcertificates.model.MPoint;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.maputils.MillerCoordinate;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives both the navigation engine's callbacks (only onCalculateRouteSuccess with route ids and
 * onCalculateRouteFailure with an int have bodies) and the map view's tap callback.
 */
public class PathAutoPlanActivity extends BaseActivity implements AMapNaviListener, MapOnTouchView.GetMoveClick {
    @BindView(R.id.navi_view)
    MapOnTouchView mRouteMapView;//地图
    private AMapNavi mAMapNavi;//高德地图
    private AMap mAmap;//地图对象设置

    /**
     * Fed to calculateDriveRoute; doubleClick clears and refills this list and endList, so each
     * holds at most one point.
     */
    private List<NaviLatLng> startList = new ArrayList<NaviLatLng>();//起点集合
    private List<NaviLatLng> wayList = new ArrayList<NaviLatLng>();//途经点集合
    private List<NaviLatLng> endList = new ArrayList<NaviLatLng>();//终点集合

    private NaviLatLng startLatlng;//起点
    private NaviLatLng endLatlng;//终点

    private Marker mStartMarker;
    private Marker mWayMarker;
    private Marker mEndMarker;
    private Marker searchMarker;//搜索点

    private List<Marker> mWayMarkerList;//途经图标点
    /**
     * Every tapped point in tap order; the first is the start, the last is the end, and everything
     * in between becomes a waypoint.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();//点击移动经纬度点集合
    private MarkerOptions mStartOptions;
    private MarkerOptions mWayOptions;
    private MarkerOptions mEndOptions;

    private int routeIndex;
    /**
     * Drawn route overlays keyed by the route id AMapNavi returned, so a key can be passed
     * straight to selectRouteId.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>();
    /**
     * Grows by one on each multi-route selection, so the most recently chosen overlay always sits
     * above the others.
     */
    private int zindex = 1;
    @BindView(R.id.tv_location_key)
    AutoCompleteTextView tvKey;

    /**
     * Set by drawRoutes and cleared on reset or failure; changeRoute refuses to run while it is
     * false.
     */
    private boolean calculateSuccess = false;
    private boolean chooseRouteSuccess = false;
    /**
     * Coordinates of the route chosen last; confirm requires at least one point here.
     */
    private List<NaviLatLng> mLatLngList = new ArrayList<NaviLatLng>();//已选路线点经纬度

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        setTitle("路线规划");
        // The map view must get the Bundle through onCreate before getMap is called, or the map is
        // not initialised.
        mRouteMapView.onCreate(bundle);
        mAmap = mRouteMapView.getMap();
        mWayMarkerList = new ArrayList<>();
        mStartOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.start)));
        mWayOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.way)));
        mEndOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.end)));
        // Start and end markers are created once here without a position, and doubleClick moves
        // them or re-adds them after clearMarker has removed them.
        mStartMarker = mAmap.addMarker(mStartOptions);
        mEndMarker = mAmap.addMarker(mEndOptions);
        // AMapNavi is a shared instance, so this listener is removed again in onDestroy before
        // destroy is called.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        // 此方法将地图手势传递给PathAutoPlanActivity中
        mRouteMapView.setGetMoveClick(this);
        //禁止区域
        drawLimitLine();
        location();//定位
        mAmap.moveCamera(CameraUpdateFactory.zoomTo(15));
        searchAddress();//搜索地址
    }

    /**
     * 绘制禁止行驶线和限速线
     */
    private void drawLimitLine() {
        // Red is used for prohibited lines and orange for speed-limited lines; both come from
        // static lists held by DrawbutRouteLineActivity, so they must be filled before this screen
        // opens.
        drawableRohbitLines(DrawbutRouteLineActivity.prohibitLines, Color.argb(255, 255, 0, 0));
        drawableRohbitLines(DrawbutRouteLineActivity.controlSpeedLines, Color.argb(255, 255, 140, 0));
    }

    /**
     * 地图中搜索位置
     */
    private void searchAddress() {
        tvKey.addTextChangedListener(textWatcher);
        tvKey.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // tips and the adapter's name list are built from the same list in the same
                    // order, so adapter position i matches tips.get(i). A tip without a point is
                    // ignored.
                    LatLonPoint point = tips.get(i).getPoint();
                    if (point == null) return;
                    LatLng bdLatLng = new LatLng(point.getLatitude(), point.getLongitude());
                    // The search marker is created once and then only moved, so at most one search
                    // pin is ever on the map.
                    if (searchMarker == null) {
                        searchMarker = MapUtilsImp.showCarLocal(mAmap, bdLatLng, "", "", R.drawable.icon_mapid2);
                    } else {
                        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mapid2)).position(bdLatLng);
                        searchMarker.setMarkerOptions(markerOptions);
                    }
                    mAmap.moveCamera(CameraUpdateFactory.changeLatLng(bdLatLng));
                    OtherUtils.hintKbTwo(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    List<Tip> tips;
    private String errorStr;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every non-empty edit starts a new asynchronous tip query; blank or whitespace-only
            // text sends nothing and keeps the old suggestions.
            String newText = editable.toString().trim();
            if (!TextUtils.isEmpty(newText)) {
                // The query is limited to the city string held in R.string.qz.
                InputtipsQuery query = new InputtipsQuery(newText, getString(R.string.qz));
                Inputtips inputTips = new Inputtips(activity, query);
                inputTips.setInputtipsListener(inputtipsListener);
                inputTips.requestInputtipsAsyn();
            }
        }
    };

    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            // Only a 1000 result code replaces tips and the dropdown; any other code keeps the
            // previous suggestions.
            if (rCode == 1000) {// 正确返回
                tips = list;
                List<String> listString = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    listString.add(list.get(i).getName());
                }
                ArrayAdapter<String> aAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.route_inputs, listString);
                tvKey.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
            }
        }
    };

    private void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        mAmap.getUiSettings().setMyLocationButtonEnabled(true);
        mAmap.setMyLocationEnabled(true);
        // Turns on the location layer and its button in locate mode, so the view is positioned on
        // the user's location.
        mAmap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
    }

    @OnClick({R.id.btn_reset, R.id.btn_sure, R.id.btn_selectroute, R.id.btn_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset://重置
                // Re-attaches the tap callback that onCalculateRouteSuccess detached, so new
                // points can be placed after a reset.
                mRouteMapView.setGetMoveClick(this);
                clearPath();
                break;
            case R.id.btn_calculate://路线规划
                if (startList.size() == 0) {
                    toasMessage("请设置起点！");
                    return;
                } else if (endList.size() == 0) {
                    toasMessage("请设置终点！");
                    return;
                }
                // Old overlays are removed from the map before a new request, because the success
                // callback only clears the map of overlays and does not remove their drawings.
                clearRoute();
                int strategy = 0;
                try {
                    // If strategyConvert throws, strategy stays 0 and the request still runs with
                    // that value; a negative result skips the request entirely.
                    strategy = mAMapNavi.strategyConvert(true, true, true, false, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (strategy >= 0) {
                    mAMapNavi.calculateDriveRoute(startList, endList, wayList, strategy);
                }
                break;
            case R.id.btn_selectroute://选择路线
                changeRoute();
                break;
            case R.id.btn_sure://确定
                if (mLatLngList.size() < 1) {
                    toasMessage("请先选择路线！");
                    return;
                }
                Intent intent = new Intent();
                // mLatLngList is created as an ArrayList, so this cast holds; the caller reads the
                // points under the key path_point.
                intent.putParcelableArrayListExtra("path_point", (ArrayList<? extends Parcelable>) mLatLngList);
                this.setResult(RESULT_OK, intent);
                this.finish();
                break;
        }
    }

    /**
     * 清除所有的标示物
     */
    private void clearPath() {
        // The overlays and markers must be removed from the map before the lists are cleared,
        // because clearMarker checks startList and endList to decide what to remove.
        clearRoute();
        clearMarker();
        startList.clear();
        wayList.clear();
        endList.clear();
        latLngs.clear();
        mWayMarkerList.clear();
        mLatLngList.clear();
        calculateSuccess = false;//清除路线后，必须重新规划路线
    }

    // 点击地图依次设置起点、途经点和终点
    @Override
    public void doubleClick(MotionEvent myMotionEvent) {
        // Converts the touch position in screen pixels to a map coordinate through the current
        // projection.
        LatLng mLongPressLatLng = mAmap.getProjection().fromScreenLocation(new Point((int) myMotionEvent.getX(), (int) myMotionEvent.getY()));
        latLngs.add(mLongPressLatLng);
        // Only the first tap sets the start; later taps never move it, so changing the start needs
        // a reset.
        if (latLngs.size() == 1) {// 设置起点
            startLatlng = new NaviLatLng(latLngs.get(0).latitude, latLngs.get(0).longitude);
            // 如果起点标志已经被移除
            if (mStartMarker.isRemoved()) {
                mStartMarker = mAmap.addMarker(mStartOptions);
            }
            mStartMarker.setPosition(new LatLng(latLngs.get(0).latitude, latLngs.get(0).longitude));
            startList.clear();
            startList.add(startLatlng);
        }
        // The newest tap always becomes the end. For taps A, B, C the end moves from B to C and B
        // turns into a waypoint.
        if (latLngs.size() > 1) {// 设置终点
            endLatlng = new NaviLatLng(latLngs.get(latLngs.size() - 1).latitude, latLngs.get(latLngs.size() - 1).longitude);
            if (mEndMarker.isRemoved()) {
                mEndMarker = mAmap.addMarker(mEndOptions);// 加个点标志
            }
            mEndMarker.setPosition(new LatLng(latLngs.get(latLngs.size() - 1).latitude, latLngs.get(latLngs.size() - 1).longitude));
            endList.clear();
            endList.add(endLatlng);
        }
        // The waypoint list is rebuilt from every point between first and last. One new marker is
        // added per tap; the loop leaves it on the point just before the end. For taps A, B, C, D
        // it is placed on C, and wayList becomes [B, C].
        if (latLngs.size() > 2) {// 设置途经点，可以设置多个
            wayList.clear();
            mWayMarker = mAmap.addMarker(mWayOptions);
            for (int i = 1; i < latLngs.size() - 1; i++) {
                mWayMarker.setPosition(new LatLng(latLngs.get(i).latitude, latLngs.get(i).longitude));
                wayList.add(new NaviLatLng(latLngs.get(i).latitude, latLngs.get(i).longitude));
            }
            mWayMarkerList.add(mWayMarker);
        }
        // Centres the map on the point that was just tapped.
        mAmap.moveCamera(CameraUpdateFactory.newLatLng(mLongPressLatLng));
    }

    /**
     * 导航的回调
     */

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Only the map entries are cleared here; the drawn lines were already removed by
        // clearRoute before the request.
        routeOverlays.clear();// 清空路线集合
        // Detaches taps so the point lists cannot change while a route is being chosen; reset
        // attaches them again.
        mRouteMapView.setGetMoveClick(null);// 路线规划成功，让地图手势无效
        HashMap<Integer, AMapNaviPath> paths = mAMapNavi.getNaviPaths();// 获得路线集合
        for (int routeId : routeIds) {// 遍历规划出的路线id
            AMapNaviPath path = paths.get(routeId);
            if (path != null) {// 路线都不为空时，才画路线线
                drawRoutes(routeId, path);
            }
        }
        // Markers are removed once routes are drawn, since each RouteOverLay is drawn from the
        // path it was given.
        clearMarker();
    }

    /**
     * 清除点标志
     */
    private void clearMarker() {
        // The start and end markers are removed only when their lists hold a point; waypoint
        // markers are removed in every case.
        if (startList.size() > 0) {
            mStartMarker.remove();//开始
        }
        if (endList.size() > 0) {
            mEndMarker.remove();//结束
        }
        for (Marker mMarker : mWayMarkerList) {//途经点
            mMarker.remove();
        }
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        // The error code is turned into readable text by getErrorContent and shown in a tip
        // dialog.
        calculateSuccess = false;
        DialogUtil.showTips(context, "路线规划失败，" + getErrorContent(errorInfo), "确定", null);
    }

    private void drawRoutes(int routeId, AMapNaviPath path) {
        calculateSuccess = true;
        // Tilt is reset to 0 so the routes are drawn flat rather than in 3D.
        mAmap.moveCamera(CameraUpdateFactory.changeTilt(0));// 取消倾斜，避免路线以3D显示
        RouteOverLay routeOverLay = new RouteOverLay(mAmap, path, this);
        routeOverLay.setTrafficLine(false);// 不显示交通路况线
        routeOverLay.addToMap();//将路线画在地图上
        routeOverlays.put(routeId, routeOverLay);//将路线加入路线集合
        // After each new overlay is added, every overlay is set to 0.4 transparency, so no route
        // looks selected until changeRoute runs.
        for (int i = 0; i < routeOverlays.size(); i++) {// 遍历路线集合，把路线颜色变为半透明的
            int key = routeOverlays.keyAt(i);
            routeOverlays.get(key).setTransparency(0.4f);
        }
    }

    /**
     * 路线选择按钮
     */
    public void changeRoute() {
        if (!calculateSuccess) {
            toasMessage("请先规划路线！");
            return;
        }
        mLatLngList.clear();
        // With a single route, that route is selected and copied directly without moving the cycle
        // index or the z-order.
        if (routeOverlays.size() == 1) {
            chooseRouteSuccess = true;
            int key = routeOverlays.keyAt(0);
            mAMapNavi.selectRouteId(key);// 选择路线
            RouteOverLay routeOverLay = routeOverlays.get(key);
            routeOverLay.setTransparency(1f);// 把用户选择的路线置为透明度为1
            mLatLngList.addAll(routeOverLay.getAMapNaviPath().getCoordList());
            toasMessage("已选择");
            return;
        }
        int key;
        // routeIndex is kept across calculations; this check wraps it back to 0 when it is past
        // the current route count. With three routes, presses 1 to 4 select indexes 0, 1, 2 and
        // then 0 again.
        if (routeIndex >= routeOverlays.size()) {// 如果用户点击此按钮的次数，超过了路线总数
            routeIndex = 0;// 一次又从第一个路线开始
        }
        key = routeOverlays.keyAt(routeIndex);
        // All routes are dimmed first so that only the one about to be highlighted stands out.
        for (int i = 0; i < routeOverlays.size(); i++) {// 遍历路线集合
            int key1 = routeOverlays.keyAt(i);
            routeOverlays.get(key1).setTransparency(0.4f);// 点击一次，遍历所有路线，将每条路线的透明度置为0.4
        }
        RouteOverLay routeOverLay = routeOverlays.get(key);
        if (routeOverLay != null) {
            routeOverLay.setTransparency(1f);// 选中哪条路线把哪条路线透明度置为1
            routeOverLay.setZindex(zindex++);// 最近选中的路线层级最高
        }
        mAMapNavi.selectRouteId(key);// 选择路线
        // Shows the labels of the path AMapNavi now treats as selected.
        toasMessage("路线标签:" + mAMapNavi.getNaviPath().getLabels());
        routeIndex++;
        chooseRouteSuccess = true;
        // mLatLngList was cleared at the top, so it holds only the points of the route picked by
        // this press.
        mLatLngList.addAll(routeOverLay.getAMapNaviPath().getCoordList());
        Log.d("", "changeRoute: " + mLatLngList.size());//点集合
    }

    /**
     * 清除路线
     */
    private void clearRoute() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            // valueAt walks the overlays by position, so every drawn route is removed whatever its
            // id.
            RouteOverLay routeOverlay = routeOverlays.valueAt(i);// 取点
            routeOverlay.removeFromMap();// 从地图中，删除路线
        }
        routeOverlays.clear();
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onGpsSignalWeak(boolean b) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_rest_calculate;
    }

    /**
     * 传递过来的地图上绘画的禁止行驶线的集合
     */
    private void drawableRohbitLines(ArrayList<List<ControlLine.LocationBean>> Linelaglagnlist, int color) {
        //绘制地图点集合，把所有传递过来的地图上绘制的线的点添加到集合中
        List<MPoint> mPoints = null;
        // Each inner list is one polyline, and each point after the first is drawn as a two-point
        // segment to the point before it. A line of three points gives two segments.
        for (List<ControlLine.LocationBean> laglangnlist : Linelaglagnlist) {
            mPoints = new ArrayList<MPoint>();
            for (int i = 0; i < laglangnlist.size(); i++) {
                ControlLine.LocationBean laglangn = laglangnlist.get(i);
                MPoint geoPoint = new MPoint();
                // The coordinates arrive as strings, so Double.valueOf throws
                // NumberFormatException on a value that is not a number. The converted point is
                // stored in mPoints, which is rebuilt for each line.
                double[] m1 = MillerCoordinate.MillierConvertion(Double.valueOf(laglangn.getMAP_LONGITUDE()), Double.valueOf(laglangn.getMAP_LATITUDE()));
                geoPoint.set(m1[0], m1[1]);
                mPoints.add(geoPoint);
                if (i != 0) {
                    ControlLine.LocationBean laglangnl = laglangnlist.get(i - 1);
                    ArrayList<LaLngEntity> locationMarks = new ArrayList<LaLngEntity>();
                    LaLngEntity laLngEntity1 = new LaLngEntity();
                    laLngEntity1.setLatLng(new LatLng(Double.valueOf(laglangnl.getMAP_LATITUDE()), Double.valueOf(laglangnl.getMAP_LONGITUDE())));
                    LaLngEntity laLngEntity2 = new LaLngEntity();
                    laLngEntity2.setLatLng(new LatLng(Double.valueOf(laglangn.getMAP_LATITUDE()), Double.valueOf(laglangn.getMAP_LONGITUDE())));
                    locationMarks.add(laLngEntity1);
                    locationMarks.add(laLngEntity2);
                    // The index passed is locationMarks.size() - 1, which is always 1 here,
                    // because each call draws exactly one segment.
                    MapUtilsImp.drawling(mAmap, locationMarks, locationMarks.size() - 1, color);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle, so resume, pause, save and destroy are each
        // forwarded to it.
        mRouteMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRouteMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mRouteMapView.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        startList.clear();
        wayList.clear();
        endList.clear();
        routeOverlays.clear();
        // The map view is destroyed, and the listener is detached before the navigation instance
        // is destroyed, so no callback reaches this finishing activity.
        mRouteMapView.onDestroy();
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.destroy();
        super.onDestroy();
    }

    /**
     * 获取返回值的内容
     */
    private String getErrorContent(int errorCode) {
        // Maps each route calculation error code to its Chinese message; codes not listed fall to
        // the same unknown-error text as 19.
        switch (errorCode) {
            case 2:
                errorStr = "网络超时或网络失败";
                break;
            case -1:
                errorStr = "路径计算失败";
                break;
            case 3:
                errorStr = "路径规划起点经纬度不合法";
                break;
            case 4:
                errorStr = "协议解析错误";
                break;
            case 6:
                errorStr = "路径规划终点经纬度不合法";
                break;
            case 7:
                errorStr = "算路服务端编码失败";
                break;
            case 8:
                errorStr = "路线数据缺乏预览数据";
                break;
            case 9:
                errorStr = "Buf数据格式错误";
                break;
            case 10:
                errorStr = "起点附近没有找到可行道路";
                break;
            case 11:
                errorStr = "终点附近没有找到可行道路";
                break;
            case 12:
                errorStr = "途经点附近没有找到可行道路";
                break;
            case 13:
                errorStr = "key鉴权失败";
                break;
            case 14:
                errorStr = "请求的服务不存在";
                break;
            case 15:
                errorStr = "请求服务响应错误";
                break;
            case 16:
                errorStr = "无权限访问此服务";
                break;
            case 17:
                errorStr = "请求超出配额";
                break;
            case 18:
                errorStr = "请求参数非法";
                break;
            case 19:
                errorStr = "未知错误";
                break;
            case 20:
                errorStr = "起点/终点/途经点的距离太长(距离＞6000km)";
                break;
            case 21:
                errorStr = "途经点经纬度不合法";
                break;
            case 22:
                errorStr = "MD5安全码验证未通过";
                break;
            case 23:
                errorStr = "单位时间内访问过于频繁";
                break;
            case 24:
                errorStr = "平台不匹配";
                break;
            case 25:
                errorStr = "规划点（包括起点、终点、途经点）不在中国陆地范围内";
                break;
            case 26:
                errorStr = "起点终点距离过长";
                break;
            default:
                errorStr = "未知错误";
                break;
        }
        // The message is also stored in the errorStr field before it is returned.
        return errorStr;
    }
}
