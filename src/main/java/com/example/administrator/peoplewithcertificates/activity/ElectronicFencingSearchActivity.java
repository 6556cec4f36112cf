/*
 * Lists the electronic fences under one area id (pid), optionally filtered by title text, and
 * opens a detail screen for a tapped row. getIntent packs pid and the area name into extras.
 * iniData reads them back, sets the title and runs the first search. Each search sends action
 * getelectriccountlist through CombinApi. On success, the header shows CityName and Cnt from the
 * raw JSON, and refreshView refills electronicFencingItemInfos, the single list that both the
 * adapter and the item click handler read.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ElectronicFencingAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingItemInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectronicFencingSearchActivity extends BaseActivity {
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Starts empty, so the first request from iniData sends an empty title. Only a tap on the
     * search icon changes this value, and later searches reuse it.
     */
    String searchName = "";
    String pid = "";
    String arrearName = "";
    /**
     * Extra keys that getIntent writes and iniData reads. The two must match, or iniData gets null
     * values.
     */
    private static String PID = "PID";
    private static String ARREARNAM = "ARREARNAM";


    /**
     * The statistics screen's search bar passes "" as the name, so the title then shows only the
     * dzwlzx suffix.
     */
    public static Intent getIntent(Context context, String pid, String name) {
        Intent intent = new Intent(context, ElectronicFencingSearchActivity.class);
        intent.putExtra(PID, pid);
        intent.putExtra(ARREARNAM, name);
        return intent;
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        pid = intent.getStringExtra(PID);
        arrearName = intent.getStringExtra(ARREARNAM);

        setTitle(arrearName + getString(R.string.dzwlzx));
        search();
    }

    public void search() {
        // Every search uses the pid taken from the intent, so the filter text narrows results
        // within that one area.
        attainElectronicFencingListInfo(searchName, pid);
    }

    int getlayoutId() {
        return R.layout.activity_electronic_fencing_search;
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // The text is stored in searchName before searching, so it becomes the filter for
                // every later search.
                searchName = editextInput.getText().toString();
                search();
                break;
        }
    }

    @OnItemClick(R.id.listview)
    public void onViewIntentClick(int position) {
        // position indexes the same list the adapter displays, so the tapped row and the item stay
        // in step as long as refreshView keeps notifying the adapter.
        ElectronicFencingItemInfo electronicFencingItemInfo = electronicFencingItemInfos.get(position);
        Intent intent = ElectronicFencingDetailInfoActivity.getIntet(context, electronicFencingItemInfo.getID());
        startActivity(intent);
    }

    ElectronicFencingAdapter electronicFencingAdapter;

    /**
     * This list is mutated in place and never reassigned, because the adapter keeps this exact
     * reference.
     */
    ArrayList<ElectronicFencingItemInfo> electronicFencingItemInfos = new ArrayList();

    /**
     * The request map has four keys: the action, the current user's id, the area id from id, and
     * the filter text from title.
     */
    public void attainElectronicFencingListInfo(String title, String id) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("action", "getelectriccountlist");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", id);
        map.put("title", title);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String msg) {
                // The response is parsed twice. Gson reads the typed fields RetCode and data, and
                // JSONObject below reads CityName and Cnt from the top level.
                BaseResultEntity baseResultEntityElectronic = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingItemInfo>>>() {
                }.getType());
                if (baseResultEntityElectronic.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    try {
                        // A JSONException here is only logged. refreshView still runs after the
                        // try block, so the list updates even if the header does not.
                        JSONObject jsonObject = new JSONObject(result);
                        String cityName = jsonObject.optString("CityName");
                        String cnt = jsonObject.optString("Cnt");
                        tvArea.setText(cityName);
                        // Cnt goes into the total_seat format string; for example, Cnt "12" fills
                        // its placeholder with 12. optString returns "" when the key is missing.
                        tvNum.setText(String.format(getString(R.string.total_seat), cnt));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    refreshView((ArrayList<ElectronicFencingItemInfo>) baseResultEntityElectronic.getData());
                } else {
                    // Any code other than success shows RetMsg, or the nomoredata string as the
                    // fallback passed to isEmptyreplace. The list keeps its previous rows.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntityElectronic.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure shows only a toast; the list and the header stay as they were.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);


        combinApi.unifiedRequest(map);
    }

    /**
     * Null data empties the list. The adapter is created on the first call, and later calls only
     * notify it, because it already holds the list.
     */
    private void refreshView(ArrayList<ElectronicFencingItemInfo> electronicFencingItemInfos1) {
        electronicFencingItemInfos.clear();
        if (electronicFencingItemInfos1 != null) {
            electronicFencingItemInfos.addAll(electronicFencingItemInfos1);
        }
        if (electronicFencingAdapter == null) {
            electronicFencingAdapter = new ElectronicFencingAdapter(electronicFencingItemInfos, context);
            listview.setAdapter(electronicFencingAdapter);
        } else {
            electronicFencingAdapter.notifyDataSetChanged();
        }
    }

}
