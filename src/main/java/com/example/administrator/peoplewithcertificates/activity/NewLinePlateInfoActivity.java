/*
 * Shows the details of one route plate passed in as a serializable "data" extra. It also receives
 * "pid" and "type", which are handed on to the line adapter and to the vehicle and company
 * screens. getIntent builds an intent with the same keys iniUI reads. Tapping the plate or company
 * name opens the matching directory screen, but only when that text view is non-empty.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewLinePlateInfoLineAdapter;
import com.example.administrator.peoplewithcertificates.model.LinePlateInfoModel;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

/**
 * 路线牌信息
 */
public class NewLinePlateInfoActivity extends BaseActivity {
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_roach_type)
    TextView tvRoachType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_effect_time)
    TextView tvEffectTime;
    @BindView(R.id.lv_line_info)
    MyListView lvLineInfo;
    private LinePlateInfoModel mInfoModel;
    private String pid;
    private String type;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_line_plate_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线牌信息");
        // When the "data" extra is missing, setData is skipped and the views keep their layout
        // contents.
        mInfoModel = (LinePlateInfoModel) getIntent().getSerializableExtra("data");
        pid = getIntent().getStringExtra("pid");
        type = getIntent().getStringExtra("type");
        if (mInfoModel != null) {
            setData();
        }
    }

    private void setData() {
        // Without SVNUM only the plate is shown; otherwise the plate and SVNUM are formatted into
        // cph_zbh_driver with an empty third argument.
        tvCph.setText(TextUtils.isEmpty(mInfoModel.getSVNUM()) ? mInfoModel.getCPH() : String.format(context.getString(R.string.cph_zbh_driver), mInfoModel.getCPH(), mInfoModel.getSVNUM(), ""));
        tvProjectName.setText(mInfoModel.getTITLE());
        tvCompanyName.setText(mInfoModel.getCOMPANYNAME());
        tvRoachType.setText(mInfoModel.getWLTYPE());
        tvStartTime.setText(mInfoModel.getSTARTDTIME());
        tvEndTime.setText(mInfoModel.getENDDTIME());
        tvEffectTime.setText(mInfoModel.getLASTTIME());
        // The line list receives the plate's TIMES entries together with its file ID, WLTYPENUM
        // and the type extra.
        NewLinePlateInfoLineAdapter adapter = new NewLinePlateInfoLineAdapter(mInfoModel.getTIMES(), context, mInfoModel.getFILEID(), mInfoModel.getWLTYPENUM(),type);
        lvLineInfo.setAdapter(adapter);
    }

    /**
     * Extra keys "data", "pid" and "type" must stay identical to those read in iniUI.
     */
    public static Intent getIntent(Context context, LinePlateInfoModel mInfoModel, String pid, String type) {
        Intent intent = new Intent(context, NewLinePlateInfoActivity.class);
        intent.putExtra("data", mInfoModel);
        intent.putExtra("pid", pid);
        intent.putExtra("type", type);
        return intent;
    }

    @OnClick({R.id.tv_company_name, R.id.tv_cph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cph:
                // Only opens the vehicle screen when the plate text is non-empty, using the
                // model's VSEQNID together with the pid extra.
                if (!TextUtils.isEmpty(tvCph.getText().toString())) {
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, mInfoModel.getVSEQNID(), pid));
                }
                break;
            case R.id.tv_company_name:
                // The company screen is opened with the pid extra and the model's EMPID, and only
                // when the company name is shown.
                if (!TextUtils.isEmpty(tvCompanyName.getText().toString())) {
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, pid, mInfoModel.getEMPID()));
                }
                break;
        }
    }
}
