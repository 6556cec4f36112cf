/*
 * Shows a single score record that the list screen passes in as a serializable intent extra. iniUI
 * reads the record once and copies six of its fields into text views.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CompanyDeductingRecordEntity;

public class CompanyDeductingRecordDetailActivity extends BaseActivity {
    @BindView(R.id.companynametv)
    TextView companynametv;
    @BindView(R.id.deductiontv)
    TextView deductiontv;
    @BindView(R.id.scoringdatetv)
    TextView scoringdatetv;
    @BindView(R.id.raterstv)
    TextView raterstv;
    @BindView(R.id.eductingmatterstv)
    TextView eductingmatterstv;
    @BindView(R.id.remarktv)
    TextView remarktv;
    /**
     * The extra key shared by the intent builder and iniUI.
     */
    private static String DETAIL = "DETAIL";

    /**
     * The record travels inside the intent, so the detail screen makes no network request.
     */
    public static Intent getCompanyDeductingRecordDetailActivityIntent(Context context, CompanyDeductingRecordEntity companyDeductingRecordEntity) {
        Intent intent = new Intent(context, CompanyDeductingRecordDetailActivity.class);
        intent.putExtra(DETAIL, companyDeductingRecordEntity);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_deducting_record_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.scopedetail));
        Intent inteent = getIntent();
        // The screen must be opened through the builder above; the code assumes the extra is
        // present and of this type.
        CompanyDeductingRecordEntity companyDeductingRecordEntity = (CompanyDeductingRecordEntity) inteent.getSerializableExtra(DETAIL);
        companynametv.setText(companyDeductingRecordEntity.getCompanyName());
        deductiontv.setText(companyDeductingRecordEntity.getAddScore());
        scoringdatetv.setText(companyDeductingRecordEntity.getEditDate());
        raterstv.setText(companyDeductingRecordEntity.getUserName());
        eductingmatterstv.setText(companyDeductingRecordEntity.getKFContent());
        remarktv.setText(companyDeductingRecordEntity.getRemark());
    }
}
