/*
 * Shows one mine record's details in a screen of text views. The record comes either whole, as the
 * "data" extra from the first factory, or as an "id" extra from the second; in the second case
 * iniUI asks the server for it with action "constructionInfo" and fills the views from the first
 * record returned. setData copies the record's fields into the bound views and colours the install
 * and online status lines. mSiteInfoDetailModel is the shared state: it stays null until a record
 * is set, so the leader click handler checks it before dialling.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteInfoDetailModel;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 实现功能：矿山信息
 */
public class NewMineInfoDetailActivity extends BaseActivity {

    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_service_code)
    TextView tvServiceCode;
    @BindView(R.id.tv_install_company)
    TextView tvInstallCompany;
    @BindView(R.id.tv_install_address)
    TextView tvInstallAddress;
    @BindView(R.id.tv_contract_date)
    TextView tvContractDate;
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.tv_validity_date)
    TextView tvValidityDate;
    @BindView(R.id.tv_online_condition)
    TextView tvOnlineCondition;
    @BindView(R.id.tv_instanll_condition)
    TextView tvInstanllCondition;

    /**
     * The record on screen, taken from the intent or from the first server result; null until
     * then, which onViewClicked guards against.
     */
    private SiteInfoDetailModel mSiteInfoDetailModel;

    /**
     * Passes a whole record; iniUI then fills the views at once and sends no request.
     */
    public static Intent getIntent(Context context, SiteInfoDetailModel data) {
        Intent intent = new Intent(context, NewMineInfoDetailActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    /**
     * Passes only an id; with no "data" extra present, iniUI fetches the record by this id.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, NewMineInfoDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("矿山信息");
        // The "data" extra takes precedence, so when both extras are set the "id" extra is
        // ignored.
        mSiteInfoDetailModel = (SiteInfoDetailModel) getIntent().getSerializableExtra("data");
        if (mSiteInfoDetailModel != null) {
            setData();
        } else {
            getConstructionInfo(getIntent().getStringExtra("id"));
        }
    }

    private void setData() {
        tvMineName.setText(mSiteInfoDetailModel.getXMMC());
        tvArea.setText(mSiteInfoDetailModel.getCITYNAME());
        tvAddress.setText(mSiteInfoDetailModel.getADDRESS());
        // Name and phone share one view joined by a full-width space; this is the view whose click
        // dials the phone.
        tvLeader.setText(mSiteInfoDetailModel.getXMFZR() + "　" + mSiteInfoDetailModel.getLXDH());
        tvInstallCompany.setText(mSiteInfoDetailModel.getSBAZDW());
        tvInstallAddress.setText(mSiteInfoDetailModel.getSBAZDD());
        tvContractDate.setText(mSiteInfoDetailModel.getHTQSSJ());
        tvServiceCode.setText(mSiteInfoDetailModel.getHTBH());
        tvServiceDate.setText(mSiteInfoDetailModel.getFWQYRQ());
        tvValidityDate.setText(mSiteInfoDetailModel.getZMYXQ());
        tvOnlineCondition.setText(mSiteInfoDetailModel.getSTATE());
        tvInstanllCondition.setText(mSiteInfoDetailModel.getCAMERSTYPE());
        // The value "未安装" is shown in red and any other value, null included, in the normal text
        // colour.
        tvInstanllCondition.setTextColor(ContextCompat.getColor(context, "未安装".equals(mSiteInfoDetailModel.getCAMERSTYPE()) ? R.color.red : R.color.text_color));
        // State codes 1 to 5 each pick a fixed text colour for the online status; any other code
        // leaves the view's current colour unchanged.
        switch (mSiteInfoDetailModel.getSTATETYPE()) {
            case 1:
                tvOnlineCondition.setTextColor(Color.parseColor("#02A7F0"));
                break;
            case 2:
                tvOnlineCondition.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                tvOnlineCondition.setTextColor(Color.parseColor("#4B7902"));
                break;
            case 4:
                tvOnlineCondition.setTextColor(Color.parseColor("#D9001B"));
                break;
            case 5:
                tvOnlineCondition.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_leader)
    public void onViewClicked() {
        // Dials only once a record is loaded and its phone field is non-empty, so taps before the
        // request returns do nothing.
        if (mSiteInfoDetailModel != null && !TextUtils.isEmpty(mSiteInfoDetailModel.getLXDH()))
            MobileInfoUtil.callPhone(context, mSiteInfoDetailModel.getLXDH());
    }

    /**
     * 获取施工信息
     */
    private void getConstructionInfo(String id) {
        // Sends the logged-in user's id, the action name and the record id.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("action", "constructionInfo");
        map.put("id", id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothed) {
                // The reply is parsed as a wrapper around a list of records, where a return code
                // of 0 means success.
                BaseResultEntity<ArrayList<SiteInfoDetailModel>> mBaseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<SiteInfoDetailModel>>>() {
                }.getType());
                if (mBaseResultEntity.getRetCode() == 0) {
                    // Only the first record of the returned list is shown. An empty list shows
                    // the generic failure text.
                    if (mBaseResultEntity.getData().isEmpty()) {
                        toasMessage(R.string.dataatainfail);
                        return;
                    }
                    mSiteInfoDetailModel = mBaseResultEntity.getData().get(0);
                    setData();
                } else {
                    // On a non-zero code the server message is passed through
                    // TextUtils2.isEmptyreplace with the generic failure text as the alternative.
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.dataatainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a transport error only a toast is shown, and the views keep their layout
                // defaults.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }


    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    int getlayoutId() {
        return R.layout.activity_mine_info_detail;
    }
}
