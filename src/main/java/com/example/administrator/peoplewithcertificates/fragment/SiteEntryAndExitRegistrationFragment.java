/*
 * Drives a vehicle entry and exit registration screen with three panels: a registration form, a
 * paged history list and an entry/exit query form, switched by three tab texts through
 * changeShowState. The form is filled by picking a site in ConstructionSiteSitchActivity, looking
 * up plates with the getcph action and then company and drivers with getcphdriver, and adding
 * photos through PhoToDialog, whose results come back via sendPath. judgeData validates the form
 * and calls register, which uploads the photos as multipart parts with the form values. The
 * history tab pages through gethistoryveh with historyIndex and fills a shared list used by both
 * the adapter and item clicks.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteSitchActivity;
import com.example.administrator.peoplewithcertificates.activity.InAndOutSeachActivity;
import com.example.administrator.peoplewithcertificates.activity.RegistrationDetailActivity;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.adapter.SiteRegistHistoryAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarNumberEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyAndDriverEntity;
import com.example.administrator.peoplewithcertificates.model.FileEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.RegistItemtEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.PhoToDialog;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialog;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the photo dialog's path callback and as the item listener for the history list.
 */
public class SiteEntryAndExitRegistrationFragment extends BaseFragment implements PhoToDialog.SendFilePathCanback, AdapterView.OnItemClickListener {

    /**
     * Layout resource the base fragment inflates for this screen.
     */
    @Override
    int getlayoutId() {
        return R.layout.fragment_siteentryandexitregistra;
    }

    /**
     * Adapter over arrayList that shows the photo grid.
     */
    ImageItenAdapter imageItenAdapter;
    /**
     * Photo picker dialog; its results are forwarded from onActivityResult and delivered to
     * sendPath.
     */
    PhoToDialog phoToDialog;

