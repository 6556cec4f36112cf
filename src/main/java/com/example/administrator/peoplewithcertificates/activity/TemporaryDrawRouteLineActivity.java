/*
 * Lets the user build a temporary route on an AMap map point by point, attach speed limits with
 * transport time slots to stretches of it, and submit it to the server, returning the result to
 * the calling screen. With no LineInfoEntity passed in, the route starts from a start point
 * fetched by file id, and each double tap appends a numbered point joined to the previous one.
 * With an entity passed in, its points are redrawn and the undo and reset buttons are hidden.
 * Saving runs chained dialogs: point names, then speed segments, then the line name (skipped when
 * editing), and ends in an add or edit request. Prohibited and speed-controlled lines are
 * requested at start and drawn for reference.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.AddLinePointNameAdapter;
import com.example.administrator.peoplewithcertificates.adapter.RoadInfoAdapter;
import com.example.administrator.peoplewithcertificates.adapter.TimeSelectAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.map.MapUtilsImp;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ControlLine;
import com.example.administrator.peoplewithcertificates.model.LaLngEntity;
import com.example.administrator.peoplewithcertificates.model.LineInfoEntity;
import com.example.administrator.peoplewithcertificates.model.MPoint;
import com.example.administrator.peoplewithcertificates.model.TemporaryLineInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.GsonUtils;
import com.example.administrator.peoplewithcertificates.utils.LocationUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.maputils.MillerCoordinate;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function:临时路线绘制
 **/

public class TemporaryDrawRouteLineActivity extends BaseActivity implements RoadInfoAdapter.ImplDeleteListener,AdapterView.OnItemClickListener {

