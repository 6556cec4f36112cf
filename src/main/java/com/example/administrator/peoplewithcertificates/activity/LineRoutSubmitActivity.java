/*
 * Collects, checks and submits a company's transport route application: contact details, dates,
 * time windows, a planned line with its areas, vehicles and three groups of attachment images.
 * iniUI either fills the form from a RouteSubDetail passed in the intent (refreshAll, then
 * setAccessory) or starts blank with one empty time window, and IS_EDIT 1 makes the filled form
 * read-only. The string carType is shared state throughout: it is derived from the chosen
 * vehicles' CLASSIFY and VehLX through isChangeCarType and changeCarType, decides which cargo
 * check boxes are shown, limits which further vehicles onActivityResult accepts, and picks the
 * cargo id that judgeData sends. judgeData checks the fields in a fixed order, copies attachment
 * images into temporary files and passes text fields and file parts to subData, which deletes the
 * copies and closes the screen on success.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the plate list's delete callback (result) and the attachment list's delete callback
 * (onDelete), so removals in either adapter feed back into carType and into the deletefile request
 * parameter.
 */
public class LineRoutSubmitActivity extends BaseActivity implements PlateInfoAdapter.ImplDeleteResult, VerifcationCarImageSelectListAdapter.ImplDeleteImageListener {
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.carlist)
    MyListView carlist;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.addtimequantumlist)
    TextView addtimequantumlist;
    @BindView(R.id.check3)
    CheckBox check3;
    Calendar calendar;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.pfdw)
    TextView pfdw;
    RouteItenEntity selectRoute;
    @BindView(R.id.selectcar)
    TextView selectcar;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.dismissthereason)
    TextView dismissthereason;
    @BindView(R.id.arrer)
    TextView arrer;
    @BindView(R.id.deliverycapacity)
    EditText deliverycapacity;
    @BindView(R.id.applyphone)
    EditText applyphone;
    @BindView(R.id.dismissthereasonlin)
    LinearLayout dismissthereasonlin;
    @BindView(R.id.planroute)
    TextView planroute;
    @BindView(R.id.arreradd)
    TextView arreradd;
    @BindView(R.id.arrerselect)
    TextView arrerselect;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.deliverycapacitylin)
    LinearLayout deliverycapacitylin;
    @BindView(R.id.check4)
    CheckBox check4;
    @BindView(R.id.timequantumlist)
    ListView timequantumlist;
    @BindView(R.id.cargotypes)
    TextView cargotypesTextView;
    @BindView(R.id.check5)
    CheckBox check5;
    @BindView(R.id.arrearlist)
    ListView arrearlistView;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.space)
    EditText spaceEditext;
    TimeQuantumSelectAdapter timeQuantumSelectAdapter;
    ArrearAdapter arrearAdapter;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.selectcarlin)
    LinearLayout selectcarlin;
    @BindView(R.id.projectname)
    EditText projectname;
    @BindView(R.id.projectsite)
    EditText projectsite;
    @BindView(R.id.applyname)
    EditText applyname;
    @BindView(R.id.tftip)
    LinearLayout tftip;
    @BindView(R.id.lin_checkline2)
    LinearLayout lin_checkline2;
    @BindView(R.id.check6)
    CheckBox check6;
    @BindView(R.id.lin_checkline3)
    LinearLayout linCheckline3;
    @BindView(R.id.check7)
    CheckBox check7;
    @BindView(R.id.lin_checkline4)
    LinearLayout lin_checkline4;
    /**
     * Read only when refreshPlateList first builds its adapter; refreshAll clears it for read-only
     * mode before that first call, and later changes have no effect.
     */
    boolean plateListIsNeedShowDeleteIcon = true;
    @BindView(R.id.project_start)
    LinearLayout projectStart;
    @BindView(R.id.project_end)
    LinearLayout projectEnd;
    @BindView(R.id.address_start)
    EditText etAddressStart;
    @BindView(R.id.address_end)
    EditText etAddressEnd;
    @BindView(R.id.projectname_lin)
    LinearLayout projectnameLin;
    @BindView(R.id.projectaddress_lin)
    LinearLayout projectaddressLin;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    private static String ONLYREAD = "ONLYREAD";
    @BindView(R.id.checkboxdinas)
    CheckBox checkboxdinas;
    @BindView(R.id.checkboxconcrete)
    CheckBox checkboxconcrete;
    @BindView(R.id.checkboxmud)
    CheckBox checkboxmud;

    @BindView(R.id.lin_checkline1)
    LinearLayout linCheckline1;
    @BindView(R.id.ll_space)
    LinearLayout llSpace;
    AreaEntity selectprovince;
    AreaEntity selectcity;
    private static String ROUTESUBDETAIL = "ROUTESUBDETAIL";
    /**
     * 1 means view-only in refreshAll; 0, the default when the extra is absent, lets the planroute
     * click open the route picker. Any other value leaves the fields editable, but the planroute
     * click then shows the route detail instead.
     */
    private int IS_EDIT;
    RouteSubDetail routeSubDetail;
    /**
     * The same list object is handed to TimeQuantumSelectAdapter, so refreshAll adds to it instead
     * of replacing it; a new list would leave the adapter showing stale rows.
     */
    ArrayList<TimeQuantum> timeQuanta = new ArrayList<>();
    /**
     * Shared with ArrearAdapter; judgeData refuses to submit while it is empty, and it is rebuilt
     * from the saved record or from the picked route.
     */
    ArrayList<AreaEntity> selectArrers = new ArrayList<>();
    /**
     * The remove(Object) override resets carType to "" when the last vehicle leaves, which hides
     * the cargo row and frees the next vehicle to set a new type. Only removal by object does
     * this; clear() or remove(int) leave carType unchanged.
     */
    ArrayList<PlateInfoEntity> plateInfoEntities = new ArrayList<PlateInfoEntity>() {
        @Override
        public boolean remove(Object o) {
            boolean remove = super.remove(o);
            if (plateInfoEntities.size() == 0) {
                changeCarType("");
            }
            return remove;
        }
    };
    /**
     * Loaded from a resource array in iniUI; changeCarType and judgeData compare carType against
     * its first three entries, so the array must hold at least three items.
     */
    String[] carTypes = null;
    /**
     * Holds one of the codes "2", "4", "5" or "10" set through isChangeCarType or
     * onActivityResult, or "" while no vehicle has fixed a type.
     */
    String carType = "";
    boolean isCanClearPlate = true;
    private String mVehLx;
    private String mClssify;
    private String mLINEID;
    private String mPIDSTR;
    /**
     * Cargo code from the saved record; showConcreteCarCargo checks the concrete box for "10" and
     * the mud box for "5". A newly picked vehicle clears it, so the defaults apply from then on.
     */
    private String mWLTYPENAME = "";
    @BindView(R.id.lv_accessory)
    MyListView lvAccessory;
    private ValidateCarInfo mValidateCarInfo;
    private VerifcationCarImageSelectListAdapter mImageSelectListAdapter;

    /**
     * Temporary copies made by upLoadImage; they are deleted only after a successful submit, so
     * failed attempts leave them on disk.
     */
    private List<File> mFileList = new ArrayList<>();
    /**
     * Shared between upLoadImage, which puts it into the copy's file name and then increments it,
     * and judgeData, which uses it in the multipart key; judgeData resets it to 0 before each
     * attachment pass.
     */
    private int index;
    /**
     * Counts of attachments that already carry a server file id, per tag H, X and C; sent as
     * file1cnt to file3cnt only when editing a saved record.
     */
    private int file1cnt;
    private int file2cnt;
    private int file3cnt;
    /**
     * Accumulates "fileId,number" pairs joined by "#" through onDelete, and is sent as deletefile
     * only when editing a saved record.
     */
    private StringBuilder deleteFile = new StringBuilder();
    /**
     * Number of pairs appended to deleteFile, used so that a "#" goes before every pair except the
     * first.
     */
    private int count;

    /**
     * Pass null as routeSubDetail for a new application; a non-null record fills the form, and
     * isEdit 1 opens it read-only.
     */
    public static Intent getLineRoutSubmitActivityIntent(Context context, RouteSubDetail routeSubDetail, int isEdit) {
        Intent intent = new Intent(context, LineRoutSubmitActivity.class);
        intent.putExtra(ROUTESUBDETAIL, routeSubDetail);
        intent.putExtra("IS_EDIT", isEdit);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle(getString(R.string.linesub));
        // The title bar's right-hand button opens the temporary-line submission screen instead of
        // this form.
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LineRoutSubmitActivity.this, TemporaryLineRouteSubmitActivity.class));
            }
        });
        carTypes = getResources().getStringArray(R.array.cartypenumber);
        // Only the character at index 1 is raised, so the unit label "m3" is drawn as m with a
        // superscript 3.
        SpannableString ss = new SpannableString("m3");
        ss.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pfdw.setText(ss);
        SpannableString spannableString = new SpannableString(getString(R.string.ycarselect));
        // Colours everything from character 5 to the end of the ycarselect string; the string
        // resource must have at least 5 characters or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_blue)), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        selectcar.setText(spannableString);
        timeQuantumSelectAdapter = new TimeQuantumSelectAdapter(timeQuanta, context);
        timequantumlist.setAdapter(timeQuantumSelectAdapter);
        arrearAdapter = new ArrearAdapter(selectArrers, context);
        arrearAdapter.setShowDelete(false);
        arrearlistView.setAdapter(arrearAdapter);
        Intent intent = getIntent();
        // Read before refreshAll and setAccessory run, because both branch on IS_EDIT.
        IS_EDIT = intent.getIntExtra("IS_EDIT", 0);
        routeSubDetail = (RouteSubDetail) intent.getSerializableExtra(ROUTESUBDETAIL);
        // A saved record fills the whole form; a new form shows only the first cargo box, checked,
        // and one blank time window to fill in.
        if (routeSubDetail != null) {
            refreshAll();
        } else {
            onLyShowMuckCarCargo();
            addTimeQuantum();
        }
        // Runs after refreshAll because it reads routeSubDetail and IS_EDIT to preload existing
        // attachments and to decide whether deletion is allowed.
        setAccessory();

    }

    private void setAccessory() {
        // Builds the three attachment groups in a fixed order H, X, C; judgeData walks them in
        // this order and requires a picture for each group whose tip contains "必填".
        mValidateCarInfo = new ValidateCarInfo(null);
        // 3个tag:H、X、C  H代表：承运合同，X代表：建筑垃圾处置许可证  C代表：运输企业安全主体责任承诺书
        ValidateCarImageInfo imageInfo_1 = new ValidateCarImageInfo("承运合同(最少1张，必填)", "H");
        ValidateCarImageInfo imageInfo_2 = new ValidateCarImageInfo("建筑垃圾处置许可证(最少1张，选填)", "X");
        ValidateCarImageInfo imageInfo_3 = new ValidateCarImageInfo("运输企业安全主体责任承诺书(最少1张，必填)", "C");
        // A cap of 99 lets each group hold practically any number of images.
        imageInfo_1.setMaxImageNumber(99);
        imageInfo_2.setMaxImageNumber(99);
        imageInfo_3.setMaxImageNumber(99);
        mValidateCarInfo.addImageInfo(imageInfo_1).addImageInfo(imageInfo_2).addImageInfo(imageInfo_3);
        mImageSelectListAdapter = new VerifcationCarImageSelectListAdapter(mValidateCarInfo.getValidateCarImageInfos(), context);
        if (routeSubDetail != null) {
            // Removing and then re-adding the list moves it to the end of the container, below the
            // other form rows, for saved records.
            line.removeView(lvAccessory);
            line.addView(lvAccessory);
            // Each FILE string holds entries separated by "#", and each entry holds four
            // comma-separated fields: file id, number, a third field left unused here, and the
            // image path. An empty or null FILE yields no entries.
            if (!TextUtils.isEmpty(routeSubDetail.getFILE1()) || !TextUtils.isEmpty(routeSubDetail.getFILE2()) || !TextUtils.isEmpty(routeSubDetail.getFILE3())) {
                String[] file1 = TextUtils.isEmpty(routeSubDetail.getFILE1()) ? new String[0] : routeSubDetail.getFILE1().split("#");
                String[] file2 = TextUtils.isEmpty(routeSubDetail.getFILE2()) ? new String[0] : routeSubDetail.getFILE2().split("#");
                String[] file3 = TextUtils.isEmpty(routeSubDetail.getFILE3()) ? new String[0] : routeSubDetail.getFILE3().split("#");
                // For example "12,1,a,/p/x.jpg#13,2,b,/p/y.jpg" gives two images; an entry with
                // any field count other than four, or with a comma inside the path, is skipped.
                for (String s : file1) {
                    String[] split1 = s.split(",");
                    if (split1.length == 4) {
                        imageInfo_1.putFileId(split1[0]);
                        imageInfo_1.putNumber(split1[1]);
                        imageInfo_1.putImagePath(split1[3]);
                    }
                }
                for (String s : file2) {
                    String[] split1 = s.split(",");
                    if (split1.length == 4) {
                        imageInfo_2.putFileId(split1[0]);
                        imageInfo_2.putNumber(split1[1]);
                        imageInfo_2.putImagePath(split1[3]);
                    }
                }
                for (String s : file3) {
                    String[] split1 = s.split(",");
                    if (split1.length == 4) {
                        imageInfo_3.putFileId(split1[0]);
                        imageInfo_3.putNumber(split1[1]);
                        imageInfo_3.putImagePath(split1[3]);
                    }
                }
                // Deletion display and the onDelete callback are only wired when the record
                // already has at least one file string, so a record without files never reports
                // deletions.
                mImageSelectListAdapter.setShowDelete(IS_EDIT);
                mImageSelectListAdapter.setListener(this);
            }
        }
        lvAccessory.setAdapter(mImageSelectListAdapter);
    }

    /**
     * 更换车辆类型
     *
     * @param s
     */
    private void changeCarType(String s) {
        // Returning early when the type is unchanged stops the check-box defaults from being
        // applied again, which would undo a box the user had unchecked.
        if (TextUtils.equals(carType, s)) {
            return;
        }
        carType = s;
        // The cargo row is hidden while no type is set, and judgeData then finds no checked box
        // and asks the user to choose one.
        if (TextUtils.isEmpty(carType)) {
            lin_checkline4.setVisibility(View.GONE);
        } else {
            lin_checkline4.setVisibility(View.VISIBLE);
        }
        // Each of the first three resource entries shows exactly one cargo box, already checked; a
        // code matching none of them, "" included, falls through to showConcreteCarCargo.
        if (TextUtils.equals(carType, carTypes[0])) {
            onLyShowMuckCarCargo();
        } else if (TextUtils.equals(carType, carTypes[1])) {
            onLyShowMudCargo();
        } else if (TextUtils.equals(carType, carTypes[2])) {
            onlyShowConcreteCarCargo();
        } else {
            showConcreteCarCargo();
        }
    }

    /**
     * 只显示渣土车
     */
    public void onLyShowMuckCarCargo() {
        checkboxdinas.setChecked(true);
        checkboxdinas.setVisibility(View.VISIBLE);
        checkboxconcrete.setVisibility(View.GONE);
        checkboxmud.setVisibility(View.GONE);
    }

    /**
     * 只显示泥浆车
     */
    public void onLyShowMudCargo() {
        checkboxmud.setChecked(true);
        checkboxmud.setVisibility(View.VISIBLE);
        checkboxconcrete.setVisibility(View.GONE);
        checkboxdinas.setVisibility(View.GONE);
    }

    /**
     * 只显示商砼车
     */
    public void onlyShowConcreteCarCargo() {
        checkboxconcrete.setChecked(true);
        checkboxconcrete.setVisibility(View.VISIBLE);
        checkboxmud.setVisibility(View.GONE);
        checkboxdinas.setVisibility(View.GONE);
    }

    /**
     * Offers both the concrete and the mud box. Without a saved cargo code it checks concrete
     * only; with mWLTYPENAME "5" only mud is checked, and with any code other than "5" or "10"
     * both boxes start unchecked.
     */
    public void showConcreteCarCargo() {
        checkboxconcrete.setVisibility(View.VISIBLE);
        checkboxmud.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mWLTYPENAME)) {
            checkboxconcrete.setChecked(true);
            checkboxmud.setChecked(false);
        } else {
            checkboxconcrete.setChecked(mWLTYPENAME.equals("10"));
            checkboxmud.setChecked(mWLTYPENAME.equals("5"));
        }
        checkboxdinas.setVisibility(View.GONE);
    }


    private void refreshAll() {
        // Road type "2" shows project name, address, speed and planned volume instead of start and
        // end addresses, and hides the attachment list; getRoadtype must not be null.
        if (routeSubDetail.getRoadtype().equals("2")) {
            lvAccessory.setVisibility(View.GONE);
            projectnameLin.setVisibility(View.VISIBLE);
            projectaddressLin.setVisibility(View.VISIBLE);
            llSpace.setVisibility(View.VISIBLE);
            deliverycapacitylin.setVisibility(View.VISIBLE);
            projectStart.setVisibility(View.GONE);
            projectEnd.setVisibility(View.GONE);
            projectname.setText(routeSubDetail.getNAME());
            projectsite.setText(routeSubDetail.getADDRESS());
            deliverycapacity.setText(routeSubDetail.getPLANTRANSVOLUME());
            spaceEditext.setText(routeSubDetail.getSPEED());
        } else {
            lvAccessory.setVisibility(View.VISIBLE);
            projectnameLin.setVisibility(View.GONE);
            projectaddressLin.setVisibility(View.GONE);
            llSpace.setVisibility(View.GONE);
            deliverycapacitylin.setVisibility(View.GONE);
            projectStart.setVisibility(View.VISIBLE);
            projectEnd.setVisibility(View.VISIBLE);
            etAddressStart.setText(routeSubDetail.getSTART_ADDRESS());
            etAddressEnd.setText(routeSubDetail.getEND_ADDRESS());
        }
        // Only the container itself is disabled here; individual child views are locked later by
        // setEnable, and only in view-only mode.
        line.setEnabled(false);
                applyphone.setText(routeSubDetail.getCONSTPHONE());
                applyname.setText(routeSubDetail.getCONSTLINKER());
                startdate.setText(routeSubDetail.getSTARTDATE());
                enddate.setText(routeSubDetail.getENDDATE());
        // Keeps the line id and area id string so that an unchanged record is resubmitted with its
        // original line and areas.
        mLINEID = routeSubDetail.getLINEID();
        mPIDSTR = routeSubDetail.getPIDSTR();
                selectArrers.clear();
                // PIDDATE gives the area names and PIDSTR the matching ids at the same position;
                // for example "A,B" with "7" gives A with id 7 and B with an empty id. PIDSTR must
                // be non-null whenever PIDDATE has text.
                String pid = routeSubDetail.getPIDDATE();
                String pidstr = routeSubDetail.getPIDSTR();
                if (!TextUtils.isEmpty(pid)) {
                    String[] split = pid.split(",");
                    String[] split1 = pidstr.split(",");
                    for (int i = 0; i < split.length; i++) {
                        AreaEntity areaEntity = new AreaEntity();
                        areaEntity.setNAME(split[i]);
                        areaEntity.setSEQN(i >= split1.length ? "" : split1[i]);
                        selectArrers.add(areaEntity);
                    }
                }
                arrearAdapter.notifyDataSetChanged();
                planroute.setText(routeSubDetail.getLINENAME());
                // Saved time windows are appended to the adapter's own list; getTIMEDATE and
                // getVEHDATA below must not return null.
                ArrayList<TimeQuantum> timeQuanta = new ArrayList<>();
                List<RouteSubDetail.TIMEDATEBean> timedate = routeSubDetail.getTIMEDATE();
                for (int i = 0; i < timedate.size(); i++) {
                    TimeQuantum timeQuantum = new TimeQuantum();
                    timeQuantum.setStartTime(timedate.get(i).getSTARTTIME());
                    timeQuantum.setEndTime(timedate.get(i).getENDTIME());
                    timeQuanta.add(timeQuantum);
                }
                this.timeQuanta.addAll(timeQuanta);
                timeQuantumSelectAdapter.notifyDataSetChanged();
                // Copies each saved vehicle into the shared plate list; the add calls bypass
                // onActivityResult, so no duplicate or type checks run on them.
                List<RouteSubDetail.VEHDATABean> vehdata = routeSubDetail.getVEHDATA();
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
                // View-only mode hides submit and every add or delete control, and shows the saved
                // cargo type as plain text instead of check boxes.
                if (IS_EDIT == 1) {
                    llDate.setVisibility(View.VISIBLE);
                    plateListIsNeedShowDeleteIcon = false;
                    submit.setVisibility(View.GONE);
                    timeQuantumSelectAdapter.setShowDelete(false);
                    timeQuantumSelectAdapter.setSelectTiem(false);
                    arrearAdapter.setShowDelete(false);
                    selectcar.setText(R.string.runningvehicles);
                    arreradd.setVisibility(View.GONE);
                    arrerselect.setText(R.string.ysqy);
                    addtimequantumlist.setText("");

                    cargotypesTextView.setVisibility(View.VISIBLE);
                    lin_checkline4.setVisibility(View.GONE);
                    cargotypesTextView.setText(routeSubDetail.getWLTYPE());
                    // Removing and re-adding moves the vehicle header and list to the bottom of
                    // the container before everything is locked by setEnable.
                    line.removeView(selectcarlin);
                    line.addView(selectcarlin);
                    line.removeView(carlist);
                    line.addView(carlist);
                    setEnable(line);
                } else {
                    // Records whether the saved cargo type is one of the resource car-type
                    // entries.
                    for (String carTyp : carTypes) {
                        if (TextUtils.equals(carTyp, routeSubDetail.getWLTYPE())) {
                            isCanClearPlate = false;
                            break;
                        }
                    }
                    mClssify = "";
                    mVehLx = "";
                    mWLTYPENAME = routeSubDetail.getWLTYPENAME();
                    // The ternary always ends on the current element's value, so the last
                    // non-empty CLASSIFY wins, and likewise the last VehLX among vehicles without
                    // CLASSIFY; for CLASSIFY "D","","E" the result is "E". getVehLX must be
                    // non-null for vehicles without CLASSIFY.
                    for (int i = 0; i < vehdata.size(); i++) {
                        if (!TextUtils.isEmpty(vehdata.get(i).getCLASSIFY()))
                            mClssify = vehdata.get(i).getCLASSIFY().equals(mClssify) ? mClssify : vehdata.get(i).getCLASSIFY();
                        else
                            mVehLx = vehdata.get(i).getVehLX().equals(mVehLx) ? mVehLx : vehdata.get(i).getVehLX();
                    }
                    // mWLTYPENAME is set just before this call so that showConcreteCarCargo, if
                    // reached, checks the saved cargo.
                    isChangeCarType(mClssify, mVehLx);
                    // The rejection reason row stays hidden while CHECK_STATE reads "未审批" and is
                    // shown for every other state; CHECK_STATE must not be null.
                    dismissthereasonlin.setVisibility(routeSubDetail.getCHECK_STATE().equals("未审批") ? View.GONE : View.VISIBLE);
                    dismissthereason.setText(routeSubDetail.getREASON());
                }
        // Runs after plateListIsNeedShowDeleteIcon has its final value, because the adapter reads
        // the flag only when it is created.
        refreshPlateList();
    }

    /**
     * Recursively disables a view tree and hides every TextView tagged "redtip", which removes the
     * required-field markers in read-only mode.
     */
    public void setEnable(ViewGroup mViewGroup) {
        if (mViewGroup == null) {
            return;
        }
        mViewGroup.setEnabled(false);
        mViewGroup.setClickable(false);
        int childCount = mViewGroup.getChildCount();
        View childAt;
        Object tag;
        for (int i = 0; i < childCount; i++) {
            childAt = mViewGroup.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                tag = textView.getTag();
                if (tag != null && TextUtils.equals("redtip", tag.toString())) {
                    textView.setVisibility(View.GONE);
                }
            }
            // planroute and its subtree are left enabled, so in view-only mode the route can still
            // be tapped to show its drawn line.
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

    @OnClick({R.id.enddate, R.id.planroute, R.id.arreradd, R.id.startdate,R.id.selectcar, R.id.submit,R.id.addtimequantumlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addtimequantumlist:
                addTimeQuantum();
                break;
            case R.id.enddate:
                showTimeDialog((TextView) view);
                break;

            case R.id.planroute:
                //选择线路

                if (IS_EDIT == 0) {
                    startActivityForResult(PersonalLinesActivity.PersonalLinesActivity(context, true), PersonalLinesActivity.SELECTSUCCESS);
                } else {
                    if (routeSubDetail != null) {
                        getRoadLineDetail(routeSubDetail);
                    }
                }

                break;
            case R.id.arreradd:
                //添加区域
                selectArrers.add(new AreaEntity());
                arrearAdapter.notifyDataSetChanged();
                break;

            case R.id.selectcar:
                //选择车辆
                startActivityForResult(PlateNumberSeachActivity.getPlateNumberSeachActivityIntrent(context, carType), PlateNumberSeachActivity.SELECTSUCCESS);
                break;
            case R.id.startdate:
                showTimeDialog((TextView) view);
                break;

            case R.id.submit:
                judgeData();
                break;

        }
    }

    public void getRoadLineDetail(RouteSubDetail routeSubDetail) {
        HashMap<String, String> getRoadLineLoaction = new HashMap<>();
        // The server action depends on road type, "2" using the ECD variant, mirroring the branch
        // in refreshAll.
        getRoadLineLoaction.put("action", routeSubDetail.getRoadtype().equals("2") ? "getECDRoadLineLoaction" : "getRoadLineLoaction");
        getRoadLineLoaction.put("roadid", routeSubDetail.getLINEID());
        CombinApi getRoadLineLoactionapi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity<ArrayList<RouteDetail>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteDetail>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // LINEID must be numeric text, since Integer.valueOf throws
                    // NumberFormatException otherwise; the drawn line opens with its last flag
                    // false.
                    Intent intent1 = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, baseResultEntity.getData(), routeSubDetail.getLINENAME(), Integer.valueOf(routeSubDetail.getLINEID()), false);
                    startActivityForResult(intent1, 1);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));

                }
            }

            @Override

            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        getRoadLineLoactionapi.unifiedRequest(getRoadLineLoaction);
    }

    private void addTimeQuantum() {
            // Adds an empty window that the user fills in through the adapter; judgeData rejects
            // any window still missing a start or an end.
            timeQuanta.add(new TimeQuantum());
        timeQuantumSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Checks run in a fixed order and the first failure shows a message and stops: addresses,
     * contact name, phone, line, at least one vehicle, cargo type, time windows, driver limits,
     * areas and required attachments. The dates are read but never checked.
     */
    private void judgeData () {
        String addressStart = avoidTextGetString(etAddressStart);
        String addressEnd = avoidTextGetString(etAddressEnd);
        if (TextUtils.isEmpty(addressStart)) {
            toasMessage(getString(R.string.line_start_null));
            return;
        }
        if (TextUtils.isEmpty(addressEnd)) {
            toasMessage(getString(R.string.line_end_null));
                return;
            }
        String applynames = avoidTextGetString(applyname);
        if (TextUtils.isEmpty(applynames)) {
            toasMessage(getString(R.string.namencnull));
                return;
            }
        String applyphones = avoidTextGetString(applyphone);
        if (TextUtils.isEmpty(applyphones)) {
                toasMessage(getString(R.string.phonenocannull));
                return;
        }
        String startdates = avoidTextGetString(startdate);
        String enddates = avoidTextGetString(enddate);
        String chanelname = avoidTextGetString(planroute);
        if (TextUtils.isEmpty(chanelname)) {
                toasMessage(getString(R.string.selecrrouteline));
                return;
        }
        if (plateInfoEntities.size() <= 0) {
            toasMessage(getString(R.string.selectcar));
                return;
        }
        StringBuffer wltypes = new StringBuffer();
        // The cargo id sent depends on carType; only the checked box belonging to the current type
        // counts, so an empty carType with no box checked leads to the selectroactype message.
        if (TextUtils.equals(carType, carTypes[0])) {
            if (checkboxdinas.isChecked()) {
                stringAppend(wltypes, CargoType.WASTESOILCATEGORY4.getCargoId());
            }
        } else if (TextUtils.equals(carType, carTypes[1])) {
            if (checkboxmud.isChecked()) {
                stringAppend(wltypes, CargoType.WASTESOILCATEGORY5.getCargoId());
            }
        } else if (TextUtils.equals(carType, carTypes[2])) {
            if (checkboxconcrete.isChecked()) {
                stringAppend(wltypes, CargoType.WASTESOILCATEGORY10.getCargoId());
            }
        } else {
            // In the mixed mud and concrete case exactly one box may be checked; with both checked
            // submission stops, and with neither it fails at the empty check below.
            if (checkboxmud.isChecked() && checkboxconcrete.isChecked()) {
                toasMessage("只能选择一种货物类型");
                return;
            }
            if (checkboxmud.isChecked()) {
                stringAppend(wltypes, CargoType.WASTESOILCATEGORY5.getCargoId());
            }
            if (checkboxconcrete.isChecked()) {
                stringAppend(wltypes, CargoType.WASTESOILCATEGORY10.getCargoId());
            }
        }

        if (TextUtils.isEmpty(wltypes)) {
                toasMessage(getString(R.string.selectroactype));
                return;
            }
        if (timeQuanta.size() <= 0) {
            toasMessage(getString(R.string.atleastatime));
                return;
        }
            List<PlateTimeModel> timedate = new ArrayList<>();
        double hourNumber = 0;
        for (int i = 0; i < timeQuanta.size(); i++) {
            // Every window needs both ends; the first incomplete one stops submission.
            if (TextUtils.isEmpty(timeQuanta.get(i).getStartTime()) || TextUtils.isEmpty(timeQuanta.get(i).getEndTime())) {
                toasMessage(getString(R.string.supplementtime));
                return;
            }

            // The hour difference from DateUtils.getHourSub must be positive; for example a window
            // whose end is not after its start is rejected.
            double hourSub = DateUtils.getHourSub(timeQuanta.get(i).getStartTime(), timeQuanta.get(i).getEndTime());
            if (hourSub <= 0) {
                toasMessage("运输时段\t结束时间不能小于开始时间！");
                return;
            }
            // Each window is compared with every other one through DateUtils.isRecover, so every
            // pair is checked from both sides, and any overlap it reports stops submission.
            for (int j = timeQuanta.size() - 1; j >= 0; j--) {
                if (j == i) {
                    continue;
                }
                if (DateUtils.isRecover(timeQuanta.get(j).getStartTime(), timeQuanta.get(i).getEndTime(), timeQuanta.get(j).getEndTime(), timeQuanta.get(i).getStartTime())) {
                        toasMessage("不能存在重复的时间段！");
                        return;
                    }
                }
            // hourNumber is the total over all windows, for example 6 plus 3 gives 9.
            hourNumber = hourNumber+hourSub;
            PlateTimeModel plateTimeModel = new PlateTimeModel();
            plateTimeModel.setSTARTTIME(timeQuanta.get(i).getStartTime());
            plateTimeModel.setENDTIME(timeQuanta.get(i).getEndTime());
            timedate.add(plateTimeModel);
        }
        List<PlateNumberModel> carDatas = new ArrayList<>();
        // 100 is a sentinel larger than any expected driver count; it is only lowered when the
        // total exceeds 8 hours, so shorter schedules never trigger the checks below.
        int driverNumber = 100;
        String cphs = "";
        for (int i = 0; i < plateInfoEntities.size(); i++) {
            PlateNumberModel plateNumberModel = new PlateNumberModel();
            plateNumberModel.setDRIVERS(plateInfoEntities.get(i).getDriverNames());
            plateNumberModel.setSVNUM(plateInfoEntities.get(i).getSVNum());
            plateNumberModel.setVEHICLEID(plateInfoEntities.get(i).getVseqnid());
            carDatas.add(plateNumberModel);
            // Tracks the vehicle with the fewest comma-separated drivers, keeping the first one on
            // a tie; for example drivers "a,b" then "c" leaves driverNumber 1 and the second plate
            // in cphs.
            if (hourNumber > 8) {
                String[] split = plateNumberModel.getDRIVERS().split(",");
                if (split.length< driverNumber){
                    cphs = plateInfoEntities.get(i).getCph();
                    driverNumber = split.length;
                }
            }
        }
        // With a 9-hour total and a single-driver vehicle the first tip shows; with 13 hours and a
        // minimum of two drivers the second one shows; three or more drivers pass any total.
        if (hourNumber > 8&&driverNumber==1){
            DialogUtil.showTimeoutTip(context,cphs+"仅绑定1名驾驶员，运输时段请勿超过8小时！");
            return;
        }
        if (hourNumber > 12&&driverNumber==2){
            DialogUtil.showTimeoutTip(context,cphs+"仅绑定2名驾驶员，运输时段请勿超过12小时！");
            return;
        }
        // At least one area is required; an empty list leads straight to the not-in-area message
        // without building the request.
        if (selectArrers != null && selectArrers.size() > 0) {
            StringBuffer areaPids = new StringBuffer();
            for (AreaEntity a : selectArrers) {
                stringAppend(areaPids, a.getSEQN());
            }

            Map<String, RequestBody> params = new HashMap<>();

            if (mValidateCarInfo != null) {
                List<ValidateCarImageInfo> validateCarImageInfos = mValidateCarInfo.getValidateCarImageInfos();
                // Counters and the file index restart on each attempt so a retried submit does not
                // inherit the previous counts.
                index = 0;
                file1cnt = 0;
                file2cnt = 0;
                file3cnt = 0;
                for (ValidateCarImageInfo validateCarImageInfo : validateCarImageInfos) {
                    // Groups whose tip contains "必填" must hold at least one image by
                    // getImageTotalNumber; the X group is optional.
                    if (validateCarImageInfo.tip.contains("必填") && validateCarImageInfo.getImageTotalNumber() < 1) {
                        toasMessage(validateCarImageInfo.tip);
                        return;
                    }
                    // Counts pictures that already exist on the server, those with a non-empty
                    // file id, so the server knows how many of each group to keep.
                    switch (validateCarImageInfo.tag) {
                        case "H":
                            for (int i = 0; i < validateCarImageInfo.fileId.size(); i++) {
                                if (!TextUtils.isEmpty(validateCarImageInfo.fileId.get(i)))
                                    file1cnt++;
                            }
                            break;
                        case "X":
                            for (int i = 0; i < validateCarImageInfo.fileId.size(); i++) {
                                if (!TextUtils.isEmpty(validateCarImageInfo.fileId.get(i)))
                                    file2cnt++;
                            }
                            break;
                        case "C":
                            for (int i = 0; i < validateCarImageInfo.fileId.size(); i++) {
                                if (!TextUtils.isEmpty(validateCarImageInfo.fileId.get(i)))
                                    file3cnt++;
                            }
                            break;
                    }
                    // Every image path is copied to a temporary file and sent as a part; paths
                    // whose copy fails are skipped without a message.
                    for (String path : validateCarImageInfo.imagePath) {
                        File file = upLoadImage(path, validateCarImageInfo.tag);
                        if (file == null) {
                            continue;
                        }
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        // The key splices a filename attribute into the part name; because
                        // upLoadImage has already incremented index, the first copied file gets
                        // key file1.
                        params.put("file" + index + "\";  filename=\"" + file.getName(), requestFile);
                    }
                }
            }
            HashMap<String, String> companyReportRoadLine = new HashMap<>();
            // A null record means a new application, otherwise the edit action is used and the
            // record id is added below.
            companyReportRoadLine.put("action", routeSubDetail == null ? "companyReportRoadLine" : "companyReportRoadLineEdit");
            companyReportRoadLine.put("userid", MyApplication.getUserInfo().getUSERID());
            companyReportRoadLine.put("pid", MyApplication.getUserInfo().getPID());
            companyReportRoadLine.put("start_address", addressStart);
            companyReportRoadLine.put("end_address",addressEnd);
            companyReportRoadLine.put("constlinker", applynames);
            companyReportRoadLine.put("constphone", applyphones);
            companyReportRoadLine.put("vehiclejson", GsonUtils.toJson(carDatas));
            companyReportRoadLine.put("wltype", wltypes.toString());
            companyReportRoadLine.put("startdate", startdates);
            companyReportRoadLine.put("enddate", enddates);
            companyReportRoadLine.put("timejson", GsonUtils.toJson(timedate));

            // Only edits carry the record id, the deleted-file list and the counts of kept server
            // files.
            if (routeSubDetail != null) {
                companyReportRoadLine.put("id", routeSubDetail.getID());
                companyReportRoadLine.put("deletefile", deleteFile.toString());
                companyReportRoadLine.put("file1cnt", String.valueOf(file1cnt));
                companyReportRoadLine.put("file2cnt", String.valueOf(file2cnt));
                companyReportRoadLine.put("file3cnt", String.valueOf(file3cnt));
            }
            // lineid and pidjson come from the saved record or from the last route picked in
            // refreshRouteAndArrear.
            companyReportRoadLine.put("lineid", mLINEID);
            companyReportRoadLine.put("pidjson", mPIDSTR);
            subData(params, companyReportRoadLine);
        } else {
            toasMessage(getString(R.string.therouteyouchooseisnotinquanzhoucity));
        }
    }

    /**
     * Joins ids with commas, writing none before the first; appending "4" then "5" to an empty
     * buffer gives "4,5".
     */
    public void stringAppend(StringBuffer b, String seqn) {
        if (b.length() > 0) {
            b.append(",");
        }
        b.append(seqn);
    }

    /**
     * Sends the request as plain fields when there are no file parts, and as a multipart upload
     * otherwise.
     */
    private void subData(Map<String, RequestBody> filemap, HashMap<String, String> params) {
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity>() {
                }.getType());
                // Success deletes the temporary image copies and shows a non-cancelable dialog
                // whose button returns REFRESHALL to the caller and closes this screen.
                if (baseResultEntity.getRetCode() == 0) {
                    FileUitls.deleteFile(mFileList);
                    new AlertDialog.Builder(context).setMessage(R.string.submitSuccess).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(ExamineSeachActivity.REFRESHALL);
                            finish();
                        }
                    }).setCancelable(false).show();
                } else if (baseResultEntity.getRetCode() == -2) {
                    showRedMessageDialog(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.subfail)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        if (filemap.size() == 0) {
            combinApi.unifiedRequest(params);
        } else {
            combinApi.updateRequest(filemap, params);
        }
    }

    /**
     * Shows the message as a red TextView with 10dp padding on each side; the button only
     * dismisses the dialog.
     */
    public void showRedMessageDialog(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        TextView t3 = new TextView(context);
        int padding = DisplayUtil.dp2px(context, 10);
        t3.setPadding(padding, padding, padding, padding);
        t3.setTextColor(ContextCompat.getColor(context, R.color.red));
        t3.setText(message);
        dialog.setView(t3);
        dialog.setPositiveButton(R.string.config, null);
        dialog.show();
    }

    /**
     * Trims whitespace, so text made only of spaces counts as empty in judgeData.
     */
    public String avoidTextGetString(TextView textView) {
        return textView.getText().toString().trim();
    }

    private void showTimeDialog(final TextView ed) {
        // The calendar is created once and never updated, so every picker opens on the date of
        // first use rather than on the date already chosen.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            //dialog选择之后返回时间
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, so one is added, and month and day are
                // zero-padded; month index 2 and day 5 give "-03-05" after the year.
                month = month + 1;
                ed.setText(new StringBuffer().append(year).append("-").append((month < 10) ? ("0" + month) : month).append("-").append((day < 10) ? ("0" + day) : day));

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode rather than requestCode, so each called screen must
        // return its own SELECTSUCCESS value.
        if (resultCode == PersonalLinesActivity.SELECTSUCCESS) {
            selectRoute = (RouteItenEntity) data.getSerializableExtra(PersonalLinesActivity.SELECTROUTE);
            refreshRouteAndArrear();
        } else if (resultCode == PlateNumberSeachActivity.SELECTSUCCESS) {
            PlateInfoEntity plateInfoEntity = (PlateInfoEntity) data.getSerializableExtra(PlateNumberSeachActivity.SELECTPLATEINFO);
            if (plateInfoEntity != null) {
                // A newly picked vehicle drops the saved cargo code, so showConcreteCarCargo falls
                // back to checking concrete.
                mWLTYPENAME = "";
                // The first vehicle sets carType from its own codes before the checks below, so it
                // always matches the type it has just set.
                if (plateInfoEntities.size() == 0) {
                    mClssify = plateInfoEntity.getCLASSIFY();
                    mVehLx = plateInfoEntity.getVehLX();
                    isChangeCarType(mClssify, mVehLx);
                }
                // Plates are compared by cph; a repeat is rejected with a message and the list
                // stays as it was.
                for (int j = 0; j < plateInfoEntities.size(); j++) {
                    if (plateInfoEntities.get(j).getCph().equals(plateInfoEntity.getCph())) {
                        toasMessage(getString(R.string.vehild) + plateInfoEntities.get(j).getCph() + getString(R.string.berepeated));
                        return;
                    }
                }

                // Each branch keeps the list to one vehicle kind; any carType other than these
                // four codes accepts every vehicle.
                switch (carType) {
                    // Under "2", a vehicle without CLASSIFY must have VehLX "2"; CLASSIFY "D"
                    // switches the type to "10" and "E" to "5", and any other CLASSIFY is
                    // rejected.
                    case "2":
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
                    // Under "4", vehicles with VehLX "2" or CLASSIFY "D" or "E" are rejected; all
                    // others are accepted and the type stays "4".
                    case "4":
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
                    // Under "5", only VehLX "2" or CLASSIFY "E" is accepted; for example a vehicle
                    // with CLASSIFY "D" is rejected.
                    case "5":
                        if (TextUtils.isEmpty(plateInfoEntity.getCLASSIFY())) {
                            if (!plateInfoEntity.getVehLX().equals("2")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                            changeCarType("5");
                        } else {
                            if (!plateInfoEntity.getCLASSIFY().equals("E")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                        }
                        break;
                    // Under "10", only VehLX "2" or CLASSIFY "D" is accepted, the reverse of the
                    // "5" branch.
                    case "10":
                        if (TextUtils.isEmpty(plateInfoEntity.getCLASSIFY())) {
                            if (!plateInfoEntity.getVehLX().equals("2")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                            changeCarType("10");
                        } else {
                            if (!plateInfoEntity.getCLASSIFY().equals("D")) {
                                toasMessage("不能选择两种类型的车辆");
                                return;
                            }
                        }
                        break;
                }
                // Vehicles whose SVNum lacks "自编" trigger an information dialog, but they are
                // still added; getSVNum must not be null.
                if (!plateInfoEntity.getSVNum().contains("自编")){
                    DialogUtil.showTips(this,getString(R.string.hide_change_cph),getString(R.string.config),new DialogInterface.OnDismissListener(){
                        @Override
                        public void onDismiss (DialogInterface dialog){
                            dialog.dismiss();
                        }
                    }).show();
                }
                // Added only after every check has passed; refreshPlateList then redraws the list.
                plateInfoEntities.add(plateInfoEntity);
                refreshPlateList();
            }

        }


    }

    /**
     * CLASSIFY takes priority: "B" or "C" give "4", "D" gives "10", "E" gives "5". Without
     * CLASSIFY, VehLX "2" gives "2" and "1" or "3" give "4". Any other code leaves carType
     * unchanged, and a null VehLX with an empty CLASSIFY throws in the switch.
     */
    private void isChangeCarType(String classify, String vehLX) {
        if (TextUtils.isEmpty(classify)) {
            switch (vehLX) {
                case "2":
                    changeCarType("2");
                    break;
                case "1":
                case "3":
                    changeCarType("4");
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
     * Replaces the line id, area ids, line name and area list with those of the route chosen in
     * PersonalLinesActivity.
     */
    private void refreshRouteAndArrear() {
        if (selectRoute != null) {
            mLINEID = selectRoute.getID();
            mPIDSTR = selectRoute.getPID();
            planroute.setText(selectRoute.getLINENAME());
            selectArrers.clear();
            if (!TextUtils.isEmpty(selectRoute.getPID())) {
                // Here PID holds the ids and PIDStr the names, and PIDStr must have at least as
                // many entries as PID, otherwise indexing throws.
                String[] split = selectRoute.getPID().split(",");
                String[] split1 = selectRoute.getPIDStr().split(",");
                for (int i = 0; i < split.length; i++) {
                    AreaEntity areaEntity = new AreaEntity();
                    areaEntity.setNAME(split1[i]);
                    areaEntity.setSEQN(split[i]);
                    selectArrers.add(areaEntity);
                }
            }
            arrearAdapter.notifyDataSetChanged();
        }
    }

    PlateInfoAdapter plateInfoAdapter;

    /**
     * The adapter is built once and shares plateInfoEntities, so later calls only redraw it.
     */
    public void refreshPlateList() {
        if (plateInfoAdapter == null) {
            plateInfoAdapter = new PlateInfoAdapter(plateInfoEntities, context);
            plateInfoAdapter.setIsShowDeleteIcon(plateListIsNeedShowDeleteIcon);
            carlist.setAdapter(plateInfoAdapter);
        } else {
            plateInfoAdapter.notifyDataSetChanged();
        }
        // The delete callback is registered again on every call; it is this activity each time.
        plateInfoAdapter.setResult(this);
    }

    /**
     * Called by the adapter after a vehicle is deleted, with the remaining list; it recomputes the
     * last CLASSIFY and VehLX as refreshAll does. For an empty list both stay "", so
     * isChangeCarType changes nothing and the reset done by the list's remove override stands.
     */
    @Override
    public void result(ArrayList<PlateInfoEntity> data) {
        mClssify = "";
        mVehLx = "";
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getCLASSIFY()))
                mClssify = data.get(i).getCLASSIFY().equals(mClssify) ? mClssify : data.get(i).getCLASSIFY();
            else
                mVehLx = data.get(i).getVehLX().equals(mVehLx) ? mVehLx : data.get(i).getVehLX();

        }
        isChangeCarType(mClssify, mVehLx);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_rout_submit;
    }

    /**
     * The first parameter is the source image path; the copy goes into the same folder under a
     * name built from the group tag, the current date-time and index, for example a name starting
     * with "H" and ending in "0.jpg". Successful copies are recorded for later deletion and
     * advance index; a failed copy returns null.
     */
    private File upLoadImage(String tag, String pointType) {
        File img = new File(tag);
        String file = img.getParent() + File.separator + pointType + DateUtils.getCurrentDateTime() + index + ".jpg";
        File file1 = new File(file);
        if (FileUitls.copyFile(img, file1)) {
            mFileList.add(file1);
            ++index;
            return file1;
        }
        return null;
    }

    /**
     * Records a server-side file the user removed; entries with an empty id or number are ignored.
     * Two deletions give "id1,n1#id2,n2".
     */
    @Override
    public void onDelete(String fileId, String number) {
        if (TextUtils.isEmpty(fileId) || TextUtils.isEmpty(number)) {
            return;
        }
        count++;
        if (count > 1) {
            deleteFile.append("#");
        }
        deleteFile.append(fileId).append(",").append(number);
    }
}
