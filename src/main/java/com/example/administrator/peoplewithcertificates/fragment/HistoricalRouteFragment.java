/*
 * Shows a vehicle on an AMap map by plate number: its last reported position, its assigned routes
 * as polylines, or a replay of its track between two chosen times. Each button first resolves the
 * typed plate through a fuzzy lookup. The type field is set before that lookup, and the lookup
 * callback reads it to pick the follow-up request; mOldCph lets later presses for the same plate
 * skip the lookup. The replay keeps its points in coordinateEntities, its position in index and
 * its running flag in isStar. A Handler chain advances it, moving the car marker and the seek bar
 * every speed milliseconds.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.map.MapUtilsImp;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarLineLatLngModel;
import com.example.administrator.peoplewithcertificates.model.CarLineNameModel;
import com.example.administrator.peoplewithcertificates.model.CarLocationModel;
import com.example.administrator.peoplewithcertificates.model.CarNumberEntity;
import com.example.administrator.peoplewithcertificates.model.CoordinateEntity;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialog;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * gson, rxFragment, context, activity, showToast and base_re are not declared here and come from
 * BaseFragment, which also calls iniUI and uses getlayoutId for the layout.
 */
public class HistoricalRouteFragment extends BaseFragment {

    @BindView(R.id.map)
    MapView mapView;

    /**
     * Taken from mapView once in iniMap. Every drawing call and request callback below uses it
     * without a null check, so iniMap must run first.
     */
    AMap aMap;

    @BindView(R.id.et_search)
    EditText editext_input;
    /**
     * Plate shown as the title of the moving car marker. It is set only when a history reply with
     * points arrives, so it names the last loaded track.
     */
    String cph;

    @BindView(R.id.seekbar)
    SeekBar seekbar;

    // 移动中的坐标点的集合
    ArrayList<CoordinateEntity> coordinateEntities = new ArrayList<>();
    // 用于处理定时任务的hanler
    Handler timeHandler = new Handler();
    // 用于指定车辆移动的标记物对象
    Marker carMarker;
    /**
     * True while the replay runs. It starts true, so isPlay(true) does nothing until something
     * sets it false; getHistoryRout sets it true directly before a new replay.
     */
    boolean isStar = true;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    public static final String ARG_PARAM = "cph";

