/*
 * Shows the details of one construction site. The data comes either from a ContrunctInfoEntity
 * passed in the launching Intent under "data", or, when that extra is missing, from a
 * "getconstructioninfo" request for the logged-in user, of which only the first returned entry is
 * used. Both paths end in setData, which is the one place that fills the bound TextViews and the
 * report-project list. Tapping the phone field dials whatever number setData last wrote there.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.SiteInfoReportProjectAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ContrunctInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 建设工地信息
 */
public class NewSiteInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_site_name)//工地名称
            TextView tvSiteName;
    @BindView(R.id.tv_project_code)//项目编码
            TextView tvProjectCode;
    @BindView(R.id.tv_crete_company)//建设单位
            TextView tvCreteCompany;
    @BindView(R.id.tv_work_company)//施工单位公司
            TextView tvWorkCompany;
    @BindView(R.id.tv_supervise_company)//监理单位
            TextView tvSuperviseCompany;
    @BindView(R.id.tv_start_time)//合同开工时间
            TextView tvStartTime;
    @BindView(R.id.tv_end_time)//合同竣工时间
            TextView tvEndTime;
    @BindView(R.id.tv_project_leader)//项目负责人
            TextView tvProjectLeader;
    @BindView(R.id.tv_phone)//项目负责人电话
            TextView tvPhone;
    @BindView(R.id.tv_area)//所属区域
            TextView tvArea;
    @BindView(R.id.tv_address)//地址
            TextView tvAddress;
    @BindView(R.id.tv_photograph_system)//视频监控
            TextView tvPhotographSystem;
    @BindView(R.id.lv_report_project)//备案项目
            MyListView lvReportProject;
    private ContrunctInfoEntity mContrunctInfoEntity;

    /**
     * The entity is stored under the key "data", and iniUI reads it back with getSerializableExtra
     * under that same key, so the two keys must stay identical.
     */
    public static Intent getIntent(Context mContext, ContrunctInfoEntity mContrunctInfoEntity) {
        Intent intent = new Intent(mContext, NewSiteInfoActivity.class);
        intent.putExtra("data", mContrunctInfoEntity);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_site_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("建设工地信息");
        // The cast yields null when the Activity was started without the extra, and that null
        // picks the network path below.
        mContrunctInfoEntity = (ContrunctInfoEntity) getIntent().getSerializableExtra("data");
        if (mContrunctInfoEntity != null) {
            setData();
        } else {
            getConstructInfo();
        }

    }

    private void setData() {
        tvSiteName.setText(mContrunctInfoEntity.getXMMC());
        tvProjectCode.setText(mContrunctInfoEntity.getGCXMDM());
        tvCreteCompany.setText(mContrunctInfoEntity.getJSDW());
        tvWorkCompany.setText(mContrunctInfoEntity.getSGDW());
        tvSuperviseCompany.setText(mContrunctInfoEntity.getJLDW());
        tvStartTime.setText(mContrunctInfoEntity.getHTKGRQ());
        tvEndTime.setText(mContrunctInfoEntity.getHTJGRQ());
        tvProjectLeader.setText(mContrunctInfoEntity.getXMFZR());
        tvPhone.setText(mContrunctInfoEntity.getLXDH());
        tvArea.setText(mContrunctInfoEntity.getCITYNAME());
        tvAddress.setText(mContrunctInfoEntity.getADDRESS());
        tvPhotographSystem.setText(mContrunctInfoEntity.getISCAMERA());
        // Only the exact string "未安装" turns the text red; any other value, including different
        // spacing or wording, uses text_color.
        tvPhotographSystem.setTextColor(ContextCompat.getColor(context, mContrunctInfoEntity.getISCAMERA().equals("未安装") ? R.color.red : R.color.text_color));
        // The adapter gets the entity's getGd list, and taps on its rows are routed to this
        // Activity's onItemClick.
        lvReportProject.setAdapter(new SiteInfoReportProjectAdapter(mContrunctInfoEntity.getGd(), context));
        lvReportProject.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @OnClick(R.id.tv_phone)
    public void onViewClicked() {
        // The number comes from the view's current text, not from the entity, so before setData
        // runs it dials whatever text the layout holds.
        MobileInfoUtil.callPhone(this, tvPhone.getText().toString());
    }

    /*获取工程信息*/
    private void getConstructInfo() {
        // These request parameters are handed to CombinApi.unifiedRequest at the end of this
        // method.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("action", "getconstructioninfo");
        paramsMap.put("userid", MyApplication.getUserInfo().getUSERID());
        paramsMap.put("construction_id", "");
        ApiCallBack apiCallBack = new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String rxMessage) {
                // The TypeToken keeps the generic type ArrayList<ContrunctInfoEntity> so that Gson
                // can build typed entities instead of maps.
                BaseResultEntity<ArrayList<ContrunctInfoEntity>> baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<ContrunctInfoEntity>>>() {
                }.getType());
                // A result is accepted only when RetCode is 0 and the list has at least one
                // element; with three sites returned, only index 0 is shown and the rest are
                // ignored.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity.getData().size() > 0) {
                    mContrunctInfoEntity = baseResultEntity.getData().get(0);
                    setData();
                } else {
                    // The server's RetMsg is passed to TextUtils2.isEmptyreplace with the
                    // attainerror string as the alternative, and the views stay unfilled.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {

                // Request failures only show the neterror toast; no retry is made and the screen
                // keeps its layout defaults.
                toasMessage(getString(R.string.neterror));
            }
        });
        // The callback above runs when this request completes, so setData is called later and not
        // inside getConstructInfo itself.
        new CombinApi(apiCallBack, rxAppCompatActivity).unifiedRequest(paramsMap);
    }
}
