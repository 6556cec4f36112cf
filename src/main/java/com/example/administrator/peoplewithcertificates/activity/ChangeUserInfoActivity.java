/*
 * Edits the current user's profile: nickname, sex and avatar. iniData fills the three views from
 * the UserInfoEntity passed as an intent extra. Tapping the name or sex opens a dialog that calls
 * upUserInfo. Tapping the avatar opens the photo dialog, whose file path comes back through
 * sendPath and is uploaded by changePhoto. onActivityResult forwards every result to that dialog.
 * Each successful update changes the view locally and sets the USERINFOCHANGE result code for the
 * caller.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.dialog.PhoToDialog;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeUserInfoActivity extends BaseActivity implements PhoToDialog.SendFilePathCanback {
    @BindView(R.id.myicon)
    ImageView myicon;
    @BindView(R.id.nameeditext)
    TextView nameeditext;
    @BindView(R.id.sexeditext)
    TextView sexeditext;
    UserInfoEntity userInfoEntity;

    @Override
    int getlayoutId() {
        return R.layout.activity_change_user_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.editinginformation));
        // The photo dialog is created once here and reused; it gets the activity through
        // setActivity and this activity as the callback for sendPath.
        phoToDialog =new PhoToDialog(context,R.style.MyDialog);
        phoToDialog.setActivity(activity);
        phoToDialog.setCanback(this);
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfoEntity= (UserInfoEntity) getIntent().getSerializableExtra("userInfoEntity");
        if (userInfoEntity!=null){
            if (!TextUtils.isEmpty(userInfoEntity.getName())){
                nameeditext.setText(userInfoEntity.getName());
            }
            if (!TextUtils.isEmpty(userInfoEntity.getSex())) {
                try {
                    // Sex is stored as "1" or "2" and indexes sex after subtracting one; any other
                    // value, e.g. "3" or non-numeric text, throws and is swallowed, leaving the
                    // field unset.
                    String s= sex[Integer.valueOf(userInfoEntity.getSex()) - 1];
                    sexeditext.setText(s);
                }catch (Exception e){

                }
            }
            if (!TextUtils.isEmpty(userInfoEntity.getHeadUrl())){
                MyApplication.setCircleImage(myicon,userInfoEntity.getHeadUrl());
            }
        }
    }
    PhoToDialog phoToDialog;
    @OnClick({R.id.myicon, R.id.nameeditext, R.id.sexeditext,R.id.vseqnidtext})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.nameeditext:
                final EditText editText =new EditText(context);
                // The dialog starts with the current nickname; an empty entry is refused with a
                // toast and sends nothing.
                editText.setText(((TextView)v).getText());
                new AlertDialog.Builder(context).setMessage(R.string.modifythenickname).setView(editText).setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            // Only the changed field is sent; the other is passed as an empty
                            // string, which onNext also uses to skip updating that view.
                            upUserInfo(editText.getText().toString(), "");
                        }else {
                            toasMessage(getString(R.string.inputcantnull));
                        }
                    }
                }).setNegativeButton(R.string.cancel,null).show();
                break;
            case R.id.sexeditext:
                // No item is preselected (-1); choosing one sends its position plus one, e.g. the
                // second entry gives "2".
                new AlertDialog.Builder(this).setTitle(R.string.selectsex).setSingleChoiceItems(sex, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        upUserInfo("",(which+1)+"");
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.myicon:
                // Guards against showing the dialog twice or on a finishing activity.
                if (phoToDialog!=null&&!phoToDialog.isShowing()&&!isFinishing()) {
                    phoToDialog.show();
                }
                break;
            case R.id.vseqnidtext:
                break;
        }
    }
    /**
     * Display labels, indexed by the stored sex code minus one.
     */
    String[] sex = {"男","女"};
    public void upUserInfo(final String name, final String sex){
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "updateInfo");
        // The account from MyApplication's user info identifies whose profile changes.
        map.put("logid", MyApplication.getUserInfo().getAccount());
        map.put("name", name);
        map.put("sex", sex);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String map, String tag) {
                BaseResultEntity<Object> baseResultEntity =
                        gson.fromJson(map, new TypeToken<BaseResultEntity<Object>>() {
                        }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    if (!TextUtils.isEmpty(name)){
                        nameeditext.setText(name);
                    }
                    if (!TextUtils.isEmpty(sex)){
                        // sex here is the parameter, the code just sent, while the array is
                        // reached through the outer class; "1" maps to index 0.
                        sexeditext.setText(ChangeUserInfoActivity.this.sex[Integer.valueOf(sex)-1]);
                    }
                    setResult(StartActivityResultConfig.USERINFOCHANGE);
                } else {
                    toasMessage(getString(R.string.upfail));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);

    }
    public void changePhoto(final String file){
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        File file1 = new File(file);
        // the part key carries the multipart file name
        map.put("file0\";  filename=\"icon.jpg", RequestBody.create(MediaType.parse("image/*"), file1));
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String map, String tag) {
                BaseResultEntity<Object> baseResultEntity =
                        gson.fromJson(map, new TypeToken<BaseResultEntity<Object>>() {
                        }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // Once the upload succeeds, the avatar shown is the local file, not a server
                    // URL.
                    MyApplication.setCircleImage(myicon,new File(file));
                    setResult(StartActivityResultConfig.USERINFOCHANGE);
                } else {
                    toasMessage(getString(R.string.upfaild));
                }
            }
            @Override
            public void onError(ApiException e) {
               toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        // The upload uses the same updateInfo action and account as upUserInfo, through a separate
        // multipart call.
        combinApi.changeUserPhoto(map,"updateInfo", MyApplication.getUserInfo().getAccount());
    }

    @Override
    public void sendPath(String file) {
        // An empty path means no image was obtained, so nothing is uploaded.
        if (TextUtils.isEmpty(file)) {
            toasMessage(getString(R.string.attaionfailimage));
            return;
        }
        changePhoto(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to the photo dialog, whatever its request code.
        if (phoToDialog!=null){
            phoToDialog.onActivityResult(requestCode,resultCode,data);
        }
    }
}