    private String mCph;//车牌号
    /**
     * Plate that the last lookup resolved to. A press whose input equals it reuses mMarker,
     * mLatLng or mLineNameModels instead of searching again; because it starts empty, the first
     * non-empty press always searches.
     */
    private String mOldCph = "";//上一次的车牌号
    /*** 车牌对应的位置 */
    private LatLng mLatLng;
    /**
     * Route names for mOldCph. They are cleared when a new lookup succeeds, so the route button
     * fetches the new plate's names.
     */
    private ArrayList<CarLineNameModel> mLineNameModels;
    /**
     * Marker for the last reported position, made in getLastPositionInfo. Its window is hidden
     * when a replay starts and is reopened by the location button.
     */
    private Marker mMarker;
    /*** 时间 */
    private Date mDate;
    /*** 路线的弹框 */
    private Dialog mLineDialog;
    private ListView mLvList;
    /**
     * Labels for the route dialog, built in getCarLineName. When an all entry leads the list,
     * label i belongs to model i - 1.
     */
    private ArrayList<String> mLineNameList;
    /*** 0 路线、 1 车辆位置、 2 历史轨迹*/
    private int type = 1;
    /**
     * Route polylines from the two-argument drawling, kept so clearPolylines can remove them. The
     * replay track is not stored here.
     */
    private List<Polyline> mPolylines = new ArrayList<>();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // MapView needs the fragment's lifecycle calls forwarded, and onCreate has to come before
        // iniMap asks it for the map.
        mapView.onCreate(savedInstanceState);
        iniMap();
        editext_input.setHint("请输入车牌号");
        // A plate passed under ARG_PARAM is looked up at once. type is still 1 then, so a single
        // match only shows the last position.
        if (getArguments() != null) {
            String cph = getArguments().getString(ARG_PARAM);
            if (!TextUtils.isEmpty(cph)) {
                editext_input.setText(cph);
                likeSearchCar(cph);
            }
        }
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the replay. Progress maps onto the point range: at 50 with
                // 11 points, index = (int)(0.5 × 10) = 5.
                if (fromUser && coordinateEntities != null) {
                    // 滑动条改变时，改变播放点
                    index = (int) ((progress / 100.0) * (coordinateEntities.size() - 1));
                    // If the replay is already running, isPlay returns at once, and the running
                    // chain simply continues from the new index.
                    isPlay(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 初始化地图
     */
    private void iniMap() {
        // The guard keeps the same AMap instance if iniMap is called again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The built-in location button and zoom controls are switched off while the map's own
        // location layer stays on.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(1);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationStyle(myLocationStyle);
        // Starts at zoom 17, the level the location button and refreshView also use.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_historyroute;
    }

    /**
     * 按钮点击事件
     * @param view
     */
    @OnClick({R.id.tv_search, R.id.start, R.id.stop,R.id.btn_car_line,R.id.btn_car_location,R.id.btn_hide_line,R.id.btn_line})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_car_line:
                // type is set before the lookup because the lookup reply reads it: 2 opens the
                // time dialog, 0 the route list, and 1 only shows the position.
                type = 2;
                mCph = editext_input.getText().toString().trim();
                // A new non-empty plate triggers a lookup, and the last resolved plate goes
                // straight to the time dialog. An empty input gets the empty-plate toast, even
                // after an earlier lookup, because it no longer equals mOldCph.
                if(!TextUtils.isEmpty(mCph)&&!mCph.equals(mOldCph)){
                    likeSearchCar(mCph);
                }else if(!TextUtils.isEmpty(mOldCph)&&mCph.equals(mOldCph)){
                    selectCphResult(mOldCph);
                }else{
                    showToast(R.string.cphnotnull);
                }
                break;
            case R.id.btn_car_location:
                type = 1;
                mCph = editext_input.getText().toString().trim();
                if(!TextUtils.isEmpty(mCph)&&!mCph.equals(mOldCph)){
                    likeSearchCar(mCph);
                }else if(!TextUtils.isEmpty(mOldCph)&&mCph.equals(mOldCph)){
                    // mMarker exists only after a successful last-position reply. Stopping the
                    // replay and hiding the car's window leaves only the position window open.
                    if(mMarker!=null){
                        isPlay(false);
                        if(carMarker!=null){
                            carMarker.hideInfoWindow();
                        }
                        mMarker.showInfoWindow();
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng,17));
                    }
                }else{
                    showToast(R.string.cphnotnull);
                }
                break;
            case R.id.btn_hide_line:
                // Removes only the stored route lines; the replay track and its markers stay.
                clearPolylines();
                break;
            case R.id.btn_line:
                type = 0;
                mCph = editext_input.getText().toString().trim();
                if (!TextUtils.isEmpty(mCph) && !mCph.equals(mOldCph)) {
                    likeSearchCar(mCph);
                } else if (!TextUtils.isEmpty(mOldCph) && mCph.equals(mOldCph)) {
                    // Names are fetched again when missing, which is the case right after a new
                    // lookup has cleared them. Otherwise the cached list is shown.
                    if (mLineNameModels == null || mLineNameModels.size() == 0) {
                        getCarLineName(mOldCph);
                    } else {
                        isPlay(false);
                        getLineDialog(mLineNameModels, mOldCph);
                    }
                }else{
                    showToast(R.string.cphnotnull);
                }
                break;
            case R.id.tv_search:
                // 查询按钮 ， 根据输入的 车牌号进行联想搜索
                type = 1;
                OtherUtils.hintKbTwo(activity);
                // 开始移动前 停止当前的运动任务
                isPlay(false);
                mCph = editext_input.getText().toString().trim();
                // Unlike the other buttons, search always runs the lookup, even for the plate
                // already resolved.
                if (!TextUtils.isEmpty(mCph))
                    likeSearchCar(mCph);
                else
                    showToast(R.string.cphnotnull);
                break;

