/*
 * Drives a route-report form for trucks. It either starts a blank report or, when a RouteSubDetail
 * arrives in the launching intent, fills every field from it and shows it as editable or read-only
 * depending on the IS_EDIT extra. Picked vehicles arrive through onActivityResult and set the
 * car-type code held in carType, which decides which cargo check boxes are visible and which cargo
 * id judgeData sends. judgeData validates the form from top to bottom, stopping at the first
 * failure with a message, then builds a string map that subData posts through CombinApi.
 * Attachment images parsed from the FILE1 to FILE3 fields feed the accessory list, and onDelete
 * gathers its deletions into the deletefile parameter of an edit submission.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ArrearAdapter;
import com.example.administrator.peoplewithcertificates.adapter.PlateInfoAdapter;
import com.example.administrator.peoplewithcertificates.adapter.TimeQuantumSelectAdapter;
import com.example.administrator.peoplewithcertificates.adapter.VerifcationCarImageSelectListAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;
import com.example.administrator.peoplewithcertificates.model.PlateNumberModel;
import com.example.administrator.peoplewithcertificates.model.PlateTimeModel;
import com.example.administrator.peoplewithcertificates.model.RouteDetail;
import com.example.administrator.peoplewithcertificates.model.RouteItenEntity;
import com.example.administrator.peoplewithcertificates.model.RouteSubDetail;
import com.example.administrator.peoplewithcertificates.model.TimeQuantum;
import com.example.administrator.peoplewithcertificates.model.ValidateCarImageInfo;
import com.example.administrator.peoplewithcertificates.model.ValidateCarInfo;
import com.example.administrator.peoplewithcertificates.type.CargoType;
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

import okhttp3.RequestBody;

public class NewLineRoutSubmitActivity extends BaseActivity implements PlateInfoAdapter.ImplDeleteResult, VerifcationCarImageSelectListAdapter.ImplDeleteImageListener {

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.address_start)
    EditText etAddressStart;
    @BindView(R.id.address_end)
    EditText etAddressEnd;
    @BindView(R.id.arreradd)
    TextView arreradd;
    @BindView(R.id.arrer)
    TextView arrer;
    @BindView(R.id.applyname)
    EditText applyname;
    @BindView(R.id.applyphone)
    EditText applyphone;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.arrearlist)
    ListView arrearlistView;
    @BindView(R.id.planroute)
    TextView planroute;
    @BindView(R.id.addtimequantumlist)
    TextView addtimequantumlist;
    @BindView(R.id.timequantumlist)
    ListView timequantumlist;
    @BindView(R.id.selectcar)
    TextView selectcar;
    @BindView(R.id.carlist)
    MyListView carlist;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.check3)
    CheckBox check3;
    @BindView(R.id.lin_checkline1)
    LinearLayout linCheckline1;
    @BindView(R.id.check4)
    CheckBox check4;
    @BindView(R.id.check5)
    CheckBox check5;
    @BindView(R.id.check6)
    CheckBox check6;
    @BindView(R.id.check7)
    CheckBox check7;
    @BindView(R.id.dismissthereasonlin)
    LinearLayout dismissthereasonlin;
    @BindView(R.id.dismissthereason)
    TextView dismissthereason;
    @BindView(R.id.lin_checkline3)
    LinearLayout linCheckline3;
    /**
     * refreshPlateList reads this once, when it first builds the plate adapter. refreshAll clears
     * it in read-only mode before that call, and later changes do not reach an adapter that
     * already exists.
     */
    boolean plateListIsNeedShowDeleteIcon = true;

    @BindView(R.id.cargotypes)
    TextView cargotypesTextView;
    @BindView(R.id.selectcarlin)
    ConstraintLayout selectcarlin;
    @BindView(R.id.checkboxdinas)
    CheckBox checkboxdinas;
    @BindView(R.id.checkboxconcrete)
    CheckBox checkboxconcrete;
    @BindView(R.id.checkboxmud)
    CheckBox checkboxmud;
    @BindView(R.id.tftip)
    LinearLayout tftip;
    @BindView(R.id.lin_checkline4)
    LinearLayout lin_checkline4;
    @BindView(R.id.space)
    EditText spaceEditext;
    @BindView(R.id.project_start)
    LinearLayout projectStart;
    @BindView(R.id.project_end)
    LinearLayout projectEnd;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.pfdw)
    TextView pfdw;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.deliverycapacitylin)
    LinearLayout deliverycapacitylin;
    @BindView(R.id.deliverycapacity)
    EditText deliverycapacity;
    @BindView(R.id.lin_checkline2)
    LinearLayout lin_checkline2;

    @BindView(R.id.ll_space)
    LinearLayout llSpace;
    ArrearAdapter arrearAdapter;
    Calendar calendar;
    ArrayList<AreaEntity> selectArrers = new ArrayList<>();

    TimeQuantumSelectAdapter timeQuantumSelectAdapter;

    ArrayList<TimeQuantum> timeQuanta = new ArrayList<TimeQuantum>();
    /**
     * Holds the plates chosen for the report and backs the plate adapter. Overriding
     * remove(Object) resets carType to empty once the last plate is gone, which hides the cargo
     * row and lets the next pick set any type. Removals by index or through clear() do not pass
     * through this hook.
     */
    ArrayList<PlateInfoEntity> plateInfoEntities = new ArrayList<PlateInfoEntity>() {
        @Override
        public boolean remove(@Nullable Object o) {
            boolean remove = super.remove(o);
            if (plateInfoEntities.size() == 0) {
                changeCarType("");
            }
            return remove;
        }
    };
    /**
     * Loaded from R.array.cartypenumber in iniUI. Its first three entries are compared with
     * carType to pick the muck-only, mud-only or concrete-only cargo layout and cargo id.
     */
    String[] carTypes = null;
    /**
     * Current car-type code, set only through changeCarType. The codes this class writes are "4",
     * "5", "10" and "2", plus empty when no plate is chosen.
     */
    String carType = "";

    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.lv_accessory)
    MyListView lvAccessory;

    private VerifcationCarImageSelectListAdapter mImageSelectListAdapter;
    private ValidateCarInfo mValidateCarInfo;
    /**
     * Classify and vehicle-type values derived from the plate list and passed to isChangeCarType,
     * where a non-empty classify wins over the vehicle type.
     */
    private String mClssify, mVehLx;
    /**
     * Launch mode from the IS_EDIT extra, defaulting to 0. refreshAll treats 1 as read-only
     * viewing, and onViewClicked opens the route picker only for 0.
     */
    private int IS_EDIT;

    /**
     * Starts true; refreshAll sets it false when the loaded WLTYPE equals one of the carTypes
     * entries.
     */
    boolean isCanClearPlate = true;
    private static String ROUTESUBDETAIL = "ROUTESUBDETAIL";
    private static String ONLYREAD = "ONLYREAD";
    /**
     * Route id and area id string of the chosen route. They come from the loaded detail or from
     * refreshRouteAndArrear, and are sent as lineid and pidjson.
     */
    private String mLINEID;
    private String mPIDSTR;
    /**
     * Cargo type name from the loaded detail, used by showConcreteCarCargo to preset the concrete
     * and mud boxes. It is cleared on each new plate pick so those boxes fall back to their
     * default.
     */
    private String mWLTYPENAME = "";
    RouteSubDetail routeSubDetail;
    RouteItenEntity selectRoute;
    AreaEntity selectprovince;
    AreaEntity selectcity;

    /**
     * Builds the launch intent. A null detail starts a fresh report; with a detail, isEdit 1 gives
     * read-only viewing and refreshAll treats any other value as editable.
     */
    public static Intent getLineRoutSubmitActivityIntent(Context context, RouteSubDetail routeSubDetail, int isEdit) {
        Intent intent = new Intent(context, NewLineRoutSubmitActivity.class);
        intent.putExtra(ROUTESUBDETAIL, routeSubDetail);
        intent.putExtra("IS_EDIT", isEdit);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线报备信息");
        // Must be loaded before anything calls changeCarType or judgeData, because both index the
        // first three entries.
        carTypes = getResources().getStringArray(R.array.cartypenumber);

        SpannableString ss = new SpannableString("m3");

        // The span covers only the character at index 1, so the unit shows the 3 as a superscript
        // after the m.
        ss.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //上标

        pfdw.setText(ss);
        timeQuantumSelectAdapter = new TimeQuantumSelectAdapter(timeQuanta, context);
        timequantumlist.setAdapter(timeQuantumSelectAdapter);

        arrearAdapter = new ArrearAdapter(selectArrers, context);
        arrearAdapter.setShowDelete(false);
        arrearlistView.setAdapter(arrearAdapter);
        Intent intent = getIntent();
        // Read before the detail is examined, because setAccessory and refreshAll both branch on
        // IS_EDIT.
        IS_EDIT = intent.getIntExtra("IS_EDIT", 0);
        routeSubDetail = (RouteSubDetail) intent.getSerializableExtra(ROUTESUBDETAIL);
        // With a detail, the accessory list must be built before refreshAll, which only toggles
        // its visibility. A fresh report skips both steps and starts with muck cargo and one empty
        // time slot for the user to fill.
        if (routeSubDetail != null) {
            setAccessory();
            refreshAll();
        } else {
            onLyShowMuckCarCargo();
            addTimeQuantum();
        }
    }

    /**
     * Builds three attachment categories with type codes H, X and C, allowing up to 99 images
     * each. When the detail carries stored files, it preloads their ids, numbers and paths into
     * the matching category before attaching the adapter.
     */
    private void setAccessory() {
        mValidateCarInfo = new ValidateCarInfo(null);
        ValidateCarImageInfo validateCarImageInfo = new ValidateCarImageInfo("承运合同(最少1张，必填)", "H");
        ValidateCarImageInfo validateCarImageInfo2 = new ValidateCarImageInfo("建筑垃圾处置许可证(最少1张，选填)", "X");
        ValidateCarImageInfo validateCarImageInfo3 = new ValidateCarImageInfo("运输企业安全主体责任承诺书(最少1张，必填)", "C");

        validateCarImageInfo.setMaxImageNumber(99);
        validateCarImageInfo2.setMaxImageNumber(99);
        validateCarImageInfo3.setMaxImageNumber(99);

        mValidateCarInfo.addImageInfo(validateCarImageInfo).addImageInfo(validateCarImageInfo2).addImageInfo(validateCarImageInfo3);

        mImageSelectListAdapter = new VerifcationCarImageSelectListAdapter(mValidateCarInfo.getValidateCarImageInfos(), context);

        if (routeSubDetail != null) {
            // Removing and then re-adding the view moves the accessory list to the last position
            // inside the line container.
            line.removeView(lvAccessory);
            line.addView(lvAccessory);
            // Any one non-empty FILEn passes this check; an empty or missing one adds nothing.
            if (!TextUtils.isEmpty(routeSubDetail.getFILE1()) || !TextUtils.isEmpty(routeSubDetail.getFILE2()) || !TextUtils.isEmpty(routeSubDetail.getFILE3())) {

                // Each FILEn value is a '#'-separated list of entries. An empty field gives an
                // empty array, so no split is attempted.
                String[] file1 = TextUtils.isEmpty(routeSubDetail.getFILE1()) ? new String[0] : routeSubDetail.getFILE1().split("#");
                String[] file2 = TextUtils.isEmpty(routeSubDetail.getFILE2()) ? new String[0] : routeSubDetail.getFILE2().split("#");
                String[] file3 = TextUtils.isEmpty(routeSubDetail.getFILE3()) ? new String[0] : routeSubDetail.getFILE3().split("#");
                for (String s : file1) {
                    // Only entries with exactly four comma-separated parts are used: part 0 is the
                    // file id, part 1 the number and part 3 the image path, while part 2 is
                    // ignored. For example, "12,1,x,/a.jpg" adds id 12, number 1 and path /a.jpg,
                    // and a three-part entry is skipped.
                    String[] p = s.split(",");
                    if (p.length == 4) {
                        validateCarImageInfo.putFileId(p[0]);
                        validateCarImageInfo.putNumber(p[1]);
                        validateCarImageInfo.putImagePath(p[3]);
                    }
                }
                for (String s : file2) {
                    String[] p = s.split(",");
                    if (p.length == 4) {
                        validateCarImageInfo2.putFileId(p[0]);
                        validateCarImageInfo2.putNumber(p[1]);
                        validateCarImageInfo2.putImagePath(p[3]);
                    }
                }
                for (String s : file3) {
                    String[] p = s.split(",");
                    if (p.length == 4) {
                        validateCarImageInfo3.putFileId(p[0]);
                        validateCarImageInfo3.putNumber(p[1]);
                        validateCarImageInfo3.putImagePath(p[3]);
                    }
                }
                // Delete icons follow IS_EDIT, and deletions report back to onDelete. Both are set
                // only when at least one FILEn field was non-empty.
                mImageSelectListAdapter.setShowDelete(IS_EDIT);
                mImageSelectListAdapter.setListener(this);
            }
        }
        // This method never runs for a fresh report, so in that case the accessory list has no
        // adapter.
        lvAccessory.setAdapter(mImageSelectListAdapter);

    }


    /**
     * Changing the type updates the cargo row. An empty type hides the row, and the first three
     * carTypes entries select muck, mud or concrete cargo; any other value, empty included, shows
     * concrete and mud together. Passing the current type returns at once, so the boxes keep
     * whatever the user ticked.
     */
    private void changeCarType(String carType) {
        if (TextUtils.equals(this.carType, carType)) {
            return;
        }
        this.carType = carType;
        if (TextUtils.isEmpty(this.carType)) {
            lin_checkline4.setVisibility(View.GONE);
        } else {
            lin_checkline4.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(this.carType, carTypes[0])) {
            onLyShowMuckCarCargo();
        } else if (TextUtils.equals(this.carType, carTypes[1])) {
            onLyShowMudCargo();
        } else if (TextUtils.equals(this.carType, carTypes[2])) {
            onlyShowConcreteCarCargo();
        } else {
            showConcreteCarCargo();
        }
    }

    /***
     * 只显示土石方车的货物类型
     */
    public void onLyShowMuckCarCargo() {
        checkboxdinas.setChecked(true);
        checkboxdinas.setVisibility(View.VISIBLE);
        checkboxconcrete.setVisibility(View.GONE);
        checkboxmud.setVisibility(View.GONE);
    }

    /***
     * 只显示淤泥车的货物类型
     */
    public void onLyShowMudCargo() {
        checkboxmud.setChecked(true);
        checkboxmud.setVisibility(View.VISIBLE);
        checkboxconcrete.setVisibility(View.GONE);
        checkboxdinas.setVisibility(View.GONE);
    }

    /***
     * 只显示混凝土车货物类型
     */
    public void onlyShowConcreteCarCargo() {
        checkboxconcrete.setChecked(true);
        checkboxconcrete.setVisibility(View.VISIBLE);
        checkboxmud.setVisibility(View.GONE);
        checkboxdinas.setVisibility(View.GONE);
    }

    /***
     * 显示混凝土车和淤泥车的货物类型
     */
    public void showConcreteCarCargo() {
        checkboxconcrete.setVisibility(View.VISIBLE);
        checkboxmud.setVisibility(View.VISIBLE);
        // With no stored cargo name, concrete is pre-ticked. A stored "10" ticks concrete, "5"
        // ticks mud, and any other stored value leaves both boxes unticked.
        if (TextUtils.isEmpty(mWLTYPENAME)) {
            checkboxconcrete.setChecked(true);
            checkboxmud.setChecked(false);
        } else {
            checkboxconcrete.setChecked(mWLTYPENAME.equals("10") ? true : false);
            checkboxmud.setChecked(mWLTYPENAME.equals("5") ? true : false);
        }
        checkboxdinas.setVisibility(View.GONE);

    }

    /**
     * Copies the loaded detail into the form. It then either locks the form for viewing (IS_EDIT
     * 1) or derives the car type from the detail's vehicles, so that later plate picks are checked
     * against it.
     */
    private void refreshAll() {

        // Road type "2" shows the volume and speed fields and hides the attachments and project
        // addresses. Any other road type shows the attachments and fills in the start and end
        // addresses.
        if (routeSubDetail.getRoadtype().equals("2")) {
            lvAccessory.setVisibility(View.GONE);
            llSpace.setVisibility(View.VISIBLE);
            deliverycapacitylin.setVisibility(View.VISIBLE);

            projectStart.setVisibility(View.GONE);
            projectEnd.setVisibility(View.GONE);

            deliverycapacity.setText(routeSubDetail.getPLANTRANSVOLUME());
            spaceEditext.setText(routeSubDetail.getSPEED());
        } else {
            lvAccessory.setVisibility(View.VISIBLE);
            llSpace.setVisibility(View.GONE);
            deliverycapacitylin.setVisibility(View.GONE);

            projectStart.setVisibility(View.VISIBLE);
            projectEnd.setVisibility(View.VISIBLE);

            etAddressStart.setText(routeSubDetail.getSTART_ADDRESS());
            etAddressEnd.setText(routeSubDetail.getEND_ADDRESS());
        }
        // Disables only the container itself; its children stay enabled unless setEnable runs in
        // read-only mode.
        line.setEnabled(false);
        applyphone.setText(routeSubDetail.getCONSTPHONE());
        applyname.setText(routeSubDetail.getCONSTLINKER());
        startdate.setText(routeSubDetail.getSTARTDATE());
        enddate.setText(routeSubDetail.getENDDATE());
        mLINEID = routeSubDetail.getLINEID();
        mPIDSTR = routeSubDetail.getPIDSTR();
        // The area string is stored comma-separated and displayed with hyphens, so "a,b" shows as
        // "a-b".
        arreradd.setText(routeSubDetail.getPIDDATE().replace(",", "-"));
        arrearAdapter.notifyDataSetChanged();
        planroute.setText(routeSubDetail.getLINENAME());

        ArrayList<TimeQuantum> timeQuantums = new ArrayList<>();
        List<RouteSubDetail.TIMEDATEBean> timedate = routeSubDetail.getTIMEDATE();
        for (int i = 0; i < timedate.size(); i++) {
            TimeQuantum timeQuantum = new TimeQuantum();
            timeQuantum.setStartTime(timedate.get(i).getSTARTTIME());
            timeQuantum.setEndTime(timedate.get(i).getENDTIME());
            timeQuantums.add(timeQuantum);
        }
        // Loaded time slots are appended to timeQuanta, which is empty on this path because iniUI
        // skips addTimeQuantum when a detail is present.
        timeQuanta.addAll(timeQuantums);
        timeQuantumSelectAdapter.notifyDataSetChanged();
        List<RouteSubDetail.VEHDATABean> vehdata = this.routeSubDetail.getVEHDATA();
        for (int i = 0; i < vehdata.size(); i++) {
            PlateInfoEntity plateInfoEntity = new PlateInfoEntity();
            plateInfoEntity.setCph(vehdata.get(i).getCPH());
            plateInfoEntity.setDriverNames(vehdata.get(i).getDRIVERNAME());
            plateInfoEntity.setSVNum(vehdata.get(i).getSVNUM());
            plateInfoEntity.setVseqnid(vehdata.get(i).getVSEQNID());
            plateInfoEntity.setCLASSIFY(vehdata.get(i).getCLASSIFY());
            plateInfoEntity.setVehLX(vehdata.get(i).getVehLX());
            plateInfoEntities.add(plateInfoEntity);
        }

        // In the read-only view, delete icons, the submit button, time editing and vehicle picking
        // are hidden, and the stored cargo type is shown as text. The vehicle row and list are
        // moved to the end of the container before everything in it is disabled.
        if (IS_EDIT == 1) {
            llDate.setVisibility(View.VISIBLE);
            plateListIsNeedShowDeleteIcon = false;
            submit.setVisibility(View.GONE);
            timeQuantumSelectAdapter.setShowDelete(false);
            timeQuantumSelectAdapter.setSelectTiem(false);
            arrearAdapter.setShowDelete(false);
            selectcar.setVisibility(View.GONE);
            addtimequantumlist.setVisibility(View.GONE);
            cargotypesTextView.setVisibility(View.VISIBLE);
            lin_checkline4.setVisibility(View.GONE);
            cargotypesTextView.setText(routeSubDetail.getWLTYPE());
            line.removeView(selectcarlin);
            line.addView(selectcarlin);
            line.removeView(carlist);
            line.addView(carlist);
            // setEnable leaves the planroute view enabled, so the route can still be tapped to
            // open the map.
            setEnable(line);
        } else {
            for (String tp :
                    carTypes) {
                if (TextUtils.equals(tp, routeSubDetail.getWLTYPE())) {
                    isCanClearPlate = false;
                    break;
                }
            }
            // Both values are reset before the scan. Each non-empty classify overwrites mClssify,
            // and each vehicle with an empty classify overwrites mVehLx with its vehicle type, so
            // the last such vehicle decides. For vehicles classified D and then E, mClssify ends
            // as E and the car type becomes "5".
            mClssify = "";
            mVehLx = "";
            mWLTYPENAME = routeSubDetail.getWLTYPENAME();
            for (int i = 0; i < vehdata.size(); i++) {
                String classify = vehdata.get(i).getCLASSIFY();
                if (!TextUtils.isEmpty(classify)) {
                    mClssify = vehdata.get(i).getCLASSIFY().equals(mClssify) ? mClssify : vehdata.get(i).getCLASSIFY();
                } else {
                    mVehLx = vehdata.get(i).getVehLX().equals(mVehLx) ? mVehLx : vehdata.get(i).getVehLX();
                }
            }

            isChangeCarType(mClssify, mVehLx);

            // The reject-reason row stays hidden only while CHECK_STATE equals 未审批; any other
            // state shows it with the stored reason.
            dismissthereasonlin.setVisibility(routeSubDetail.getCHECK_STATE().equals("未审批") ? View.GONE : View.VISIBLE);
            dismissthereason.setText(routeSubDetail.getREASON());
        }
        // Runs in both modes, so the plate adapter is built with the delete-icon flag chosen
        // above.
        refreshPlateList();
    }

    /**
     * Recursively disables the group and its descendants and makes them unclickable. TextViews
     * tagged "redtip" are hidden at every level visited. The planroute view is left enabled and is
     * not descended into. A null group returns without effect.
     */
    public void setEnable(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        viewGroup.setEnabled(false);
        viewGroup.setClickable(false);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView view = (TextView) childAt;
                Object tag = view.getTag();
                if (tag != null && TextUtils.equals("redtip", tag.toString())) {
                    view.setVisibility(View.GONE);
                }
            }
            if (childAt.getId() != R.id.planroute) {
                childAt.setClickable(false);
                childAt.setEnabled(false);
                if (childAt instanceof ViewGroup) {
                    setEnable((ViewGroup) childAt);
                }
            }
        }
    }

    @Override
    protected void iniData() {
        super.iniData();
    }


    /**
     * Both date fields share showTimeDialog. The route field opens the route picker in mode 0 and
     * the route map otherwise, and the vehicle search receives the current carType.
     */
    @OnClick({R.id.enddate, R.id.submit, R.id.startdate, R.id.planroute, R.id.selectcar, R.id.addtimequantumlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addtimequantumlist:
                addTimeQuantum();
                break;
            case R.id.enddate:
                showTimeDialog((TextView) view);
                break;

            case R.id.startdate:
                showTimeDialog((TextView) view);
                break;
            case R.id.planroute:
                if (IS_EDIT == 0) {
                    Intent intent = PersonalLinesActivity.PersonalLinesActivity(context, true);
                    startActivityForResult(intent, PersonalLinesActivity.SELECTSUCCESS);
                } else {
                    if (routeSubDetail != null) {
                        getRoadLineDetail(routeSubDetail);
                    }
                }
                break;
            case R.id.selectcar:
                Intent intent = PlateNumberSeachActivity.getPlateNumberSeachActivityIntrent(context, carType);
                startActivityForResult(intent, PlateNumberSeachActivity.SELECTSUCCESS);
                break;
            case R.id.submit:
                judgeData();
                break;
        }
    }

    /**
     * Asks the server for the route's points, using the getECDRoadLineLoaction action for road
     * type "2" and getRoadLineLoaction otherwise. On retCode 0 it opens the map screen with
     * request code 1. LINEID must be a decimal integer string, or Integer.valueOf throws.
     */
    public void getRoadLineDetail(RouteSubDetail routeSubDetail) {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("action", routeSubDetail.getRoadtype().equals("2") ? "getECDRoadLineLoaction" : "getRoadLineLoaction");
        requestData.put("roadid", routeSubDetail.getLINEID());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String s2) {
                BaseResultEntity<ArrayList<RouteDetail>> resultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<RouteDetail>>>() {
                }.getType());
                if (resultEntity.getRetCode() == 0) {
                    Intent drawbutRouteLineActivityIntent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, resultEntity.getData(), routeSubDetail.getLINENAME(), Integer.valueOf(routeSubDetail.getLINEID()), false);
                    startActivityForResult(drawbutRouteLineActivityIntent, 1);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(requestData);
    }

    /**
     * Appends an empty slot; judgeData later rejects any slot that still lacks a start or end
     * time.
     */
    private void addTimeQuantum() {
        TimeQuantum timeQuantum = new TimeQuantum();
        timeQuanta.add(timeQuantum);
        timeQuantumSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Validates in a fixed order and stops at the first failure with a message: addresses,
     * applicant name and phone, route, at least one vehicle, cargo type, time slots, driver
     * counts, then area text. The date fields are read but not checked. Only when every check
     * passes does it build the request map and call subData.
     */
    private void judgeData() {

        //起始地址
        String start = avoidTextGetString(etAddressStart);
        if (TextUtils.isEmpty(start)) {
            toasMessage(getString(R.string.line_start_null));
            return;
        }
        //目的地址
        String end = avoidTextGetString(etAddressEnd);
        if (TextUtils.isEmpty(end)) {
            toasMessage(getString(R.string.line_end_null));
            return;
        }

        //申请人
        String applyname1 = avoidTextGetString(applyname);
        if (TextUtils.isEmpty(applyname1)) {
            toasMessage(getString(R.string.namencnull));
            return;
        }
        //申请人电话
        String applyphone1 = avoidTextGetString(applyphone);
        if (TextUtils.isEmpty(applyphone1)) {
            toasMessage(getString(R.string.phonenocannull));
            return;
        }
        //起始日期
        String startdate1 = avoidTextGetString(startdate);
        //结束日期
        String enddate1 = avoidTextGetString(enddate);

        //运行路线
        String planroute1 = avoidTextGetString(planroute);
        if (TextUtils.isEmpty(planroute1)) {
            toasMessage(getString(R.string.selecrrouteline));
            return;
        }
        //选择的车辆
        if (plateInfoEntities.size() <= 0) {
            toasMessage(getString(R.string.selectcar));
            return;
        }

        //货物类型

        StringBuffer sbWlType = new StringBuffer();
        if (TextUtils.equals(carType, carTypes[0])) {
            if (checkboxdinas.isChecked()) {
                stringAppend(sbWlType, CargoType.WASTESOILCATEGORY4.getCargoId());
            }
        } else if (TextUtils.equals(carType, carTypes[1])) {
            if (checkboxmud.isChecked()) {
                stringAppend(sbWlType, CargoType.WASTESOILCATEGORY5.getCargoId());
            }
        } else if (TextUtils.equals(carType, carTypes[2])) {
            if (checkboxconcrete.isChecked()) {
                stringAppend(sbWlType, CargoType.WASTESOILCATEGORY10.getCargoId());
            }
        } else {
            if (checkboxmud.isChecked() && checkboxconcrete.isChecked()) {
                toasMessage("只能选择一种货物类型");
                return;
            }
            if (checkboxmud.isChecked()) {
                stringAppend(sbWlType, CargoType.WASTESOILCATEGORY5.getCargoId());
            }
            if (checkboxconcrete.isChecked()) {
                stringAppend(sbWlType, CargoType.WASTESOILCATEGORY10.getCargoId());
            }
        }
        // If nothing is ticked, or only a box that does not belong to the current type is ticked,
        // the buffer stays empty.
        if (TextUtils.isEmpty(sbWlType)) {
            toasMessage(getString(R.string.selectroactype));
            return;
        }
        if (timeQuanta.size() <= 0) {
            toasMessage(getString(R.string.atleastatime));
            return;
        }
        // hourSub adds up the value DateUtils.getHourSub returns for each slot. Each slot must
        // give a positive value.
        double hourSub = 0;
        ArrayList<PlateTimeModel> plateTimeModels = new ArrayList<>();
        for (int i = 0; i < timeQuanta.size(); i++) {
            // A slot missing either time stops validation before any overlap test runs.
            if (TextUtils.isEmpty(timeQuanta.get(i).getStartTime()) || TextUtils.isEmpty(timeQuanta.get(i).getEndTime())) {
                toasMessage(getString(R.string.supplementtime));
                return;
            }
            //判断结束时间是否小于开始时间
            double currentSubn = DateUtils.getHourSub(timeQuanta.get(i).getStartTime(), timeQuanta.get(i).getEndTime());
            if (currentSubn <= 0) {
                toasMessage("运输时段\t结束时间不能小于开始时间！");
                return;
            }
            // Every slot is compared with every other through DateUtils.isRecover, so each pair is
            // checked in both orders. Any reported overlap rejects the form.
            for (int j = timeQuanta.size() - 1; j >= 0; j--) {
                if (j != i) {
                    //判断时间段是否重复
                    boolean recover = DateUtils.isRecover(timeQuanta.get(j).getStartTime(), timeQuanta.get(i).getEndTime(), timeQuanta.get(j).getEndTime(), timeQuanta.get(i).getStartTime());
                    if (recover) {
                        toasMessage("不能存在重复的时间段！");
                        return;
                    }
                }
            }

            hourSub += currentSubn;
            PlateTimeModel plateTimeModel = new PlateTimeModel();
            plateTimeModel.setSTARTTIME(timeQuanta.get(i).getStartTime());
            plateTimeModel.setENDTIME(timeQuanta.get(i).getEndTime());
            plateTimeModels.add(plateTimeModel);
        }

        // maxNum tracks the smallest driver count among the plates, counted by splitting DRIVERS
        // on commas, along with that plate's number. It starts at 100 and changes only when the
        // slots total more than 8. With a strict less-than test, the first plate with the smallest
        // count is the one named.
        ArrayList<PlateNumberModel> plateNumberModels = new ArrayList<>();
        int maxNum = 100;
        String cp = "";
        for (int i = 0; i < plateInfoEntities.size(); i++) {
            PlateNumberModel plateNumberModel = new PlateNumberModel();
            plateNumberModel.setDRIVERS(plateInfoEntities.get(i).getDriverNames());
            plateNumberModel.setSVNUM(plateInfoEntities.get(i).getSVNum());
            plateNumberModel.setVEHICLEID(plateInfoEntities.get(i).getVseqnid());
            plateNumberModels.add(plateNumberModel);

            if (hourSub > 8) {
                String[] split = plateNumberModel.getDRIVERS().split(",");
                if (split.length < maxNum) {
                    maxNum = split.length;
                    cp = plateInfoEntities.get(i).getCph();
                }
            }
        }

        // Above 8 hours, a plate with one driver blocks submission; above 12 hours, a plate with
        // two drivers does. For example, slots worth 4 and 5 total 9, and plates with drivers
        // "a,b" and "c" give maxNum 1, so the second plate is named in the tip. A smallest count
        // of 2 would pass at a total of 9 but fail at 13.
        if (hourSub > 8 && maxNum == 1) {
            DialogUtil.showTimeoutTip(context, cp + "仅绑定1名驾驶员，运输时段请勿超过8小时！");
            return;
        }

        // A total above 12 with a one-driver plate has already been stopped by the check above.
        if (hourSub > 12 && maxNum == 2) {
            DialogUtil.showTimeoutTip(context, cp + "仅绑定2名驾驶员，运输时段请勿超过12小时！");
            return;
        }
        if (TextUtils.isEmpty(arreradd.getText().toString())) {
            toasMessage("请选择运输路线！");
            return;
        }
        StringBuffer sbPid = new StringBuffer();
        for (AreaEntity entity :
                selectArrers) {
            stringAppend(sbPid, entity.getSEQN());
        }

        Map<String, RequestBody> requestData = new HashMap<>();
        HashMap<String, String> bodyMap = new HashMap<>();
        // The action chooses between a new report and an edit of the loaded one. Only edits carry
        // the record id, the '#'-joined deletefile list and the three file counts.
        bodyMap.put("action", routeSubDetail == null ? "companyReportRoadLine" : "companyReportRoadLineEdit");
        bodyMap.put("userid", MyApplication.getUserInfo().getUSERID());
        bodyMap.put("pid", MyApplication.getUserInfo().getPID());
        bodyMap.put("start_address", start);
        bodyMap.put("end_address", end);
        bodyMap.put("constlinker", applyname1);
        bodyMap.put("constphone", applyphone1);
        bodyMap.put("vehiclejson", GsonUtils.toJson(plateNumberModels));
        bodyMap.put("wltype", sbWlType.toString());
        bodyMap.put("startdate", startdate1);
        bodyMap.put("enddate", enddate1);
        bodyMap.put("timejson", GsonUtils.toJson(plateTimeModels));

        if (routeSubDetail != null) {
            bodyMap.put("id", routeSubDetail.getID());
            bodyMap.put("deletefile", deleteFile.toString());
            bodyMap.put("file1cnt", String.valueOf(file1cnt));
            bodyMap.put("file2cnt", String.valueOf(file2cnt));
            bodyMap.put("file3cnt", String.valueOf(file3cnt));
        }
        // Placed after the branch because both new and edited reports send the route id and area
        // ids. These come from the loaded detail or from the latest route pick.
        bodyMap.put("lineid", mLINEID);
        bodyMap.put("pidjson", mPIDSTR);

        // requestData is empty here, so subData sends the fields through unifiedRequest.
        subData(requestData, bodyMap);
    }

    /**
     * Joins values with commas, adding a separator only when the buffer already has content.
     * Appending "a" and then "b" to an empty buffer gives "a,b".
     */
    public void stringAppend(StringBuffer stringBuffer, String append) {
        if (stringBuffer.length() > 0) stringBuffer.append(",");
        stringBuffer.append(append);
    }

    /**
     * Posts the form: a non-empty part map goes through updateRequest with the fields, and an
     * empty one through unifiedRequest. retCode 0 deletes the temporary copies in mFileList and
     * shows a success dialog that cannot be cancelled; its confirm button sets RESULT_OK and
     * finishes. retCode -2 shows the message in a red dialog, and any other code shows it as a
     * toast.
     */
    private void subData(Map<String, RequestBody> requestData, HashMap<String, String> bodyMap) {
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String s2) {
                BaseResultEntity resultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity>() {
                }.getType());
                if (resultEntity.getRetCode() == 0) {
                    FileUitls.deleteFile(mFileList);
                    new AlertDialog.Builder(context).setMessage(R.string.submitSuccess).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }).setCancelable(false).show();
                } else if (resultEntity.getRetCode() == -2) {
                    showRedMessageDialog(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.subfail)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        if (requestData.size() == 0) {
            combinApi.unifiedRequest(bodyMap);
        } else {
            combinApi.updateRequest(requestData, bodyMap);
        }
    }

    /**
     * Shows the message as red text with 10 dp padding on each side, instead of a plain alert
     * message.
     */
    public void showRedMessageDialog(String  msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView  textView =new TextView(context);
        int padding = DisplayUtil.dp2px(context, 10);
        textView.setPadding(padding,padding,padding,padding);
        textView.setTextColor(ContextCompat.getColor(context,R.color.red));
        textView.setText(msg);
        builder.setView(textView);
        builder.setPositiveButton(R.string.config,null);
        builder.show();
    }

    /**
     * Returns the trimmed text, so input made only of spaces counts as empty in the checks.
     */
    public String avoidTextGetString(TextView textView) {
        return textView.getText().toString().trim();
    }


    /**
     * The calendar is created on first use and never updated. Every date dialog therefore opens at
     * the day of the first opening, not at the field's current value.
     */
    private void showTimeDialog(final TextView target) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so 1 is added, and a month or day below 10 gets a
                // leading zero. Month index 8 and day 7 become "09" and "07" in the year-month-day
                // text.
                target.setText(new StringBuffer().append(year).append("-").append((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)).append("-").append(dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }


    /**
     * Dispatches on resultCode, not requestCode. A route-picker result updates the route and area
     * fields, and a plate-search result validates and adds one plate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == PersonalLinesActivity.SELECTSUCCESS) {
            selectRoute = (RouteItenEntity) data.getSerializableExtra(PersonalLinesActivity.SELECTROUTE);
            refreshRouteAndArrear();
        } else if (resultCode == PlateNumberSeachActivity.SELECTSUCCESS) {
            PlateInfoEntity plateInfoEntity = (PlateInfoEntity) data.getSerializableExtra(PlateNumberSeachActivity.SELECTPLATEINFO);
            if (null != plateInfoEntity) {
                // Clearing the stored cargo name makes showConcreteCarCargo fall back to ticking
                // concrete.
                mWLTYPENAME = "";
                // The first plate sets the car type, and later plates are checked against it
                // below.
                if (plateInfoEntities.size() == 0) {
                    mClssify = plateInfoEntity.getCLASSIFY();
                    mVehLx = plateInfoEntity.getVehLX();

                    isChangeCarType(mClssify, mVehLx);
                }
                // A plate whose number is already in the list is rejected before any type check
                // runs.
                for (int i = 0; i < plateInfoEntities.size(); i++) {
                    if (plateInfoEntities.get(i).getCph().equals(plateInfoEntity.getCph())) {
                        toasMessage(getString(R.string.vehild) + plateInfoEntities.get(i).getCph() + getString(R.string.berepeated));
                        return;
                    }
                }

                // Maps the car type to a check case. An empty or unknown type leaves -1, and any
                // plate is then accepted.
                int flag = -1;
                switch (carType) {
                    case "4":
                        flag = 1;
                        break;
                    case "5":
                        flag = 2;
                        break;
                    case "10":
                        flag = 3;
                        break;
                    case "2":
                        flag = 0;
                        break;
                }
                switch (flag) {
                    // Type "2" accepts an unclassified plate only if its vehicle type is "2". A
                    // classify of D or E narrows the car type to "10" or "5", and any other
                    // classify is rejected.
                    case 0:
                        if (TextUtils.isEmpty(plateInfoEntity.getCLASSIFY())) {
                            if (!plateInfoEntity.getVehLX().equals("2")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                        } else {
                            if (plateInfoEntity.getCLASSIFY().equals("D")) {
                                changeCarType("10");
                            } else if (plateInfoEntity.getCLASSIFY().equals("E")) {
                                changeCarType("5");
                            } else {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                        }
                        break;
                    // Mud type "5" accepts classify E, or no classify with vehicle type "2";
                    // anything else is rejected. Case 3 applies the same rule to "10" with
                    // classify D.
                    case 2:
                        if (TextUtils.isEmpty(plateInfoEntity.getCLASSIFY())) {
                            if (!plateInfoEntity.getVehLX().equals("2")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                            changeCarType("5");
                        } else if (!plateInfoEntity.getCLASSIFY().equals("E")) {
                            toasMessage("不能选择两种类型的车辆");
                            return;
                        }
                        break;
                    case 3:
                        if (TextUtils.isEmpty(plateInfoEntity.getCLASSIFY())) {
                            if (!plateInfoEntity.getVehLX().equals("2")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                            changeCarType("10");
                        } else if (!plateInfoEntity.getCLASSIFY().equals("D")) {
                            toasMessage("不能选择两种类型的车辆");
                            return;
                        }
                        break;
                    // Type "4" rejects unclassified plates whose vehicle type is "2", and plates
                    // classified D or E.
                    case 1:
                        if (TextUtils.isEmpty(plateInfoEntity.getCLASSIFY())) {
                            if (plateInfoEntity.getVehLX().equals("2")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                        } else {
                            if (plateInfoEntity.getCLASSIFY().equals("D") || plateInfoEntity.getCLASSIFY().equals("E")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                        }
                        break;
                }
                // Plates whose SVNum lacks the text 自编 trigger an informational tip, but they are
                // still added.
                if (!plateInfoEntity.getSVNum().contains("自编")) {
                    DialogUtil.showTips(this, getString(R.string.hide_change_cph), getString(R.string.config), select -> {
                        select.dismiss();
                    }).show();
                }
                // Reached only after every check above has passed. In a fresh report,
                // refreshPlateList builds the adapter on the first add.
                plateInfoEntities.add(plateInfoEntity);
                refreshPlateList();
            }
        }
    }

    /**
     * Maps a plate's classify, or its vehicle type when classify is empty, to a car-type code.
     * Vehicle type 1 or 3 and classify B or C give "4", vehicle type 2 gives "2", classify D gives
     * "10" and classify E gives "5". Any other value, empty included, leaves carType unchanged.
     */
    private void isChangeCarType(String classify, String vehLx) {
        if (TextUtils.isEmpty(classify)) {
            switch (vehLx) {
                case "1":
                case "3":
                    changeCarType("4");
                    break;
                case "2":
                    changeCarType("2");
                    break;
            }
        } else {
            switch (classify) {
                case "B":
                case "C":
                    changeCarType("4");
                    break;
                case "D":
                    changeCarType("10");
                    break;
                case "E":
                    changeCarType("5");
                    break;
            }
        }
    }


    /**
     * With no selection nothing changes. Otherwise the route id, area ids, route name and
     * hyphen-joined area text are taken from the selection.
     */
    private void refreshRouteAndArrear() {
        if (null != selectRoute) {
            this.mLINEID = selectRoute.getID();
            this.mPIDSTR = selectRoute.getPID();
            planroute.setText(selectRoute.getLINENAME());
            arreradd.setText(selectRoute.getPIDStr().replace(",", "-"));
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_line_rout_submit;
    }

    PlateInfoAdapter plateInfoAdapter;

    /**
     * Builds the adapter on the first call only, so the delete-icon flag is read just once. Later
     * calls only notify the existing adapter.
     */
    public void refreshPlateList() {
        if (null == plateInfoAdapter) {
            plateInfoAdapter = new PlateInfoAdapter(plateInfoEntities, context);
            plateInfoAdapter.setIsShowDeleteIcon(plateListIsNeedShowDeleteIcon);
            carlist.setAdapter(plateInfoAdapter);
        } else {
            plateInfoAdapter.notifyDataSetChanged();
        }
        plateInfoAdapter.setResult(this);
    }

    @Override
    public void result(ArrayList<PlateInfoEntity> list) {
        mClssify = "";
        mVehLx = "";
        for (int i = 0; i < list.size(); i++) {
            String classify = list.get(i).getCLASSIFY();
            if (!TextUtils.isEmpty(classify)) {
                mClssify = list.get(i).getCLASSIFY().equals(mClssify) ? mClssify : list.get(i).getCLASSIFY();
            } else {
                mVehLx = list.get(i).getVehLX().equals(mVehLx) ? mVehLx : list.get(i).getVehLX();
            }
        }

        isChangeCarType(mClssify, mVehLx);
    }

    /**
     * Copies the image next to the original under prefix + DateUtils.getCurrentDateTime() + index
     * + ".jpg". On success, the copy is recorded in mFileList for deletion after a successful
     * submit, and index advances so copies made within the same timestamp get distinct names. A
     * failed copy returns null and leaves index unchanged.
     */
    private File upLoadImage(String path, String prefix) {
        File file = new File(path);
        String parent = file.getParent();
        File newFile = new File(parent + File.separator + prefix + DateUtils.getCurrentDateTime() + index + ".jpg");
        if (FileUitls.copyFile(file, newFile)) {
            mFileList.add(newFile);
            index++;
            return newFile;
        }
        return null;
    }

    /**
     * Temporary image copies made by upLoadImage; subData deletes them after retCode 0.
     */
    private List<File> mFileList = new ArrayList<>();
    /**
     * Attachments removed during editing, stored as "id,type" entries joined by '#' and sent as
     * deletefile.
     */
    private StringBuilder deleteFile = new StringBuilder();
    /**
     * count is the number of deletions recorded so far and decides where separators go. The
     * fileNcnt values are sent as file1cnt to file3cnt on edit.
     */
    private int count, file1cnt, file2cnt, file3cnt;
    private int index;

    /**
     * Records one removed attachment. A call with an empty id or type is ignored and does not
     * advance count. For example, onDelete("12","H") followed by onDelete("15","C") leaves
     * "12,H#15,C".
     */
    @Override
    public void onDelete(String id, String type) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
            count += 1;
            if (count > 1) {
                deleteFile.append("#");
            }
            deleteFile.append(id).append(",").append(type);
        }
    }
}
