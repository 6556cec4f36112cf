/*
 * Shows one blacklist record (company, vehicle or driver) and lets the user open a related
 * directory detail screen from it. getIntent packs the type, the model and pid as extras, and
 * iniUI reads them back under the same keys. If the model is present, setTypeShow sets the title,
 * hides the rows that don't fit the type, then fills every text view. onViewClicked uses the same
 * model and pid to launch the next screen, and skips any field whose shown text is empty.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.BlacklistInfoModel;

/**
 * describe: 黑名单详细信息
 */
public class NewBlacklistCompanyInfoActivity extends BaseActivity {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_into_company)
    TextView tvIntoCompany;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_cph)
    LinearLayout llCph;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    /**
     * Values 1, 2 and 3 pick the company, vehicle and driver layouts; a missing extra reads as 0,
     * which sets no title and hides no rows.
     */
    private int mType;
    private BlacklistInfoModel mBlacklistInfoModel;
    private String pid;

    /**
     * The keys "type", "data" and "pid" must match those read in iniUI. The model is read back
     * with getSerializableExtra, so it travels as a Serializable.
     */
    public static Intent getIntent(Context context, int type, BlacklistInfoModel model, String id) {
        Intent intent = new Intent(context, NewBlacklistCompanyInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", model);
        intent.putExtra("pid", id);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_blacklist_company_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        mType = getIntent().getIntExtra("type", 0);
        mBlacklistInfoModel = ((BlacklistInfoModel) getIntent().getSerializableExtra("data"));
        pid = getIntent().getStringExtra("pid");
        // With no model, no title is set and no text is filled.
        if (mBlacklistInfoModel != null)
            setTypeShow();
    }

    private void setTypeShow() {
        // Each case hides the rows that don't fit: type 1 keeps only the name row, type 2 keeps
        // the plate and company rows, and type 3 keeps the driver and company rows.
        switch (mType) {
            case 1:
                setTitle("企业黑名单信息");
                llCph.setVisibility(View.GONE);
                llCompany.setVisibility(View.GONE);
                llDriver.setVisibility(View.GONE);
                break;
            case 2:
                setTitle("车辆黑名单信息");
                llName.setVisibility(View.GONE);
                llDriver.setVisibility(View.GONE);
                break;
            case 3:
                setTitle("驾驶员黑名单信息");
                llName.setVisibility(View.GONE);
                llCph.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Every text view is filled whatever the type; hidden rows are just not seen. The company
        // name goes into both tvCompanyName and tvCompany.
        tvCompanyName.setText(mBlacklistInfoModel.getCOMPANYNAME());
        tvCompany.setText(mBlacklistInfoModel.getCOMPANYNAME());
        // When SVNUM is empty, only the plate is shown, e.g. CPH "A123" shows as "A123". Otherwise
        // the plate and SVNUM fill the cph_zbh_driver format, with an empty string as the third
        // argument.
        tvCph.setText(TextUtils.isEmpty(mBlacklistInfoModel.getSVNUM()) ?
                mBlacklistInfoModel.getCPH() :
                String.format(getString(R.string.cph_zbh_driver)
                        , mBlacklistInfoModel.getCPH(), mBlacklistInfoModel.getSVNUM(), ""));
        tvDriverName.setText(mBlacklistInfoModel.getDRIVERNAME());
        tvIntoCompany.setText(mBlacklistInfoModel.getMANAGENAME());
        tvIntoTime.setText(mBlacklistInfoModel.getEDITTIME());
        tvReason.setText(mBlacklistInfoModel.getREMARK());
    }

    @OnClick({R.id.tv_company_name, R.id.tv_cph, R.id.tv_driver_name, R.id.tv_company})
    public void onViewClicked(View view) {
        // Every branch checks the shown text first, so tapping an empty field opens nothing.
        switch (view.getId()) {
            case R.id.tv_company_name:
                if (!TextUtils.isEmpty(tvCompany.getText().toString()))
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, pid,
                            mBlacklistInfoModel.getEMPID()));
                break;
            case R.id.tv_cph:
                if (!TextUtils.isEmpty(tvCph.getText().toString()))
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context,
                            mBlacklistInfoModel.getVSEQNID(), pid));
                break;
            case R.id.tv_driver_name:
                if (!TextUtils.isEmpty(tvDriverName.getText().toString()))
                    startActivity(NewDirectoryLibraryDriverInfoActivity.getIntent(context,
                            mBlacklistInfoModel.getDRIVERID(), pid));

                break;
            case R.id.tv_company:
                // Tapping tvCompany opens the same company screen as tvCompanyName, with the same
                // arguments.
                if (!TextUtils.isEmpty(tvCompany.getText().toString()))
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context,
                            pid, mBlacklistInfoModel.getEMPID()));
                break;
            default:
                break;
        }
    }
}
