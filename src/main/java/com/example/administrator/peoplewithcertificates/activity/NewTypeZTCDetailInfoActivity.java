/*
 * Shows the detail record of one vehicle, picked by an id and a mode flag that the launching
 * Intent carries. iniData reads both extras, starts a request, and sets the title from the mode.
 * The mode also decides which server action getZCTDetailInfo sends, so `type` must be assigned
 * before that request is built. The callback parses the reply as a list, copies only its first
 * entry into seven TextViews, and otherwise shows a toast.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewTypeZTCInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class NewTypeZTCDetailInfoActivity extends BaseActivity {
    /**
     * Extra keys shared by getIntent and iniData. Both sides must use the same constants or the
     * extras read back as null.
     */
    private static String CARID = "CARID";
    private static String TYPE = "TYPE";
    @BindView(R.id.platenumbertv)
    TextView platenumbertv;
    @BindView(R.id.svmtv)
    TextView svmtv;
    @BindView(R.id.companynametv)
    TextView companynametv;
    @BindView(R.id.dqsj)
    TextView dqsj;
    @BindView(R.id.lasttime)
    TextView lasttime;
    @BindView(R.id.durationofinsurancetv)
    TextView durationofinsurancetv;
    @BindView(R.id.arreartv)
    TextView arreartv;
    String vseqnid = "";
    String type ="";

    /**
     * Pass NewTypeZTCListActivity.NEWTYZTC as `type` for the new-vehicle action. Any other value,
     * null included, selects the old-vehicle action and title.
     */
    public static Intent getIntent(String vseqnid, Context context,String type) {
        Intent intent = new Intent(context, NewTypeZTCDetailInfoActivity.class);
        intent.putExtra(CARID, vseqnid);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.newtypeztcdetail));
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        vseqnid = intent.getStringExtra(CARID);
        // Read before getZCTDetailInfo runs, because that method picks its action from this field.
        type = intent.getStringExtra(TYPE);
        getZCTDetailInfo(vseqnid);
        // TextUtils.equals accepts null, so a missing extra falls into the else branch rather than
        // throwing.
        if(TextUtils.equals(type,NewTypeZTCListActivity.NEWTYZTC)){
            setTitle(getString(R.string.newtypeztcdetail));
        }else{
            setTitle(getString(R.string.nonewztcdetail));
        }
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_new_type_ztcdetail_info;
    }


    public void getZCTDetailInfo(String vseqnid) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Same mode test as the title in iniData, so the title and the queried action always
        // match.
        if(TextUtils.equals(type,NewTypeZTCListActivity.NEWTYZTC)){
            map.put("action", "getclientsmarkveh");
        }else {
            map.put("action", "getclientoldveh");
        }
        map.put("vseqnid", vseqnid);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {

            @Override
            public void onNext(String resulte, String attach) {
                // The TypeToken keeps the generic element type, so Gson builds
                // NewTypeZTCInfoEntity objects rather than generic maps.
                BaseResultEntity baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<NewTypeZTCInfoEntity>>>() {
                }.getType());
                ArrayList<NewTypeZTCInfoEntity> data = (ArrayList<NewTypeZTCInfoEntity>) baseResultEntity.getData();
                // Success needs a zero return code and a non-empty list. If the server returns
                // several entries, only index 0 is shown.
                if (baseResultEntity.getRetCode() == 0 && data != null && data.size() > 0) {
                    refreshDataAndView(((ArrayList<NewTypeZTCInfoEntity>) baseResultEntity.getData()).get(0));
                } else {
                    // The text comes from TextUtils2.isEmptyreplace, given the server message and
                    // the no-info string. The views keep whatever they showed before.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure only shows a toast, and the fields are left unchanged.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * The pairing of entity getters to views is fixed here. For example, the team number goes into
     * companynametv and the city name into arreartv, so the layout labels must follow this
     * mapping.
     */
    private void refreshDataAndView(NewTypeZTCInfoEntity newTypeZTCInfoEntity) {
        platenumbertv.setText(newTypeZTCInfoEntity.getCph());
        svmtv.setText(newTypeZTCInfoEntity.getSVNum());
        companynametv.setText(newTypeZTCInfoEntity.getTeamNo());
        dqsj.setText(newTypeZTCInfoEntity.getDetectTime());
        lasttime.setText(newTypeZTCInfoEntity.getSecCkTime());
        durationofinsurancetv.setText(newTypeZTCInfoEntity.getInsTime());
        arreartv.setText(newTypeZTCInfoEntity.getCityName());
    }
}