            // 开始
            case R.id.start:
                // Start and stop only change the replay flag; isPlay decides whether anything
                // restarts.
                isPlay(true);
                break;

            // 停止
            case R.id.stop:
                isPlay(false);
                break;

        }
    }

    /**
     * 路线选择弹窗
     * @param carLineNameModels
     * @param cph
     */
    private void getLineDialog(final ArrayList<CarLineNameModel> carLineNameModels, final String cph) {
        // The dialog and its list view are built once and reused. Each call swaps in a new adapter
        // and click listener, so they follow the current labels and plate.
        if (mLineDialog == null) {
            View view = View.inflate(context, R.layout.dialog_list, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            mLvList = (ListView) view.findViewById(R.id.lv_list);
            tvTitle.setText("路线选择");
            mLineDialog = DialogUtil.getDialog(context, view, (ScreenUtil.getScreenWidthPix(context)));
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLineDialog.dismiss();
                }
            });
        }
        // Reads the field mLineNameList, not the parameter, so the labels come from the last
        // getCarLineName reply.
        mLvList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mLineNameList));
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the all entry only when there were two or more routes. With a
                // single route, its one label sits at position 0 and still takes the all-routes
                // request. Otherwise i - 1 skips the all entry: with labels [all, A, B], tapping B
                // (i = 2) sends carLineNameModels.get(1).
                if (i == 0) {
                    // 全部的请求
                    getCarLineInfo(cph);
                } else {
                    // 传 对应的 集合 的 lineid，fileid，linetypc 进到方法去
                    getCarSingleLineInfo(carLineNameModels.get(i - 1));
                }
                mLineDialog.dismiss();
            }
        });
        mLineDialog.show();
    }

    /**
     * 联想搜索车辆
     * @param cph
     */
    public void likeSearchCar(String cph) {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("action", "getcph");
        objectObjectHashMap.put("cph", cph);
        // userid is sent as an empty string when no user info is present.
        objectObjectHashMap.put("userid", MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo().getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String totalpage) {
                BaseResultEntity<ArrayList<CarNumberEntity>> resultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<CarNumberEntity>>>() {
                }.getType());
                ArrayList<CarNumberEntity> list = resultEntity.getData();
                // A reply counts only with code 0 and at least one plate. Otherwise the server
                // message is shown, or the no-car text when that message is empty.
                if (resultEntity.getRetCode() == 0 && list != null && list.size() > 0) {
                    // Route names belong to the previous plate, so they are dropped before the new
                    // one is adopted.
                    if (mLineNameModels != null) {
                        mLineNameModels.clear();
                    }
                    // A single match is adopted at once: the replay bar is reset and hidden,
                    // mOldCph is updated, and the last position is fetched before the
                    // type-specific follow-up.
                    if (list.size() == 1) {
                        seekbar.setProgress(0);
                        llPlay.setVisibility(View.GONE);
                        //只返回了一条，直接填入输入框
                        String cph = list.get(0).getCph();
                        mOldCph = cph;
                        editext_input.setText(cph);
                        getLastPositionInfo(list.get(0).getIpaddress());
                        if (type == 2) {
                            selectCphResult(cph);
                        }
                        if (type == 0) {
                            getCarLineName(cph);
                        }
                    } else {
                        // Several matches go to a chooser, which makes the same follow-up requests
                        // for the picked plate.
                        showCphListDialog(list);
                    }
                } else {
                    showToast(TextUtils.isEmpty(resultEntity.getRetMsg()) ? getString(R.string.nomorecar) : resultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(objectObjectHashMap);
    }

    /**
     * 描点并移动
     * @param ipAddress
     */
    private void getLastPositionInfo(String ipAddress) {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("action", "getLastPositionInfo");
        // The position is looked up by the ipaddress value that came with the plate in the lookup
        // reply.
        objectObjectHashMap.put("ipaddress", ipAddress);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String totalpage) {
                BaseResultEntity<ArrayList<CarLocationModel>> resultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<CarLocationModel>>>() {
                }.getType());
                ArrayList<CarLocationModel> list = resultEntity.getData();
                if (resultEntity.getRetCode() == 0 && list != null && list.size() > 0) {
                    // Empties the stored track and removes every overlay from the map (route
                    // lines, start and end flags and the car marker) before the position marker is
                    // drawn.
                    coordinateEntities.clear();
                    aMap.clear();
                    CarLocationModel carLocationModel = list.get(0);
                    //获取当前的位置
                    mLatLng = new LatLng(Double.parseDouble(carLocationModel.getLATITUDE()),Double.parseDouble(carLocationModel.getLONGITUDE()));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
                    // Kept in mMarker so the location button can reopen this window without a new
                    // request.
                    mMarker  = MapUtilsImp.showInfoWindow(aMap, mLatLng,"车牌号：" + carLocationModel.getCPH(),"当前速度：" + carLocationModel.getSPEED() + " 公里/小时\n定位时间：" + carLocationModel.getLASTGPSTIME());
                } else {
                    showToast(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomorecar)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(objectObjectHashMap);
    }

    /**
     * 全部请求 （参数为车牌号）
     * @param cph
     */
    private void getCarLineInfo(String cph) {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("action", "getAllLineID");
        objectObjectHashMap.put("cph", cph);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String totalpage) {
                BaseResultEntity<ArrayList<ArrayList<CarLineLatLngModel>>> resultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<ArrayList<CarLineLatLngModel>>>>() {
                }.getType());
                ArrayList<ArrayList<CarLineLatLngModel>> list = resultEntity.getData();
                // getAllLineID returns one point list per route; only code 0 with at least one
                // route draws anything.
                if (resultEntity.getRetCode() == 0 && list != null && list.size() > 0) {
                    // Old route lines are removed first, so the map shows only this reply's
                    // routes.
                    clearPolylines();
                    for (int i = 0; i < list.size(); i++) {
                        // Each route gets a slightly different blue, 5 less per route: route 0
                        // gets 250, route 1 gets 245. No colour built this way equals -1, the
                        // value drawling reserves for its default, because only opaque white is -1
                        // as an ARGB int.
                        drawling(list.get(i),Color.argb(255, 30, 144, 255 - (i + 1) * 5));
                    }
                } else {
                    showToast(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomorecar)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.debugRequest(objectObjectHashMap);
    }

    /**
     * 清空画布
     */
    private void clearPolylines() {
        // Each stored Polyline is removed from the map and the list is then emptied, so a second
        // call does nothing.
        if(mPolylines.size()>0){
            for(int i =0;i<mPolylines.size();i++){
                mPolylines.get(i).remove();
            }
            mPolylines.clear();
        }
    }

    /**
     * 获取车辆的路线名称
     * @param cph
     */
    private void getCarLineName(String cph) {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("action", "getLineName");
        objectObjectHashMap.put("cph", cph);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String totalpage) {
                BaseResultEntity<ArrayList<CarLineNameModel>> resultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<CarLineNameModel>>>() {
                }.getType());
                // Stored even when the reply fails, so a null or empty result makes the route
                // button fetch again next time.
                mLineNameModels = resultEntity.getData();
                if (resultEntity.getRetCode() == 0 && mLineNameModels != null && mLineNameModels.size() > 0) {
                    isPlay(false);
                    mLineNameList = new ArrayList<>();
                    // The all entry is added only for two or more routes, which is why the dialog
                    // maps label i to model i - 1.
                    if(mLineNameModels.size()>1){
                        mLineNameList.add("全部");
                    }
                    for (int i = 0; i < mLineNameModels.size(); i++) {
                        mLineNameList.add(mLineNameModels.get(i).getLINENAME());
                    }
                    // 传 请求的list 和 当前的 车牌号
                    getLineDialog(mLineNameModels, cph);
                } else {
                    showToast(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomorecar)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.debugRequest(objectObjectHashMap);
    }

    /**
     * 单个请求路线 lineid linetype fileid
     * @param carLineNameModel
     */
    private void getCarSingleLineInfo(CarLineNameModel carLineNameModel) {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("action", "getLineID");
        // One route is named by the three ids of its name entry.
        objectObjectHashMap.put("lineid", carLineNameModel.getLINEID());
        objectObjectHashMap.put("linetype", carLineNameModel.getLINETYPE());
        objectObjectHashMap.put("fileid", carLineNameModel.getFILEID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String totalpage) {
                BaseResultEntity<ArrayList<CarLineLatLngModel>> resultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<CarLineLatLngModel>>>() {
                }.getType());
                ArrayList<CarLineLatLngModel> list = resultEntity.getData();
                if (resultEntity.getRetCode() == 0 && list != null && list.size() > 0) {
                    clearPolylines();
                    // -1 asks drawling for its default blue.
                    drawling(list,-1);
                } else {
                    showToast(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomorecar)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.debugRequest(objectObjectHashMap);
    }


    /**
     * 弹出对话框显示当前的车牌集合
     */
    public void showCphListDialog(ArrayList<CarNumberEntity> list) {
        // Plates and their ipaddress values sit in parallel arrays, so the chosen position picks
        // both.
        final String[] cls = new String[list.size()];
        final String[] ipAdress = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            cls[i] = list.get(i).getCph();
            ipAdress[i] = list.get(i).getIpaddress();
        }
        // No item is preselected (-1), and tapping one acts at once without a confirm button.
        new AlertDialog.Builder(context).setTitle(R.string.selectplatenumber).setSingleChoiceItems(cls, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editext_input.setText(cls[which]);
                getLastPositionInfo(ipAdress[which]);
                // Same follow-ups as a single lookup match, followed by the same reset of mOldCph,
                // the play bar and the seek bar.
                if(type == 2){
                    selectCphResult(cls[which]);
                }
                if(type == 0){
                    getCarLineName(cls[which]);
                }
                mOldCph = cls[which];
                llPlay.setVisibility(View.GONE);
                seekbar.setProgress(0);
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * 历史轨迹弹窗
     * @param cph
     */
    public void selectCphResult(String cph) {
        // Writes the plate back into the input, so the field shows which plate the replay is for.
        editext_input.setText(cph);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_time, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Not cancelable, so only the cancel button or a confirm that passes the checks closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        final TextView starttime = view.findViewById(R.id.starttime);
        final TextView endtime = view.findViewById(R.id.endtime);
        View confrim = view.findViewById(R.id.confirm);
        View cancel = view.findViewById(R.id.cancel);
        View startlin  = view.findViewById(R.id.startlin);
        View endlin  = view.findViewById(R.id.endlin);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()) {
                    //选择开始时间
                    case R.id.startlin:
                        setTextInTime(starttime);
                        break;
                    //选择结束事件
                    case R.id.endlin:
                        setTextInTime(endtime);
                        break;
                    //取消
                    case R.id.cancel:
                        alertDialog.dismiss();
                        break;
                    //按历史轨迹查询，输入时间
                    case R.id.confirm:
                        String start = starttime.getText().toString();
                        String end = endtime.getText().toString();
                        // Empty times get a toast. A false result from findHistoricalRoute returns
                        // before dismiss, so the dialog stays open for correction.
                        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                            showToast(R.string.selecttime);
                        } else {
                            if (!findHistoricalRoute(start, end, cph))
                                return;
                            alertDialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        confrim.setOnClickListener(onClickListener);//确定
        cancel.setOnClickListener(onClickListener);
        startlin.setOnClickListener(onClickListener);
        endlin.setOnClickListener(onClickListener);
    }

    /**
     * 判断时间格式的合理性
     * @return
     */
    private boolean findHistoricalRoute(String start, String end, String cph) {
        /* 开始时间 */
        Date date1 = null;
        /* 结束时间 */
        Date date2 = null;
        try {
            // Both strings must match yyyy-MM-dd HH:mm:ss, the pattern setTextInTime writes. A
            // ParseException returns false without a toast.
            date1 = DateUtils.getDateByPattern(start, "yyyy-MM-dd HH:mm:ss");
            date2 = DateUtils.getDateByPattern(end, "yyyy-MM-dd HH:mm:ss");
            /* 时间相隔 */
            long a = date1.getTime();
            long b = date2.getTime();
            // d is the span in milliseconds; a two-hour span gives 7,200,000.
            long d = b - a;
            if (d <= 0) {
                /* 结束时间必须大于开始时间 */
                showToast(getString(R.string.endneedmorstart));
                return false;
            }
            /* 判断最大时间是否大于一天 */
            if (d > (24 * 60 * 60 * 1000)) {
                // The limit is 24 × 60 × 60 × 1000 = 86,400,000 ms, so a span of exactly one day
                // passes and one millisecond more is refused.
                showToast(getString(R.string.jgn));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only after both checks pass. The request is asynchronous, so true means only
        // that the query was sent.
        getHistoryRout(start, end, cph);
        return true;
    }

    /**
     * 历史轨迹查询
     *
     * @param start 开始时间
     * @param end   结束时间
     */
    public void getHistoryRout(String start, String end, final String cph) {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("action", "history");
        objectObjectHashMap.put("cph", cph);
        // Times are sent as the same strings the user picked.
        objectObjectHashMap.put("starttime", start);
        objectObjectHashMap.put("endtime", end);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String totalpage) {
                BaseResultEntity<ArrayList<CoordinateEntity>> resultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<CoordinateEntity>>>() {
                }.getType());
                // Any other code, or a reply without points, shows the server message and leaves
                // the current track and playback untouched.
                if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null && resultEntity.getData().size() > 0) {
                    coordinateEntities.clear();
                    // Saved as the car marker title for this track.
                    HistoricalRouteFragment.this.cph = cph;
                    coordinateEntities.addAll(resultEntity.getData());
                    // Removing pending steps keeps an older chain from moving the marker along the
                    // new track. Resetting index to 0 and setting isStar directly lets pollPlay in
                    // refreshView start playing at once.
                    timeHandler.removeCallbacksAndMessages(null);
                    index = 0;
                    isStar = true;
                    refreshView(coordinateEntities);
                } else {
                    showToast(resultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(objectObjectHashMap);
    }

    /**
     * 根据获取的坐标点绘制路线
     */
    private void drawling(ArrayList<CoordinateEntity> arrayList) {
        // The replay track is drawn at width 20 in a fixed blue and is not added to mPolylines, so
        // only aMap.clear removes it.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20);
        for (int i = 0; i < arrayList.size(); i++) {
            CoordinateEntity coordinateEntity = arrayList.get(i);
            polylineOptions.add(new LatLng(Double.valueOf(coordinateEntity.getLat()), Double.valueOf(coordinateEntity.getLng())));
        }
        polylineOptions.color(Color.argb(255, 30, 144, 255));

        aMap.addPolyline(polylineOptions);
    }

    /**
     * 根据获取的坐标点绘制路线
     */
    private void drawling(ArrayList<CarLineLatLngModel> arrayList,int color) {
        // The camera jumps to the route's first point at zoom 16, so the list must hold at least
        // one point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(arrayList.get(0).getMapLat()),Double.parseDouble(arrayList.get(0).getMapLon())), 16));
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20);
        for (int i = 0; i < arrayList.size(); i++) {
            CarLineLatLngModel carLineLatLngModel = arrayList.get(i);
            polylineOptions.add(new LatLng(Double.valueOf(carLineLatLngModel.getMapLat()), Double.valueOf(carLineLatLngModel.getMapLon())));
        }
        polylineOptions.color(color == -1 ?  Color.argb(255, 30, 144, 255) : color);
        Polyline polyline = aMap.addPolyline(polylineOptions);
        mPolylines.add(polyline);

    }


    /**
     * 请求到数据之后，刷新界面。
     */
    public void refreshView(ArrayList<CoordinateEntity> coordinateEntities) {
        if (mMarker != null) {
            // Hides the last-position window so the moving car's window is the only one open.
            mMarker.hideInfoWindow();
        }
        llPlay.setVisibility(View.VISIBLE);
        // Sets zoom 17 without moving the centre; the first moveCarMark step then pans to the
        // start point.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        seekbar.setProgress(0);
        drawling(coordinateEntities);
        // 绘制 开始 标记点
        CoordinateEntity startObject = coordinateEntities.get(0);
        // Start and end flags use the first and last points, so a one-point track puts both on the
        // same spot.
        addMarkersToMap(new LatLng(Double.valueOf(startObject.getLat()), Double.valueOf(startObject.getLng())), R.drawable.amap_start);
        // 绘制结束标记点
        CoordinateEntity endObject = coordinateEntities.get(coordinateEntities.size() - 1);
        addMarkersToMap(new LatLng(Double.valueOf(endObject.getLat()), Double.valueOf(endObject.getLng())), R.drawable.amap_end);
        // The replay starts here at once, because getHistoryRout has just set isStar to true and
        // index to 0.
        pollPlay(coordinateEntities);
    }

    /**
     * 播放间隔（毫秒）
     */
    int speed = 300;

    /**
     * 根据获取到的坐标点集合，进行循环显示
     */
    public void pollPlay(final ArrayList<CoordinateEntity> coordinateEntities) {
        // Takes a step only while playing and while index is a valid position. Past the last
        // point, or when stopped, it calls isPlay(false), which does nothing if the flag is
        // already false.
        if (this.isStar && coordinateEntities != null && index <= coordinateEntities.size() - 1) {
            // Each step moves the marker to index, advances index and schedules the next pollPlay
            // after speed ms. A 100-point track therefore takes about 100 × 300 ms = 30 s.
            timeHandler.post(new Runnable() {
                @Override
                public void run() {
                    moveCarMark(coordinateEntities, index);
                    index++;
                    timeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pollPlay(coordinateEntities);
                        }
                    }, speed);
                }
            });
        } else {
            // Reaching the end leaves index equal to the list size. A later start then stops again
            // at once unless the seek bar has moved index back.
            isPlay(false);
        }
    }

    /**
     * 播放起止
     */
    public void isPlay(boolean isStar) {
        if (coordinateEntities == null)
            return;
        // Asking for the state already in force is ignored.
        if (isStar == this.isStar)
            return;
        this.isStar = isStar;
        // Starting clears every pending Handler message, so only one step chain runs. Stopping
        // removes nothing; the chain ends at its next pollPlay check.
        if (this.isStar) {
            // 开始 得用 coordinateEntities
            timeHandler.removeCallbacksAndMessages(null);
            pollPlay(coordinateEntities);
        }
    }

    /**
     * 当前播放到的坐标点下标
     */
    int index = 0;

    /**
     * 根据计算好的maker移动的position，改变车辆的位置
     *
     * @param coordinateList
     * @param index
     */
    private void moveCarMark(ArrayList<CoordinateEntity> coordinateList, int index) {
        // Progress is index over the point count: step 5 of 10 points gives 50. Because the
        // divisor is the size, the last of 10 points shows 90.
        double progress = Double.valueOf(index) / Double.valueOf(coordinateList.size()) * 100;
        seekbar.setProgress((int) progress);
        CoordinateEntity carObject = coordinateList.get(index);
        StringBuffer buffer = new StringBuffer();
        // An empty velocity shows the unknown-speed text instead of a number.
        if (TextUtils.isEmpty(carObject.getVelocity())) {
            buffer.append(getString(R.string.unknownspace));
        } else {
            buffer.append(getString(R.string.currentspace));
            buffer.append(carObject.getVelocity());
            buffer.append(getString(R.string.glmx));
        }
        buffer.append("\n" + getString(R.string.localtime));
        buffer.append(carObject.getTime());
        LatLng latLng = new LatLng(Double.valueOf(carObject.getLat()), Double.valueOf(carObject.getLng()));
        // The marker is reused while it is still on the map. After aMap.clear has removed it,
        // showCarLocal makes a new one, which gets no rotation until the next step.
        if (carMarker != null && !carMarker.isRemoved()) {
            MarkerOptions carMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.car)).title(cph).snippet(buffer.toString()).position(latLng);
            carMarker.setMarkerOptions(carMarkerOptions);
            // Turned toward the next point; see getAngle.
            carMarker.setRotateAngle((float) getAngle(index));
            if (!carMarker.isInfoWindowShown()) {
                carMarker.showInfoWindow();
            }
        } else {
            carMarker = showCarLocal(Double.valueOf(carObject.getLat()), Double.valueOf(carObject.getLng()), cph, buffer.toString(), R.drawable.car);
        }
        // changeLatLng keeps the current zoom, so a zoom the user picks survives the replay.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * 获取每个bean的角度
     *
     * @param index
     * @return
     */
    private double getAngle(int index) {
        // The last point has no next point, so it gets 0.
        if (index >= coordinateEntities.size() - 1) {
            return 0;
        } else {
            //根据经纬度计算要倾斜的角度
            return getAngle(avidLocalEntitygetLatLng(coordinateEntities.get(index)),
                    avidLocalEntitygetLatLng(coordinateEntities.get(index + 1)));
        }
    }

    /**
     * 根据两点算取图标转的角度
     *
     * @param fromPoint 起
     * @param toPoint   终
     */
    private double getAngle(LatLng fromPoint, LatLng toPoint) {
        double slope = getSlope(fromPoint, toPoint);
        // A north–south move gives 0 when latitude rises and 180 otherwise, so two identical
        // points also give 180.
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        // The 180-degree flip happens exactly when the move is westward, including points of
        // equal latitude.
        if (toPoint.longitude < fromPoint.longitude) {
            deltAngle = 180;
        }
        // Worked numbers: east at equal latitude gives slope 0 and -90; north-east at slope 1
        // gives 45 - 90 = -45; west at equal latitude gives 0 + 180 - 90 = 90.
        double radio = Math.atan(slope);
        return 180 * (radio / Math.PI) + deltAngle - 90;
    }

    /**
     * 根据两点计算斜率
     */
    private double getSlope(LatLng p1, LatLng p2) {
        // Equal longitudes would divide by zero, so Double.MAX_VALUE marks a north–south move for
        // getAngle to test.
        if (p2.longitude == p1.longitude) {
            return Double.MAX_VALUE;
        }
        return (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude);
    }

    /**
     * 将CoordinateEntity转换为LatLng
     *
     * @param coordinateEntity
     * @return
     */
    public LatLng avidLocalEntitygetLatLng(CoordinateEntity coordinateEntity) {
        // Parses the string coordinates for getAngle.
        return new LatLng(Double.valueOf(coordinateEntity.getLat()), Double.valueOf(coordinateEntity.getLng()));
    }

    /**
     * 根据LatLng 和 标记物imgId，来显示标记物
     *
     * @param latLng
     * @param imgId
     */
    public void addMarkersToMap(LatLng latLng, int imgId) {
        // Start and end flags are not stored anywhere, so only aMap.clear removes them.
        MarkerOptions markerOptions = new MarkerOptions().
                icon(BitmapDescriptorFactory.fromResource(imgId)).
                position(latLng)
                .draggable(true);
        aMap.addMarker(markerOptions);
    }

    /**
     * 显示车在当前位置的信息
     */
    public Marker showCarLocal(double lat, double lon, String title, String snippet, int id) {
        LatLng latLng = new LatLng(lat, lon);
        MarkerOptions carMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(id)).title(title).snippet(snippet)
                .position(latLng);
        Marker marker = aMap.addMarker(carMarkerOptions);
        // The info window opens only when the title or snippet has text.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(snippet))
            marker.showInfoWindow();
        return marker;
    }

    /**
     * 设置历史轨迹的时间
     *
     * @param startTime
     */
    private void setTextInTime(final TextView startTime) {
        // mDate is shared by both pickers, so the second picker opens at the time chosen in the
        // first. It is null until the first pick.
        new DateTimeDialog(context, mDate, new DateTimeDialog.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                mDate = date;
                // Written in the pattern that findHistoricalRoute parses.
                startTime.setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
            }
        }).hideOrShow();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume and pause forwarded to keep rendering
        // correctly.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // The replay stops when the fragment pauses, and onResume does not restart it.
        isPlay(false);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // The map view is destroyed before the fragment's own teardown runs.
        if (mapView != null)
            mapView.onDestroy();
        super.onDestroy();
    }
}
