/*
 * Shows the details of one construction site record, fetched by an id passed in the launching
 * Intent. iniUI reads that id and calls getConstructionInfo, which sends a "constructionInfo"
 * request through CombinApi. On success the first record is handed to setData, which fills the
 * text views and colours the two state views. The click handler reads text already shown in
 * tvPhone and tvSiteName, so it only carries real values after setData has run.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteInfoDetailModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstructionSiteInfoDetailActivity extends BaseActivity {
    /**
     * Id of the record to load, read from the "id" extra in iniUI; it stays null if the caller did
     * not put that extra.
     */
    private String mId;

    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_crete_company)
    TextView tvCreteCompany;
    @BindView(R.id.tv_work_company)
    TextView tvWorkCompany;
    @BindView(R.id.tv_supervise_company)
    TextView tvSuperviseCompany;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_project_leader)
    TextView tvProjectLeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_install_company)
    TextView tvInstallCompany;
    @BindView(R.id.tv_install_address)
    TextView tvInstallAddress;
    @BindView(R.id.tv_contract_date)
    TextView tvContractDate;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_install_state)
    TextView tvInstallState;

    //传递参数
    public static Intent getIntent(Context context, String id) {
        // Static builder for the launching Intent; the "id" key must match the one read in iniUI.
        // The no-argument getIntent() called in iniUI is Activity's own method, not this overload.
        Intent intent = new Intent(context, ConstructionSiteInfoDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("源头管理详情");
        // The request is sent as soon as the UI is set up, with mId as its id parameter.
        mId = getIntent().getStringExtra("id");
        getConstructionInfo();
    }

    private void getConstructionInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "constructionInfo");
        map.put("id", mId);
        new CombinApi(new HttpOnNextListener<String>() {
            @Override
            public void onNext(String s, String method) {
                // A TypeToken is needed because the generic list type would otherwise be erased,
                // and Gson could not build SiteInfoDetailModel items.
                BaseResultEntity<ArrayList<SiteInfoDetailModel>> dataBaseRes = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<SiteInfoDetailModel>>>() {
                }.getType());
                // A retCode of 0 is treated as success; any other code shows a toast built from
                // retMsg and the dataatainfail string, and leaves the views untouched.
                if (dataBaseRes.getRetCode() == 0) {
                    // Only the first record is displayed. An empty list leaves the views as they
                    // are.
                    if (!dataBaseRes.getData().isEmpty())
                        setData(dataBaseRes.getData().get(0));
                } else
                    toasMessage(TextUtils2.isEmptyreplace(dataBaseRes.getRetMsg(), getString(R.string.dataatainfail)));
            }

            @Override
            public void onError(ApiException e) {
                // Transport failures show only the generic network-error toast, and the fields
                // keep their layout defaults.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Copies model fields straight into the views with no formatting, so dates and phone numbers
     * appear exactly as the server sent them.
     */
    private void setData(SiteInfoDetailModel model) {
        tvSiteName.setText(model.getXMMC());
        tvCreteCompany.setText(model.getJSDW());
        tvWorkCompany.setText(model.getSGDW());
        tvSuperviseCompany.setText(model.getJLDW());
        tvStartTime.setText(model.getHTKGRQ());
        tvCompleteTime.setText(model.getHTJGRQ());
        tvAddress.setText(model.getADDRESS());
        tvProjectLeader.setText(model.getXMFZR());
        tvPhone.setText(model.getLXDH());

        tvContract.setText(model.getHTBH());
        tvInstallCompany.setText(model.getSBAZDW());
        tvInstallAddress.setText(model.getSBAZDD());

        tvContractDate.setText(model.getHTQSSJ());
        tvService.setText(model.getFWQYRQ());
        tvValidityTime.setText(model.getZMYXQ());
        tvState.setText(model.getSTATE());
        tvInstallState.setText(model.getCAMERSTYPE());
        // The text turns red only when CAMERSTYPE equals the literal shown. Every other value gets
        // the normal text colour, including a null CAMERSTYPE.
        tvInstallState.setTextColor(ContextCompat.getColor(context, "未安装".equals(model.getCAMERSTYPE()) ? R.color.red : R.color.text_color));
        // Only STATETYPE values 1 to 5 set a colour; for example 4 gives #D9001B. Any other value
        // leaves tvState in whatever colour it already had.
        switch (model.getSTATETYPE()) {
            case 1:
                tvState.setTextColor(Color.parseColor("#02A7F0"));
                break;
            case 2:
                tvState.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                tvState.setTextColor(Color.parseColor("#4B7902"));
                break;
            case 4:
                tvState.setTextColor(Color.parseColor("#D9001B"));
                break;
            case 5:
                tvState.setTextColor(Color.parseColor("#AAAAAA"));
                break;
        }
    }

    @Override
    int getlayoutId() {
        // The detail screen reuses the activity_project_instal_detail layout, which must contain
        // every id bound above.
        return R.layout.activity_project_instal_detail;
    }

    /**
     * One handler serves three views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_phone, R.id.tv_inout, R.id.tv_alarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Dials whatever text tvPhone shows; before data arrives this is the layout's
                // default text.
                MobileInfoUtil.callPhone(context, tvPhone.getText().toString());
                break;
            case R.id.tv_inout:
                // Passes an empty string as the first argument and the displayed site name as the
                // second.
                startActivity(NewSiteInoutInfoActivity.getIntent(context, "", tvSiteName.getText().toString()));
                break;
            case R.id.tv_alarm:
                // Opens the alarm screen with mode 3, the logged-in user's PID, the displayed site
                // name and the current year as a string, plus empty strings for the remaining
                // filters.
                startActivity(NewAreaAlarmActivity.getIntent(context, 3, MyApplication.getUserInfo().getPID(), "", tvSiteName.getText().toString(), String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                break;
        }
    }
}