    @BindView(R.id.route_map)
    MapOnTouchView mapView;
    @BindView(R.id.keyWord)
    AutoCompleteTextView keyWordTv;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.revocation)
    Button revocation;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.savelin)
    LinearLayout savelin;

    /**
     * Route coordinates in order; the last element is the anchor from which the next tapped
     * segment is drawn.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();  //点信息
    /**
     * One polyline per pair of consecutive route points, in drawing order, kept so undo and reset
     * can remove them from the map.
     */
    ArrayList<Polyline> polylineArrayList = new ArrayList<>();
    /**
     * Numbered marker for each route point, in the same order as latLngs.
     */
    ArrayList<Marker> markers = new ArrayList<>();
    private AMap aMap;

    ArrayList<List<ControlLine.LocationBean>> prohibitLines = new ArrayList<>(); //禁行线集合
    ArrayList<List<ControlLine.LocationBean>> controlSpeedLines = new ArrayList<>(); //限速线集合
    /**
     * Route points as submitted: IDX, coordinates and name. The point-name dialog's adapter wraps
     * this same list, and saveLineInfo sends it.
     */
    ArrayList<LineInfoEntity.LocationPointInfo> mLocationPointInfos = new ArrayList<>();  // 坐标集合
    /**
     * Miller-projected points of every reference line drawn by drawableRohbitLines, one list per
     * line.
     */
    ArrayList<List<MPoint>> prohibitPoints = new ArrayList<>(); //禁行线所有点集合
    /**
     * Time slots for the segment currently in the road-info form; cleared by clearData and
     * refilled from a row by onItemClick.
     */
    ArrayList<LineInfoEntity.PlantTime> mPlantTimes = new ArrayList<>(); //限速路段的时间段集合
    /**
     * Confirmed speed segments, each spanning the sequence numbers StartIndex to EndIndex.
     */
    ArrayList<LineInfoEntity.RoadInfo> mRoadInfos = new ArrayList<>(); //限速路段集合
    private Dialog pointNameDialog, mRenameDialog, mRoadInfoDialog;
    private AddLinePointNameAdapter mAddLinePointNameAdapter;
    private RoadInfoAdapter mRoadInfoAdapter;
    private TimeSelectAdapter mTimeSelectAdapter;
    private LineInfoEntity mLineInfoEntities;
    private EditText mEtStartNum,mEtEndNum,mEtLimitSpeed,mEtLineName;
    /**
     * Sequence numbers that exist on the route; addRoadInfo accepts a segment only if both of its
     * ends are in this list.
     */
    private ArrayList<Integer> pointIds = new ArrayList<>(); // 输入的所有坐标序号集合
    /**
     * One entry per segment start covered by a confirmed RoadInfo: a segment from 2 to 5 adds 2, 3
     * and 4. Covering a route of n points therefore yields n-1 entries, which saveRoadInfo
     * requires.
     */
    private ArrayList<Integer> alreadyUsePointIds = new ArrayList<>(); // 已使用的坐标序号集合
    private ArrayList<LineInfoEntity.PlantTime> alreadyUseTime = new ArrayList<>(); // 已使用的运输时间段集合
    /**
     * lineId is empty for a new line and is taken from the passed entity otherwise. It is sent to
     * the speed-line and edit requests.
     */
    private String mStartNum,mEndNum,mSpeed,lineId = "",mLineName,mPointName;
    /**
     * hourTotal is the summed hours of all slots with overlaps subtracted, computed by
     * saveLineInfo and attached to the result. repetitionHourTotal is the overlap part.
     */
    private double hourTotal,repetitionHourTotal;
    /**
     * mIsEdit comes from the intent: "1" submits through the edit request, and "0" turns the
     * road-info dialog read-only. The empty default sends new lines through the add request.
     */
    private String mFileId, mIsEdit = "";
    /**
     * Index of the mRoadInfos row loaded into the form for editing, or -1 when the form adds a new
     * segment.
     */
    private int mPosition = -1;

    /**
     * Intent for drawing a new line that starts from the start point of the given file.
     */
    public static Intent getIntent(Context context, String fileId) {
        Intent intent = new Intent(context, TemporaryDrawRouteLineActivity.class);
        intent.putExtra("file_id", fileId);
        return intent;
    }


    /**
     * Intent for opening an existing line. isEdit is stored in mIsEdit and decides which dialog
     * controls are shown and which request saves the line.
     */
    public static Intent getIntent(Context context, String fileId, LineInfoEntity lineInfoEntities, String isEdit) {
        Intent intent = new Intent(context, TemporaryDrawRouteLineActivity.class);
        intent.putExtra("line_info", lineInfoEntities);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("file_id", fileId);
        return intent;

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_drawbut_route_line;
    }

    /**
     * aMap is obtained in iniMap before addMarkerNum and initData, which both use it. addMarkerNum
     * installs the double-tap listener before initData, which clears it again for existing lines.
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.drawableroute));
        mapView.onCreate(savedInstanceState);
        mapView.setFocusable(true);
        mapView.setLongClickable(true);
        iniMap();
        addMarkerNum();
        setKeyWatcher();
        initData();
    }

    /**
     * Fills the route either from the passed entity or, for a new line, from the server start
     * point, then draws it. It ends by requesting both sets of reference lines regardless of mode.
     */
    private void initData() {
        Intent intent = getIntent();
        mFileId = intent.getStringExtra("file_id");
        mLineInfoEntities = (LineInfoEntity) intent.getSerializableExtra("line_info");
        if (mLineInfoEntities != null) {
            setTitle(getString(R.string.routedetail));
            save.setText("路线点信息");
            reset.setVisibility(View.GONE);
            revocation.setVisibility(View.GONE);
            mapView.setGetMoveClick(null);
            mLocationPointInfos.clear();
            lineId = mLineInfoEntities.getLineID();
            mIsEdit = intent.getStringExtra("is_edit");
            mLocationPointInfos.addAll(mLineInfoEntities.getLocationPointInfos());
            mRoadInfos.addAll(mLineInfoEntities.getRoadInfos());
            for (int i = 0; i < mRoadInfos.size(); i++) {
                // Each existing segment marks StartIndex up to EndIndex-1 as used, the same rule
                // addRoadInfo applies. For example, 1 to 4 marks 1, 2 and 3.
                for (int j = Integer.parseInt(mRoadInfos.get(i).getStartIndex()); j < Integer.parseInt(mRoadInfos.get(i).getEndIndex()); j++) {
                    alreadyUsePointIds.add(j);
                }
            }
            for (LineInfoEntity.LocationPointInfo locationPointInfo:mLocationPointInfos) {
                pointIds.add(locationPointInfo.getIDX());
                LatLng latLng = new LatLng(locationPointInfo.getLatitude(), locationPointInfo.getLongitude());
                latLngs.add(latLng);
            }

        } else {
            new AlertDialog.Builder(context).setMessage(R.string.doubleclickaddroute).setPositiveButton(R.string.confirm,null)
                    .show();
        }

        // Every point after the first is joined to its predecessor, so n points give n-1
        // polylines. Markers show the stored IDX, not the list position.
        if (latLngs.size() > 0) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngs.get(0)));
            for (int i = 0; i < latLngs.size(); i++) {
                if (i != 0) {
                    ArrayList<LaLngEntity> laLngEntities = new ArrayList<>();
                    LaLngEntity startPoint = new LaLngEntity();
                    startPoint.setLatLng(latLngs.get(i - 1));
                    LaLngEntity endPoint = new LaLngEntity();
                    endPoint.setLatLng(latLngs.get(i));
                    laLngEntities.add(startPoint);
                    laLngEntities.add(endPoint);
                    Polyline polyline = MapUtilsImp.drawling(aMap, laLngEntities, laLngEntities.size() - 1, -1);
                    polylineArrayList.add(polyline);
                }
                // Index i matches between latLngs and mLocationPointInfos because both were filled
                // in the same loop above.
                Marker marker = MapUtilsImp.showCarLocal(aMap, latLngs.get(i), "", "", getMarkerView(mLocationPointInfos.get(i).getIDX()));
                markers.add(marker);
            }
        } else {
            // A new line with a file id begins at the server start point, and that response adds
            // the first marker.
            if (!TextUtils.isEmpty(mFileId)) {
                getStartPoint();
            }

        }

        getProhibitLine();
        getControlSpeedLine();
    }

    /**
     * Converts a double-tap screen position to map coordinates through the projection. When a
     * previous point exists, the new point is rejected if isCanAddPoint fails; otherwise a segment
     * is drawn from the previous point. The first point gets a marker but no segment.
     */
    private void addMarkerNum() {
        mapView.setGetMoveClick(new MapOnTouchView.GetMoveClick() {

            @Override
            public void doubleClick(MotionEvent motionEvent) {
                LatLng latlng = aMap.getProjection().fromScreenLocation(new Point((int) motionEvent.getX(), (int) motionEvent.getY()));
                if (latLngs.size() != 0) {
                    LatLng lastPoint = latLngs.get(latLngs.size() - 1);
                    if (!isCanAddPoint(latlng, lastPoint)) {
                        return;
                    }
                    ArrayList<LaLngEntity> laLngEntities = new ArrayList<>();
                    LaLngEntity startPoint = new LaLngEntity();
                    startPoint.setLatLng(latLngs.get(latLngs.size() - 1));
                    LaLngEntity endPoint = new LaLngEntity();
                    endPoint.setLatLng(latlng);
                    laLngEntities.add(startPoint);
                    laLngEntities.add(endPoint);
                    Polyline polyline = MapUtilsImp.drawling(aMap, laLngEntities, laLngEntities.size() - 1, -1);
                    polylineArrayList.add(polyline);
                }
                addMarkerView(latlng);
            }
        });
        // zoomBy changes the zoom relative to the current level, here 5 levels in.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(5));
    }

    /**
     * Appends a point and gives it the sequence number equal to the new list size, so the third
     * point added is numbered 3. All four route lists grow by one each time.
     */
    private void addMarkerView(LatLng latlng) {
        latLngs.add(latlng);
        Marker marker = MapUtilsImp.showCarLocal(aMap, latlng, "", "", getMarkerView(latLngs.size()));
        markers.add(marker);
        LineInfoEntity.LocationPointInfo mLocationPointInfo = new LineInfoEntity.LocationPointInfo();
        mLocationPointInfo.setIDX(latLngs.size());
        mLocationPointInfo.setLatitude(latlng.latitude);
        mLocationPointInfo.setLongitude(latlng.longitude);
        // Only the first point takes mPointName, the start point's name from getStartPoint. Later
        // points must be named in the point-name dialog.
        if (latLngs.size() == 1) mLocationPointInfo.setPointName(mPointName);
        pointIds.add(mLocationPointInfo.getIDX());
        mLocationPointInfos.add(mLocationPointInfo);
    }

    /**
     * 获取自定义marker 样式
     */
    private View getMarkerView(int idx) {
        // Text label inflated as the marker icon, showing the sequence number.
        TextView view = (TextView) View.inflate(this, R.layout.tv_marker_view, null);
        view.setText(String.valueOf(idx));
        return view;
    }

    /**
     * 隐藏地址搜索框
     */
    private void setKeyWatcher() {
        keyWordTv.setVisibility(View.GONE);
    }


    /**
     * 初始化AMap对象
     */
    private void iniMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
    }
    /**
     * Requests the start point for mFileId and, on retCode 0, uses the first entry of the returned
     * list as the route's first point.
     */
    public void getStartPoint() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getStartPoint");
        map.put("fileid", mFileId);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String data, String message) {
                BaseResultEntity<ArrayList<LineInfoEntity.LocationPointInfo>> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<LineInfoEntity.LocationPointInfo>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    LineInfoEntity.LocationPointInfo locationPointInfo = baseResultEntity.getData().get(0);
                    // The name must be set before addMarkerView, which reads mPointName when it
                    // adds the first point.
                    mPointName = locationPointInfo.getPointName();
                    LatLng latLng = new LatLng(locationPointInfo.getLatitude(), locationPointInfo.getLongitude());
                    addMarkerView(latLng);
                    // Centres the map on the start point at zoom level 16.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                } else {
                    toasMessage(getResources().getString(R.string.attainfail));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getMessage(), getResources().getString(R.string.neterror)));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Compares the new point with the last route point and returns true when the distance from
     * LocationUtils.getDistance is at most 1000, so exactly 1000 is still accepted. Otherwise it
     * shows a message and returns false.
     */
    private boolean isCanAddPoint(LatLng start_Latlng, LatLng des_latLng) {
        boolean isCan = true;
        LatLng point_First, point_Two;
        point_First = start_Latlng;
        point_Two = des_latLng;
        double distance = LocationUtils.getDistance(point_Two.latitude, point_Two.longitude, point_First.latitude, point_First.longitude);
        isCan = distance <= 1000;
        if (!isCan) {
            toasMessage(getString(R.string.distanceCannotbegreaterthan1000));
            return isCan;
        }

        return isCan;

    }

    /**
     * Fetches all prohibited lines. Each non-empty line gets an info marker at its middle point
     * listing its control time slots. All lines are collected and drawn red in one pass once the
     * loop ends.
     */
    public void getProhibitLine() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getControlLineLoaction");
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String data, String message) {
                BaseResultEntity<ArrayList<ControlLine>> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<ControlLine>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    List<ControlLine> list = baseResultEntity.getData();
                    for (ControlLine clt : list) {
                        int points = clt.getLocation().size();
                        if (points > 0) {
                            // The middle index is size/2, so 5 points give index 2 and 4 points
                            // also give index 2.
                            ControlLine.LocationBean locationBean = clt.getLocation().get(points / 2);
                            LatLng latLng = new LatLng(Double.valueOf(locationBean.getMAP_LATITUDE()), Double.valueOf(locationBean.getMAP_LONGITUDE()));
                            StringBuffer infoWindowStr = new StringBuffer();

                            List<ControlLine.ControlTimeBean> mControlTimeBeans = clt.getControlTime();
                            infoWindowStr.append("管控时间段: ");
                            for (int i = 0; i < mControlTimeBeans.size(); i++) {
                                infoWindowStr.append("\n");
                                infoWindowStr.append(mControlTimeBeans.get(i).getSTARTTIME() + " ～ " + mControlTimeBeans.get(i).getENDTIME());
                            }
                            MapUtilsImp.showMarker(activity, aMap, latLng, clt.getControlLineName(), infoWindowStr.toString());
                        }
                        // Lines without points are still collected; drawableRohbitLines draws
                        // nothing for them but adds an empty projected list.
                        prohibitLines.add(clt.getLocation());
                    }
                    drawableRohbitLines(prohibitLines, Color.argb(255, 255, 0, 0));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getMessage(), getResources().getString(R.string.neterror)));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * For each line, projects every point through MillerCoordinate into prohibitPoints and draws a
     * segment of the given colour from the previous point. These polylines are not stored, so undo
     * and reset leave them on the map.
     */
    private void drawableRohbitLines(ArrayList<List<ControlLine.LocationBean>> lines, int color) {
        for (List<ControlLine.LocationBean> lineLists : lines) {
            ArrayList<MPoint> list = new ArrayList<>();
            for (int i = 0; i < lineLists.size(); i++) {
                ControlLine.LocationBean locationBean = lineLists.get(i);
                MPoint mPoint = new MPoint();
                double[] points = MillerCoordinate.MillierConvertion(Double.valueOf(locationBean.getMAP_LONGITUDE()), Double.valueOf(locationBean.getMAP_LATITUDE()));
                mPoint.set(points[0], points[1]);
                list.add(mPoint);
                if (i != 0) {
                    ControlLine.LocationBean locationBeanGo = lineLists.get(i - 1);
                    ArrayList<LaLngEntity> laLngEntities = new ArrayList<>();
                    LaLngEntity startLatLng = new LaLngEntity();
                    startLatLng.setLatLng(new LatLng(Double.valueOf(locationBeanGo.getMAP_LATITUDE()), Double.valueOf(locationBeanGo.getMAP_LONGITUDE())));
                    LaLngEntity endLatLng = new LaLngEntity();
                    endLatLng.setLatLng(new LatLng(Double.valueOf(locationBean.getMAP_LATITUDE()), Double.valueOf(locationBean.getMAP_LONGITUDE())));
                    laLngEntities.add(startLatLng);
                    laLngEntities.add(endLatLng);
                    MapUtilsImp.drawling(aMap, laLngEntities, laLngEntities.size() - 1, color);
                }
            }
            prohibitPoints.add(list);
        }
    }

    @OnClick({R.id.save, R.id.revocation, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:             //保存
                // At least two points are needed before the point-name dialog opens.
                if (judgeSubData()) {
                    showDialogPointName();
                }
                break;
            case R.id.revocation:        //撤回
                // The size checks of 1 keep the first point in latLngs, mLocationPointInfos,
                // pointIds and markers, while the last polyline is removed whenever one exists.
                if (latLngs.size() > 1) {
                    latLngs.remove(latLngs.size() - 1);
                }
                if (mLocationPointInfos.size() > 1) {
                    mLocationPointInfos.remove(mLocationPointInfos.size() - 1);
                    pointIds.remove(pointIds.size() - 1);

                }
                if (polylineArrayList.size() > 0) {
                    Polyline polyline = polylineArrayList.get(polylineArrayList.size() - 1);
                    polylineArrayList.remove(polyline);
                    polyline.remove();
                }
                if (markers.size() > 1) {
                    Marker marker = markers.get(markers.size() - 1);
                    marker.remove();
                    markers.remove(marker);

                }
                break;
            case R.id.reset:
                // Only acts when the route has more than one point. It removes every route marker
                // and segment from the map, empties the route lists, and refetches the start point
                // so the route restarts from it.
                if (mLocationPointInfos.size() > 1) {
                    for (Polyline polyline : polylineArrayList) {
                        polyline.remove();
                    }
                    for (Marker marker : markers) {
                        marker.remove();
                    }
                    mLocationPointInfos.clear();
                    pointIds.clear();
                    markers.clear();
                    latLngs.clear();
                    polylineArrayList.clear();
                    getStartPoint();
                }
                break;
        }
    }


    /**
     * Single click handler shared by the point-name, road-info and rename dialogs, dispatching on
     * view id.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    pointNameDialog.dismiss();
                    break;
                case R.id.btn_sure:
                    // Every point must have a name before the segment dialog opens; the message
                    // gives the 1-based position of the first unnamed point.
                    for (int i = 0; i < mLocationPointInfos.size(); i++) {
                        if (TextUtils.isEmpty(mLocationPointInfos.get(i).getPointName())) {
                            toasMessage("请输入第" + (i + 1) + "的位置名称！");
                            return;
                        }
                    }
                    pointNameDialog.dismiss();
                    showDialogRoadInfo();
                    break;
                case R.id.tv_add_time:
                    addPlantTime();
                    break;
                case R.id.btn_cancel_info:
                    clearData();
                    mPosition = -1;
                    mRoadInfoDialog.dismiss();
                    break;
                // When a row is being edited, its numbers are freed first so its own range does
                // not count as a conflict. If validation then fails, mPosition is still set and
                // the loop below marks the old range as used again. On success addRoadInfo has
                // already reset mPosition to -1 and marked the new range.
                case R.id.btn_add:
                    if (mPosition != -1) {
                        removePoint(mPosition);
                    }
                    addRoadInfo();
                    if (mPosition != -1) {
                        for (int i = Integer.parseInt(mRoadInfos.get(mPosition).getStartIndex()); i < Integer.parseInt(mRoadInfos.get(mPosition).getEndIndex()); i++) {
                            alreadyUsePointIds.add(i);
                        }
                    }
                    break;
                case R.id.btn_sure_info:
                    saveRoadInfo();
                    break;
                case R.id.btn_cancel_rename:
                    mRenameDialog.dismiss();
                    break;
                case R.id.btn_sure_rename:
                    saveLineInfo();
                    break;
            }
        }
    };



    /**
     * The dialog is built once on the first call, and later calls show the same instance again, so
     * its adapter keeps wrapping mLocationPointInfos.
     */
    private void showDialogPointName() {
        if (pointNameDialog == null) {
            View view = View.inflate(this, R.layout.dialog_add_line_name, null);
            ListView listView = (ListView) view.findViewById(R.id.lv_line_name);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
            pointNameDialog = DialogUtil.getDialog(this, view);
            btn_cancel.setOnClickListener(mOnClickListener);
            btn_sure.setOnClickListener(mOnClickListener);
            mAddLinePointNameAdapter = new AddLinePointNameAdapter(mLocationPointInfos, this);
            mAddLinePointNameAdapter.setIsEdit(mIsEdit);
            listView.setAdapter(mAddLinePointNameAdapter);

        } else {
            pointNameDialog.show();
        }
    }

    /**
     * Built once and reshown afterwards. With mIsEdit "0" the input form and the add and save
     * buttons are hidden, and cancel becomes a blue confirm button, leaving only the list of
     * segments. Row clicks reach onItemClick and deletions reach onDelete. The dialog height is
     * 0.8 of the screen height.
     */
    private void showDialogRoadInfo() {
        if (mRoadInfoDialog == null) {
            View view = View.inflate(this, R.layout.dialog_add_route_line_limit, null);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl1);
            mEtStartNum = (EditText) view.findViewById(R.id.et_start_num);
            mEtEndNum = (EditText) view.findViewById(R.id.et_end_num);
            mEtLimitSpeed = (EditText) view.findViewById(R.id.et_limit_speed);
            TextView tv_add_time = (TextView) view.findViewById(R.id.tv_add_time);
            MyListView lv_times = (MyListView) view.findViewById(R.id.lv_times);
            MyListView lv_road_info = (MyListView) view.findViewById(R.id.lv_road_info);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel_info);
            Button btn_add = (Button) view.findViewById(R.id.btn_add);
            Button btn_sure = (Button) view.findViewById(R.id.btn_sure_info);
            if (mIsEdit.equals("0")) {
                constraintLayout.setVisibility(View.GONE);
                btn_add.setVisibility(View.GONE);
                btn_sure.setVisibility(View.GONE);
                btn_cancel.setText("确定");
                btn_cancel.setTextColor(ContextCompat.getColor(this, R.color.white));
                btn_cancel.setBackgroundColor(ContextCompat.getColor(this, R.color.main_blue));
            }
            mTimeSelectAdapter = new TimeSelectAdapter(mPlantTimes, this);
            lv_times.setAdapter(mTimeSelectAdapter);
            mRoadInfoAdapter = new RoadInfoAdapter(mRoadInfos, this);
            mRoadInfoAdapter.setIsEdit(mIsEdit);
            lv_road_info.setAdapter(mRoadInfoAdapter);
            lv_road_info.setOnItemClickListener(this);
            tv_add_time.setOnClickListener(mOnClickListener);
            btn_cancel.setOnClickListener(mOnClickListener);
            btn_add.setOnClickListener(mOnClickListener);
            btn_sure.setOnClickListener(mOnClickListener);
            mRoadInfoAdapter.setListener(this);
            mRoadInfoDialog = DialogUtil.getDialog(this, view, ScreenUtil.getScreenHeightPix(this) * 0.8);
        } else {
            mRoadInfoDialog.show();
        }
    }

    /**
     * Asks for the name of a new line; saveLineInfo reads mEtLineName when no entity was passed
     * in.
     */
    private void showDialogRename() {
        if (mRenameDialog == null) {
            View view = View.inflate(this, R.layout.dialog_line_rename, null);
            mEtLineName = (EditText) view.findViewById(R.id.et_line_name);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel_rename);
            Button btn_sure = (Button) view.findViewById(R.id.btn_sure_rename);
            btn_cancel.setOnClickListener(mOnClickListener);
            btn_sure.setOnClickListener(mOnClickListener);
            mRenameDialog = DialogUtil.getDialog(this, view);
        } else {
            mRenameDialog.show();
        }
    }


    /**
     * Adds an empty slot row to be filled in through the time adapter; addRoadInfo rejects slots
     * left empty.
     */
    private void addPlantTime() {
        mPlantTimes.add(new LineInfoEntity.PlantTime());
        mTimeSelectAdapter.notifyDataSetChanged();
    }


    /**
     * Takes the name from the passed entity or from the rename field, then flattens the slots of
     * all segments into one list. It sums their hours and subtracts overlaps, then builds a
     * LineInfoEntity and sends it as JSON through the add or edit action.
     */
    private void saveLineInfo() {
        if (mLineInfoEntities != null) {
            mLineName = mLineInfoEntities.getLineName();
        } else {
            mLineName = mEtLineName.getText().toString().trim();
        }
        if (TextUtils.isEmpty(mLineName)) {
            toasMessage("请输入线路名称！");
            return;
        }
        List<LineInfoEntity.PlantTime> list = new ArrayList<>();
        for (int i = 0; i < mRoadInfos.size(); i++) {
            list.addAll(mRoadInfos.get(i).getPlantTimeList());
        }
        int num = list.size();
        hourTotal = 0;
        repetitionHourTotal = 0;
        if (num > 0) {
            for (int i = 0; i < num; i++) {

                hourTotal += DateUtils.getHourSub(list.get(i).getStartTime(), list.get(i).getEndTime());
                // Each pair of slots is visited once, so two slots that overlap by d add d to
                // repetitionHourTotal. Example: slots of 2 and 3 hours overlapping by 1 give
                // hourTotal 5 and repetitionHourTotal 1.
                for (int j = num - 1; j > i; j--) {
                    // Two slots overlap only if each starts strictly before the other ends. The
                    // overlap runs from the later start to the earlier end: for 08:00–10:00 and
                    // 09:00–12:00 that is 09:00 to 10:00. Slots that merely touch, such as
                    // 08:00–10:00 and 10:00–12:00, add nothing.
                    if (DateUtils.getTimeLength(list.get(j).getStartTime()) < DateUtils.getTimeLength(list.get(i).getEndTime())
                            && DateUtils.getTimeLength(list.get(j).getEndTime()) > DateUtils.getTimeLength(list.get(i).getStartTime())) {
                        long max = Math.max(DateUtils.getTimeLength(list.get(j).getStartTime()), DateUtils.getTimeLength(list.get(i).getStartTime()));
                        long min = Math.min(DateUtils.getTimeLength(list.get(j).getEndTime()), DateUtils.getTimeLength(list.get(i).getEndTime()));
                        repetitionHourTotal += DateUtils.getHourSub(DateUtils.timeStamp2Date(max), DateUtils.timeStamp2Date(min));
                    }
                }
            }
        }
        // With no slots both totals stay 0 and the subtraction is skipped.
        if (hourTotal > 0) {
            hourTotal = hourTotal - repetitionHourTotal;
        }
        final LineInfoEntity mLineInfoEntity = new LineInfoEntity();
        mLineInfoEntity.setLineID(lineId);
        mLineInfoEntity.setLineName(mLineName);
        mLineInfoEntity.setRoadInfos(mRoadInfos);
        mLineInfoEntity.setLocationPointInfos(mLocationPointInfos);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("jsondata", GsonUtils.toJson(mLineInfoEntity));
        // Any mIsEdit other than "1", including the empty default, creates a new line tagged with
        // the current user id. The edit action sends the existing line id instead.
        if (!mIsEdit.equals("1")) {
            hashMap.put("action", "postDataInTempLineAdd");
            hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
            postDataInTempLineAdd(hashMap, mLineInfoEntity);
        } else {
            hashMap.put("action", "postDataInTempLineEdit");
            hashMap.put("lineid", lineId);
            postDataInTempLineEdit(hashMap, mLineInfoEntity);
        }
    }

    /**
     * Requires at least one segment and n-1 used numbers for n points. For example, 5 points need
     * 4 entries, such as segments 1–3 and 3–5 giving 1, 2, 3 and 4. When editing, the rename
     * dialog is skipped because the name comes from the entity.
     */
    private void saveRoadInfo() {
        if (mRoadInfos.size() == 0) {
            toasMessage("请先添加数据！");
            return;
        } else if (alreadyUsePointIds.size() != mLocationPointInfos.size() - 1) {
            toasMessage("请设置所有点分段限速！");
            return;
        }
        mRoadInfoDialog.dismiss();
        if (mIsEdit.equals("1")) {
            saveLineInfo();
        } else {
            showDialogRename();

        }
    }

    /**
     * Validates the form in this order: both ends entered, speed entered and at most 60, at least
     * one slot, both ends existing numbers, start below end, no number in the range already used,
     * every slot filled, every slot ending after it starts, and no two slots overlapping. Only
     * then are the numbers marked and the row stored or replaced.
     */
    private void addRoadInfo() {
        mStartNum = mEtStartNum.getText().toString().trim();
        mEndNum = mEtEndNum.getText().toString().trim();
        mSpeed = mEtLimitSpeed.getText().toString().trim();
        if (TextUtils.isEmpty(mStartNum) || TextUtils.isEmpty(mEndNum)) {
            toasMessage("请输入分段序号！");
            return;
        }
        if (TextUtils.isEmpty(mSpeed)) {
            toasMessage("请输入限制速度！");
            return;
        }
        if(Integer.parseInt(mSpeed)>60){
            toasMessage("最高速度不得超过60km/s");
            return;
        }
        if (mPlantTimes.size() <= 0) {
            toasMessage(getString(R.string.atleastatime));
            return;
        }
        if (!pointIds.contains(Integer.parseInt(mStartNum)) || !pointIds.contains(Integer.parseInt(mEndNum))) {
            toasMessage("分段序号不存在！");
            return;
        }
        if (Integer.parseInt(mStartNum) >= Integer.parseInt(mEndNum)) {
            toasMessage("结束序号不能小于开始序号！");
            return;
        }
        // Ranges are half-open, so segments 1–3 and 3–5 can coexist: 3 is only the end of the
        // first one.
        if (alreadyUsePointIds.size() > 0) {
            for (int i = Integer.parseInt(mStartNum); i < Integer.parseInt(mEndNum); i++) {
                if (alreadyUsePointIds.contains(i)) {
                    toasMessage("存在已添加的序号！");
                    return;
                }
            }
        }
        ArrayList<LineInfoEntity.PlantTime> list = new ArrayList<>();
        int num = mPlantTimes.size();
        for (int i = 0; i < num; i++) {
            if (TextUtils.isEmpty(mPlantTimes.get(i).getStartTime()) || TextUtils.isEmpty(mPlantTimes.get(i).getEndTime())) {
                toasMessage(getString(R.string.supplementtime));
                return;
            }
            if (DateUtils.getHourSub(mPlantTimes.get(i).getStartTime(), mPlantTimes.get(i).getEndTime()) <= 0) {
                toasMessage("运输时段\t结束时间需大于开始时间！");
                return;
            }
            // Compares slot i with every other slot; any pair DateUtils.isRecover reports ends
            // validation, and each pair is checked in both orders.
            for (int j = num - 1; j >= 0; j--) {
                if(j==i){
                    continue;
                }else{
                    if (DateUtils.isRecover(mPlantTimes.get(j).getStartTime(), mPlantTimes.get(i).getEndTime(), mPlantTimes.get(j).getEndTime(), mPlantTimes.get(i).getStartTime())) {
                        toasMessage("不能存在重复的时间段！");
                        return;
                    }
                }

            }

            list.add(mPlantTimes.get(i));
        }

        // The range is marked only after every check has passed, so rejected input leaves
        // alreadyUsePointIds unchanged.
        for (int i = Integer.parseInt(mStartNum); i < Integer.parseInt(mEndNum); i++) {
            alreadyUsePointIds.add(i);
        }
        LineInfoEntity.RoadInfo roadInfo = new LineInfoEntity.RoadInfo();
        roadInfo.setStartIndex(mStartNum);
        roadInfo.setEndIndex(mEndNum);
        roadInfo.setSpeed(mSpeed);
        roadInfo.setPlantTimeList(list);
        // An edited segment replaces its row in place, keeping the list order.
        if (mPosition != -1) {
            mRoadInfos.set(mPosition, roadInfo);
            mPosition = -1;

        } else {
            mRoadInfos.add(roadInfo);
        }
        mRoadInfoAdapter.notifyDataSetChanged();
        clearData();
    }

    /**
     * Empties the form and the slot buffer. addRoadInfo stored a separate list in the RoadInfo, so
     * clearing mPlantTimes does not empty the saved segment.
     */
    private void clearData() {
        mEtStartNum.setText("");
        mEtEndNum.setText("");
        mEtLimitSpeed.setText("");
        mPlantTimes.clear();
        mTimeSelectAdapter.notifyDataSetChanged();
    }

    //判断提交的点的数据是否可用
    private boolean judgeSubData() {
        // A route needs at least two points, that is, one segment.
        if (latLngs.size() < 2) {
            toasMessage(getString(R.string.zsld));
            return false;
        }
        return true;
    }

    /**
     * Parses the response as TemporaryLineInfo and attaches hourTotal. On retCode 0 it copies the
     * server line id into the entity, returns both objects as extras with RESULT_OK, and finishes;
     * the rename dialog, used on this path, is dismissed first.
     */
    private void postDataInTempLineAdd(HashMap<String, String> hashMap, final LineInfoEntity mLineInfoEntity) {
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String data, String message) {
                TemporaryLineInfo mTemporaryLineInfo = gson.fromJson(data, TemporaryLineInfo.class);
                mTemporaryLineInfo.setHours(hourTotal);
                if (mTemporaryLineInfo.getRetCode() == 0) {
                    mLineInfoEntity.setLineID(mTemporaryLineInfo.getLineID());
                    Intent intent = new Intent();
                    intent.putExtra("line_info", mTemporaryLineInfo);
                    intent.putExtra("line_entity", mLineInfoEntity);
                    mRenameDialog.dismiss();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    toasMessage(getResources().getString(R.string.attainfail));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * Reads only retCode from the raw JSON and builds the returned TemporaryLineInfo locally from
     * lineId, mLineName and hourTotal. The road-info dialog is the one dismissed because the edit
     * path never opens the rename dialog.
     */
    private void postDataInTempLineEdit(HashMap<String, String> hashMap, final LineInfoEntity mLineInfoEntity) {
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String data, String message) {
                try {
                    JSONObject jsonObj = new JSONObject(data);
                    int state = jsonObj.optInt("retCode"); // 0，说明加载成功
                    if (state == 0) {
                        TemporaryLineInfo mTemporaryLineInfo = new TemporaryLineInfo();
                        mTemporaryLineInfo.setHours(hourTotal);
                        mTemporaryLineInfo.setLineID(lineId);
                        mTemporaryLineInfo.setLineName(mLineName);
                        mLineInfoEntity.setLineID(lineId);
                        Intent intent = new Intent();
                        intent.putExtra("line_info", mTemporaryLineInfo);
                        intent.putExtra("line_entity", mLineInfoEntity);
                        if (mRoadInfoDialog != null) {
                            mRoadInfoDialog.dismiss();
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        toasMessage(getResources().getString(R.string.attainfail));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * Works like getProhibitLine but sends lineId and accepts a null or empty time list. Each time
     * entry shows its slot and maximum speed, and the lines are drawn in orange.
     */
    public void getControlSpeedLine() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getControlSpeedLineLoaction");
        map.put("lineid", lineId);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String data, String message) {
                BaseResultEntity<ArrayList<ControlLine>> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<ControlLine>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    List<ControlLine> list = baseResultEntity.getData();
                    for (ControlLine clt : list) {
                        int points = clt.getLocation().size();
                        if (points > 0) {
                            ControlLine.LocationBean locationBean = clt.getLocation().get(points / 2);
                            LatLng latLng = new LatLng(Double.valueOf(locationBean.getMAP_LATITUDE()), Double.valueOf(locationBean.getMAP_LONGITUDE()));
                            StringBuffer infoWindowStr = new StringBuffer();
                            List<ControlLine.ControlTimeBean> mControlTimeBeans = clt.getControlTime();

                            if (mControlTimeBeans != null && mControlTimeBeans.size() > 0) {
                                for (int i = 0; i < mControlTimeBeans.size(); i++) {
                                    // Newlines separate entries without a leading blank line.
                                    if (i != 0) {
                                        infoWindowStr.append("\n");
                                    }
                                    infoWindowStr.append("限速时间段: ");
                                    infoWindowStr.append("\n");
                                    infoWindowStr.append(mControlTimeBeans.get(i).getSTARTTIME() + " ～ " + mControlTimeBeans.get(i).getENDTIME());
                                    infoWindowStr.append("\n");
                                    infoWindowStr.append("最高限速：" + mControlTimeBeans.get(i).getSPEED() + "km/h");

                                }
                            }
                            MapUtilsImp.showMarker(activity, aMap, latLng, clt.getControlLineName(), infoWindowStr.toString());
                        }
                        controlSpeedLines.add(clt.getLocation());
                    }
                    drawableRohbitLines(controlSpeedLines, Color.argb(255, 255, 140, 0));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getMessage(), getResources().getString(R.string.neterror)));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives the activity's resume, pause, save-state and destroy calls through
        // these overrides.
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

    /**
     * Hides the keyboard, destroys the map view, and cancels all three dialogs before
     * super.onDestroy so no dialog outlives the activity.
     */
    @Override
    protected void onDestroy() {
        OtherUtils.hintKbTwo(activity);
        if (mapView != null) {
            mapView.onDestroy();
        }
        DialogUtil.dialogCancel(pointNameDialog);
        DialogUtil.dialogCancel(mRenameDialog);
        DialogUtil.dialogCancel(mRoadInfoDialog);
        super.onDestroy();
    }

    /**
     * Called by RoadInfoAdapter on delete. Any pending edit is abandoned, and the row's numbers
     * are freed before the row is removed, because removePoint reads the row's indices.
     */
    @Override
    public void onDelete(int position) {
        if (mPosition != -1) {
            mPosition = -1;
        }
        removePoint(position);
        mRoadInfos.remove(position);
        mRoadInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Frees the numbers StartIndex to EndIndex-1 of the given row from alreadyUsePointIds.
     */
    private void removePoint(int number) {
        for (int i = Integer.parseInt(mRoadInfos.get(number).getStartIndex()); i < Integer.parseInt(mRoadInfos.get(number).getEndIndex()); i++) {
            for (int j = 0; j < alreadyUsePointIds.size(); j++) {
                if (alreadyUsePointIds.get(j) == i) {
                    alreadyUsePointIds.remove(j);
                }
            }
        }
    }

    /**
     * Loads the clicked row into the form and records its index, so the next add replaces that row
     * instead of appending. The row's slots are copied into the slot buffer.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        mEtStartNum.setText(mRoadInfos.get(position).getStartIndex());
        mEtEndNum.setText(mRoadInfos.get(position).getEndIndex());
        mEtLimitSpeed.setText(mRoadInfos.get(position).getSpeed());
        mPlantTimes.clear();
        mPlantTimes.addAll(mRoadInfos.get(position).getPlantTimeList());
        mTimeSelectAdapter.notifyDataSetChanged();
    }
}