    @BindView(R.id.gridview)
    GridView gridview;
    public boolean isAttainSite = false;
    @BindView(R.id.editext_input)
    TextView editextInput;
    @BindView(R.id.carnumber_input)
    EditText carnumberInput;
    @BindView(R.id.carnumber_input_iv)
    ImageView carnumberInputIv;
    @BindView(R.id.driver_editext)
    EditText driverEditext;
    @BindView(R.id.cargo_editext)
    EditText cargoEditext;
    @BindView(R.id.time_editext)
    TextView time_editext;
    @BindView(R.id.select_radiofroup)
    RadioGroup select_radiofroup;
    @BindView(R.id.companyname)
    EditText companyname;
    @BindView(R.id.teleditext)
    EditText teleditext;
    /**
     * Photo entries for the grid; index 0 holds a null placeholder added in iniUI, so real photos
     * start at index 1 and register skips the null.
     */
    ArrayList<ImageEntity> arrayList = new ArrayList<>();
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.registration)
    PullToRefreshListView registrationListView;
    /**
     * Site chosen for registration, set only through refreshFile; judgeData refuses to submit
     * while it is null.
     */
    FileEntity fileEntity;

    @BindView(R.id.regiregistrationtext)
    TextView regiregistrationtext;
    @BindView(R.id.registscroll)
    ScrollView registscroll;
    @BindView(R.id.selectlin)
    LinearLayout selectlin;


    /**
     * Panel identifiers for showState: 1 registration form, 2 history list, 3 entry/exit query.
     */
    int SHOWNREGIST = 1;
    int SHOWLIST = 2;
    int INANDOUTQUERY = 3;
    /**
     * Starts as SHOWNREGIST, so iniUI's switch to INANDOUTQUERY passes the equality guard in
     * changeShowState and actually lays out the panels.
     */
    int showState = SHOWNREGIST;

    /**
     * Next history page to request; reset to 1 by pull-down and advanced after each successful
     * page.
     */
    int historyIndex = 1;
    /**
     * Backing list shared by the history adapter and onItemClick, so it must only grow in place,
     * never be replaced.
     */
    ArrayList<RegistItemtEntity> registItemtEntities = new ArrayList<>();
    SiteRegistHistoryAdapter siteRegistHistoryAdapter;
    UserInfo userInfo;

    @BindView(R.id.into)
    RadioButton into;
    @BindView(R.id.exit)
    RadioButton exit;

    @BindView(R.id.registtext)
    TextView registtext;
    @BindView(R.id.inandoutofthequery)
    TextView inandoutofthequery;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Hides the base layout's base_re view, which this screen does not use.
        base_re.setVisibility(View.GONE);
        Date date = new Date();
        // Prefills the registration time with the current moment so the form can be submitted
        // without opening the picker.
        time_editext.setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
        // Null placeholder at index 0; OnIntemt opens the photo dialog when position 0 is tapped.
        arrayList.add(null);
        imageItenAdapter = new ImageItenAdapter(arrayList, context);
        gridview.setAdapter(imageItenAdapter);
        phoToDialog = new PhoToDialog(context, R.style.MyDialog);
        phoToDialog.setShowStatus(1);
        phoToDialog.setActivity(activity);
        phoToDialog.setCanback(this);
        phoToDialog.setFragment(rxFragment);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        registrationListView.setMode(PullToRefreshBase.Mode.BOTH);
        registrationListView.setOnItemClickListener(this);
        registrationListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                historyIndex = 1;
                getHistoryRegist();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getHistoryRegist();
            }
        });
        // The history list stays hidden until the list tab is chosen.
        registrationListView.setVisibility(View.GONE);
        userInfo = MyApplication.getUserInfo();
        selectlin.setVisibility(View.GONE);
        // Opens on the query panel.
        changeShowState(INANDOUTQUERY);
    }

    @Override
    protected void iniData() {
        super.iniData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * One handler for tabs, site pickers, date pickers, plate lookups, clear buttons and save;
     * request codes 100 and 101 tell onActivityResult whether the chosen site fills the
     * registration form or the query's project name.
     */
    @OnClick({R.id.editext_input, R.id.carnumber_platenumber_iv,
            R.id.clearenddata, R.id.seach, R.id.clearstarttime, R.id.starttime, R.id.projectname
            , R.id.clearprojectname, R.id.registtext, R.id.inandoutofthequery, R.id.regiregistrationtext
            , R.id.carnumber_input_iv, R.id.save,R.id.endtime,R.id.time_editext, R.id.seachgd_iv})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.endtime:
                setTextInTime(endtime);
                break;
            case R.id.carnumber_platenumber_iv:
                // Type 2 lookup only fills the query form's plate field.
                seachPlateNumberBefornJudge(platenumberText.getText().toString(),SEACPLATENUMBERTYPE2);
                break;
            case R.id.regiregistrationtext:
                changeShowState(SHOWLIST);
                break;
            case R.id.registtext:
                changeShowState(SHOWNREGIST);
                break;
            case R.id.inandoutofthequery:
                changeShowState(INANDOUTQUERY);
                break;
            case R.id.editext_input:
            case R.id.seachgd_iv:
                startActivityForResult(ConstructionSiteSitchActivity.getIntent(context, ""), 100);
                break;
            case R.id.projectname:
                startActivityForResult(ConstructionSiteSitchActivity.getIntent(context, ""), 101);
                break;
            case R.id.time_editext:
                new DateTimeDialog(context, null, new DateTimeDialog.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        time_editext.setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                }).hideOrShow();
                break;
            case R.id.seach:
                seachInAndOut();
                break;
            case R.id.save:
                judgeData();
                break;
            case R.id.starttime:
                setTextInTime(starttime);
                break;
            case R.id.carnumber_input_iv:
                // Type 1 lookup fills the registration plate and then fetches company and driver.
                seachPlateNumberBefornJudge(carnumberInput.getText().toString(), SEACPLATENUMBERTYPE1);
                break;
            case R.id.clearenddata:
                endtime.setText("");
                break;
            case R.id.clearprojectname:
                projectname.setText("");
                break;
            case R.id.clearstarttime:
                starttime.setText("");
                break;
        }
    }

    /**
     * Hides the keyboard first, then rejects an empty plate with a toast instead of sending a
     * request.
     */
    private void seachPlateNumberBefornJudge(String text,int type) {
        OtherUtils.hintKbTwo(activity);
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.platecannnull));
        } else {
            seearchCar(text,type);
        }

    }

    /**
     * Validates the query fields and opens InAndOutSeachActivity with the date range, project name
     * and plate; project name and plate may be empty, only both dates are required.
     */
    public void seachInAndOut() {
        String startDate = starttime.getText().toString();
        String endDate = endtime.getText().toString();
        String noCar = platenumberText.getText().toString();
        String xname = projectname.getText().toString();
        if (TextUtils.isEmpty(startDate)) {
            showToast(getString(R.string.startnotnull));
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            showToast(getString(R.string.endtimenotnull));
            return;
        }
        // A negative compareTime for start against now rejects the search with the message that it
        // may not exceed the current time.
        if (DateUtils.compareTime(startDate, DateUtils.getCurrentDate()) < 0) {
            showToast("不能大于当前时间！");
            return ;
        }
        // The same test against the end date rejects a start that comes after the end.
        if (DateUtils.compareTime(startDate, endDate) < 0) {
            showToast(context.getString(R.string.startdatecannogreatethanendate));
            return ;
        }
        startActivity(InAndOutSeachActivity.getInAndOutSeachActivityIntent(context, startDate, endDate, xname, noCar));
    }

    /**
     * Resets all three tabs to the unselected look and hides all three panels, then highlights and
     * shows only the requested one; a repeated request for the current state returns early.
     */
    public void changeShowState(int Showstate) {
        if (showState == Showstate)//如果两次点击的状态一致，不刷新
            return;
        showState = Showstate;
        regiregistrationtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue2));
        regiregistrationtext.setTextColor(getResources().getColor(R.color.white));
        registtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue2));
        registtext.setTextColor(getResources().getColor(R.color.white));
        inandoutofthequery.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue2));
        inandoutofthequery.setTextColor(getResources().getColor(R.color.white));
        registrationListView.setVisibility(View.GONE);
        registscroll.setVisibility(View.GONE);
        inanoutsearchlin.setVisibility(View.GONE);
        if (showState == SHOWNREGIST) {
            registtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_black));
            registtext.setTextColor(getResources().getColor(R.color.black));
            registscroll.setVisibility(View.VISIBLE);
        } else if (showState == SHOWLIST) {
            // The history is fetched only the first time the list tab opens, while the list is
            // still empty; later refreshes come from pulling the list.
            if (registItemtEntities.size() == 0) {
                getHistoryRegist();
            }
            regiregistrationtext.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_black));
            regiregistrationtext.setTextColor(getResources().getColor(R.color.black));
            registrationListView.setVisibility(View.VISIBLE);
        } else if (showState == INANDOUTQUERY) {
            inandoutofthequery.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_black));
            inandoutofthequery.setTextColor(getResources().getColor(R.color.black));
            inanoutsearchlin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Result code 100 carries a FileEntity picked in ConstructionSiteSitchActivity; any other
     * result code is handed to the photo dialog, which reports a chosen image back through
     * sendPath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            FileEntity fileEntity = (FileEntity) data.getSerializableExtra("fileEntity");
            if (requestCode == 100) {
                refreshFile(fileEntity);
            } else if (requestCode == 101) {
                projectname.setText(fileEntity.getTITLE());
            }
        } else {
            if (phoToDialog != null)
                phoToDialog.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Requests the user's sites with the getfile action and takes the first one as both the query
     * project name and the registration site.
     */
    public void attainConstructionSite() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getfile");
        hashMap.put("userid", userInfo.getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String showMessage) {
                BaseResultEntity<ArrayList<FileEntity>> base = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<FileEntity>>>() {
                }.getType());
                if (base.getRetCode() == 0 && base.getData() != null && base.getData().size() > 0) {
                    // With at most one site there is nothing to choose, so both pickers lose their
                    // click listeners.
                    if (base.getData().size() <= 1) {
                        editextInput.setOnClickListener(null);
                        projectname.setOnClickListener(null);
                    }
                    projectname.setText(base.getData().get(0).getTITLE());
                    refreshFile(base.getData().get(0));
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        }), rxFragment);
        combinApi.unifiedRequest(hashMap);
    }

    /**
     * Null is ignored, so a cancelled or empty pick keeps the previous site.
     */
    private void refreshFile(FileEntity fileEntity) {
        if (fileEntity == null)
            return;
        this.fileEntity = fileEntity;
        editextInput.setText(this.fileEntity.getTITLE());
    }

    /**
     * Lookup types passed through seearchCar to showCarCphNumber to choose which form receives the
     * selected plate.
     */
    final int SEACPLATENUMBERTYPE1 = 1;
    final int SEACPLATENUMBERTYPE2 = 2;

    @BindView(R.id.platenumber)
    TextView platenumberText;
    @BindView(R.id.projectname)
    TextView projectname;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.inanoutsearchlin)
    LinearLayout inanoutsearchlin;
    @BindView(R.id.seachgd_iv)
    ImageView seachgdIv;

    /**
     * @desc 根据车牌查询公司以及司机
     */
    public void seearchCar(String text, int type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getcph");
        hashMap.put("cph", text);
        hashMap.put("userid", MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo().getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String showMessage) {
                BaseResultEntity<ArrayList<CarNumberEntity>> base = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CarNumberEntity>>>() {
                }.getType());
                ArrayList<CarNumberEntity> carNumberEntities = base.getData();

                if (base.getRetCode() == 0 ) {
                    if(type==SEACPLATENUMBERTYPE1) {
                        // Exactly one match is applied directly; any other count is offered as a
                        // single-choice list.
                        if (carNumberEntities.size() == 1) {
                            carnumberInput.setText(carNumberEntities.get(0).cph);
                            setPlateNumberAndAttainCompanyAndDriver(carNumberEntities.get(0).cph);
                        } else {
                            showCarCphNumber(carNumberEntities, type);
                        }
                    }else if(type==SEACPLATENUMBERTYPE2){
                        if (carNumberEntities.size() == 1) {
                            platenumberText.setText(carNumberEntities.get(0).cph);
                        } else {
                            showCarCphNumber(carNumberEntities, type);
                        }
                    }
                } else {
                    showToast(TextUtils.isEmpty(base.getRetMsg()) ? getString(R.string.nomorecar) : base.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(hashMap);
    }

    /**
     *
     * @param carNumberEntities 展示车牌号dialog
     * @param type
     */
    private void showCarCphNumber( ArrayList<CarNumberEntity> carNumberEntities, int type) {
        // Builds the dialog's labels from each entry's plate, in the same order as
        // carNumberEntities, so the clicked index maps back to the entity.
        String[] s = new String[carNumberEntities.size()];
        for(int i=0;i<carNumberEntities.size();i++){
            s[i]=carNumberEntities.get(i).cph;
        }
        new android.app.AlertDialog.Builder(context)
                .setSingleChoiceItems(s, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type 1 goes through setPlateNumberAndAttainCompanyAndDriver, which
                        // writes the plate itself and fetches company and drivers.
                        if (type == SEACPLATENUMBERTYPE1) {
                            setPlateNumberAndAttainCompanyAndDriver(carNumberEntities.get(which).cph);
                        }else if(type==SEACPLATENUMBERTYPE2){
                            platenumberText.setText(carNumberEntities.get(which).cph);
                        }
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Writes the plate into the registration form, then requests the getcphdriver action; on
     * success only the first company entry is used.
     */
    public void setPlateNumberAndAttainCompanyAndDriver(String mark) {
        carnumberInput.setText(mark);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("action", "getcphdriver");
        hashMap.put("cph", mark);
        hashMap.put("userid", MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo().getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String showMessage) {
                BaseResultEntity<ArrayList<CompanyAndDriverEntity>> base = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CompanyAndDriverEntity>>>() {
                }.getType());
                if (base.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    ArrayList<CompanyAndDriverEntity> companyAndDriverEntities = base.getData();
                    if (companyAndDriverEntities.size() > 0) {
                        refreshCompanyAndShowDriverDialog(companyAndDriverEntities.get(0));
                    }
                } else {
                    showToast(OtherUtils.textIsNullReplace(base.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(hashMap);
    }

    /**
     * Always fills the company name; one driver fills driver and phone at once, several open a
     * chooser, and zero drivers leave those fields untouched.
     */
    public void refreshCompanyAndShowDriverDialog(CompanyAndDriverEntity companyAndDriverEntitie) {
        companyname.setText(companyAndDriverEntitie.getCompantyName());
        if (companyAndDriverEntitie.getDriver().size() == 1) {
            setDriverAndTel(companyAndDriverEntitie.getDriver().get(0));
        } else if (companyAndDriverEntitie.getDriver().size() > 1) {
            ArrayList<CompanyAndDriverEntity.DriverBean> driverBeanArrayList = companyAndDriverEntitie.getDriver();
            // Holds driver names, listed in the same order as driverBeanArrayList so the clicked
            // index selects the right driver.
            String[] cphnumber = new String[driverBeanArrayList.size()];
            for (int i = 0; i < driverBeanArrayList.size(); i++) {
                cphnumber[i] = driverBeanArrayList.get(i).getDrivername();
            }
            new android.app.AlertDialog.Builder(context)
                    .setSingleChoiceItems(cphnumber, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setDriverAndTel(driverBeanArrayList.get(which));
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
    }

    /**
     * Driver name and phone always come from the same DriverBean, keeping the two fields
     * consistent.
     */
    public void setDriverAndTel(CompanyAndDriverEntity.DriverBean driverBean) {
        driverEditext.setText(driverBean.getDrivername());
        teleditext.setText(driverBean.getPhoneNum());
    }

    /**
     * Checks the form in a fixed order (site, plate, driver, goods name, time, direction, company,
     * phone); the first missing value shows its toast and stops, and only a fully filled form
     * reaches register.
     */
    public void judgeData() {
        if (fileEntity == null) {
            showToast(getString(R.string.seachsite));
            return;
        }
        String carnnumber = carnumberInput.getText().toString().trim();
        if (TextUtils.isEmpty(carnnumber)) {
            showToast(getString(R.string.platenocatnull));
            return;
        }
        String drivernumber = driverEditext.getText().toString().trim();
        if (TextUtils.isEmpty(drivernumber)) {
            showToast(getString(R.string.drivernocantnull));
            return;
        }
        String cargo = cargoEditext.getText().toString().trim();
        if (TextUtils.isEmpty(cargo)) {
            showToast(getString(R.string.thenameofthegoodscannotbeempty));
            return;
        }
        String inputTime = time_editext.getText().toString().trim();
        if (TextUtils.isEmpty(inputTime)) {
            showToast(getString(R.string.inputtime));
            return;
        }
        int radioButtonId = select_radiofroup.getCheckedRadioButtonId();
        // Direction code sent to the server: "1" for entry, "2" for exit; "-1" means neither
        // button is checked and blocks submission.
        String INTYPE = "-1";
        if (radioButtonId == R.id.into) {
            INTYPE = "1";
        } else if (radioButtonId == R.id.exit) {
            INTYPE = "2";
        }
        if (TextUtils.equals(INTYPE, "-1")) {
            showToast(getString(R.string.selectinouttype));
            return;
        }
        String companyName = companyname.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            showToast(getString(R.string.enterprisesnotcantnull));
            return;
        }
        String tel = teleditext.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showToast(getString(R.string.phonenotcantnull));
            return;
        }
        register(carnnumber, fileEntity.getFILEID(), inputTime, INTYPE, drivernumber, cargo, companyName, tel);

    }

    @OnItemClick(R.id.gridview)
    public void OnIntemt(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the placeholder cell at position 0 opens the picker, and not while it is already
        // showing; tapping a photo does nothing here.
        if (position == 0 && !phoToDialog.isShowing()) {
            phoToDialog.show();
        }
    }

    /**
     * Submits the registration through siteRegist with the addFileVehPass action; a return code of
     * 1 shows a success message, otherwise the server message or a failure text, always in a
     * dialog the user must confirm.
     */
    public void register(String CPH, String fileID, String Timestamp, String InType, String Driver, String Title, String Company, String Tel) {

        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String showMessage) {
                BaseResultEntity<Object> base = gson.fromJson(result, new TypeToken<BaseResultEntity<Object>>() {
                }.getType());
                if (base.getRetCode() == 1) {
                    base.setRetMsg(getString(R.string.subsuccess));
                } else {
                    if (TextUtils.isEmpty(base.getRetMsg()))
                        base.setRetMsg(getString(R.string.subfail));
                }
                new AlertDialog.Builder(context).setMessage(base.getRetMsg()).setPositiveButton(R.string.config, null).show();
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        // Collects one multipart part per real photo, skipping the null placeholder.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ImageEntity imageEntity = arrayList.get(i);
            if (imageEntity != null) {
                File file = new File(imageEntity.getFilePath());
                // The key carries a filename attribute after the field name, so for index 1 and
                // photo.jpg the part is named file1 with filename photo.jpg, sent as an image
                // part.
                requestBodyMap.put("file" + i + "\";  filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        combinApi.siteRegist(requestBodyMap, "addFileVehPass", userInfo.getUSERID(), CPH, fileID, Timestamp, InType, Driver, Title, Tel, Company);
    }

    /**
     * Called by PhoToDialog with the chosen image path; an empty path or a missing file only shows
     * a toast, otherwise the photo is appended after the placeholder and the grid is refreshed.
     */
    @Override
    public void sendPath(String path) {
        if (TextUtils.isEmpty(path)) {
            showToast(getString(R.string.attainImageError));
        } else {
            if (!new File(path).exists()) {
                showToast(getString(R.string.attainImagePathfail));
            } else {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setFilePath(path);
                arrayList.add(imageEntity);
                imageItenAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * @desc 获取登记返回数据
     */
    public void getHistoryRegist() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "gethistoryveh");
        hashMap.put("userid", userInfo.getUSERID());
        hashMap.put("page", historyIndex + "");
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String showMessage) {
                BaseResultEntity<ArrayList<RegistItemtEntity>> base = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RegistItemtEntity>>>() {
                }.getType());
                if (base.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The optional Count field is shown in the tab text, e.g. a count of 12
                        // gives the label followed by (12); without it the plain label stays.
                        String count = jsonObject.optString("Count", "");
                        count = TextUtils.isEmpty(count) ? getResources().getString(R.string.regiregistration) : new StringBuffer().append(getResources().getString(R.string.regiregistration)).append("(").append(count).append(")").toString();
                        regiregistrationtext.setText(count);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (historyIndex == 1) {
                        registItemtEntities.clear();
                    }
                    historyIndex++;
                    ArrayList<RegistItemtEntity> s = base.getData();
                    initOrNotifyRegistList(s);
                } else {
                    showToast(OtherUtils.textIsNullReplace(base.getRetMsg(), getResources().getString(R.string.attainerror)));
                }
                // Ends the pull animation on success and on a server error; onError ends it too,
                // so the list never stays stuck refreshing.
                registrationListView.onRefreshComplete();

            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
                registrationListView.onRefreshComplete();
            }
        }), rxFragment);
        combinApi.unifiedRequest(hashMap);
    }

    /**
     * Appends into the shared list; the adapter is created once on the first page and afterwards
     * only notified, since it keeps a reference to the same list.
     */
    public void initOrNotifyRegistList(ArrayList<RegistItemtEntity> s) {
        registItemtEntities.addAll(s);
        if (siteRegistHistoryAdapter == null) {
            siteRegistHistoryAdapter = new SiteRegistHistoryAdapter(registItemtEntities, context);
            registrationListView.setAdapter(siteRegistHistoryAdapter);
        } else {
            siteRegistHistoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The pull-to-refresh list counts one leading header row in its positions, so position
        // minus one indexes registItemtEntities.
        startActivity(RegistrationDetailActivity.getRegistrationDetailActivityIntent(registItemtEntities.get(position - 1).getID(), context));
    }

    /**
     * Shared by the start and end fields; the parameter is the field to fill, not always the start
     * time.
     */
    private void setTextInTime(final TextView starttime) {
        new DateTimeDialog(context, null, new DateTimeDialog.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                // Seconds are zeroed, so a pick of 14:05:37 is shown as 14:05:00.
                date.setSeconds(0);
                starttime.setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
            }
        }).hideOrShow();
    }
}
