/*
 * Lets the user fill a release form and posts it with action "ecdfilerelease" to
 * ZtcAlarmServer.aspx. The form holds a project title, address, contact, telephone, volume, start
 * and end dates and a provide/demand type. The address can also be filled from a result delivered
 * to onActivityResult. A year-month-day picker fills the two date views. submit() checks the
 * fields in a fixed order and stops at the first failure with a toast; otherwise its overload
 * builds the request and shows the outcome in a tip dialog. userInfo is loaded in iniData and must
 * be set before a submit.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialogOnlyYMD;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.Date;

/**
 * 土方堆放点发布类
 */
public class EarthworkReleaseActivity extends BaseActivity {


    @BindView(R.id.projectnameeditext)
    EditText projectnameeditext;
    @BindView(R.id.projectaddresstv)
    EditText projectaddresstv;
    @BindView(R.id.linkmaneditext)
    EditText linkmaneditext;
    @BindView(R.id.teleditext)
    EditText teleditext;
    @BindView(R.id.eartheditext)
    EditText eartheditext;
    @BindView(R.id.startdatetv)
    TextView startdatetv;
    @BindView(R.id.endtdatetv)
    TextView endtdatetv;
    @BindView(R.id.type)
    RadioGroup typeRadioGroup;

    /**
     * Read in iniData; the request overload takes the user and group ids from it, so it must be
     * non-null by the time submit sends.
     */
    UserInfo userInfo;

    @Override
    int getlayoutId() {
        return R.layout.activity_earthwork_release;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.earthworkrelease));
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
    }

    /**
     * Location values copied from the result intent in onActivityResult; they stay null until such
     * a result arrives.
     */
    String latitudes;
    String longitudes;
    String pid;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 101 and result code 100 is handled, and data is read
        // without a null check, so that result must carry an intent. An empty address leaves
        // whatever the user typed in the address field.
        if (requestCode == 101 && resultCode == 100) {
            latitudes = data.getStringExtra("latitude");
            longitudes = data.getStringExtra("longitude");
            String address = data.getStringExtra("address");
            pid = data.getStringExtra("pid");
            if (!TextUtils.isEmpty(address)) {
                projectaddresstv.setText(address);
            }
        }
    }

    /**
     * Both date views share one branch: the clicked view itself receives the chosen date, so each
     * picker writes back into whichever field opened it, formatted as yyyy-MM-dd.
     */
    @OnClick({R.id.startdatetv, R.id.endtdatetv, R.id.submit})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.startdatetv:
            case R.id.endtdatetv:
                new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        ((TextView) view).setText(DateUtils.getSpecifyDate(date,"yyyy-MM-dd"));
                    }
                }, true,true,true).hideOrShow();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }


    /**
     * Reads every field as text and validates in order: the required fields first, then the date
     * order, then the type. Each failure shows a toast and returns, and the request overload runs
     * only when all checks pass.
     */
    private void submit() {
        String title=projectnameeditext.getText().toString();
        String address=projectaddresstv.getText().toString();
        String linkman=linkmaneditext.getText().toString();
        String linkmantel=teleditext.getText().toString();
        String volume=eartheditext.getText().toString();
        String starttime=startdatetv.getText().toString();
        String endtime=endtdatetv.getText().toString();
        if (TextUtils.isEmpty(title)){
            toasMessage("工程名不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)){
            toasMessage("工程地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(linkman)){
            toasMessage("联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(linkmantel)){
            toasMessage("联系电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(volume)){
            toasMessage("土方量不能为空");
            return;
        }
        if (TextUtils.isEmpty(starttime)){
            toasMessage("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(endtime)){
            toasMessage("结束时间不能为空");
            return;
        }
        // A plain string comparison works as a date check because both values are yyyy-MM-dd,
        // where string order matches calendar order. For example, a start of "...-12-01" against
        // an end of "...-03-05" in the same year differs first at the month digit, '1' > '0', and
        // is rejected. Equal dates pass, since only a result above zero is refused.
        if(starttime.compareTo(endtime)>0){
            toasMessage("结束日期需大于开始日期");
            return;
        }
        // Maps the checked radio button to the server's type code: provide becomes "1" and demand
        // becomes "2". With no button checked, getCheckedRadioButtonId returns -1, type stays
        // empty and the user is asked to choose.
        String type="";
        int select=typeRadioGroup.getCheckedRadioButtonId();
        switch (select){
            case R.id.provide:
                type="1";
                break;
            case R.id.demand:
                type="2";
                break;
        }
        if(TextUtils.isEmpty(type)){
            toasMessage("请选择提交类型");
            return;
        }
        submit(title,address,linkman,linkmantel,volume,starttime,endtime,type);
    }

    /**
     * Sends the validated values as form fields, together with the current user and group ids. The
     * callback parses the reply as BaseResultEntity<String> and shows a success tip or the
     * server's retMsg. Network errors only show a toast. The activity is not finished in this
     * class after either outcome.
     */
    private void submit(String title, String address, String linkman, String linkmantel, String volume,
                        String starttime, String endtime,String releasetype) {
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String message, String action) {
                BaseResultEntity<String> resultEntity = gson.fromJson(message, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                if (resultEntity.isSuccess()) {
                    DialogUtil.showTips(context, getString(R.string.releastsuccess), getString(R.string.config), null);
                } else {
                    // The server's retMsg is passed to TextUtils2.isEmptyreplace together with the
                    // releasefail text as its alternative.
                    DialogUtil.showTips(context, TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.releasefail)), getString(R.string.config), null);
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        apiPostRequest.addForm("action", "ecdfilerelease");
        apiPostRequest.addForm("title", title);
        apiPostRequest.addForm("address", address);
        apiPostRequest.addForm("contact", linkman);
        apiPostRequest.addForm("tel", linkmantel);
        apiPostRequest.addForm("volume", volume);
        apiPostRequest.addForm("starttime", starttime);
        apiPostRequest.addForm("endtime", endtime);
        apiPostRequest.addForm("userid", userInfo.getUSERID());
        apiPostRequest.addForm("groupid", userInfo.getGROUPID());
        apiPostRequest.addForm("type",releasetype);
        apiPostRequest.setSuffixUrl("ZtcAlarmServer.aspx");
        apiPostRequest.request();
    }
}
