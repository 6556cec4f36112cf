/*
 * Runs one form screen for a consumption field record in several modes chosen by Intent extras:
 * blank entry, resubmission of a record whose check state is "2", read-only viewing, and
 * examination with pass and reject buttons. iniData reads the extras and the serialized
 * ConsumptionFieldInfoEntity. It then decides which controls show and whether image taps open a
 * viewer or a photo picker, and refreshView copies the record into the widgets. Picked photo paths
 * are kept as String tags on the three ImageViews; judgeAndSub validates the widgets and builds a
 * form map, and subInfo posts it with any tagged files to ConsumptiveServer.aspx. Examination goes
 * through a remark dialog to a separate consumptivecheck request, and both requests set a result
 * code and finish the activity after a success dialog is dismissed.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConsumptionFieldInfoEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.PhothoUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.UiUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.UploadRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 消纳场信息提交
 */
public class ConsumptionFieldSubActivity extends BaseActivity {
    public final String FILL = "1";
    /**
     * Check-state value iniData compares with the record's CHECKSTATE; a match marks the screen as
     * a resubmission (isAgainSub).
     */
    public final String AVAILABLE = "2";

    /**
     * Intent extra keys. DATA, ID, ONLYSEE, ISEXAMINE and ISINEXAMPLEINTO are read by iniData,
     * while PID, ADDRESS, LATITUDE and LONGITUDE are read from the location picker's result in
     * onActivityResult.
     */
    public static final String DATA = "DATA";
    public static final String ID = "ID";
    public static final String PID = "pid";
    public static final String ADDRESS = "address";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ONLYSEE = "ONLYSEE";
    public static final String ISEXAMINE = "ISEXAMINE";
    public static final String ISINEXAMPLEINTO = "ISINEXAMPLEINTO";
    @BindView(R.id.lin)
    LinearLayout lin;
    /**
     * ImageView whose tap started the photo picker; getPhoto's callback fills it and then clears
     * it, so a callback with no tapped view recorded changes nothing.
     */
    ImageView clickImage;
    /**
     * Sent as the "pid" form value; starts from the record's PID and is replaced by the picker's
     * PID after a location is chosen.
     */
    String pid = "";
    /**
     * True when the loaded record's CHECKSTATE equals AVAILABLE. It keeps the submit button
     * visible, skips the photo-required checks and selects the updconsumptive action.
     */
    boolean isAgainSub = false;
    boolean isExmine = false;
    /**
     * Overwritten only when a record is passed in, and read only inside iniData.
     */
    boolean isOnlySee = true;
    // 正在被审核  可以查看大图
    boolean canClickSeeLargerImage = false;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.earthwork)
    EditText earthwork;
    @BindView(R.id.pfdw)
    TextView pfdw;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.filedname)
    EditText filedname;
    @BindView(R.id.yyzzhm)
    EditText yyzzhm;
    @BindView(R.id.yzzzphto)
    ImageView yzzzphto;
    @BindView(R.id.imagee2)
    ImageView imagee2;
    @BindView(R.id.imagee3)
    ImageView imagee3;
    @BindView(R.id.longitude)
    TextView longitude;
    @BindView(R.id.latitude)
    TextView latitude;
    @BindView(R.id.local)
    TextView local;
    @BindView(R.id.remark)
    EditText remark;
    UserInfo userInfo;
    @BindView(R.id.dismissallin)
    LinearLayout dismissallin;
    @BindView(R.id.dismissaltv)
    TextView dismissaltv;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Record being shown; null for blank entry, in which case iniData leaves every widget empty
     * and submit visible.
     */
    ConsumptionFieldInfoEntity consumptionFieldInfoEntity;
    /**
     * Record id from the ID extra, read only when a record is passed. It is sent with examination
     * requests and, when non-empty, with submissions.
     */
    String consumptiveid;
    /**
     * Result code the location picker must return; onActivityResult ignores any other code,
     * including RESULT_OK.
     */
    public static final int SUCCESSLOACL = 100;
    public static final int REQUESTLOCAL = 101;
    @BindView(R.id.examinelin)
    LinearLayout examinelin;
    @BindView(R.id.pass)
    Button pass;
    @BindView(R.id.reject)
    Button reject;

    boolean isInExampleinto;
    /**
     * Stubs inflated in place of an image whose URL is empty, when refreshView runs with canEdit
     * true.
     */
    @BindView(R.id.viewstub_yzzzphtotip)
    ViewStub viewstub_yzzzphtotip;
    @BindView(R.id.viewstub_imagee3tip)
    ViewStub viewstub_imagee3tip;
    @BindView(R.id.viewstub_imagee2tip)
    ViewStub viewstub_imagee2tip;

    /**
     * Read-only intent with both examination flags false plus ONLYSEE true, which in iniData hides
     * submit and makes every image tap open the large-image viewer.
     */
    public static Intent getOnSeeInent(Context context, ConsumptionFieldInfoEntity info, String id) {
        Intent intent = getConsumptionFieldSubActivityInent(context, info, id, false, false);
        intent.putExtra(ONLYSEE, true);
        return intent;
    }

    public static Intent getConsumptionFieldSubActivityInent(Context context, ConsumptionFieldInfoEntity info
            , String id) {
        return getConsumptionFieldSubActivityInent(context, info, id, false, false);
    }

    /**
     * Puts the record, its id and the two examination flags in the intent. ONLYSEE is left unset,
     * so iniData reads it as false.
     */
    public static Intent getConsumptionFieldSubActivityInent(Context context, ConsumptionFieldInfoEntity info
            , String id, boolean isExmine, boolean isInExampleinto) {
        Intent intent = new Intent(context, ConsumptionFieldSubActivity.class);
        intent.putExtra(DATA, info);
        intent.putExtra(ID, id);
        intent.putExtra(ISEXAMINE, isExmine);
        intent.putExtra(ISINEXAMPLEINTO, isInExampleinto);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("消纳场信息");
        // A superscript on the second character turns "m3" into the cubic-metre unit m³ shown
        // beside the volume field.
        SpannableString spannableString = new SpannableString("m3");
        spannableString.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pfdw.setText(spannableString);
    }

    @Override
    protected void iniData() {
        super.iniData();
        isExmine = getIntent().getBooleanExtra(ISEXAMINE, false);
        userInfo = MyApplication.getUserInfo();
        isInExampleinto = getIntent().getBooleanExtra(ISINEXAMPLEINTO, false);
        consumptionFieldInfoEntity = (ConsumptionFieldInfoEntity) getIntent().getSerializableExtra(DATA);
        // The mode is decided only when a record is passed. Without one the screen stays a blank
        // entry form, with submit visible and image taps starting the picker.
        if (consumptionFieldInfoEntity != null) {
            consumptiveid = getIntent().getStringExtra(ID);
            pid = consumptionFieldInfoEntity.getPID();
            isOnlySee = getIntent().getBooleanExtra(ONLYSEE, false);
            boolean canEdit;
            // Computed before the branches so that refreshView, which hides submit unless this is
            // set, sees it too.
            isAgainSub = TextUtils.equals(consumptionFieldInfoEntity.getCHECKSTATE(), AVAILABLE);
            // ONLYSEE wins first. Otherwise ISINEXAMPLEINTO gives examination, with pass and
            // reject shown when ISEXAMINE is also set, or a titled view. Otherwise a resubmission
            // shows the rejection remark and stays editable, and any other record becomes
            // view-only with the image viewer enabled.
            if (isOnlySee) {
                setTitle(getString(R.string.xncinfo));
                submit.setVisibility(View.GONE);
                UiUtils.setAllCantClick(lin);
                canEdit = true;
            } else {
                if (isInExampleinto) {
                    if (isExmine) {
                        UiUtils.setAllCantClick(lin);
                        submit.setVisibility(View.GONE);
                        examinelin.setVisibility(View.VISIBLE);
                    } else {
                        submit.setVisibility(View.GONE);
                        setTitle(getString(R.string.xncexame));
                        UiUtils.setAllCantClick(lin);
                    }
                    canEdit = true;
                } else {
                    if (isAgainSub) {// 再次提交
                        dismissallin.setVisibility(View.VISIBLE);
                        dismissaltv.setText(consumptionFieldInfoEntity.getCHECKREMARK());
                        // With canEdit false, refreshView leaves images that have no URL in place
                        // as picker targets instead of inflating their tip stubs.
                        canEdit = false;
                    } else {
                        canClickSeeLargerImage = true;
                        UiUtils.setAllCantClick(lin);
                        canEdit = true;
                    }
                }
            }

            // Example: ISEXAMINE true, ISINEXAMPLEINTO false and a CHECKSTATE "2" record take the
            // resubmission branch, yet the viewer still ends up enabled here, so image taps open
            // the viewer rather than the picker.
            if (!canClickSeeLargerImage) {
                canClickSeeLargerImage = isInExampleinto || isExmine || isOnlySee;
            }
            // The images are enabled and made clickable explicitly, after any
            // UiUtils.setAllCantClick call above, so their taps reach onViewClicked and open the
            // viewer.
            if (canClickSeeLargerImage) {
                yzzzphto.setEnabled(true);
                yzzzphto.setClickable(true);
                imagee3.setEnabled(true);
                imagee3.setClickable(true);
                imagee2.setEnabled(true);
                imagee2.setClickable(true);
            }
            refreshView(canEdit);

        }
    }


    // 刷新界面
    private void refreshView(boolean canEdit) {
        // Submit stays visible only for a resubmission; every other loaded record hides it here,
        // whatever the branch in iniData did.
        if (!isAgainSub) {
            submit.setVisibility(View.GONE);
        }
        filedname.setText(consumptionFieldInfoEntity.getCNAME());
        yyzzhm.setText(consumptionFieldInfoEntity.getBUSLICENSE());
        startdate.setText(consumptionFieldInfoEntity.getVALIDSTARTDATE());
        enddate.setText(consumptionFieldInfoEntity.getVALIDENDDATE());
        tel.setText(consumptionFieldInfoEntity.getTEL());
        longitude.setText(consumptionFieldInfoEntity.getMAPLON());
        latitude.setText(consumptionFieldInfoEntity.getMAPLAT());
        local.setText(consumptionFieldInfoEntity.getADDRESS());
        earthwork.setText(consumptionFieldInfoEntity.getVOLUME());
        remark.setText(consumptionFieldInfoEntity.getREMARK());
        // NATURE "1" or "2" checks the matching radio button. Any other value leaves both
        // unchecked, and judgeAndSub then refuses to submit until one is chosen.
        if (TextUtils.equals(consumptionFieldInfoEntity.getNATURE(), "1")) {
            radio1.setChecked(true);
        }
        if (TextUtils.equals(consumptionFieldInfoEntity.getNATURE(), "2")) {
            radio2.setChecked(true);
        }
        // An empty photo URL either swaps the image for its tip stub (canEdit true) or keeps the
        // blank image as a picker target. ViewStub.inflate may be called only once per stub, which
        // holds because refreshView runs once from iniData.
        if (TextUtils.isEmpty(consumptionFieldInfoEntity.getBUSLICENSEPHOTO())) {
            if (canEdit) {
                yzzzphto.setVisibility(View.GONE);
                viewstub_yzzzphtotip.inflate();
            }
        } else {
            MyApplication.setImage(yzzzphto, consumptionFieldInfoEntity.getBUSLICENSEPHOTO());
        }

        if (TextUtils.isEmpty(consumptionFieldInfoEntity.getFLOORPHOTO())) {
            if (canEdit) {
                imagee3.setVisibility(View.GONE);
                viewstub_imagee3tip.inflate();
            }
        } else {
            MyApplication.setImage(imagee3, consumptionFieldInfoEntity.getFLOORPHOTO());
        }

        if (TextUtils.isEmpty(consumptionFieldInfoEntity.getAPPROACHPHOTO())) {
            if (canEdit) {
                imagee2.setVisibility(View.GONE);
                viewstub_imagee2tip.inflate();
            }
        } else {
            MyApplication.setImage(imagee2, consumptionFieldInfoEntity.getAPPROACHPHOTO());
        }


    }

    @OnClick({R.id.reject, R.id.pass, R.id.submit, R.id.coordinate, R.id.startdate,
            R.id.enddate, R.id.yzzzphto, R.id.imagee3, R.id.imagee2})
    public void onViewClicked(View view) {
        // The three image taps share one rule. With canClickSeeLargerImage set they open the
        // stored URL in the viewer; otherwise they record the view in clickImage and start the
        // photo picker.
        switch (view.getId()) {
            case R.id.submit:
                OtherUtils.hintKbTwo(activity);
                judgeAndSub();
                break;

            case R.id.yzzzphto:
                if (canClickSeeLargerImage) {
                    seeLargeImage(consumptionFieldInfoEntity.getBUSLICENSEPHOTO());
                } else {
                    clickImage = (ImageView) view;
                    getPhoto();
                }
                break;
            case R.id.imagee3:
                if (canClickSeeLargerImage) {
                    seeLargeImage(consumptionFieldInfoEntity.getFLOORPHOTO());
                } else {
                    clickImage = (ImageView) view;
                    getPhoto();
                }
                break;
            // The chosen location comes back through onActivityResult under REQUESTLOCAL.
            case R.id.coordinate:
                Intent intent = new Intent(context, SelectLocalActivity.class);
                startActivityForResult(intent, REQUESTLOCAL);
                break;
            case R.id.startdate:
            case R.id.enddate:
                // The tapped TextView itself is handed to the date dialog, so one case serves both
                // the start and end fields.
                DialogUtil.showDateDialog((TextView) view);
                break;
            case R.id.imagee2:
                if (canClickSeeLargerImage) {
                    seeLargeImage(consumptionFieldInfoEntity.getAPPROACHPHOTO());
                } else {
                    clickImage = (ImageView) view;
                    getPhoto();
                }
                break;
            case R.id.pass:
                examinPass(true);
                break;

            case R.id.reject:
                examinPass(false);
                break;
        }
    }

    // 查看大图
    private void seeLargeImage(String url) {
        // An empty URL does nothing, so tapping an image with no stored photo in view mode is
        // ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        startActivity(ImageActivity.getImageActivityIntent(context, list));
    }


    /**
     * Asks for a remark on pass or a rejection reason on reject in a one-line field. The text is
     * sent only when the positive button is pressed, and it is sent even when empty; cancel sends
     * nothing.
     */
    public void examinPass(boolean type) {
        final EditText editText = new EditText(context);
        editText.setHint(type ? "请输入备注" : "请输入驳回原因");
        editText.setMaxLines(1);
        new AlertDialog.Builder(context).setTitle("是否确定" + (type ? "通过" : "驳回"))
                .setView(editText).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        examinPass(consumptiveid, type, editText.getText().toString());
                    }
                }).show();
    }

    /**
     * 审核
     */
    public void examinPass(String consumptiveid, final boolean bolin, String remark) {


        // The response is parsed as BaseResultEntity. RetCode 0 sets EXAMINESUSSESS as the result
        // and finishes once the tip dialog is dismissed; any other code toasts via
        // TextUtils2.isEmptyreplace, given RetMsg and the subfail text.
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resuslt, String call) {
                BaseResultEntity reqesutBean = gson.fromJson(resuslt, new TypeToken<BaseResultEntity>() {
                }.getType());
                if (reqesutBean.getRetCode() == 0) {
                    setResult(StartActivityResultConfig.EXAMINESUSSESS);
                    DialogUtil.showTips(context, "操作成功", getString(R.string.config)
                            , new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(reqesutBean.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        apiPostRequest.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        apiPostRequest.setSuffixUrl("ConsumptiveServer.aspx");
        // cktype is "1" for pass and "2" for reject. The reviewer id comes from the UserInfo read
        // in iniData.
        apiPostRequest.addForm("action", "consumptivecheck")
                .addForm("userid", userInfo.getUSERID())
                .addForm("consumptiveid", consumptiveid).addForm("cktype", bolin ? "1" : "2")
                .addForm("remark", remark).request();
    }

    private void judgeAndSub() {
        String cname = TextUtils2.getTextViewText(filedname);
        String buslicence = TextUtils2.getTextViewText(yyzzhm);
        String validstartdate = TextUtils2.getTextViewText(startdate);
        String validenddate = TextUtils2.getTextViewText(enddate);
        String tel1 = TextUtils2.getTextViewText(tel);
        String maplog = TextUtils2.getTextViewText(longitude);

        String maplot = TextUtils2.getTextViewText(latitude);
        String volume = TextUtils2.getTextViewText(earthwork);
        String address = TextUtils2.getTextViewText(local);
        String remar = TextUtils2.getTextViewText(remark);


        // Checks run in this order and stop at the first empty field, so the user sees one message
        // at a time. Latitude and remark are not checked; the longitude check stands for a chosen
        // location.
        if (TextUtils.isEmpty(cname)) {
            toasMessage("请输入消纳场名称");
            return;
        }
        if (TextUtils.isEmpty(buslicence)) {
            toasMessage("请输入营业执照编码");
            return;
        }
        if (TextUtils.isEmpty(validstartdate)) {
            toasMessage("请输入开始日期");
            return;
        }
        if (TextUtils.isEmpty(validenddate)) {
            toasMessage("请输入结束日期");
            return;
        }
        if (TextUtils.isEmpty(tel1)) {
            toasMessage("请输入电话号码");
            return;
        }
        if (TextUtils.isEmpty(maplog)) {
            toasMessage("请输入选择消纳场位置");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toasMessage("请输入消纳场位置描述");
            return;
        }
        if (TextUtils.isEmpty(volume)) {
            toasMessage("请输入可消纳土方量");
            return;
        }

        // New entries need all three photos picked on this screen, each marked by a String path
        // tag. A resubmission skips these checks, and subInfo then uploads only the photos that
        // carry such a tag.
        if (!isAgainSub) {
            Object object = yzzzphto.getTag();
            if (object == null || !(object instanceof String)) {
                toasMessage("请选择营业执照图片");
                return;
            }
            object = imagee3.getTag();
            if (object == null || !(object instanceof String)) {
                toasMessage("请选择场地平面图");
                return;
            }
            object = imagee2.getTag();
            if (object == null || !(object instanceof String)) {
                toasMessage("请选择进场路线图片");
                return;
            }
        }

        String usenature = "";
        if (radio1.isChecked()) {
            usenature = "1";
        } else if (radio2.isChecked()) {
            usenature = "2";
        }
        if (TextUtils.isEmpty(usenature)) {
            toasMessage("请选择消纳场性质");
            return;
        }


        // Every value goes in as a String. remark and pid may be empty, while consumptiveid is
        // added only when a record id exists.
        HashMap<String, String> paamHasMap = new HashMap<>();
        paamHasMap.put("userid", MyApplication.getUserInfo().getUSERID());
        paamHasMap.put("cname", cname);
        paamHasMap.put("address", address);
        paamHasMap.put("maplon", maplog);
        paamHasMap.put("maplat", maplot);
        paamHasMap.put("remark", remar);
        paamHasMap.put("pid", pid);
        paamHasMap.put("volume", volume);
        paamHasMap.put("nature", usenature);
        paamHasMap.put("tel", tel1);
        paamHasMap.put("buslicense", buslicence);
        paamHasMap.put("validstartdate", validstartdate);
        paamHasMap.put("validenddate", validenddate);
        if (!TextUtils.isEmpty(consumptiveid)) {
            paamHasMap.put("consumptiveid", consumptiveid);
        }

        // insconsumptive is sent for a new entry and updconsumptive for a resubmission; the choice
        // follows isAgainSub alone.
        if (!isAgainSub) {
            paamHasMap.put("action", "insconsumptive");
        } else {
            paamHasMap.put("action", "updconsumptive");
        }

        subInfo(paamHasMap);


    }

    public void subInfo(HashMap<String, String> hashMap) {
        // Built as an upload request so form values and image files travel together. Response
        // handling matches the examination request, but it sets CONSUMPTIONFILEDSUBSUCCESS as the
        // result.
        UploadRequest apiPostRequest = new UploadRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String t, String call) {
                BaseResultEntity reqesutBean = gson.fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                if (reqesutBean.getRetCode() == 0) {
                    setResult(StartActivityResultConfig.CONSUMPTIONFILEDSUBSUCCESS);
                    DialogUtil.showTips(context, getString(R.string.operate),
                            getString(R.string.config), new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(reqesutBean.getRetMsg(), getString(R.string.subfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        apiPostRequest.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        apiPostRequest.setSuffixUrl("ConsumptiveServer.aspx");
        // Each map entry becomes one request parameter, added in HashMap iteration order, which is
        // not fixed.
        Iterator<Map.Entry<String, String>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            apiPostRequest.addParam(entry.getKey(), entry.getValue());
        }

        // A photo is attached only when its tag is a String, which getPhoto sets to the picked
        // file's path.
        if (yzzzphto.getTag() != null && yzzzphto.getTag() instanceof String) {
            apiPostRequest.addImageFile("buslicensephoto", new File((yzzzphto.getTag()).toString()));
        }

        if (imagee3.getTag() != null && imagee3.getTag() instanceof String) {
            apiPostRequest.addImageFile("floorphoto", new File((imagee3.getTag()).toString()));
        }

        if (imagee2.getTag() != null && imagee2.getTag() instanceof String) {
            apiPostRequest.addImageFile("approachphoto", new File((imagee2.getTag()).toString()));
        }
        apiPostRequest.request();
    }


    public void getPhoto() {
        // The single-path callback shows the picked file in the tapped image and stores the path
        // as its tag, which judgeAndSub and subInfo read later. The list callback does nothing.
        PhothoUtils.startPhoto(context, 1, 1, new PhothoUtils.PhothoUtilsCanback() {
            @Override
            public void attainImagePaeh(String path) {
                if (clickImage != null) {
                    MyApplication.setImage(clickImage, path);
                    clickImage.setTag(path);
                }
                // Cleared in every case, so each later pick needs a fresh image tap to set the
                // target again.
                clickImage = null;
            }

            @Override
            public void attainImagePathList(List<String> pathList) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUESTLOCAL answered with SUCCESSLOACL is handled. pid is always replaced, the
        // address text only when the returned one is non-empty, and both coordinates in every
        // case.
        if (requestCode == REQUESTLOCAL && resultCode == SUCCESSLOACL) {
            String lat = data.getStringExtra(LATITUDE);
            String log = data.getStringExtra(LONGITUDE);
            String add = data.getStringExtra(ADDRESS);
            pid = data.getStringExtra(PID);
            if (!TextUtils.isEmpty(add)) {
                local.setText(add);
            }
            longitude.setText(log);
            latitude.setText(lat);

        }
    }

    @Override
    int getlayoutId() {
        // Layout whose views the BindView fields above are bound to.
        return R.layout.activity_consumption_field_sub;
    }
}
