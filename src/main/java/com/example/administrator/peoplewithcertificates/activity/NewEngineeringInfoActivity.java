/*
 * Fills a read-only project detail screen from an EngineeringInfoModel handed over in the intent,
 * with no request of its own. getIntent packs the model, pid and type, and iniUI unpacks them,
 * calling setData only when the model is present. setData fills the text rows, derives the
 * apply-area text and file id from the line list, and builds adapters for the line and vehicle
 * lists. pid is passed on to the vehicle and company detail screens, and type only to the line
 * adapter.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewEngineeringInfoCarAdapter;
import com.example.administrator.peoplewithcertificates.adapter.NewEngineeringInfoLineAdapter;
import com.example.administrator.peoplewithcertificates.model.EngineeringInfoModel;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * 工程信息: detail of one reported project (GDinfo record), with its transport lines and vehicles.
 */
public class NewEngineeringInfoActivity extends BaseActivity {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_line_start)
    LinearLayout llLineStart;
    @BindView(R.id.tv_line_start)
    TextView tvLineStart;
    @BindView(R.id.ll_line_end)
    LinearLayout llLineEnd;
    @BindView(R.id.tv_line_end)
    TextView tvLineEnd;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_roach_type)
    TextView tvRoachType;
    @BindView(R.id.tv_apply_area)
    TextView tvApplyArea;
    @BindView(R.id.tv_trans_regional)
    TextView tvTransRegional;
    @BindView(R.id.ll_transport_fl)
    LinearLayout llTransportFl;
    @BindView(R.id.tv_transport_fl)
    TextView tvTransportFl;
    @BindView(R.id.tv_start_end_time)
    TextView tvStartEndTime;
    @BindView(R.id.lv_line_info)
    MyListView lvLineInfo;
    @BindView(R.id.lv_car_info)
    MyListView lvCarInfo;

    private EngineeringInfoModel mInfoModel;
    /**
     * Forwarded unchanged to NewDirectoryLibraryCarInfoActivity and
     * NewDirectoryLibraryCompanyInfoActivity.
     */
    private String pid;
    /**
     * Only passed to NewEngineeringInfoLineAdapter.
     */
    private String type;

    /**
     * The extra keys must match the ones read in iniUI.
     */
    public static Intent getIntent(Context context, EngineeringInfoModel infoModel, String pid, String type) {
        Intent intent = new Intent(context, NewEngineeringInfoActivity.class);
        intent.putExtra("data", infoModel);
        intent.putExtra("pid", pid);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_engineering_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工程信息");
        // getSerializableExtra returns null when the extra is absent, which the check below
        // handles.
        mInfoModel = (EngineeringInfoModel) getIntent().getSerializableExtra("data");
        pid = getIntent().getStringExtra("pid");
        type = getIntent().getStringExtra("type");
        // Without data the layout keeps its initial contents.
        if (mInfoModel != null) {
            setData();
        }
    }

    private void setData() {
        tvProjectName.setText(mInfoModel.getTitle());

        // Types with a start and an end point (e.g. mine or disposal transport) show those two rows
        // instead of the site address.
        boolean hasStartEnd = !TextUtils.isEmpty(mInfoModel.getSTART_ADDRESS()) || !TextUtils.isEmpty(mInfoModel.getEND_ADDRESS());
        // Either address being non-empty is enough: with only START_ADDRESS set, the start and end
        // rows show and the end row is blank.
        llAddress.setVisibility(hasStartEnd ? View.GONE : View.VISIBLE);
        llLineStart.setVisibility(hasStartEnd ? View.VISIBLE : View.GONE);
        llLineEnd.setVisibility(hasStartEnd ? View.VISIBLE : View.GONE);
        tvAddress.setText(mInfoModel.getAddress());
        tvLineStart.setText(mInfoModel.getSTART_ADDRESS());
        tvLineEnd.setText(mInfoModel.getEND_ADDRESS());

        tvCompanyName.setText(mInfoModel.getTrafficUnit());
        tvContacts.setText(mInfoModel.getContractLinker());
        tvContactsPhone.setText(mInfoModel.getContractPhone());
        tvRoachType.setText(mInfoModel.getWLType());
        tvApplyArea.setText(getApplyArea());
        // IsCross "1" means the transport crosses areas; the crossed areas follow when given.
        if ("1".equals(mInfoModel.getIsCross())) {
            // For example, CrossCityName "A、B" gives "是（A、B）" and an empty one just "是"; any
            // IsCross other than "1", null included, gives "否".
            tvTransRegional.setText(TextUtils.isEmpty(mInfoModel.getCrossCityName()) ? "是" : "是（" + mInfoModel.getCrossCityName() + "）");
        } else {
            tvTransRegional.setText("否");
        }
        // The planned volume row is hidden when the value is null or empty.
        llTransportFl.setVisibility(TextUtils.isEmpty(mInfoModel.getPlanTransVolume()) ? View.GONE : View.VISIBLE);
        tvTransportFl.setText(mInfoModel.getPlanTransVolume());
        // Null dates become empty strings so the left_right format does not print "null".
        tvStartEndTime.setText(String.format(getString(R.string.left_right),
                emptyIfNull(mInfoModel.getStartDate()), emptyIfNull(mInfoModel.getEndDate())));

        // A null line list is swapped for an empty one so the adapter always gets a list; the file
        // id and WLTYPENUM go with it.
        ArrayList<EngineeringInfoModel.LineBean> lines = mInfoModel.getLine() == null ? new ArrayList<EngineeringInfoModel.LineBean>() : mInfoModel.getLine();
        lvLineInfo.setAdapter(new NewEngineeringInfoLineAdapter(lines, context, fileId(), mInfoModel.getWLTYPENUM(), type));

        // Final so the click listener below can read it; it is the same list the car adapter
        // shows, so a position maps straight to an entry.
        final ArrayList<EngineeringInfoModel.CarBean> cars = mInfoModel.getCar() == null ? new ArrayList<EngineeringInfoModel.CarBean>() : mInfoModel.getCar();
        lvCarInfo.setAdapter(new NewEngineeringInfoCarAdapter(cars, context));
        lvCarInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String vseqnid = cars.get(position).getVSEQNID();
                // Vehicles without a VSEQNID are not opened.
                if (!TextUtils.isEmpty(vseqnid)) {
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, vseqnid, pid));
                }
            }
        });
    }

    /**
     * The areas the lines pass through (each line's pidstr), without repeats, joined by "、".
     */
    private String getApplyArea() {
        LinkedHashSet<String> areas = new LinkedHashSet<>();
        if (mInfoModel.getLine() != null) {
            for (EngineeringInfoModel.LineBean line : mInfoModel.getLine()) {
                if (line != null && !TextUtils.isEmpty(line.getPidstr())) {
                    // Splits on an ASCII comma, a full-width comma or "、", trims each piece and
                    // drops blanks; for example, lines with "A,B" and "B、 C" give "A、B、C".
                    for (String area : line.getPidstr().split("[,，、]")) {
                        if (!TextUtils.isEmpty(area.trim())) {
                            areas.add(area.trim());
                        }
                    }
                }
            }
        }
        // LinkedHashSet keeps the order in which areas first appear; no lines gives an empty
        // string.
        return TextUtils.join("、", areas);
    }

    /**
     * The project's file id: the first line's fileID, else CONSTRUCTION_ID.
     */
    private String fileId() {
        // Null lines and lines with an empty fileID are skipped, so the first usable one wins.
        if (mInfoModel.getLine() != null) {
            for (EngineeringInfoModel.LineBean line : mInfoModel.getLine()) {
                if (line != null && !TextUtils.isEmpty(line.getFileID())) {
                    return line.getFileID();
                }
            }
        }
        // Reached when there are no lines or none has a fileID.
        return mInfoModel.getCONSTRUCTION_ID();
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    @OnClick({R.id.tv_company_name, R.id.tv_contacts_phone})
    public void onViewClicked(View view) {
        // Without a model the views were never filled, so taps do nothing.
        if (mInfoModel == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_company_name:
                // Opens the company only when EMPID is set, passing this screen's pid.
                if (!TextUtils.isEmpty(mInfoModel.getEMPID())) {
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, pid, mInfoModel.getEMPID()));
                }
                break;
            case R.id.tv_contacts_phone:
                // An empty phone number is not dialled.
                if (!TextUtils.isEmpty(mInfoModel.getContractPhone())) {
                    MobileInfoUtil.callPhone(context, mInfoModel.getContractPhone());
                }
                break;
            default:
                break;
        }
    }
}
