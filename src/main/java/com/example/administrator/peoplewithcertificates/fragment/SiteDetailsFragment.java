/*
 * Shows one site's details, fetched by its file id, as text fields plus a marker on an AMap map.
 * iniUI hides base_re and creates the map, passing it the saved state. iniData reads the file id
 * and requests fileinfo, and a successful response fills the views and places the marker through
 * setData. The MapView receives the fragment's resume, pause, save-state and destroy callbacks.
 * When the fragment becomes visible or hidden, it asks the host activity, through
 * DetailsFragmentCanback, to show or hide the map, and the close button hides the map container.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteDetailEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class SiteDetailsFragment extends BaseFragment {

    /**
     * It is set in iniData just before getSiteDetails runs and is sent as the fileid parameter.
     */
    String FILEID;
    @BindView(R.id.projectname)
    TextView projectname;
    @BindView(R.id.projectaddress)
    TextView projectaddress;
    @BindView(R.id.trafficunit)
    TextView trafficunit;
    @BindView(R.id.volumeoftransportationinfo)
    TextView volumeoftransportationinfo;
    @BindView(R.id.vehiclevelocityinfo)
    TextView vehiclevelocityinfo;
    @BindView(R.id.projectdateinfo)
    TextView projectdateinfo;
    @BindView(R.id.runningtimeinfo)
    TextView runningtimeinfo;
    @BindView(R.id.cardetail)
    TextView cardetail;
    @BindView(R.id.carcph)
    TextView carcph;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.maplin)
    LinearLayout maplin;

    /**
     * It is obtained from mapView after mapView's onCreate. setData adds markers to it and moves
     * its camera.
     */
    AMap aMap;
    /**
     * Holds the last non-null details passed to setData.
     */
    SiteDetailEntity siteDetailEntity;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        initMap(savedInstanceState);
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView must receive onCreate with the saved state before getMap is used, and the
        // lifecycle overrides below keep forwarding the matching calls.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
    }


    @Override
    protected void iniData() {
        super.iniData();
        FILEID = getArguments().getString(context.getString(R.string.FILEID));
        getSiteDetails();
    }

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
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_site_details;
    }




    @OnClick({R.id.close})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // This only hides the container, and showMap makes it visible again.
                maplin.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The host activity must implement DetailsFragmentCanback, or the cast throws
        // ClassCastException. The null check covers calls made while the fragment has no activity.
        if (isVisibleToUser) {
            if (activity != null)
                ((DetailsFragmentCanback) activity).showMap();
        } else {
            if (activity != null)
                ((DetailsFragmentCanback) activity).hideMap();
        }
    }

    public void getSiteDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("action", "fileinfo");
        params.put("fileid", FILEID);
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String result) {
                BaseResultEntity<SiteDetailEntity> resultEntity = gson.fromJson(response, new TypeToken<BaseResultEntity<SiteDetailEntity>>() {
                }.getType());
                // On retCode 0 the data goes to setData. Any other code shows a toast built by
                // TextUtils2.isEmptyreplace from retMsg, with nospecificinfo as the alternative
                // text.
                if (resultEntity.getRetCode() == 0 ) {
                    SiteDetailEntity siteDetailEntity = resultEntity.getData();
                    setData(siteDetailEntity);
                } else {
                    showToast(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure shows a toast from the exception message, again with nospecificinfo as
                // the alternative, and leaves the views as they were.
                showToast(TextUtils2.isEmptyreplace(e.getMessage(), getString(R.string.nospecificinfo)));
            }
        }), rxFragment);
        api.setShowProgress(false);
        api.unifiedRequest(params);

    }

    private void setData(SiteDetailEntity siteDetailEntity) {
        // A null payload is ignored, leaving the views and the stored entity unchanged.
        if (siteDetailEntity != null) {
            this.siteDetailEntity = siteDetailEntity;
            projectname.setText(this.siteDetailEntity.getFILENAME());
            projectaddress.setText(this.siteDetailEntity.getADDRESS());
            trafficunit.setText(this.siteDetailEntity.getCOMPANYNAME());
            // Units are appended as text, so a volume of 1200 shows as 1200立方米 and a speed of 40
            // shows as 40KM/h.
            volumeoftransportationinfo.setText(this.siteDetailEntity.getTRANSVOLUME() + "立方米");
            vehiclevelocityinfo.setText(this.siteDetailEntity.getSPEED() + "KM/h");
            List<SiteDetailEntity.TIMESBean> times = this.siteDetailEntity.getTIMES();
            List<SiteDetailEntity.VEHICLEBean> vehicle = this.siteDetailEntity.getVEHICLE();
            // With no time entries, the date and running-time views keep whatever text they
            // already had.
            if (times != null && times.size() > 0) {
                // The project date range comes from the first entry only, while the running times
                // below list every entry.
                SiteDetailEntity.TIMESBean timesBean = times.get(0);
                projectdateinfo.setText(timesBean.getSTARTDATE() + " ～ " + timesBean.getENDDATE());
                StringBuffer runningtimebuffer = new StringBuffer();
                for (int i = 0, size = times.size(); i < size; i++) {
                    SiteDetailEntity.TIMESBean timesdataBean = times.get(i);
                    runningtimebuffer.append(timesdataBean.getSTARTDTIME());
                    runningtimebuffer.append(" ～ ");
                    runningtimebuffer.append(timesdataBean.getENDDTIME());
                    // A newline goes only between entries, so two entries give "s1 ～ e1\ns2 ～ e2"
                    // with no trailing line break.
                    if (i < size - 1) {
                        runningtimebuffer.append("\n");
                    }
                }
                runningtimeinfo.setText(runningtimebuffer.toString());
            }
            if (vehicle != null && vehicle.size() > 0) {
                int size = vehicle.size();
                StringBuffer cardetailbuffer = new StringBuffer();
                StringBuffer carcphbuffer = new StringBuffer();
                // Driver and plate lines are built in step, one line per vehicle in each view, so
                // line n of cardetail and line n of carcph belong to the same vehicle.
                for (int i = 0; i < size; i++) {
                    SiteDetailEntity.VEHICLEBean vehicledata = vehicle.get(i);
                    cardetailbuffer.append(getString(R.string.drivername));
                    cardetailbuffer.append(vehicledata.getDRIVERNAME());
                    carcphbuffer.append(getString(R.string.platenumber));
                    carcphbuffer.append(vehicledata.getCPH());
                    if (i < size - 1) {
                        cardetailbuffer.append("\n");
                        carcphbuffer.append("\n");
                    }
                }
                cardetail.setText(cardetailbuffer);
                carcph.setText(carcphbuffer);
            }
            LatLng latLng = new LatLng(Double.valueOf(this.siteDetailEntity.getLATITUDE()), Double.valueOf(this.siteDetailEntity.getLONGITUDE()));
            MarkerOptions markerOption = new MarkerOptions().
                    icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.marker_default))
                    .position(latLng)
                    .draggable(true);
            // Each call adds another marker without removing earlier ones, then centres the camera
            // on this point at zoom level 15.
            aMap.addMarker(markerOption);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }

    /**
     * The host activity implements this, and setUserVisibleHint calls showMap or hideMap on it as
     * the fragment's visibility changes.
     */
    public interface DetailsFragmentCanback {
        void showMap();

        void hideMap();
    }

    /**
     * Makes the map container visible again after close has hidden it.
     */
    public void showMap() {
        maplin.setVisibility(View.VISIBLE);
    }
}
