/*
 * Drives a real-time enforcement form: the user looks up a plate number, picks the plate type and
 * patrol type from one shared pop-up list, picks violation descriptions in a multi-select dialog,
 * attaches up to 9 photos, and the activity tracks the device location. Submitting sends two
 * requests in order: a server check for an existing record on the plate, then the add request,
 * which carries the photo map when photos exist. The search result (vseqnid, vseqnidCph), the
 * pickers (hpzl, picketstate, mDescribeStr, mDescribeType) and the location listener (lat, lng,
 * posdesc) fill the fields that submission checks and sends.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarNumberEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.LawDescribeModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.AddPhotoGridView;
import com.example.administrator.peoplewithcertificates.utils.view.MultipleDialog;
import com.example.administrator.peoplewithcertificates.utils.view.PopPullDownView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRealTimeLawActivity extends BaseActivity implements PopPullDownView.ImplClickedListener, MultipleDialog.ImplItemClickedListener,AMapLocationListener {

    @BindView(R.id.et_cph)
    EditText etCph;
    @BindView(R.id.tv_number_type)
    TextView tvNumberType;
    @BindView(R.id.tv_picket_state)
    TextView tvPicketState;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.gv_photo)
    AddPhotoGridView gvPhoto;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Created in iniUI; startLocation, stopLocation and onDestroy all use it without a null check,
     * so they rely on iniUI having run.
     */
    private  AMapLocationClient locationClient;
    /**
     * One option object is reused on every startLocation call, and only its interval is set.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private String mPlateNumber;//车牌号
    private PopPullDownView mPullDownView;//单选弹出框
    private String[] numberPlateTypes;//号牌种类类别
    private String[] picketStates;//纠察类型
    private String[] numberPlateTypeNumbers;//号牌种类编号
    /**
     * onClicked(int) reads this to decide which array the position indexes, so it must be set
     * before the shared pop-up is shown.
     */
    private int selectType;//单选选次弹出框类型 1：号牌类型 2：纠察类型
    private MultipleDialog mLawDescribeDialog;//实现执法违法描述
    private String[] lawDescribe;//违法描述
    private String[] lawDescribeNum;//违法描述编号
    /**
     * Set on the first fix with non-zero latitude and never reset, so a tap on the location view
     * restarts location only while no fix or address exists.
     */
    private boolean isLocation;
    /**
     * Filled only from a plate search result; submission refuses to start while it is empty.
     */
    private String vseqnid;
    /**
     * Plate text at the moment vseqnid was chosen; submission compares it with the input so an
     * edited plate has to be searched again.
     */
    private String vseqnidCph;
    /**
     * 号牌种类编号
     */
    private String hpzl;
    /**
     * 纠察类型编号
     */
    private String picketstate;
    /**
     * 经度
     */
    private double lng;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 定位详细地址
     */
    private String posdesc;
    /**
     * 违法描述
     */
    private StringBuilder mDescribeStr;
    /**
     * 违法描述编号
     */
    private StringBuilder mDescribeType;
    /**
     * 其他违法描述
     */
    private String otherreason;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("实时执法");

        numberPlateTypes=getResources().getStringArray(R.array.numberplatetype);
        // Indexed in parallel with numberPlateTypes by onClicked(int), so both arrays must keep
        // the same order and length.
        numberPlateTypeNumbers=getResources().getStringArray(R.array.numberplatetypenumber);
        picketStates=getResources().getStringArray(R.array.picketstate);
        lawDescribe=getResources().getStringArray(R.array.law_describe);
        lawDescribeNum=getResources().getStringArray(R.array.law_describe_num);

        // The pop-up width is 80% of the screen width, e.g. (int)(0.8 * 1080) = 864 px on a 1080
        // px wide screen.
        mPullDownView=new PopPullDownView(context,(int)(0.8 * ScreenUtil.getScreenWidthPix(context)),this);
        mLawDescribeDialog=new MultipleDialog(context,lawDescribe,lawDescribeNum,this);
        locationClient = new AMapLocationClient(context);
        // Fixes are delivered to onLocationChanged.
        locationClient.setLocationListener(this);

        gvPhoto.setMaxCount(9);
        // Location starts as soon as the screen opens so an address is usually ready before
        // submission.
        startLocation();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_real_time_law;
    }


    @OnClick({R.id.tv_number_type, R.id.tv_picket_state, R.id.tv_location, R.id.tv_detail, R.id.btn_submit,R.id.iv_cph_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_number_type://号牌种类
                // Set before showing the shared pop-up so its callback maps the position to plate
                // types rather than patrol types.
                selectType=1;
                mPullDownView.setData(numberPlateTypes,activity,view);
                break;
            case R.id.tv_picket_state://纠察类型
                selectType=2;
                mPullDownView.setData(picketStates,activity,view);
                break;
            case R.id.tv_location:
                if(!isLocation||TextUtils.isEmpty(posdesc))
                    startLocation();
                break;
            case R.id.tv_detail://违法描述
                mLawDescribeDialog.show();
                break;
            case R.id.btn_submit:
                // Only starts the existing-record check; addRealTimeLaw runs from that request's
                // callback.
                getEnforcemrntIsHas();
                break;
            case R.id.iv_cph_search:
                mPlateNumber=etCph.getText().toString();
                if(TextUtils.isEmpty(mPlateNumber)){
                    toasMessage(getString(R.string.platecannnull));
                    return;
                }
                searchCph(mPlateNumber);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClicked(int position) {
        switch (selectType){
            case 1:
                tvNumberType.setText(numberPlateTypes[position]);
                // The plate type code comes from the parallel code array at the same index as the
                // chosen name.
                hpzl =numberPlateTypeNumbers[position];
                break;
            case 2:
                tvPicketState.setText(picketStates[position]);
                // The patrol code is the 1-based position, so the first entry gives "1".
                picketstate=String.valueOf(position+1);
                break;
        }
        mPullDownView.dismiss();
    }

    /**
     * 获取违法选择项目
     * @param list
     */
    @Override
    public void onClicked(ArrayList<LawDescribeModel> list,String otherreason) {
        // num counts checked items so a comma goes before every entry except the first.
        int num=0;
        // Both builders are rebuilt on each confirmation, so earlier selections are dropped.
        mDescribeStr=new StringBuilder();
        mDescribeType=new StringBuilder();
        this.otherreason=otherreason;
        for(int i=0;i<list.size();i++){
            if(list.get(i).isCheck()){
                if(num!=0){
                    mDescribeStr.append(",");
                    mDescribeType.append(",");
                }
                num++;
                mDescribeType.append(list.get(i).getType());
                //判断是否包含其他
                if(list.get(i).getType().equals("P"))
                    break;
                mDescribeStr.append(list.get(i).getContent());
            }
        }
        if(!TextUtils.isEmpty(otherreason))
            mDescribeStr.append(otherreason);
        tvDetail.setText(mDescribeStr.toString());
    }

    /**
     * 根据车牌号码查询改车辆的所有信息
     */
    public void searchCph(String cphNumber) {

        // Requests every plate record matching the typed number for the current user.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getcph");//获取车牌信息
        params.put("cph", cphNumber);//车牌号码
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String caseCode) {
                BaseResultEntity<ArrayList<CarNumberEntity>> baseResultEntity =  gson.fromJson(json,new TypeToken<BaseResultEntity<ArrayList<CarNumberEntity>>>(){}.getType());
                ArrayList<CarNumberEntity> carNumberEntity=baseResultEntity.getData();
                // Success needs retCode 0 and a non-empty list; any other reply shows the server
                // message, or a default one when that message is empty.
                if(baseResultEntity.getRetCode()==0&&carNumberEntity!=null&&carNumberEntity.size()>0) {
                    refreshPlateNumber(baseResultEntity);
                } else {
                    toasMessage(TextUtils.isEmpty(baseResultEntity.getRetMsg())?getString(R.string.nomorecar):baseResultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(params);
    }

    /**
     * 查询当前车辆是否已存在执法记录
     */
    public void  getEnforcemrntIsHas(){

        // Trimmed here, so a plate with surrounding spaces still matches vseqnidCph.
        mPlateNumber= etCph.getText().toString().trim();
        // Passes only when the typed plate was picked through a search and has not been edited
        // since.
        if(TextUtils.isEmpty(mPlateNumber)||TextUtils.isEmpty(vseqnid)||!mPlateNumber.equals(vseqnidCph)){
            toasMessage("请输入车牌号！");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getEnforcemrntIsHas");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("cph", mPlateNumber);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String caseCode) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int retCode = jsonObject.optInt("retCode");
                    String retMsg = jsonObject.optString("retMsg");
                    // retCode 0 means no conflicting record, so the add request goes straight out.
                    if(retCode==0){//请求成功
                        addRealTimeLaw();//实时执法提交数据
                    }else {//请求失败
                        // On any other code the server message is shown with a choice to submit
                        // anyway; cancelling sends nothing.
                        DialogUtil.showTips(context,"温馨提示",retMsg,"提交","取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addRealTimeLaw();//实时执法提交数据
                            }
                        }).show();
                    }

                } catch (JSONException e) {
                    // A reply that is not JSON only prints the stack trace; the user sees no
                    // message.
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(params);
    }

    /**
     * 实时执法
     */
    public void  addRealTimeLaw(){
        // Checks run in this order and stop at the first missing value, so only one prompt shows
        // at a time.
        if(TextUtils.isEmpty(hpzl)){
            toasMessage("请选择号牌种类！");
            return;
        }
        if(TextUtils.isEmpty(picketstate)){
            toasMessage("请选择纠察类型！");
            return;
        }
        if(TextUtils.isEmpty(posdesc)){
            toasMessage("请获取当前位置！");
            return;
        }
        // mDescribeStr stays null until the description dialog has been confirmed once, which this
        // check also covers.
        if(TextUtils.isEmpty(mDescribeStr)){
            toasMessage("请选择违法描述！");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "addRealTimeLaw");//实时执法
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("cph", mPlateNumber);//车牌号
        params.put("vseqnid", vseqnid);//归属地和归属地代码
        params.put("hpzl", hpzl);//号牌种类
        params.put("picketstate", picketstate);//纠察类型
        // Coordinates go as decimal strings from the last accepted fix; posdesc is set in the same
        // step, so the address check above also makes sure they were filled.
        params.put("lng", String.valueOf(lng));//经度
        params.put("lat", String.valueOf(lat));//纬度
        params.put("posdesc", posdesc);//地址描述
        // Sends the comma-joined codes, e.g. "A,B".
        params.put("reason", String.valueOf(mDescribeType));//违章原因编号
        params.put("otherreason", otherreason);//其他违法原因
        //上传多张照片
        ImageEntity[] imageEntities = gvPhoto.getImages();
        Map<String, RequestBody> map = new HashMap<>();
        int i=0;
        for (ImageEntity imgeEntity : imageEntities) {
            File file = new File(imgeEntity.getFilePath());
            i++;
            // Parts are numbered from 1 and the key embeds the file name, e.g. the first image
            // a.jpg gives the key file1"; filename="a.jpg.
            map.put("file" + (i) +"\";  filename=\"" + file.getName()
                    , RequestBody.create(MediaType.parse("image/*"), file));
        }
        CombinApi combinApi= new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String caseCode) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int retCode = jsonObject.optInt("retCode");
                    String retMsg = jsonObject.optString("retMsg");
                    if(retCode==0){//请求成功
                        toasMessage(TextUtils2.isEmptyreplace(retMsg,"提交成功！"));
                        finish();//实时执法提交成功关闭当前界面
                    }else {//请求失败
                        toasMessage(TextUtils2.isEmptyreplace(retMsg,"提交失败！"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        // The request with the photo map is used only when at least one photo exists; otherwise
        // the plain request is sent.
        if (map.size() > 0) {
            combinApi.updateRequest(map, params);
        } else {
            combinApi.unifiedRequest(params);
        }
    }


    /**
     * 车牌归属地信息
     * @param baseResultEntity
     */
    private void refreshPlateNumber(BaseResultEntity<ArrayList<CarNumberEntity>> baseResultEntity) {
        ArrayList<CarNumberEntity> carNumberEntity=baseResultEntity.getData();
        // A single match fills the input directly; several matches open a list dialog so the user
        // picks one.
        if (carNumberEntity.size()  == 1) {
            etCph.setText(carNumberEntity.get(0).getCph());
            vseqnid=carNumberEntity.get(0).getVseqnid();
            // Read back from the field after setText, so it equals the trimmed text that
            // submission compares against.
            vseqnidCph=etCph.getText().toString().trim();
            etCph.setSelection(etCph.getText().toString().length());
        } else {
            final String[] platenumbers = new String[carNumberEntity.size()];
            final String[] vseqnids = new String[carNumberEntity.size()];
            for (int i = 0; i < carNumberEntity.size(); i++) {
                platenumbers[i] = carNumberEntity.get(i).getCph();
                vseqnids[i] = carNumberEntity.get(i).getVseqnid();
            }
            new AlertDialog.Builder(context).setItems(platenumbers, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    etCph.setText(platenumbers[which]);
                    vseqnid = vseqnids[which];
                    vseqnidCph = etCph.getText().toString().trim();
                    dialog.dismiss();
                    etCph.setSelection(etCph.getText().toString().length());
                }
            }).show();
        }
        // The keyboard closes right away, even while the chooser is still showing.
        KeyboardUtils.closeKeyBoard(this);
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        // 5秒一次定位
        locationOption.setInterval(5000);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 定位监听
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A zero latitude counts as no fix, so the 5-second updates keep running until a fix with
        // non-zero latitude arrives, and then stop.
        if(amapLocation.getLatitude()!=0){
            isLocation=true;
            lat=amapLocation.getLatitude();
            lng=amapLocation.getLongitude();
            posdesc=amapLocation.getAddress();
            tvLocation.setText(posdesc);

            stopLocation();
        }
    }

    private void stopLocation(){
        locationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop and the description dialog is released when the screen closes.
        stopLocation();
        mLawDescribeDialog.onDestroy();
    }
}
