/*
 * Shows the details of one installation entry that arrives in the launching intent.
 * getProjectInstalDetailActivityIntent stores the entity under INFO, and iniData reads it back and
 * fills the bound text views from its getters. Five of the views get no entity value. Start this
 * screen through that factory so that the extra exists when iniData runs.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ProjectInstalInfoEntity;

/**
 * 安装信息详情页面
 */

public class ProjectInstalDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_project_leader)
    TextView tvProjectLeader;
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
    /**
     * The factory and iniData share this key, so both must keep using the same one.
     */
    private static String INFO = "INFO";
    ProjectInstalInfoEntity projectInstalInfoEntity;


    public static Intent getProjectInstalDetailActivityIntent(Context context, ProjectInstalInfoEntity projectInstalInfoEntity) {
        Intent intent = new Intent(context, ProjectInstalDetailActivity.class);
        // iniData reads this extra back with getSerializableExtra and casts it, so the entity must
        // be stored in a form that call returns.
        intent.putExtra(INFO, projectInstalInfoEntity);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("安装信息");
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The entity is read in iniData, and every setText below depends on it.
        projectInstalInfoEntity = (ProjectInstalInfoEntity) getIntent().getSerializableExtra(INFO);

        // Site name, builder, contractor, supervisor and project leader are set blank rather than
        // filled from the entity.
        tvSiteName.setText("");
        tvAddress.setText(projectInstalInfoEntity.getADDRESS());
        tvCreteCompany.setText("");
        tvWorkCompany.setText("");
        tvSuperviseCompany.setText("");
        // The start and end getters are joined with " - ", so values A and B show as "A - B". A
        // null getter result shows as the text "null" through string concatenation.
        tvCompleteTime.setText(projectInstalInfoEntity.getHTKGRQ()+" - "+projectInstalInfoEntity.getHTJGRQ());
        tvProjectLeader.setText("");

        // The remaining views each show one entity getter directly: contract number, installer,
        // install place, contract date, service date, validity and state.
        tvContract.setText(projectInstalInfoEntity.getHTBH());
        tvInstallCompany.setText(projectInstalInfoEntity.getSBAZDW());
        tvInstallAddress.setText(projectInstalInfoEntity.getSBAZDD());
        tvContractDate.setText(projectInstalInfoEntity.getHTQSSJ());
        tvService.setText(projectInstalInfoEntity.getFWQYRQ());
        tvValidityTime.setText(projectInstalInfoEntity.getZMYXQ());
        tvState.setText(projectInstalInfoEntity.getSTATES());
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_project_instal_detail;
    }


}
