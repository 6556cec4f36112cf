/*
 * Lets the user pick a vehicle from a remote vehicle service and returns it to the caller as the
 * activity result. iniData picks the first step from static caches: it logs in when there is no
 * session, fetches the vehicle list when none is cached, and otherwise fetches online status or
 * just shows the cache. Login stores jsession and then fetches vehicles. That fetch refills
 * vehicleInfos, asks for online status and shows the list. The session, all vehicles and online
 * vehicles are static, so they outlive the activity, and later openings skip the finished steps.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.Base2Adapter;
import com.example.administrator.peoplewithcertificates.adapter.ViewHolder;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.Online;
import com.example.administrator.peoplewithcertificates.model.VehicleInfo;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ComprehensiveSearchActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.plateinputeditext)
    EditText plateinputeditext;
    /**
     * Base URL for the login, vehicle and status requests; each request adds its own suffix to it.
     */
    public static String prefixUrl = MuckCarConstant.server("http://203.0.113.10:8088/");
    /**
     * Result code passed to setResult when a vehicle is chosen, and the extra key below holds the
     * chosen VehicleInfo. The caller receives this code, not RESULT_OK.
     */
    public static int SELECTRESULT = 100;
    public static String SELECTRESULTDATA = "info";
    VehicleAdapter adapter;

    public static String jsession = "";
    public static ArrayList<VehicleInfo> vehicleInfos = new ArrayList<>();  //总的车辆信息
    public static ArrayList<VehicleInfo> onLine = new ArrayList<>();
    /**
     * infos is the list the adapter draws. pool is the source it is filtered from, and pool starts
     * as the same object as vehicleInfos.
     */
    public ArrayList<VehicleInfo> infos = new ArrayList<>();        //当前展示的数据
    public ArrayList<VehicleInfo> pool = vehicleInfos;        //池子
    @BindView(R.id.linradiogroup)
    RadioGroup linradiogroup;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.comprehensivesearce));
        adapter = new VehicleAdapter(infos, context);
        listview.setAdapter(adapter);
        // Every edit filters the current pool again with the whole text of the field.
        plateinputeditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                notifyData(editable.toString());
            }
        });
        linradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The all button selects every cached vehicle, and any other checked id selects
                // onLine. The current text is applied again so the rows follow the new pool at
                // once.
                if (i == R.id.all) {
                    pool = vehicleInfos;
                } else {
                    pool = onLine;
                }
                notifyData(plateinputeditext.getText().toString());
            }
        });
    }

    public void notifyData(String info) {
        // Refills infos in place, so the adapter, which holds that list, sees the change. An empty
        // filter copies the whole pool. Otherwise a row is kept when the filter is a
        // case-sensitive substring of getNm, so "12" keeps a vehicle named "A123".
        infos.clear();
        if (TextUtils.isEmpty(info)) {   //为空
            infos.addAll(pool);
        } else {
            for (int i = 0; i < pool.size(); i++) {
                if (pool.get(i).getNm().contains(info)) {
                    infos.add(pool.get(i));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void iniData() {
        super.iniData();
        // With no cached vehicles, a missing session means login must come first. A cached list
        // with no online entries only needs the status query.
        if (vehicleInfos == null || vehicleInfos.size() <= 0) {      //没有保存的车辆数据
            if (TextUtils.isEmpty(jsession)) {
                login();
            } else {
                attainVegicleInfo();
            }
        } else {
            if (onLine.size() <= 0) {
                getVehicleIsOnLine();
            } else {
                notifyData("");
            }
        }
    }


    private void attainVegicleInfo() {
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(resulte);
                    if (jsonObject.optInt("result") == 0) {
                        String vehicles = jsonObject.optString("vehicles");
                        // The vehicles field is a JSON array string, parsed into VehicleInfo
                        // objects.
                        ArrayList<VehicleInfo> vehicleInfos1 = gson.fromJson(vehicles, new TypeToken<ArrayList<VehicleInfo>>() {
                        }.getType());
                        // vehicleInfos is refilled in place rather than replaced, so pool, which
                        // may point to the same object, stays valid.
                        vehicleInfos.clear();
                        vehicleInfos.addAll(vehicleInfos1);
                        // Online status is requested after the list is stored, because the device
                        // id string is built from vehicleInfos. The list is then shown without a
                        // filter.
                        getVehicleIsOnLine();
                        notifyData("");
                        // Success returns early. A non-zero result or any parse exception falls
                        // through to the failure message.
                        return;
                    }
                } catch (Exception e) {
                }
                toasMessage(getString(R.string.attainfail));
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getString(R.string.attainfail));
            }
        }), rxAppCompatActivity);
        apiPostRequest.setBaseUrl(prefixUrl);
        apiPostRequest.setSuffixUrl("StandardApiAction_queryUserVehicle.action");

        apiPostRequest.addForm("jsession", jsession);
        apiPostRequest.request();
    }

    public void login() {
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {

            @Override
            public void onNext(String resulte, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(resulte);
                    if (jsonObject.optInt("result") == 0) {
                        // The session is kept in the static field, so later openings of this
                        // screen skip login while the process lives.
                        jsession = jsonObject.optString("jsession");
                        // The vehicle request sends this jsession, so it must start only after the
                        // session has been stored.
                        attainVegicleInfo();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                toasMessage(getString(R.string.inifail));


            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getString(R.string.inifail));
            }
        }), rxAppCompatActivity);

        apiPostRequest.setSuffixUrl("StandardApiAction_login.action");
        apiPostRequest.setBaseUrl(prefixUrl);
        apiPostRequest.addForm("account", "admin");
        apiPostRequest.addForm("password", "YOUR_PASSWORD");
        apiPostRequest.request();
    }

    @OnItemClick(R.id.listview)
    public void onIntentClick(int postion) {
        Intent intent = new Intent();
        // postion indexes infos, the filtered rows actually shown.
        intent.putExtra(SELECTRESULTDATA, infos.get(postion));
        setResult(SELECTRESULT, intent);
        finish();
    }

    /**
     * Draws each vehicle's getNm into the single TextView of the textview layout.
     */
    class VehicleAdapter extends Base2Adapter<VehicleInfo> {
        public VehicleAdapter(ArrayList<VehicleInfo> list, Context context) {
            super(list, context, R.layout.textview);
        }

        @Override
        public void intiView(ViewHolder contentView, VehicleInfo vehicleInfo, int position) {
            TextView heatview = (TextView) contentView.getView(R.id.textview);
            heatview.setText(vehicleInfo.getNm());
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_comprehensive_search;
    }

    public void getVehicleIsOnLine() {
        // Builds a comma-separated list of each vehicle's first device id, with one slot per
        // vehicle in list order. A vehicle with no device leaves its slot empty, so ids A1, none
        // and C3 give "A1,,C3".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < vehicleInfos.size(); i++) {
            VehicleInfo vehicleInfo = vehicleInfos.get(i);
            if (i != 0) {
                stringBuffer.append(",");
            }
            if (vehicleInfo.getDl().size() > 0) {
                stringBuffer.append(vehicleInfo.getDl().get(0).getId());
            }
        }
        // An empty vehicle list sends an empty string.
        getVehicleIsOnLine(stringBuffer.toString());
    }

    public void getVehicleIsOnLine(String devIdno) {
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(resulte);
                    if (jsonObject.optInt("result") == 0) {
                        String onlines = jsonObject.optString("onlines");
                        ArrayList<Online> onlines1 = gson.fromJson(onlines, new TypeToken<ArrayList<Online>>() {
                        }.getType());

                        // A vehicle joins onLine when some status entry has online equal to 1 and
                        // a did equal to the vehicle's first device id. The break adds it at most
                        // once per response, and vehicles without devices are never added.
                        for (VehicleInfo vehicleInfo : vehicleInfos) {
                            for (int i = 0; i < onlines1.size(); i++) {
                                Online online = onlines1.get(i);
                                if (online.getOnline() == 1) {              //在线
                                    if (vehicleInfo.getDl().size() > 0 && TextUtils.equals(vehicleInfo.getDl().get(0).getId(), online.getDid())) {
                                        onLine.add(vehicleInfo);
                                        break;
                                    }
                                }
                            }
                        }
                        // onLine is filled here, but the rows are not redrawn. The online pool
                        // shows the new entries on the next text or radio change.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                toasMessage(getString(R.string.attainonlininfofail));
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getString(R.string.attainonlininfofail));
            }
        }), rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("StandardApiAction_getDeviceOlStatus.action");
        apiPostRequest.setBaseUrl(prefixUrl);
        // Vehicles are identified by device id only; vehiIdno is sent empty.
        apiPostRequest.addForm("devIdno", devIdno);
        apiPostRequest.addForm("vehiIdno", "");
        apiPostRequest.addForm("jsession", jsession);
        apiPostRequest.request();


    }


}
