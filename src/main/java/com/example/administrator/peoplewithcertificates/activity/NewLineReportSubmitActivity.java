/*
 * Runs a form for creating, editing or viewing a route report: project and address fields, an
 * applicant, a list of vehicles, a date range, two categories of attachment images, and a list of
 * planned lines, each with its time periods. The static getIntent passes an optional
 * NewReportInfoModel and an IS_EDIT flag. iniUI wires the adapters, asks the server for the
 * company vehicle type, and fills the form through refreshAll when a model is present, locking it
 * when IS_EDIT is 1. Lines are built in one reused dialog whose working state (mLINEID, mPIDSTR,
 * mPlantTimes) is shared by addLine and clearLineContent. Vehicle and line picks come back through
 * onActivityResult, and submit validates, copies images and sends a plain or multipart request.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.LineSelectAdapter;
import com.example.administrator.peoplewithcertificates.adapter.NewTimeQuantumSelectAdapter;
import com.example.administrator.peoplewithcertificates.adapter.PlateInfoAdapter;
import com.example.administrator.peoplewithcertificates.adapter.VerifcationCarImageSelectListAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.adapter.RoadInfoAdapter.ImplDeleteListener;
import com.example.administrator.peoplewithcertificates.listener.ImplOnClickedListener;
import com.example.administrator.peoplewithcertificates.model.BToEInfo;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewReportInfoModel;
import com.example.administrator.peoplewithcertificates.model.PlantTime;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;
import com.example.administrator.peoplewithcertificates.model.PlateNumberModel;
import com.example.administrator.peoplewithcertificates.model.RouteDetail;
import com.example.administrator.peoplewithcertificates.model.RouteItenEntity;
import com.example.administrator.peoplewithcertificates.model.ValidateCarImageInfo;
import com.example.administrator.peoplewithcertificates.model.ValidateCarInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.DisplayUtil;
import com.example.administrator.peoplewithcertificates.utils.FileUitls;
import com.example.administrator.peoplewithcertificates.utils.GsonUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线路报备
 */
