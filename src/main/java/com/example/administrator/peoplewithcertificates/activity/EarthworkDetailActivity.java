/*
 * Displays one earthwork release record, identified by the file id in the launching intent.
 * iniData reads the id and posts a GetECDfileReleaseInfo form request. On a successful answer,
 * showEarthWorkInfo copies the data into the text views. An unsuccessful answer shows a tip
 * dialog, and a network error shows a toast. Tapping the contact phone number opens the dialer
 * with that number.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EarthworkInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

public class EarthworkDetailActivity extends BaseActivity {
    /**
     * Intent extra key shared by the intent factory and iniData.
     */
    static String FILEIDTAG = "FILEID";
    @BindView(R.id.projectstate)
    TextView projectstate;
    @BindView(R.id.projectnme)
    TextView projectnme;
    @BindView(R.id.projectaddress)
    TextView projectaddress;
    @BindView(R.id.linkmantext)
    TextView linkmantext;
    @BindView(R.id.linkmanteltext)
    TextView linkmanteltext;
    @BindView(R.id.datetv)
    TextView datetv;
    @BindView(R.id.earthtv)
    TextView earthtv;
    @BindView(R.id.typetv)
    TextView typetv;

    String fileid;

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent getEarthworkDetailActivityIntent(String fileid, Context context) {
        Intent intent = new Intent(context, EarthworkDetailActivity.class);
        intent.putExtra(FILEIDTAG, fileid);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_earthwork_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("土方工程信息");
    }

    @Override
    protected void iniData() {
        super.iniData();
        fileid = getIntent().getStringExtra(FILEIDTAG);
        getEarthWorkInfo(fileid);
    }

    public void getEarthWorkInfo(String fileid) {
        // The callback parses the answer as a BaseResultEntity of EarthworkInfoEntity and checks
        // isSuccess, not a retCode value.
        ApiPostRequest request = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String action) {
                BaseResultEntity<EarthworkInfoEntity> baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<EarthworkInfoEntity>>() {
                }.getType());
                if (baseResultEntity.isSuccess()) {
                    showEarthWorkInfo(baseResultEntity.getData());
                } else {
                    // The message is the server's retMsg passed through TextUtils2.isEmptyreplace,
                    // with the searchfail string as its alternative. The dialog has a single
                    // button with the config label and no listener.
                    DialogUtil.showTips(
                            context,
                            getString(R.string.tip),
                            TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.searchfail)),
                            getString(R.string.config),
                            null);
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        // The form fields and the ZtcAlarmServer.aspx suffix must be set before request() sends
        // the post.
        request.addForm("action", "GetECDfileReleaseInfo");
        request.addForm("fileid", fileid);
        request.setSuffixUrl("ZtcAlarmServer.aspx");
        request.request();
    }

    public void showEarthWorkInfo(EarthworkInfoEntity earthworkInfoEntity) {
        projectaddress.setText(earthworkInfoEntity.getADDRESS());
        projectnme.setText(earthworkInfoEntity.getTITLE());
        linkmantext.setText(earthworkInfoEntity.getCONTACT());
        linkmanteltext.setText(earthworkInfoEntity.getCONTACT_TEL());
        earthtv.setText(earthworkInfoEntity.getVOLUME());
        // The start and end times are joined with a tilde, so a null time appears as the text
        // null.
        datetv.setText(earthworkInfoEntity.getSTART_TIME()+"~"+earthworkInfoEntity.getEND_TIME());
        // TextUtils.equals accepts null, so only an ENDSTATE of exactly 1 shows the expired label;
        // any other value, null included, shows the active one.
        if (TextUtils.equals("1",earthworkInfoEntity.getENDSTATE())){
            projectstate.setText("已失效");
        }else {
            projectstate.setText("发布中");
        }
        // A RELEASE_TYPE of 1 shows supply; anything else, null included, shows demand.
        if (TextUtils.equals("1",earthworkInfoEntity.getRELEASE_TYPE())){
            typetv.setText("供给");
        }else {
            typetv.setText("需求");
        }
    }

    @OnClick({R.id.linkmanteltext})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.linkmanteltext:
                String tel = linkmanteltext.getText().toString();
                // An empty number opens nothing. Otherwise ACTION_DIAL only fills the dialer with
                // the tel: URI and leaves placing the call to the user.
                if (!TextUtils.isEmpty(tel)){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tel);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
        }

    }
}
