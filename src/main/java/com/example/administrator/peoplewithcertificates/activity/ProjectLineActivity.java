/*
 * Shows a project's transport route on a map. The caller passes line and file ids, and optionally
 * a type, through the intent; iniData reads them and sends a getgcline request. The first route
 * entity returned fills four labels, draws the route and places text markers. Route points and
 * marker points set the four Coordinate fields, which onViewClick later reads to move the map.
 * Those fields stay null until a response arrives, or when the data lacks that point. The map view
 * and the drawing and camera helpers come from MapActivity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.Coordinate;
import com.example.administrator.peoplewithcertificates.model.ProjectLineEntity;
import com.example.administrator.peoplewithcertificates.utils.DensityUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectLineActivity extends MapActivity {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.starting)
    TextView starting;
    @BindView(R.id.ending)
    TextView ending;
    @BindView(R.id.repairpoint)
    TextView repairpoint;
    @BindView(R.id.docking)
    TextView docking;
    @BindView(R.id.map)
    MapView mapView;
    String lineID;
    String fileId;
    String type = "";
    /**
     * Intent extra keys for the line and file ids; the type extra uses the literal key "type"
     * instead.
     */
    private static String LINE = "line";
    private static String FILE = "file";
    /**
     * Filled by startRefresh and read by onViewClick; each is null until a successful response
     * sets it, and the repair and park points stay null when the server sends no usable marker
     * point.
     */
    Coordinate startCoordinate;
    Coordinate endCoordinate;
    Coordinate carRepairingCoordinate;
    Coordinate parkCoordinate;

    public static Intent getIntent(Context context, String lineID, String fileId) {
        Intent intent = new Intent(context, ProjectLineActivity.class);
        intent.putExtra(FILE, fileId);
        intent.putExtra(LINE, lineID);
        return intent;
    }

    /**
     * Same as the three-argument factory plus a type extra; with the shorter factory the extra is
     * absent, so iniData reads type as null and overwrites the empty default.
     */
    public static Intent getIntent(Context context, String lineID, String fileId, String type) {
        Intent intent = new Intent(context, ProjectLineActivity.class);
        intent.putExtra(FILE, fileId);
        intent.putExtra("type", type);
        intent.putExtra(LINE, lineID);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("运输路线");
    }

    @Override
    protected MapView getMapView() {
        return mapView;
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Extras must be read before the request, since getProjectLineInfo sends these fields as
        // its parameters.
        Intent intent = getIntent();
        lineID = intent.getStringExtra(LINE);
        fileId = intent.getStringExtra(FILE);
        type = intent.getStringExtra("type");
        getProjectLineInfo();
    }

    public void getProjectLineInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getgcline");
        map.put("lineid", lineID);
        map.put("fileid", fileId);
        map.put("type", type);
        CombinApi subscriberRequestNotLogin = new CombinApi(new HttpOnNextListener<String>() {
            @Override
            public void onNext(String s, String requestTag) {
                // The anonymous TypeToken keeps the generic type, so Gson builds a nested
                // ArrayList of ProjectLineEntity rather than untyped maps.
                BaseResultEntity<ArrayList<ProjectLineEntity>> resultEntity =
                        gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<ProjectLineEntity>>>() {
                        }.getType());
                // Only the first entity is drawn; a failed result, null data or an empty list
                // instead shows the message TextUtils2.isEmptyreplace picks from the server
                // message and the no-more-data string.
                if (resultEntity.isSuccess() && resultEntity.getData() != null && !resultEntity.getData().isEmpty()) {
                    startRefresh(resultEntity.getData().get(0));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        subscriberRequestNotLogin.unifiedRequest(map);
    }


    /**
     * Fills the labels, turns each route point into a Coordinate and draws the route before adding
     * markers, so that marker points can override the default start and end taken from the route.
     */
    private void startRefresh(ProjectLineEntity projectLineEntity) {
        starting.setText(projectLineEntity.getStartN());
        ending.setText(projectLineEntity.getEndN());
        repairpoint.setText(projectLineEntity.getRepairN());
        docking.setText(projectLineEntity.getParkN());
        List<ProjectLineEntity.LinesBean> lines = projectLineEntity.getLines();
        ArrayList<Coordinate> coordinates = new ArrayList<>();
        for (ProjectLineEntity.LinesBean linesBean : lines) {
            // Points with an empty latitude or longitude are skipped; a non-empty value that is
            // not a number still makes Double.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(linesBean.getLATITUDE()) || TextUtils.isEmpty(linesBean.getLONGITUDE())) {
                continue;
            }
            // Coordinate takes longitude first, then latitude, the same order addMarket uses.
            coordinates.add(new Coordinate(Double.valueOf(linesBean.getLONGITUDE()).doubleValue(), Double.valueOf(linesBean.getLATITUDE())));
        }
        drawTheRoute(coordinates);
        // With at least one valid point, start and end default to the first and last points, e.g.
        // points A, B, C give start A and end C, and the map centres on A; with none, the map is
        // not moved here.
        if (coordinates.size() > 0) {
            startCoordinate = coordinates.get(0);
            endCoordinate = coordinates.get(coordinates.size() - 1);
            moveMap(startCoordinate);
        }

        // One 30dp square TextView is inflated and reused for all four markers; addMarket sets its
        // label just before building each icon, so these calls must stay one after another.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.markertextvie, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 30)));
        // An explicit start or end marker point replaces the route-derived coordinate; when
        // addMarket returns null the route default stays.
        Coordinate markerStart = addMarket(getString(R.string.start), view, projectLineEntity.getStartRowPoint());
        if (markerStart != null) {
            startCoordinate = markerStart;
        }
        Coordinate markerEnd = addMarket(getString(R.string.end), view, projectLineEntity.getEndRowPoint());
        if (markerEnd != null) {
            endCoordinate = markerEnd;
        }
        carRepairingCoordinate = addMarket(getString(R.string.repair), view, projectLineEntity.getRepairRowPoint());
        parkCoordinate = addMarket(getString(R.string.stop), view, projectLineEntity.getParkRowPoint());
    }


    /**
     * Uses only the first point of the list; a null or empty list, a null first item, or a missing
     * latitude or longitude adds no marker and returns null.
     */
    private Coordinate addMarket(String text, TextView view, List<ProjectLineEntity.LinesBean> list) {
        Coordinate coordinate = null;
        if (list != null && list.size() > 0) {
            ProjectLineEntity.LinesBean linesBean = list.get(0);
            if (linesBean != null && !TextUtils.isEmpty(linesBean.getLATITUDE()) && !TextUtils.isEmpty(linesBean.getLONGITUDE())) {
                coordinate = new Coordinate(Double.valueOf(linesBean.getLONGITUDE()), Double.valueOf(linesBean.getLATITUDE()));
                view.setText(text);
                // Detaches the shared view from any parent before it is turned into a bitmap
                // descriptor; after inflation with a null root it has no parent, so the first call
                // removes nothing.
                parentRemoveMySelf(view);
                addMarkersToMap(coordinate, BitmapDescriptorFactory.fromView(view));
            }
        }
        return coordinate;
    }

    private void parentRemoveMySelf(View view) {
        ViewParent viewParent = view.getParent();
        if(viewParent!=null){
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(view);
        }
    }

    /**
     * Each label moves the map to its stored point; that point may still be null if the response
     * has not arrived or lacked it.
     */
    @OnClick({R.id.starting, R.id.ending, R.id.repairpoint, R.id.docking})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.starting:
                moveMap(startCoordinate);
                break;
            case R.id.ending:
                moveMap(endCoordinate);
                break;
            case R.id.repairpoint:
                moveMap(carRepairingCoordinate);
                break;
            case R.id.docking:
                moveMap(parkCoordinate);
                break;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_project_line;
    }
}
