/*
 * Shows the signed-in user's profile. When data is initialised it requests the user record from
 * the server, and the first record in the reply fills in the name, sex, phone, company, avatar and
 * processed counts. The title-bar action opens the edit screen with the last loaded record. When
 * that screen returns the change code, the profile is fetched again and the same code is passed
 * back to this activity's caller. The other bound button asks for confirmation and then calls
 * MyApplication.exit.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.model.UserInfoEntity;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.nameeditext)
    TextView nameeditext;
    @BindView(R.id.sexeditext)
    TextView sexeditext;
    @BindView(R.id.ll_already_processed)
    LinearLayout llAlreadyProcessed;
    @BindView(R.id.ll_unprocessed)
    LinearLayout llUnprocessed;
    @BindView(R.id.noprocessednumber)
    TextView noprocessednumber;
    @BindView(R.id.processednumber)
    TextView processednumber;
    @BindView(R.id.myicon)
    ImageView myicon;
    @BindView(R.id.teltext)
    TextView teltext;
    @BindView(R.id.danweitext)
    TextView danweitext;
    /**
     * userInfo is the session user and drives the role checks in refreshView. userInfoEntity is
     * the last server record and stays null until the first successful reply.
     */
    UserInfo userInfo;
    UserInfoEntity userInfoEntity;
    /**
     * Indexed by the server's sex code minus one, so "1" reads index 0 and "2" reads index 1.
     */
    String[] sex = {"男", "女"};

    @Override
    int getlayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.userinfo));
        right_title.setText("编辑");
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Must be set before any reply arrives, because refreshView reads this field for the role
        // checks.
        userInfo = MyApplication.getUserInfo();
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.button2, R.id.right_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.button2:
                new AlertDialog.Builder(context)
                        .setMessage("是否退出")
                        .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MyApplication.exit();
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.right_title:
                Intent intent = new Intent(context, ChangeUserInfoActivity.class);
                // If no reply has arrived yet, this passes a null extra to the edit screen.
                intent.putExtra("userInfoEntity", userInfoEntity);
                startActivityForResult(intent, StartActivityResultConfig.REQUESTUSERINFO);
                break;
        }
    }

    /**
     * Reads the session user afresh instead of using the field, and sends an action-keyed request.
     * The callback hands the parsed record to refreshView. An error does nothing, so the screen
     * keeps what it showed before.
     */
    public void getUserInfo() {
        final UserInfo userInfo = MyApplication.getUserInfo();
        Map<String, String> params = new HashMap();
        params.put("action", "getuserinfo");
        params.put("logid", userInfo.getAccount());
        params.put("pid", userInfo.getPID());
        params.put("userid", userInfo.getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String resulturl) {
                // The TypeToken keeps the generic list type, so Gson builds UserInfoEntity items
                // and not plain maps.
                BaseResultEntity<ArrayList<UserInfoEntity>> resultBean = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<UserInfoEntity>>>() {
                }.getType());
                // Only the first record is used. A non-zero retCode, a null list or an empty list
                // leaves the views as they are.
                if (resultBean.getRetCode() == 0 && resultBean.getData() != null && resultBean.getData().size() > 0) {
                    refreshView(resultBean.getData().get(0));
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    private void refreshView(UserInfoEntity data) {
        this.userInfoEntity = data;
        // The name is replaced only when it is non-empty, which keeps the layout's text otherwise.
        // Phone and company are set even when empty.
        if (!TextUtils.isEmpty(data.getName())) {
            nameeditext.setText(data.getName());
        }
        teltext.setText(data.getPhoneNum());
        danweitext.setText(data.getCompanyName());
        if (!TextUtils.isEmpty(data.getSex())) {
            // Worked example: sex "2" gives index 1. "0" or "3" fall outside the array, and
            // non-numeric text throws NumberFormatException. Both are caught, and the sex text is
            // left unchanged.
            try {
                String value = sex[Integer.valueOf(data.getSex()) - 1];
                sexeditext.setText(value);
            } catch (Exception e) {

            }
        }
        // Both count sections are hidden for company or driver users and shown for every other
        // role. The check uses the cached session user, not the reply.
        llAlreadyProcessed.setVisibility(UserInfo.isCOMPANY(userInfo) || UserInfo.isDRIVER(userInfo) ? View.GONE : View.VISIBLE);
        llUnprocessed.setVisibility(UserInfo.isCOMPANY(userInfo) || UserInfo.isDRIVER(userInfo) ? View.GONE : View.VISIBLE);
        noprocessednumber.setText(data.getNo_Deal());
        processednumber.setText(data.getIs_Deal());
        if (!TextUtils.isEmpty(data.getHeadUrl())) {
            MyApplication.setCircleImage(myicon, data.getHeadUrl());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any request code matches. The result is then
        // forwarded so this activity's caller can also see that the profile changed.
        if (resultCode == StartActivityResultConfig.USERINFOCHANGE) {
            getUserInfo();
            setResult(resultCode);
        }
    }
}