public class NewLineReportSubmitActivity extends BaseActivity implements VerifcationCarImageSelectListAdapter.ImplDeleteImageListener,
        RadioGroup.OnCheckedChangeListener, ImplDeleteListener, ImplOnClickedListener, AdapterView.OnItemClickListener {
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_address_start)
    EditText etAddressStart;
    @BindView(R.id.et_address_end)
    EditText etAddressEnd;
    @BindView(R.id.lv_accessory)
    MyListView lvAccessory;
    @BindView(R.id.et_apply_name)
    EditText etApplyName;
    @BindView(R.id.et_apply_phone)
    EditText etApplyPhone;
    @BindView(R.id.rb_b)
    RadioButton rbB;
    @BindView(R.id.rb_d)
    RadioButton rbD;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.cb_type)
    CheckBox cbType;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.lv_car)
    MyListView lvCar;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.cl_car)
    ConstraintLayout clCar;
    @BindView(R.id.tv_add_line)
    TextView tvAddLine;
    @BindView(R.id.lv_line)
    MyListView lvLine;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.ll_reject_reason)
    LinearLayout llRejectReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Container whose children are reordered and recursively disabled by refreshAll in read-only
     * mode.
     */
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    /**
     * Created once by showLineDialog and reused afterwards; mTvSelectLine and mTvArea are views
     * inside it.
     */
    private Dialog mLineDialog;
    private TextView mTvSelectLine, mTvArea;
    /**
     * Line id and PID currently shown in the line dialog, filled from an edited BToEInfo or from
     * refreshLineContent and reset to "" by clearLineContent; addLine refuses to proceed unless
     * both are non-empty.
     */
    private String mLINEID, mPIDSTR;
    private VerifcationCarImageSelectListAdapter mImageSelectListAdapter;
    private ValidateCarInfo mValidateCarInfo;
    private LineSelectAdapter mLineSelectAdapter;
    private RouteItenEntity selectRoute;
    private NewReportInfoModel routeSubDetail;
    private PlateInfoAdapter mPlateInfoAdapter;
    private String wltype;
    /**
     * Accumulates "FileId,Number" pairs joined by "#" for server attachments the user removed; it
     * is sent as deletefile only when editing an existing report.
     */
    private StringBuilder deleteFile = new StringBuilder();
    /**
     * Temporary image copies made by upLoadImage; they are deleted only after a successful submit.
     */
    private List<File> mFileList = new ArrayList<>();
    /**
     * Running counter reset at the start of each submit and advanced once per successful image
     * copy; it is part of both the copied file name and the multipart key.
     */
    private int index;
    /**
     * Per-category counts of attachments that already exist on the server; submit only increments
     * file1cnt and file4cnt, so file2cnt and file3cnt are always sent as 0.
     */
    private int file1cnt, file2cnt, file3cnt, file4cnt;
    private ArrayList<PlateInfoEntity> plateInfoEntities = new ArrayList<PlateInfoEntity>();
    private int IS_EDIT;//1、只读查看；0、可编辑
    /**
     * Stays "" until a radio button is checked; it is passed to the vehicle search screen and sent
     * as reporttype.
     */
    private String carType = "";
    /**
     * Number of pairs appended to deleteFile, used to decide when a "#" separator is needed.
     */
    private int count;
    /**
     * Working list of time periods in the line dialog, backing mTimeQuantumSelectAdapter; addLine
     * stores a copy because clearLineContent empties this list.
     */
    private ArrayList<PlantTime> mPlantTimes = new ArrayList<>();
    private ArrayList<BToEInfo> mBToEInfos = new ArrayList<>();
    /**
     * -1 means the dialog adds a new line; any other value is the index in mBToEInfos that the
     * dialog will replace.
     */
    private int mPosition = -1;
    private NewTimeQuantumSelectAdapter mTimeQuantumSelectAdapter;
    /**
     * Created on the first date pick and never refreshed, so every later picker opens at the date
     * of that first call rather than at the chosen date.
     */
    private Calendar calendar;

    /**
     * Builds the launch intent; a null model means a new report. The "data" and "IS_EDIT" keys
     * must match what iniUI reads.
     */
    public static Intent getIntent(Context context, NewReportInfoModel mRouteSubDetail, int IS_EDIT) {
        Intent intent = new Intent(context, NewLineReportSubmitActivity.class);
        intent.putExtra("data", mRouteSubDetail);
        intent.putExtra("IS_EDIT", IS_EDIT);
        return intent;
    }

    /**
     * Order matters: routeSubDetail and IS_EDIT must be read before setAccessory, which uses both.
     * The adapters must exist before refreshAll, which notifies mLineSelectAdapter.
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("线路报备");
        Intent intent = getIntent();
        routeSubDetail = (NewReportInfoModel) intent.getSerializableExtra("data");
        IS_EDIT = intent.getIntExtra("IS_EDIT", 0);
        setAccessory();
        // Registered before the vehicle type request so that the radio button it checks triggers
        // onCheckedChanged and sets wltype and carType.
        rgType.setOnCheckedChangeListener(this);
        getCompanyVehicleType();
        mPlateInfoAdapter = new PlateInfoAdapter(plateInfoEntities, context);
        mPlateInfoAdapter.setIsShowDeleteIcon(IS_EDIT == 0);
        lvCar.setAdapter(mPlateInfoAdapter);
        mLineSelectAdapter = new LineSelectAdapter(mBToEInfos, context);
        lvLine.setAdapter(mLineSelectAdapter);
        lvLine.setOnItemClickListener(this);
        mLineSelectAdapter.setShow(IS_EDIT == 0);
        mLineSelectAdapter.setListener(this);
        // Clicking a line's icon opens its route map, and this is enabled only in read-only mode.
        if (IS_EDIT == 1)
            mLineSelectAdapter.setOnClickedListener(this);
        if (routeSubDetail != null)
            refreshAll();
    }

    /**
     * Sets up two image categories, tagged "H" and "F". A tip containing "必填" makes that category
     * required in submit, and neither category has a practical image limit.
     */
    private void setAccessory() {
        mValidateCarInfo = new ValidateCarInfo(null);
        ValidateCarImageInfo hInfo = new ValidateCarImageInfo("合同(最少1张，选填)", "H");
        ValidateCarImageInfo fInfo = new ValidateCarImageInfo("*风险评估报告(最少1张，必填)", "F");
        hInfo.setMaxImageNumber(99);
        fInfo.setMaxImageNumber(99);
        mValidateCarInfo.addImageInfo(hInfo);
        mValidateCarInfo.addImageInfo(fInfo);
        mImageSelectListAdapter = new VerifcationCarImageSelectListAdapter(mValidateCarInfo.getValidateCarImageInfos(), context);
        // FILE2 and FILE3 only decide whether this branch runs; only FILE1 (into "H") and FILE5
        // (into "F") are parsed.
        if (routeSubDetail != null && (!TextUtils.isEmpty(routeSubDetail.getFILE1()) || !TextUtils.isEmpty(routeSubDetail.getFILE2())
                || !TextUtils.isEmpty(routeSubDetail.getFILE3()) || !TextUtils.isEmpty(routeSubDetail.getFILE5()))) {//如果有附件信息
            String[] FILE1s = TextUtils.isEmpty(routeSubDetail.getFILE1()) ? new String[0] : routeSubDetail.getFILE1().split("#");
            String[] FILE5s = TextUtils.isEmpty(routeSubDetail.getFILE5()) ? new String[0] : routeSubDetail.getFILE5().split("#");
            for (String FILE1 : FILE1s) {
                // Each "#"-separated record must have exactly four comma fields, otherwise it is
                // skipped; field 2 is not used. For example, "12,3,x,a.jpg" gives file id 12,
                // number 3 and path a.jpg.
                String[] info = FILE1.split(",");
                if (info.length == 4) {
                    hInfo.putFileId(info[0]);
                    hInfo.putNumber(info[1]);
                    hInfo.putImagePath(info[3]);
                }
            }
            for (String FILE5 : FILE5s) {
                String[] info = FILE5.split(",");
                if (info.length == 4) {
                    fInfo.putFileId(info[0]);
                    fInfo.putNumber(info[1]);
                    fInfo.putImagePath(info[3]);
                }
            }
        }
        // Receives the raw IS_EDIT int rather than a boolean.
        mImageSelectListAdapter.setShowDelete(IS_EDIT);
        mImageSelectListAdapter.setListener(this);
        lvAccessory.setAdapter(mImageSelectListAdapter);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_report_submit;
    }

    /**
     * The car search result returns through onActivityResult keyed on resultCode. "Add line" opens
     * the dialog in add mode (null, -1). Both date fields share one picker that writes into
     * whichever view was clicked.
     */
    @OnClick({R.id.tv_add_car, R.id.tv_add_line, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_car:
                startActivityForResult(PlateNumberSeachActivity.getPlateNumberSeachActivityIntrent(context, carType), PlateNumberSeachActivity.SELECTSUCCESS);
                break;
            case R.id.tv_add_line:
                showLineDialog(null, -1);
                break;
            case R.id.tv_start_date:
            case R.id.tv_end_date:
                showTimeDialog((TextView) view);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Opens the dialog preloaded with the tapped line so that addLine replaces it in place at this
     * position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BToEInfo mBToEInfo = mBToEInfos.get(position);
        showLineDialog(mBToEInfo, position);
    }

    /**
     * Called by the image adapter on removal. Only images carrying both a file id and a number,
     * meaning ones loaded from the server, are recorded. The count puts "#" between entries only:
     * after two deletions the string reads "a,1#b,2".
     */
    @Override
    public void onDelete(String FileId, String Number) {
        if (!(TextUtils.isEmpty(FileId) || TextUtils.isEmpty(Number))) {//证明是网络图片，记录附件信息
            count++;
            if (count > 1) {
                deleteFile.append("#");
            }
            deleteFile.append(FileId).append(",").append(Number);
        }
    }

    /**
     * 显示TIME时间
     */
    private void showTimeDialog(final TextView textView) {
        if (calendar == null) {
            calendar = Calendar.getInstance(); //获取Calendar实例
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                StringBuffer stringBuffer = new StringBuffer();
                // DatePicker months are 0-based, so 1 is added. Month and day are zero-padded
                // (month index 2 becomes "03", day 5 becomes "05") so the "yyyy-MM-dd" strings
                // compare correctly with compareTo in submit.
                monthOfYear = monthOfYear + 1;
                stringBuffer.append(year).append("-").append(monthOfYear < 10 ? "0" + monthOfYear : monthOfYear)
                        .append("-").append(dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                textView.setText(stringBuffer);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * One listener shared by all clickable views inside the line dialog.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_select_line://选择线路
                    // The chosen line comes back through onActivityResult while the dialog is
                    // still showing and is written into its fields by refreshLineContent.
                    startActivityForResult(PersonalLinesActivity.PersonalLinesActivity(context, true), PersonalLinesActivity.SELECTSUCCESS);
                    break;
                case R.id.btn_sure:
                    addLine();
                    break;
                case R.id.btn_cancel:
                    // Cancelling discards the dialog's working line and periods so the next add
                    // starts empty.
                    mLineDialog.dismiss();
                    clearLineContent();
                    break;
                case R.id.tv_add_time:
                    addTimeQuantum();
                    break;
            }
        }
    };

    /**
     * The dialog, its views and its period adapter are built only on the first call, so listeners
     * are attached once. In add mode the dialog shows the current working state, which
     * clearLineContent leaves empty after confirm or cancel.
     */
    private void showLineDialog(BToEInfo mBToEInfo, int position) {
        if (mLineDialog == null) {
            View view = View.inflate(context, R.layout.dialog_multiple_line, null);
            mLineDialog = DialogUtil.getDialog(context, view);
            MyListView mTimeListView = (MyListView) view.findViewById(R.id.lv_time);
            mTvSelectLine = (TextView) view.findViewById(R.id.tv_select_line);
            mTvArea = (TextView) view.findViewById(R.id.tv_area);
            mTvSelectLine.setOnClickListener(mOnClickListener);
            view.findViewById(R.id.tv_add_time).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.btn_cancel).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.btn_sure).setOnClickListener(mOnClickListener);
            mTimeQuantumSelectAdapter = new NewTimeQuantumSelectAdapter(mPlantTimes, context);
            mTimeListView.setAdapter(mTimeQuantumSelectAdapter);
        }
        mPosition = position;
        if (mBToEInfo != null) {
            mPlantTimes.clear();
            mLINEID = mBToEInfo.getLineID();
            mPIDSTR = mBToEInfo.getLinePID();
            mTvSelectLine.setText(mBToEInfo.getLineNAME());
            mTvArea.setText(mBToEInfo.getLinePIDSTR());
            // Refills the working list from the line's stored periods so the edit starts from
            // them.
            mPlantTimes.addAll(mBToEInfo.getPlantTimeList());
            mTimeQuantumSelectAdapter.notifyDataSetChanged();
        }
        mLineDialog.show();
    }

    /**
     * Checks in order: a line is chosen, there is at least one period, every period has both
     * times, each end is after its start (getHourSub > 0), and no period overlaps another. The
     * duplicate line id check runs only in add mode, so editing a line may keep its own id.
     */
    private void addLine() {
        BToEInfo mBToEInfo = new BToEInfo();
        if (TextUtils.isEmpty(mLINEID) || TextUtils.isEmpty(mPIDSTR)) {
            toasMessage("请选择路线！");
            return;
        }
        if (mPlantTimes.size() <= 0) {
            toasMessage(getString(R.string.atleastatime));
            return;
        }
        for (int i = 0; i < mPlantTimes.size(); i++) {
            if (TextUtils.isEmpty(mPlantTimes.get(i).getStartTime()) || TextUtils.isEmpty(mPlantTimes.get(i).getEndTime())) {
                toasMessage(getString(R.string.supplementtime));
                return;
            }
            if (DateUtils.getHourSub(mPlantTimes.get(i).getStartTime(), mPlantTimes.get(i).getEndTime()) <= 0) {
                toasMessage("运输时段\t结束时间不能小于开始时间！");
                return;
            }
            // Compares period i against every other period j; each pair is therefore checked in
            // both directions.
            for (int j = mPlantTimes.size() - 1; j >= 0; j--) {
                if (j != i && DateUtils.isRecover(mPlantTimes.get(j).getStartTime(), mPlantTimes.get(i).getEndTime(), mPlantTimes.get(j).getEndTime(), mPlantTimes.get(i).getStartTime())) {
                    toasMessage("不能存在重复的时间段！");
                    return;
                }
            }
        }
        if (mPosition == -1) {
            for (int i = 0; i < mBToEInfos.size(); i++) {
                if (mBToEInfos.get(i).getLineID().equals(mLINEID)) {
                    toasMessage("不能重复添加路线！");
                    return;
                }
            }
        }
        // A copy is required; storing mPlantTimes itself would let clearLineContent's clear()
        // empty the saved line.
        ArrayList<PlantTime> mPlantTimesClone = new ArrayList<>(mPlantTimes);
        mBToEInfo.setPlantTimeList(mPlantTimesClone);
        mBToEInfo.setLineID(mLINEID);
        mBToEInfo.setLinePID(mPIDSTR);
        // Name and area come from the dialog's text views, which hold either the edited line's
        // values or the last picked route.
        mBToEInfo.setLineNAME(mTvSelectLine.getText().toString());
        mBToEInfo.setLinePIDSTR(mTvArea.getText().toString());
        if (mPosition == -1)
            mBToEInfos.add(mBToEInfo);
        else
            mBToEInfos.set(mPosition, mBToEInfo);
        mLineSelectAdapter.notifyDataSetChanged();
        mLineDialog.dismiss();
        clearLineContent();
    }

    /**
     * Appends a blank period for the adapter to fill in; addLine rejects it while either time is
     * empty.
     */
    private void addTimeQuantum() {
        PlantTime mPlantTime = new PlantTime();
        mPlantTimes.add(mPlantTime);
        mTimeQuantumSelectAdapter.notifyDataSetChanged();
    }

    private void clearLineContent() {
        mLINEID = "";
        mPIDSTR = "";
        mTvSelectLine.setText("");
        mTvArea.setText("");
        mPlantTimes.clear();
        mTimeQuantumSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the line from the list behind mLineSelectAdapter; no notifyDataSetChanged is called
     * here.
     */
    @Override
    public void onDelete(int position) {
        mBToEInfos.remove(position);
    }

    /**
     * Opens the route map for the line, only when the form is read-only.
     */
    @Override
    public void OnItemChildClicked(int position) {//编辑模式下点击图标查看路线
        if (IS_EDIT == 1)
            getRoadLineDetail(mBToEInfos.get(position));
    }

    /**
     * On retCode 0, retMsg is a comma-separated list of types. With several types rbB is checked
     * by default. With one type, "B" checks rbB and hides rbD, and anything else checks rbD and
     * hides rbB. Failures leave carType "" and wltype null.
     */
    private void getCompanyVehicleType() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getCompanyVehicleType");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                try {
                    JSONObject json = new JSONObject(result);
                    int retCode = json.optInt("retCode");
                    String retMsg = json.optString("retMsg");
                    if (retCode == 0) {
                        rgType.setVisibility(View.VISIBLE);
                        // An empty retMsg splits into [""] (length 1), which is not "B", so it
                        // takes the rbD branch.
                        String[] types = retMsg.split(",");
                        if (types.length > 1) {
                            rbB.setChecked(true);
                        } else if (types.length == 1) {
                            if (types[0].equals("B")) {
                                rbB.setChecked(true);
                                rbD.setVisibility(View.GONE);
                            } else {
                                rbD.setChecked(true);
                                rbB.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * 通过线路线路里获取线路详情
     */
    public void getRoadLineDetail(BToEInfo mRouteInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getRoadLineLoaction");
        map.put("roadid", mRouteInfo.getLineID());
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteDetail>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteDetail>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    Intent intent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, baseResultEntity.getData(), mRouteInfo.getLineNAME(), Integer.valueOf(mRouteInfo.getLineID()), false);
                    startActivityForResult(intent, 1);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * Validation runs in order and stops at the first failure with a toast; the request is built
     * only after every check passes.
     */
    private void submit() {
        String projectName = avoidTextGetString(etProjectName);
        String addressStart = avoidTextGetString(etAddressStart);
        String addressEnd = avoidTextGetString(etAddressEnd);
        String applyName = avoidTextGetString(etApplyName);
        String applyPhone = avoidTextGetString(etApplyPhone);
        String tvStart = avoidTextGetString(tvStartDate);
        String tvEnd = avoidTextGetString(tvEndDate);
        if (TextUtils.isEmpty(projectName)) {
            toasMessage("请输入项目名称！");
            return;
        }
        if (TextUtils.isEmpty(addressStart)) {
            toasMessage("请输入运输起点！");
            return;
        }
        if (TextUtils.isEmpty(addressEnd)) {
            toasMessage("请输入运输终点！");
            return;
        }
        if (TextUtils.isEmpty(applyName)) {
            toasMessage("请输入负责人姓名！");
            return;
        }
        if (TextUtils.isEmpty(applyPhone)) {
            toasMessage("请输入负责人联系电话！");
            return;
        }
        if (plateInfoEntities.size() < 1) {
            toasMessage("请选择运行车辆！");
            return;
        }
        if (TextUtils.isEmpty(tvStart)) {
            toasMessage("请选择开始日期！");
            return;
        }
        if (TextUtils.isEmpty(tvEnd)) {
            toasMessage("请选择结束日期！");
            return;
        }
        // A plain string comparison, valid only because both dates share the fixed-width
        // "yyyy-MM-dd" form.
        if (tvStart.compareTo(tvEnd) > 0) {
            toasMessage(getString(R.string.ensdate));
            return;
        }
        // A negative day difference from today to the start means the start date is in the past.
        if (DateUtils.getDaySub(DateUtils.getCurrentDate(), tvStart) < 0) {
            toasMessage("开始日期不能小于当前日期！");
            return;
        }
        // The span is limited to 90 days: a start and end 91 days apart is rejected.
        if (DateUtils.getDaySub(tvStart, tvEnd) > 90) {
            toasMessage("时间不能超过三个月！");
            return;
        }
        if (mBToEInfos.size() < 1) {
            toasMessage("请添加计划路线！");
            return;
        }
        // Converts each selected vehicle into the shape serialized as vehiclejson.
        ArrayList<PlateNumberModel> sendvecinfo = new ArrayList<>();
        for (int i = 0; i < plateInfoEntities.size(); i++) {
            PlateNumberModel plateNumberModel = new PlateNumberModel();
            plateNumberModel.setDRIVERS(plateInfoEntities.get(i).getDriverNames());
            plateNumberModel.setSVNUM(plateInfoEntities.get(i).getSVNum());
            plateNumberModel.setVEHICLEID(plateInfoEntities.get(i).getVseqnid());
            sendvecinfo.add(plateNumberModel);
        }
        Map<String, RequestBody> fileParams = new HashMap<>();
        if (mValidateCarInfo != null) {
            ArrayList<ValidateCarImageInfo> infoList = mValidateCarInfo.getValidateCarImageInfos();
            // Counters reset on every attempt, so retrying after a failed validation or request
            // does not accumulate.
            index = 0;
            file4cnt = file1cnt = file2cnt = file3cnt = 0;
            for (ValidateCarImageInfo entity : infoList) {
                // Whether a category is required is read from its tip text, not from a flag.
                if (entity.tip.contains("必填") && entity.getImageTotalNumber() < 1) {//必填选项检验
                    toasMessage(entity.tip);
                    return;
                }
                // Counts attachments with a non-empty file id, which are those already on the
                // server. "H" feeds file1cnt and "F" feeds file4cnt.
                switch (entity.tag) {
                    case "H":
                        for (int i = 0; i < entity.fileId.size(); i++) {
                            if (!TextUtils.isEmpty(entity.fileId.get(i)))
                                file1cnt++;
                        }
                        break;
                    case "F":
                        for (int i = 0; i < entity.fileId.size(); i++) {
                            if (!TextUtils.isEmpty(entity.fileId.get(i)))
                                file4cnt++;
                        }
                        break;
                }
                // Every image path is copied before upload; paths whose copy fails are silently
                // left out.
                for (String url : entity.imagePath) {
                    File file = upLoadImage(url, entity.tag);
                    if (file == null) continue;
                    RequestBody photo = RequestBody.create(MediaType.parse("image/*"), file);
                    // The key embeds the multipart filename. upLoadImage has already advanced
                    // index, so the first image gets key "file1" followed by its filename; keys
                    // stay unique per submit.
                    fileParams.put("file" + index + "\";  filename=\"" + file.getName(), photo);
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        // The action depends on whether a report was passed in: create when it is null, edit
        // otherwise.
        map.put("action", routeSubDetail == null ? "companyReportRoadLine" : "companyReportRoadLineEdit");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", MyApplication.getUserInfo().getPID());
        map.put("address", "");
        map.put("title", projectName);
        map.put("start_address", addressStart);
        map.put("end_address", addressEnd);
        map.put("constlinker", applyName);
        map.put("constphone", applyPhone);
        map.put("vehiclejson", GsonUtils.toJson(sendvecinfo));
        map.put("wltype", wltype);
        map.put("startdate", tvStart);
        map.put("enddate", tvEnd);
        // Sent as empty strings; the planned lines travel as JSON in lineinfo instead.
        map.put("timejson", "");
        map.put("lineid", "");
        map.put("pidjson", "");
        map.put("reporttype", carType);
        String lineinfo = GsonUtils.toJson(mBToEInfos);
        map.put("lineinfo", lineinfo);
        if (routeSubDetail != null) {//编辑
            map.put("id", routeSubDetail.getID());
            map.put("deletefile", deleteFile.toString());//删除到的文件字符串
            map.put("file1cnt", String.valueOf(file1cnt));//合同
            map.put("file2cnt", String.valueOf(file2cnt));
            map.put("file3cnt", String.valueOf(file3cnt));
            map.put("file4cnt", String.valueOf(file4cnt));//风险评估报告
        }
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity baseEntity = gson.fromJson(result, new TypeToken<BaseResultEntity>() {
                }.getType());
                // On success the temporary copies are removed, and a non-cancelable dialog ends
                // the screen with result -1. retCode -2 shows the server message in a red dialog,
                // and other codes show it as a toast.
                if (baseEntity.getRetCode() == 0) {
                    FileUitls.deleteFile(mFileList);
                    new AlertDialog.Builder(context).setMessage(R.string.submitSuccess).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(-1);
                            finish();
                        }
                    }).setCancelable(false).show();
                } else if (baseEntity.getRetCode() == -2) {
                    showRedMessageDialog(TextUtils2.isEmptyreplace(baseEntity.getRetMsg(), getString(R.string.subfail)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseEntity.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getDisplayMessage(), getResources().getString(R.string.neterror)));
            }
        }, rxAppCompatActivity);
        // Without copied images a plain request is sent; otherwise the files and fields go
        // together in a multipart request.
        if (fileParams.size() == 0)
            combinApi.unifiedRequest(map);
        else
            combinApi.updateRequest(fileParams, map);
    }

    private String avoidTextGetString(TextView tv) {
        return tv.getText().toString().trim();
    }

    public void showRedMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView textView = new TextView(context);
        int tpad = DisplayUtil.dp2px(context, 10);
        textView.setPadding(tpad, tpad, tpad, tpad);
        textView.setTextColor(ContextCompat.getColor(context, R.color.red));
        textView.setText(message);
        builder.setView(textView);
        builder.setPositiveButton(R.string.config, null);
        builder.show();
    }

    /**
     * Copies the image into its own directory as tag + current date-time + index + ".jpg"; for
     * example tag "F" with index 2 ends in "2.jpg". Only a successful copy is recorded and
     * advances index.
     */
    private File upLoadImage(String photoPath, String eDoccode) {//复制图片用于上传
        File dir = new File(photoPath);
        String parenrDir = dir.getParent();
        String filePath = parenrDir + File.separator + (eDoccode + DateUtils.getCurrentDateTime() + index + ".jpg");
        File file = new File(filePath);
        boolean success = FileUitls.copyFile(dir, file);
        if (success) {
            mFileList.add(file);
            index++;
            return file;
        } else return null;
    }

    /**
     * Checking a radio button sets the label, wltype and carType together; carType then filters
     * the vehicle search and is sent as reporttype.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_d:
                cbType.setText("混凝土");
                wltype = "10";
                carType = "D";
                break;
            case R.id.rb_b:
                cbType.setText("沙石");
                wltype = "4";
                carType = "B";
                break;
        }
    }

    /**
     * Results are distinguished by resultCode, not requestCode. For vehicles, if any returned
     * plate already exists in the list, the whole batch is rejected with a toast naming that
     * plate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == PlateNumberSeachActivity.SELECTSUCCESS) {
            ArrayList<PlateInfoEntity> plateInfoEntitie = (ArrayList<PlateInfoEntity>) data.getSerializableExtra(PlateNumberSeachActivity.SELECTPLATEINFO);
            if (plateInfoEntitie != null) {
                for (int i = 0; i < plateInfoEntities.size(); i++) {
                    for (int j = 0; j < plateInfoEntitie.size(); j++) {
                        if (plateInfoEntities.get(i).getCph().equals(plateInfoEntitie.get(j).getCph())) {
                            toasMessage(getString(R.string.vehild) + plateInfoEntities.get(i).getCph() + getString(R.string.berepeated));
                            return;
                        }
                    }
                }
                plateInfoEntities.addAll(plateInfoEntitie);
                mPlateInfoAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == PersonalLinesActivity.SELECTSUCCESS) {
            // Replaces the dialog's working line with the picked route; a null pick leaves the
            // fields unchanged.
            selectRoute = (RouteItenEntity) data.getSerializableExtra(PersonalLinesActivity.SELECTROUTE);
            refreshLineContent();
        }
    }

    private void refreshLineContent() {
        if (selectRoute != null) {
            mLINEID = selectRoute.getID();
            mPIDSTR = selectRoute.getPID();
            mTvSelectLine.setText(selectRoute.getLINENAME());
            mTvArea.setText(selectRoute.getPIDStr());
        }
    }

    /**
     * Copies the report into the form. LINEINFO is null-checked before it is added, while VEHDATA
     * is iterated directly.
     */
    private void refreshAll() {
        etProjectName.setText(routeSubDetail.getTITLE());
        etAddressStart.setText(routeSubDetail.getSTART_ADDRESS());
        etAddressEnd.setText(routeSubDetail.getEND_ADDRESS());
        etApplyName.setText(routeSubDetail.getCONSTLINKER());
        etApplyPhone.setText(routeSubDetail.getCONSTPHONE());
        tvStartDate.setText(routeSubDetail.getSTARTDATE());
        tvEndDate.setText(routeSubDetail.getENDDATE());
        mBToEInfos.clear();
        if (routeSubDetail.getLINEINFO() != null)
            mBToEInfos.addAll((routeSubDetail.getLINEINFO()));
        mLineSelectAdapter.notifyDataSetChanged();
        List<NewReportInfoModel.VEHDATABean> carlist = routeSubDetail.getVEHDATA();
        for (int i = 0; i < carlist.size(); i++) {
            PlateInfoEntity plateInfoEntity = new PlateInfoEntity();
            plateInfoEntity.setCph(carlist.get(i).getCPH());
            plateInfoEntity.setDriverNames(carlist.get(i).getDRIVERNAME());
            plateInfoEntity.setSVNum(carlist.get(i).getSVNUM());
            plateInfoEntity.setVseqnid(carlist.get(i).getVSEQNID());
            plateInfoEntity.setCLASSIFY(carlist.get(i).getCLASSIFY());
            plateInfoEntity.setVehLX(carlist.get(i).getVehLX());
            plateInfoEntities.add(plateInfoEntity);
        }
        // Read-only mode hides the action buttons, then removes and re-adds clCar, lvCar and
        // lvAccessory so they move to the end of llLine in that order. After that llLine and the
        // radio group are disabled recursively.
        if (IS_EDIT == 1) {//将车辆信息，附件，添加运输按钮 区域设置为灰色
            tvSubmit.setVisibility(View.GONE);
            tvAddCar.setVisibility(View.GONE);
            tvAddLine.setVisibility(View.GONE);
            cbType.setText(routeSubDetail.getWLTYPE());
            llLine.removeView(clCar);
            llLine.addView(clCar);//车辆
            llLine.removeView(lvCar);
            llLine.addView(lvCar);//车辆
            llLine.removeView(lvAccessory);
            llLine.addView(lvAccessory);//附件
            setEnable(llLine);
            setEnable(rgType);
        } else {
            // In edit mode wltype starts from WLTYPENAME, but the vehicle type response arriving
            // later can overwrite it through onCheckedChanged. The reject reason is hidden only
            // while CHECK_STATE is "未审批".
            wltype = routeSubDetail.getWLTYPENAME();
            llRejectReason.setVisibility(routeSubDetail.getCHECK_STATE().equals("未审批") ? View.GONE : View.VISIBLE);//是否显示驳回理由
            tvRejectReason.setText(routeSubDetail.getREASON());
        }
    }

    /**
     * Disables the container and all its descendants and hides TextViews tagged "redtip". The view
     * with id planroute is skipped before the recursion, so neither it nor anything inside it is
     * disabled.
     */
    public void setEnable(ViewGroup con) {
        if (con == null)
            return;
        con.setEnabled(false);
        con.setClickable(false);
        int count = con.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = con.getChildAt(i);
            if (view instanceof TextView) {
                TextView txt = (TextView) view;
                Object obj = txt.getTag();
                if (obj != null && TextUtils.equals("redtip", obj.toString())) {
                    txt.setVisibility(View.GONE);
                }
            }
            if (view.getId() == R.id.planroute)
                continue;//计划路线保持可点击
            view.setClickable(false);
            view.setEnabled(false);
            if (view instanceof ViewGroup)
                setEnable((ViewGroup) view);
        }
    }
}
