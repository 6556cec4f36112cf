/*
 * Lets the user look up a vehicle by plate number, read its terminal identifiers, choose a loading
 * classification A to E that reshapes the form, check the inputs for that class, and pass a filled
 * NewTypeMuck plus the photo categories it needs to VerficationCarUpActivity. A search runs
 * searchPlateNumber, then showPlateListOrSearch, then getNewZtcState. getNewZtcState starts two
 * independent requests: getClientAndVehState toggles whether submit is clickable, and getIMEI
 * stores the terminal entity through refreshState. Submit reads validateCarType, set by
 * changeValidateCarType, and mTypeMuckCarEntity, set by the getIMEI reply, and does nothing useful
 * until that entity exists. iniData must fill the classification map before its first
 * changeValidateCarType call, because that call looks the label up in the map.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlidateCarTypeEInfo;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewTypeMuck;
import com.example.administrator.peoplewithcertificates.model.TypeMuckCarEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.model.ValidateCarImageInfo;
import com.example.administrator.peoplewithcertificates.model.ValidateCarInfo;
import com.example.administrator.peoplewithcertificates.model.VehicleInfoModel;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class IntelligentResidueCarActivity extends BaseActivity {

    @BindView(R.id.editext_input)
    EditText editextInput;//车牌号输入框
    @BindView(R.id.idnumber)
    TextView idnumber;//终端ID
    @BindView(R.id.isinstalgpsequipment)
    TextView isinstalgpsequipment;//是否安装卫星定位装置
    /**
     * Tank length input, read only by verifyTerminalData for classes D and E.
     */
    @BindView(R.id.tanklengtheditext)
    EditText tanklengtheditext;
    /**
     * Stirring volume input used by classes D and E; its unit label is rjdw.
     */
    @BindView(R.id.stirupvolumeditext)
    EditText stirupvolumeditext;
    /**
     * Tip under the volume input; changeValidateCarType sets it to R.string.er for D and
     * R.string.nb for E, and hides it for A.
     */
    @BindView(R.id.stirupvolumediredtiptext)
    TextView stirupvolumediredtiptext;
    @BindView(R.id.stirupvolumeditiptext)
    TextView stirupvolumeditiptext;
    /**
     * Unit label that iniUI sets to "M3" with a small raised 3.
     */
    @BindView(R.id.rjdw)
    TextView rjdw;
    /**
     * Vehicle length input for classes D and E, which is separate from carlengthedi, the
     * compartment length used by class A.
     */
    @BindView(R.id.carlengthtedi)
    EditText carlengthtedi;
    @BindView(R.id.carlengthedi)
    EditText carlengthedi;
    @BindView(R.id.carwidthedi)
    EditText carwidthedi;
    @BindView(R.id.platenumber)
    TextView platenumber;//车牌号
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView8)
    TextView textView8;
    /**
     * Tapping it opens the class A axle chooser; it then shows the chosen entry of
     * packingcasesizes.
     */
    @BindView(R.id.size)
    TextView size;
    /**
     * Class A compartment height, sent as cxgd.
     */
    @BindView(R.id.sealcoverheight)
    EditText sealcoverheight;
    /**
     * Class A value sent as mfdghd; thicknesstip above it shows a limit that depends on the axle
     * choice.
     */
    @BindView(R.id.thicknesseditext)
    EditText thicknesseditext;
    @BindView(R.id.thicknesstip)
    TextView thicknesstip;
    @BindView(R.id.carlengthtip)
    TextView carlengthtip;
    @BindView(R.id.bzs)
    TextView bzs;
    /**
     * Row with the terminal id; shown for A, B and D, hidden for C and E.
     */
    @BindView(R.id.znzdidlinearlayout)
    LinearLayout znzdidlinearlayout;

    @BindView(R.id.submit)
    Button submit;
    /**
     * The only option verifyTypeB reads for the U-box question; if it is not checked, the check
     * stops with a toast.
     */
    @BindView(R.id.is_u_true_b)
    RadioButton isUTrueB;
    /**
     * Satellite positioning state row, shown only for classes C and E.
     */
    @BindView(R.id.gpsinstalstatelinear)
    LinearLayout gpsinstalstatelinear;
    @BindView(R.id.sealingequipment)
    TextView sealingequipment;

    @BindView(R.id.btypelength)
    EditText btypelength;
    @BindView(R.id.btypewidth)
    EditText btypewidth;
    @BindView(R.id.columnboardheight)
    EditText columnboardheight;
    @BindView(R.id.heightofsealingcap)
    EditText heightofsealingcap;
    @BindView(R.id.btype_linear)
    LinearLayout btype_linear;
    /**
     * The only option verifyTypeC reads for the U-box question, so an unchecked button blocks
     * class C.
     */
    @BindView(R.id.is_u_true_c)
    RadioButton isUTrueC;
    /**
     * verifyTypeC checks only that some button in this group is checked; the value it sends comes
     * from isvradiobutton.
     */
    @BindView(R.id.gvradiogroup)
    RadioGroup gvradiogroup;
    @BindView(R.id.ctypelength)
    EditText ctypelength;
    @BindView(R.id.ctypewidth)
    EditText ctypewidth;
    @BindView(R.id.ctypecolumnboardheight)
    EditText ctypecolumnboardheight;
    @BindView(R.id.heightofsealingcap_c)
    EditText heightofsealingcapC;
    @BindView(R.id.ctype_linear)
    LinearLayout ctype_linear;
    @BindView(R.id.ctyoesize)
    TextView ctyoesize;
    @BindView(R.id.ctyoezslin)
    LinearLayout ctyoezslin;


    @BindView(R.id.btypeissealradiogroup)
    RadioGroup btypeissealradiogroup;
    /**
     * Class B emission group; verifyTypeB sends "1" only when its first child is the checked
     * button.
     */
    @BindView(R.id.isgvradiogroup)
    RadioGroup isgvRadiogroup;
    @BindView(R.id.havemfradiogroup)
    RadioGroup havemfradiogroup;
    /**
     * Drives class B's hasmfzz value: "1" when checked, "0" otherwise.
     */
    @BindView(R.id.issealradiobutton)
    RadioButton issealradiobutton;
    @BindView(R.id.noissealradiobutton)
    RadioButton noissealradiobutton;
    @BindView(R.id.loadingclassificationtv)
    TextView loadingClassificationTv;

    /**
     * Sets class C's pfbz: "1" when checked, "0" otherwise.
     */
    @BindView(R.id.isvradiobutton)
    RadioButton isvradiobutton;
    @BindView(R.id.noisvradiobutton)
    RadioButton noisvradiobutton;
    @BindView(R.id.isushape)
    TextView isushape;
    /**
     * isutrue and isufalse answer the class A U-box question; verifyMuckA needs one of them
     * checked.
     */
    @BindView(R.id.isutrue)
    RadioButton isutrue;
    @BindView(R.id.isufalse)
    RadioButton isufalse;
    @BindView(R.id.isulin)
    LinearLayout isulin;//是否安装U型箱体
    /**
     * ismtrue and ismfalse answer the emission question for classes A, D and E.
     */
    @BindView(R.id.ismtrue)
    RadioButton ismtrue;
    @BindView(R.id.ismfalse)
    RadioButton ismfalse;
    @BindView(R.id.terminalbtn)
    Button terminalbtn;

    @BindView(R.id.sealcoverheighttip)
    TextView sealcoverheighttip;
    @BindView(R.id.isvlin)
    LinearLayout isvlin;
    @BindView(R.id.sealcoverheightlin)
    LinearLayout sealcoverheightlin;
    @BindView(R.id.thicknesslin)
    LinearLayout thicknesslin;
    @BindView(R.id.tanklengtglin)
    LinearLayout tanklengtglin;
    @BindView(R.id.stirupvolumelin)
    LinearLayout stirupvolumelin;
    @BindView(R.id.carlengthlin)
    LinearLayout carlengthlin;
    @BindView(R.id.carlengthtlin)
    LinearLayout carlengthtlin;
    @BindView(R.id.carwidthlin)
    LinearLayout carwidthlin;
    @BindView(R.id.carwidthtip)
    TextView carwidthtip;
    @BindView(R.id.aanddtypelinear)
    LinearLayout aanddtypelinear;
    @BindView(R.id.zslin)
    LinearLayout zslin;//轴数
    /**
     * Tapping it opens the class D axle chooser built from dTypePackingcasesizes.
     */
    @BindView(R.id.dtypesize)
    TextView dtypesize;//D类选择轴数
    @BindView(R.id.dtypezslin)
    LinearLayout dtypezslin;//D类轴数线

    /**
     * Class A axle labels from resources; in the chooser, index 0 maps to "3" and any other index
     * maps to "4".
     */
    String[] packingcasesizes = null;
    /**
     * packingcasesizes with "2轴" put in front, so index 0 maps to "2", 1 maps to "3" and the rest
     * map to "4"; for example two resource entries give three rows.
     */
    String[] dTypePackingcasesizes = null;
    /**
     * Display names for the classes, paired by index with loadingClassificationTypeKeys; the
     * resource array needs at least five entries, or the loop in iniData throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] loadingClassificationTypes = null;//装载分类

    String[] loadingClassificationTypeKeys = null;
    String[] emissionStandards = null;//排放标准
    String[] emissionStandardResults = null;// 排放标准结果
    /**
     * Empty until the class A chooser sets it; verifyMuckA refuses to submit while it is empty,
     * and a new vehicle or class does not clear it.
     */
    String numberOfAxles = "";//轴数
    /**
     * Empty until the class D chooser sets it; only the D branch of verifyTerminalData requires
     * it.
     */
    String dTypNumberOfAxlese = "";//D型轴数
    String ctypenumberOfAxles = "";//C型轴数
    /**
     * Axle counts are kept as strings because they go straight into NewTypeMuck.setZs.
     */
    String twoaxis = "2";//2轴
    String triaxial = "3";//3轴
    String fouraxis = "4";//4轴
    /**
     * Class keys, compared with validateCarType in the submit dispatch and used as case labels in
     * changeValidateCarType.
     */
    final String MUCKCARTYPE = "A";//渣土车
    final String CONCRETECAR = "D";//混凝土
    final String BTYPE = "B";
    final String CTYPE = "C";
    final String ETYPE = "E";
    /**
     * Null until a getIMEI reply succeeds; getNewZtcState resets it for each newly chosen vehicle,
     * so submit is refused until that vehicle's reply arrives.
     */
    TypeMuckCarEntity mTypeMuckCarEntity;
    /**
     * Starts empty so that the first changeValidateCarType("A") call in iniData is not skipped by
     * its "same class" early return.
     */
    String validateCarType = "";
    HashMap<String, String> loadingClassificationTypeMap = new HashMap<>();

    /**
     * Flag values sent to the server for yes ("1") and no ("0").
     */
    String config = "1";//是   1
    String fault = "0";//否  0
    private UserInfo mUserInfo;
    /**
     * Vehicle sequence id of the chosen vehicle; it is sent with both state queries and in the B,
     * C and E packages, while A and D send terminalid instead.
     */
    private String mVseqnid;

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Hides the keyboard first, then searches with the raw text; an empty field is still sent
        // as the cph value.
        OtherUtils.hintKbTwo(activity);
        searchPlateNumber(editextInput.getText().toString());
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("验车");
        // Span range 1 to 2 covers only the "3", so just that character is shrunk and raised.
        SpannableString spannableString = new SpannableString("M3");
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//0.5f表示默认字体大小的一半
        spannableString.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rjdw.setText(spannableString);
    }

    @Override
    protected void iniData() {
        super.iniData();
        mUserInfo = MyApplication.getUserInfo();
        // Arrays are loaded here rather than in field initialisers because getResources needs the
        // activity to be set up.
        packingcasesizes = getResources().getStringArray(R.array.packingcasesize);

        dTypePackingcasesizes = new String[packingcasesizes.length + 1];
        dTypePackingcasesizes[0] = "2轴";
        // Copies the resource labels to indices 1 and up, after the extra two-axle entry at index
        // 0.
        System.arraycopy(packingcasesizes, 0, dTypePackingcasesizes, 1, packingcasesizes.length);
        loadingClassificationTypes = getResources().getStringArray(R.array.loadingclassificationtypes);
        emissionStandards = getResources().getStringArray(R.array.emissionstandard);
        emissionStandardResults = getResources().getStringArray(R.array.emissionstandardresult);
        loadingClassificationTypeKeys = new String[]{"A", "B", "C", "D", "E"};
        // Builds the key-to-label map that changeValidateCarType uses for the classification text.
        for (int i = 0; i < loadingClassificationTypeKeys.length; i++) {
            loadingClassificationTypeMap.put(loadingClassificationTypeKeys[i], loadingClassificationTypes[i]);
        }

        // Shows class A as the default layout; this runs after the map is filled so the label
        // lookup finds a value.
        changeValidateCarType("A");
    }

    /**
     * 车牌号查询
     *
     * @param cph 车牌号
     */
    private void searchPlateNumber(String cph) {
        // Builds the getVehicleCph request; the reply comes back asynchronously in onNext or
        // onError.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getVehicleCph");
        map.put("cph", cph);
        map.put("userid", mUserInfo.getUSERID());
        new CombinApi(
                new HttpOnNextListener() {
                    @Override
                    public void onNext(String s, String mothead) {
                        // The anonymous TypeToken subclass keeps the nested generic type so Gson
                        // can build the list of VehicleInfoModel.
                        BaseResultEntity<ArrayList<VehicleInfoModel>> baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<VehicleInfoModel>>>() {
                        }.getType());
                        if (baseResultEntity.getRetCode() == 0) {
                            ArrayList<VehicleInfoModel> value = baseResultEntity.getData();
                            // A success code with no vehicles is treated like a failure: the
                            // server message is shown, with R.string.notcph passed to
                            // TextUtils2.isEmptyreplace as the alternative.
                            if (value == null || value.size() <= 0) {
                                toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.notcph)));
                            } else {
                                showPlateListOrSearch(value);
                            }
                        } else {
                            toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.notcph)));
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        toasMessage(getResources().getString(R.string.neterror));
                    }
                }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * With one match it continues straight away; with several it asks the user to pick one; with
     * none it returns.
     */
    private void showPlateListOrSearch(final ArrayList<VehicleInfoModel> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (data.size() == 1) {
            getNewZtcState(data.get(0));
        } else {
            // Rows are built in list order, so the tapped index picks the same vehicle; for
            // example, tapping the second of three rows passes data.get(1).
            String[] array = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                array[i] = data.get(i).getCph();
            }

            new AlertDialog.Builder(context)
                    .setTitle(R.string.selectplatenumber)
                    .setSingleChoiceItems(array, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getNewZtcState(data.get(which));
                            dialog.dismiss();

                        }
                    })
                    .create().show();
        }
    }

    /**
     * Asks whether this vehicle may be inspected: code 0 makes submit clickable, code -1 makes it
     * unclickable and shows a tip, and other codes leave it as it was.
     */
    private void getClientAndVehState(final VehicleInfoModel vehicleInfoModel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getClientAndVehState");
        map.put("cph", vehicleInfoModel.getCph());
        // Reads mVseqnid, so getNewZtcState must set that field before calling this method.
        map.put("vseqnid", mVseqnid);

        new CombinApi(
                new HttpOnNextListener() {
                    @Override
                    public void onNext(String s, String mothead) {
                        BaseResultEntity<ArrayList<TypeMuckCarEntity>> baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<TypeMuckCarEntity>>>() {
                        }.getType());
                        if (baseResultEntity.getRetCode() == 0) {//查询成功，可以上传
                            submit.setClickable(true);
                        }else if(baseResultEntity.getRetCode() ==-1){//不可以上传
                            submit.setClickable(false);
                            DialogUtil.showTips(context, "温馨提示", TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.verification_no)), getString(R.string.config), null);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        toasMessage(getResources().getString(R.string.neterror));
                    }
                }, rxAppCompatActivity).unifiedRequest(map);

    }

    /**
     * 查询车辆需要验车的终端状态情况
     *
     * @param vehicleInfoModel 车辆信息
     */
    public void getNewZtcState(final VehicleInfoModel vehicleInfoModel) {
        // Puts the chosen plate back in the search box with the cursor at its end.
        editextInput.setText(vehicleInfoModel.getCph());
        editextInput.setSelection(editextInput.getText().length());
        // Must come before getClientAndVehState and the map below, because both read mVseqnid.
        mVseqnid = vehicleInfoModel.getVseqnid();
        // Clearing the entity blocks submit until the getIMEI reply for this vehicle stores a new
        // one.
        mTypeMuckCarEntity = null;
        // Both requests run independently, so their replies can arrive in either order.
        getClientAndVehState(vehicleInfoModel);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getIMEI");
        map.put("cph", vehicleInfoModel.getCph());
        map.put("vseqnid", mVseqnid);
        new CombinApi(
                new HttpOnNextListener() {
                    @Override
                    public void onNext(String s, String mothead) {

                        BaseResultEntity<ArrayList<TypeMuckCarEntity>> baseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<TypeMuckCarEntity>>>() {
                        }.getType());
                        if (baseResultEntity.getRetCode() == 0) {//查询成功
                            // Only the first returned entry is used as the vehicle's terminal.
                            refreshState(baseResultEntity.getData().get(0), vehicleInfoModel.getCph());
                        } else {
                            // On failure the shown ids are cleared and mTypeMuckCarEntity stays
                            // null, so submit keeps refusing.
                            idnumber.setText("");
                            isinstalgpsequipment.setText("");
                            DialogUtil.showTips(context, "温馨提示", TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.vehicletypemismatch)), getString(R.string.config), null);

                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        toasMessage(getResources().getString(R.string.neterror));
                    }
                }, rxAppCompatActivity).unifiedRequest(map);


    }

    /**
     * 刷新状态
     *
     * @param typeMuckCarEntity 终端信息
     */
    private void refreshState(TypeMuckCarEntity typeMuckCarEntity, String cph) {
        // Stores the entity that submit checks and shows its IMEI and BDID; the BDID text is later
        // read by classes C and E to decide isinstallterminal.
        mTypeMuckCarEntity = typeMuckCarEntity;
        idnumber.setText(mTypeMuckCarEntity.getIMEI());
        isinstalgpsequipment.setText(TextUtils.isEmpty(mTypeMuckCarEntity.getBDID()) ? "" : mTypeMuckCarEntity.getBDID());

    }


    @OnClick({R.id.terminalbtn, R.id.dtypesize, R.id.size, R.id.submit, R.id.deletebtn, R.id.loadingclassificationtv})
    public void onViewClick(View v) {

        // One handler for the terminal button, the three choosers and submit; deletebtn is bound
        // here but has no case, so tapping it does nothing.
        switch (v.getId()) {
            case R.id.terminalbtn: {
                // Opens terminal search with no extras.
                startActivity(TerminalSearchActivity.class, null);
            }
            break;
            case R.id.dtypesize: {//D类轴数类型

                androidx.appcompat.app.AlertDialog.Builder alertdialogbulder = new androidx.appcompat.app.AlertDialog.Builder(context);
                alertdialogbulder.setItems(dTypePackingcasesizes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Converts the row index to an axle count: 0 gives "2", 1 gives "3", and
                        // any later row gives "4".
                        if (which == 0) {
                            dTypNumberOfAxlese = twoaxis;
                        } else if (which == 1) {
                            dTypNumberOfAxlese = triaxial;
                        } else {
                            dTypNumberOfAxlese = fouraxis;
                        }
                        dtypesize.setText(dTypePackingcasesizes[which]);
                    }
                });
                alertdialogbulder.show();
            }
            break;
            case R.id.loadingclassificationtv: {//装载分类

                androidx.appcompat.app.AlertDialog.Builder alertdialogbulder = new androidx.appcompat.app.AlertDialog.Builder(context);
                alertdialogbulder.setItems(loadingClassificationTypes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Keys and labels share indices, so the tapped row picks the class at that
                        // index.
                        changeValidateCarType(loadingClassificationTypeKeys[which]);
                    }
                });
                alertdialogbulder.show();
            }
            break;
            case R.id.size: {//轴数

                androidx.appcompat.app.AlertDialog.Builder alertdialogbulder = new androidx.appcompat.app.AlertDialog.Builder(context);
                alertdialogbulder.setItems(packingcasesizes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Class A offers only 3 or 4 axles; the tip shows a 0.45 m limit for 3
                        // axles and 0.15 m for 4.
                        if (which == 0) {
                            numberOfAxles = triaxial;
                            thicknesstip.setText("评判标准测量密封顶盖高度不大于0.45米");
                        } else {
                            numberOfAxles = fouraxis;
                            thicknesstip.setText("评判标准测量密封顶盖高度不大于0.15米");
                        }
                        size.setText(packingcasesizes[which]);
                    }
                });
                alertdialogbulder.show();
            }
            break;
            case R.id.submit: {//提交检测的事件

                // Every class needs the getIMEI result; classes A, B, D and E also need a
                // non-empty IMEI, while C needs a BDID instead.
                if (mTypeMuckCarEntity == null) {
                    toasMessage(getString(R.string.pleaseselectcar));
                    return;
                }
                if (TextUtils.equals(validateCarType, MUCKCARTYPE)) {//渣土车
                    if (TextUtils.isEmpty(mTypeMuckCarEntity.getIMEI()) ) {
                        toasMessage(R.string.idnotconsistent);
                        return;
                    }
                    // D and E share verifyTerminalData, which then branches on validateCarType; a
                    // value outside A to E matches no branch and does nothing.
                    verifyMuckA();//上传参数封装
                } else if (TextUtils.equals(validateCarType, CONCRETECAR)) {//商品混凝土车
                    if (TextUtils.isEmpty(mTypeMuckCarEntity.getIMEI())) {
                        toasMessage(R.string.idnotconsistent);
                        return;
                    }
                    verifyTerminalData();//上传参数封装
                } else if (TextUtils.equals(validateCarType, BTYPE)) {//B类
                    if (TextUtils.isEmpty(mTypeMuckCarEntity.getIMEI())) {
                        toasMessage(R.string.idnotconsistent);
                        return;
                    }
                    verifyTypeB();//上传参数封装
                } else if (TextUtils.equals(validateCarType, CTYPE)) {//C类
                    if (TextUtils.isEmpty(mTypeMuckCarEntity.getBDID())) {
                        toasMessage(getString(R.string.vehiclenotinstalgps));
                        return;
                    }
                    verifyTypeC();//上传参数封装
                } else if (TextUtils.equals(validateCarType, ETYPE)) {//E类
                    if (TextUtils.isEmpty(mTypeMuckCarEntity.getIMEI())) {
                        toasMessage(R.string.idnotconsistent);
                        return;
                    }
                    verifyTerminalData();//上传参数封装

                }
            }
            break;
        }

    }

    //渣土车 参数封装
    public void verifyMuckA() {
        // Checks run in order and the first missing value stops with its own toast: U-box,
        // emission, axles, length, width, height, then the mfdghd value.
        String isu = "";
//        验车 U型箱体是否安装 1是 0 否
        if (isutrue.isChecked()) {
            isu = config;
        }
        // isufalse is read after isutrue, so it decides the value if both report checked.
        if (isufalse.isChecked()) {
            isu = fault;
        }
        if (TextUtils.isEmpty(isu)) {
            toasMessage(getString(R.string.pleasechoosetheubox));
            return;
        }
        String ismetpfbz = "";
//        是否满足排放标准 1是 0 否
        if (ismtrue.isChecked()) {
            ismetpfbz = config;
        }
        if (ismfalse.isChecked()) {
            ismetpfbz = fault;
        }

        if (TextUtils.isEmpty(ismetpfbz)) {
            toasMessage(getString(R.string.pleasechoosewhetheryoumeettheemissionstandards));
            return;
        }
        if (TextUtils.isEmpty(numberOfAxles)) {
            toasMessage(getString(R.string.Pleaseselectaxis));
            return;
        }
        String carlength = carlengthedi.getText().toString();
        String carwidth = carwidthedi.getText().toString();
        String sealcoverheightedi = sealcoverheight.getText().toString();
        String thicknesstedi = thicknesseditext.getText().toString();
        if (TextUtils.isEmpty(carlength)) {
            toasMessage(getString(R.string.tip1));
            return;
        }

        if (TextUtils.isEmpty(carwidth)) {
            toasMessage(getString(R.string.tip2));
            return;
        }

        if (TextUtils.isEmpty(sealcoverheightedi)) {
            toasMessage(getString(R.string.tip3));
            return;
        }

        if (TextUtils.isEmpty(thicknesstedi)) {
            toasMessage(getString(R.string.tip4));
            return;
        }
        // Class A sends the terminal IMEI rather than vseqnid, and always reports the positioning
        // device as installed.
        NewTypeMuck NewTypeMuck = new NewTypeMuck();
        NewTypeMuck.setAction("SmartCarCheckA");
        NewTypeMuck.setTerminalid(mTypeMuckCarEntity.getIMEI());
        NewTypeMuck.setZnzd(config);//是否安装卫星定位装置 1是 0 否
        NewTypeMuck.setPfbz(ismetpfbz);//是否满足排放标准 1满足，0不满足
        NewTypeMuck.setUxx(isu);//是否安装U型箱体  1是 0 否
        NewTypeMuck.setZs(numberOfAxles);//轴数
        NewTypeMuck.setCxcd(carlength);//车厢长
        NewTypeMuck.setCxkd(carwidth);//车厢宽
        NewTypeMuck.setCxgd(sealcoverheightedi);//车厢高
        NewTypeMuck.setMfdghd(thicknesstedi);
        ValidateCarInfo validateCarInfo = new ValidateCarInfo(NewTypeMuck);

        // Photo categories, each with a display label and a one-letter code; the order here is the
        // order they are listed in.
        validateCarInfo.addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                .addImageInfo(new ValidateCarImageInfo("车厢长图片(最少2张最多3张)", "C"))
                .addImageInfo(new ValidateCarImageInfo("车厢宽图片(最少2张最多3张)", "K"))
                .addImageInfo(new ValidateCarImageInfo("车厢高图片(最少2张最多3张)", "G"));

        // Only passes the package to the upload screen; nothing is sent to the server from this
        // activity.
        startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));
    }

    //C类 参数封装
    private void verifyTypeC() {
        // gvs only records that a choice was made in gvradiogroup; the emission value actually
        // sent is read from isvradiobutton further down.
        String gvs = null;
//        是否已选择满足国V标准
        if (gvradiogroup.getCheckedRadioButtonId() != -1) {
            gvs = config;
        }
        String carlength = ctypelength.getText().toString();
        String carwidth = ctypewidth.getText().toString();
        String sealcoverheightc = heightofsealingcapC.getText().toString();
        String isu = "";
//        验车 U型箱体是否安装 1是 0 否
        if (isUTrueC.isChecked()) {
            isu = config;
        }
        if (TextUtils.isEmpty(isu)) {
            toasMessage(getString(R.string.pleasechoosetheubox));
            return;
        }
        String columnboardhe = ctypecolumnboardheight.getText().toString();

        if (gvs == null) {
            toasMessage("请选择是否满足国V标准");
            return;
        }
        if (TextUtils.isEmpty("2")) {
            toasMessage("请选择轴数");
            return;
        }
        if (TextUtils.isEmpty(carlength)) {
            toasMessage(getString(R.string.pleasecarlength));
            return;
        }

        if (TextUtils.isEmpty(carwidth)) {
            toasMessage(getString(R.string.pleaseinputcarwidth));
            return;
        }

        if (TextUtils.isEmpty(columnboardhe)) {
            toasMessage(getString(R.string.pleaselheight));
            return;
        }

        if (TextUtils.isEmpty(sealcoverheightc)) {
            toasMessage(getString(R.string.tip4));
            return;
        }
        // Class C sends vseqnid and the class key rather than a terminal id.
        NewTypeMuck NewTypeMuck = new NewTypeMuck();
        NewTypeMuck.setAction("SmartCarCheckC");
        NewTypeMuck.setVseqnid(mVseqnid);
        NewTypeMuck.setClassify(validateCarType);
        NewTypeMuck.setMfdghd(sealcoverheightc);//密封顶盖高度
        NewTypeMuck.setUxx(isu);//是否安装U型箱体 1是
        NewTypeMuck.setPfbz(isvradiobutton.isChecked() ? "1" : "0");//排放标准是否满足国V 1是 0否
        // Class C always sends two axles and has no axle chooser.
        NewTypeMuck.setZs(twoaxis);//轴数
        String instalgataway = isinstalgpsequipment.getText().toString();
        // "1" when the BDID text shown by refreshState is non-empty, "0" otherwise.
        NewTypeMuck.setIsinstallterminal(TextUtils.isEmpty(instalgataway) ? "0" : "1");//是否安装终端 1是 0 否
        NewTypeMuck.setCxcd(carlength);//车厢长度
        NewTypeMuck.setCxgd(columnboardhe);//车厢高度

        NewTypeMuck.setCxkd(carwidth);//车厢宽度
        ValidateCarInfo validateCarInfo = new ValidateCarInfo(NewTypeMuck);
        // Same categories as class A plus the closure device photos, coded M.
        validateCarInfo.addImageInfo(new ValidateCarImageInfo("车厢长图片(最少2张最多3张)", "C"))
                .addImageInfo(new ValidateCarImageInfo("车厢宽图片(最少2张最多3张)", "K"))
                .addImageInfo(new ValidateCarImageInfo("车厢高图片(最少2张最多3张)", "G"))
                .addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                .addImageInfo(new ValidateCarImageInfo("货箱密闭装置(最少2张最多3张)", "M"));

        startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));
    }

    /**
     * Checks run in order: U-box, emission choice, seal choice, length, width, height, then
     * sealing cap height; the first missing value stops with a toast.
     */
    private void verifyTypeB() {
        String collet = "";
//        验车 U型箱体是否安装 1是 0 否
        if (isUTrueB.isChecked()) {
            collet = config;
        }
        if (TextUtils.isEmpty(collet)) {
            toasMessage(getString(R.string.pleasechoosetheubox));
            return;
        }
        // Each of these two groups needs a choice; its first button (是) sends "1", the other "0".
        if (isgvRadiogroup.getCheckedRadioButtonId() == -1) {
            toasMessage(getString(R.string.isgvlevel));
            return;
        }
        if (btypeissealradiogroup.getCheckedRadioButtonId() == -1) {
            toasMessage(getString(R.string.pleasehaveseal));
            return;
        }
        String carlength = btypelength.getText().toString();
        if (TextUtils.isEmpty(carlength)) {
            toasMessage(getString(R.string.pleasecarlength));
            return;
        }
        String carwidth = btypewidth.getText().toString();
        if (TextUtils.isEmpty(carwidth)) {
            toasMessage(getString(R.string.pleaseinputcarwidth));
            return;
        }
        String calheight = columnboardheight.getText().toString();
        if (TextUtils.isEmpty(calheight)) {
            toasMessage(getString(R.string.pleaselheight));
            return;
        }

        String sealcoverheight2 = heightofsealingcap.getText().toString();
        if (TextUtils.isEmpty(sealcoverheight2)) {
            toasMessage(getString(R.string.pleasemdhight));
            return;
        }
        // Class B sends vseqnid and the class key, and reports the positioning device as
        // installed.
        NewTypeMuck NewTypeMuck = new NewTypeMuck();
        NewTypeMuck.setAction("SmartCarCheckB");
        NewTypeMuck.setVseqnid(mVseqnid);
        NewTypeMuck.setClassify(validateCarType);
        NewTypeMuck.setHasmfzz(issealradiobutton.isChecked() ? "1" : "0");
        NewTypeMuck.setUxx(collet);
        // The cast needs child 0 of isgvRadiogroup to be a RadioButton.
        NewTypeMuck.setPfbz(((RadioButton) isgvRadiogroup.getChildAt(0)).isChecked() ? "1" : "0");
        NewTypeMuck.setZnzd(config);//是否安装卫星定位装置 1是 0 否
        NewTypeMuck.setCxcd(carlength);
        NewTypeMuck.setCxgd(calheight);
        NewTypeMuck.setCxkd(carwidth);
        NewTypeMuck.setMfdghd(sealcoverheight2);
        // Class B always sends four axles.
        NewTypeMuck.setZs("4");
        ValidateCarInfo validateCarInfo = new ValidateCarInfo(NewTypeMuck);
        // Same four categories as class A plus the sealing device photos, coded M.
        validateCarInfo.addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                .addImageInfo(new ValidateCarImageInfo("车厢长图片(最少2张最多3张)", "C"))
                .addImageInfo(new ValidateCarImageInfo("车厢宽图片(最少2张最多3张)", "K"))
                .addImageInfo(new ValidateCarImageInfo("车厢高图片(最少2张最多3张)", "G"))
                .addImageInfo(new ValidateCarImageInfo("密封装置照片(最少2张最多3张)", "M"));

        startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));
    }

    /**
     * 混凝土车及E类验片封装
     */
    private void verifyTerminalData() {
        // Emission choice, vehicle length, tank length and stirring volume are required for both D
        // and E before the class-specific branch.
        String  pfbz = "";//排放标准 满足 1 不满足 0
        if (ismtrue.isChecked()) {
            pfbz = config;
        }
        if (ismfalse.isChecked()) {
            pfbz = fault;
        }
        if (TextUtils.isEmpty(pfbz)) {
            toasMessage(getString(R.string.pleasechoosewhetheryoumeettheemissionstandards));
            return;
        }
        String carlengthne = carlengthtedi.getText().toString();
        String tanklengt = tanklengtheditext.getText().toString();
        String stirupvolume = stirupvolumeditext.getText().toString();
        if (TextUtils.isEmpty(carlengthne)) {
            toasMessage(getString(R.string.pleaseentervehiclelength));
            return;
        }
        if (TextUtils.isEmpty(tanklengt)) {
            toasMessage(getString(R.string.pleaseenterthetanklength));
            return;
        }
        if (TextUtils.isEmpty(stirupvolume)) {
            toasMessage(getString(R.string.pleaseenterthestirringvolume));
            return;
        }

        // Class D also needs an axle choice and sends the terminal IMEI; class E skips the axle
        // check and sends vseqnid, the class key and the installed-terminal flag.
        if (TextUtils.equals(validateCarType, CONCRETECAR)) {
            if (TextUtils.isEmpty(dTypNumberOfAxlese)) {
                toasMessage(R.string.Pleaseselectaxis);//选择轴数
                return;
            } else {
                NewTypeMuck NewTypeMuck = new NewTypeMuck();
                NewTypeMuck.setAction("SmartCarCheckD");
                NewTypeMuck.setTerminalid(mTypeMuckCarEntity.getIMEI());
                NewTypeMuck.setPfbz(pfbz);
                NewTypeMuck.setZs(dTypNumberOfAxlese);//轴数
                NewTypeMuck.setCxcd(carlengthne);//车长度
                NewTypeMuck.setGtcd(tanklengt);//罐体长度
                NewTypeMuck.setJdrj(stirupvolume);//搅拌容积

                ValidateCarInfo validateCarInfo = new ValidateCarInfo(NewTypeMuck);
                validateCarInfo.addImageInfo(new ValidateCarImageInfo("车辆长图片(最少2张最多3张)", "C"))
                        .addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                        .addImageInfo(new ValidateCarImageInfo("车辆直段长度图片(最少2张最多3张)", "D"));

                startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));
            }
        } else {
            AlidateCarTypeEInfo alidateCarTypeEInfo = new AlidateCarTypeEInfo(pfbz, carlengthne, tanklengt, stirupvolume, "");
            NewTypeMuck NewTypeMuck = new NewTypeMuck();
            NewTypeMuck.setAction("SmartCarCheckE");
            NewTypeMuck.setVseqnid(mVseqnid);
            NewTypeMuck.setClassify(validateCarType);
            NewTypeMuck.setPfbz(pfbz);
            // "1" when refreshState showed a non-empty BDID, "0" otherwise.
            NewTypeMuck.setIsinstallterminal(TextUtils.isEmpty(isinstalgpsequipment.getText().toString()) ? "0" : "1");
            NewTypeMuck.setCxcd(carlengthne);
            NewTypeMuck.setGtcd(tanklengt);//罐体长度
            NewTypeMuck.setJdrj(stirupvolume);//搅拌容积
            ValidateCarInfo validateCarInfo = new ValidateCarInfo(NewTypeMuck);
            validateCarInfo.addImageInfo(new ValidateCarImageInfo("车辆长图片(最少2张最多3张)", "C"))
                    .addImageInfo(new ValidateCarImageInfo("车辆整车图片(最少2张最多3张)", "Z"))
                    .addImageInfo(new ValidateCarImageInfo("车辆直段长度图片(最少2张最多3张)", "D"));

            startActivity(VerficationCarUpActivity.getIntent(context, validateCarInfo));

        }

    }

    /**
     * Selecting the current class again returns at once; otherwise it stores the new key before
     * the switch, so the checks after the switch see the new class.
     */
    public void changeValidateCarType(String loadingClassificationType) {
        if (TextUtils.equals(validateCarType, loadingClassificationType)) {
            return;
        }
        loadingClassificationTv.setText(loadingClassificationTypeMap.get(loadingClassificationType));
        validateCarType = loadingClassificationType;
        // D and E share one case and E's differences are applied after the switch; the B and C
        // cases change only two rows and the button text, and the container toggles at the end
        // hide the A, D and E rows for them.
        switch (loadingClassificationType) {
            case "A": {
                gpsinstalstatelinear.setVisibility(View.GONE);//卫星定位安装状态
                znzdidlinearlayout.setVisibility(View.VISIBLE);//智能装置id
                stirupvolumediredtiptext.setVisibility(View.GONE);
                submit.setText(R.string.photosofdregs);//上传图片
                carlengthlin.setVisibility(View.VISIBLE);
                zslin.setVisibility(View.VISIBLE);
                isulin.setVisibility(View.VISIBLE);//是否安装U型箱体
                carlengthtlin.setVisibility(View.GONE);
                tanklengtglin.setVisibility(View.GONE);
                stirupvolumelin.setVisibility(View.GONE);
                carwidthlin.setVisibility(View.VISIBLE);
                carwidthtip.setVisibility(View.VISIBLE);
                sealcoverheightlin.setVisibility(View.VISIBLE);
                sealcoverheighttip.setVisibility(View.VISIBLE);
                thicknesslin.setVisibility(View.VISIBLE);
                thicknesstip.setVisibility(View.VISIBLE);
                carlengthtip.setVisibility(View.VISIBLE);
                dtypezslin.setVisibility(View.GONE);
            }
            break;
            case CONCRETECAR://混凝土车
            case ETYPE: {//E类先按混凝土车布局，再在下方调整
                gpsinstalstatelinear.setVisibility(View.GONE);//卫星定位安装状态
                znzdidlinearlayout.setVisibility(View.VISIBLE);//智能装置id
                zslin.setVisibility(View.GONE);
                dtypezslin.setVisibility(View.VISIBLE);
                stirupvolumediredtiptext.setVisibility(View.VISIBLE);//搅拌容积提示
                stirupvolumediredtiptext.setText(R.string.er);
                submit.setText(R.string.concretecarphoto);//上传图片
                carlengthlin.setVisibility(View.GONE);
                carlengthtip.setVisibility(View.GONE);
                isulin.setVisibility(View.GONE);//是否安装U型箱体
                carlengthtlin.setVisibility(View.VISIBLE);
                tanklengtglin.setVisibility(View.VISIBLE);
                stirupvolumelin.setVisibility(View.VISIBLE);
                carwidthlin.setVisibility(View.GONE);
                carwidthtip.setVisibility(View.GONE);
                sealcoverheightlin.setVisibility(View.GONE);
                sealcoverheighttip.setVisibility(View.GONE);
                thicknesslin.setVisibility(View.GONE);
                thicknesstip.setVisibility(View.GONE);
            }
            break;
            case BTYPE: {//B类
                gpsinstalstatelinear.setVisibility(View.GONE);//卫星定位安装状态
                znzdidlinearlayout.setVisibility(View.VISIBLE);//智能装置id
                submit.setText(R.string.photograph);
            }
            break;
            case CTYPE: {//C类
                gpsinstalstatelinear.setVisibility(View.VISIBLE);//卫星定位安装状态
                znzdidlinearlayout.setVisibility(View.GONE);//智能装置id
                submit.setText(R.string.photograph);//上传图片
            }
            break;

        }

        // Overrides the shared D layout for E: positioning state shown, terminal id and axle rows
        // hidden, a different volume tip and button text.
        if (validateCarType.equals(ETYPE)) {//E类
            gpsinstalstatelinear.setVisibility(View.VISIBLE);//卫星定位安装状态
            znzdidlinearlayout.setVisibility(View.GONE);//智能装置id
            dtypezslin.setVisibility(View.GONE);
            stirupvolumediredtiptext.setText(R.string.nb);//搅拌容积
            submit.setText(R.string.photograph);
        }

        // A, D and E share one container, while B and C each have their own; for example, choosing
        // C hides aanddtypelinear and btype_linear and shows ctype_linear.
        aanddtypelinear.setVisibility(validateCarType.equals(MUCKCARTYPE) || validateCarType.equals(CONCRETECAR) || validateCarType.equals(ETYPE) ? View.VISIBLE : View.GONE);//A类、D类和E类
        btype_linear.setVisibility(validateCarType.equals(BTYPE) ? View.VISIBLE : View.GONE);//B类
        ctype_linear.setVisibility(validateCarType.equals(CTYPE) ? View.VISIBLE : View.GONE);//C类
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_intelligentresiduecar;
    }
}
