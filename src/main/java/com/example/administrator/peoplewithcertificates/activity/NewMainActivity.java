/*
 * Runs the app's main screen. After confirming a logged-in user it checks for an app update,
 * builds four tab fragments, shows the home tab and requests location and camera permissions. Tab
 * changes in rgMain swap the fragment placed in fl_main and set the title. The scan icon starts a
 * code scanner with request code 22, and onActivityResult passes the returned text to getVehid.
 * getVehid extracts an id and asks the server for a vehicle before opening its info screen.
 * Results for the app-install request code go to the CheckVersionUtils instance created in iniUI.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.fragment.HistoricalRouteFragment;
import com.example.administrator.peoplewithcertificates.fragment.MyselfFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewCarSearchFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewHomeFragment;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.CheckVersionUtils;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.king.zxing.CaptureActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Extra key under which onActivityResult reads the scanner's result text.
     */
    private static String SCAN_RESULT = "SCAN_RESULT";
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_car_search)
    RadioButton rbCarSearch;
    @BindView(R.id.rb_location_search)
    RadioButton rbLocationSearch;
    @BindView(R.id.rb_myself)
    RadioButton rbMyself;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    /**
     * Fragment last chosen by onCheckedChanged and handed to addFragment.
     */
    private Fragment mFragment;
    private NewHomeFragment mNewHomeFragment;
    private NewCarSearchFragment mNewCarSearchFragment;
    private HistoricalRouteFragment mHistoricalRouteFragment;
    private MyselfFragment mMyselfFragment;
    private UserInfo mUserInfo;
    /**
     * 自更新
     */
    private CheckVersionUtils mCheckVersionUtils;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        //隐藏左边图标
        img_back.setVisibility(View.INVISIBLE);
        //隐藏标题左边文字
        lef_title.setVisibility(View.GONE);
        // iv_right becomes the scan button that onClick handles.
        iv_right.setImageResource(R.drawable.scan);
        mUserInfo = MyApplication.getUserInfo();
        // finish() only schedules closing, so return: the rest of iniUI needs mUserInfo.
        if (mUserInfo == null) {
            startActivity(LoginActivity.class, null);
            finish();
            return;
        }
        //自更新
        mCheckVersionUtils = new CheckVersionUtils(activity);
        mCheckVersionUtils.gcxt_AppVersion();

        // The fragments are created before the listener is registered and the home tab is checked,
        // because that check runs onCheckedChanged, which needs them non-null.
        mNewHomeFragment = new NewHomeFragment();
        mNewCarSearchFragment = new NewCarSearchFragment();
        mHistoricalRouteFragment = new HistoricalRouteFragment();
        mMyselfFragment = new MyselfFragment();
        rgMain.setOnCheckedChangeListener(this);
        rbHome.setChecked(true);
        // For these two user kinds the tab bar is hidden, leaving only the home fragment, and
        // right_icon becomes the settings entry that onClick handles.
        if (UserInfo.isMineArea(mUserInfo) || UserInfo.isCLERKOFWORKS(mUserInfo)) {
            right_icon.setImageResource(R.drawable.setting);
            rgMain.setVisibility(View.GONE);
            setTitle(getString(MuckCarConstant.IS_DEBUG ? R.string.debug_app_name : R.string.app_name));
            //显示标题
            base_re.setVisibility(View.VISIBLE);
        }
        //定位权限
        setLocationPermission();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The home case leaves base_re visibility unchanged, so a title bar shown by another tab
        // stays visible after returning home. An id outside the four cases keeps the previous
        // mFragment.
        switch (checkedId) {
            case R.id.rb_home:
                setTitle(getString(MuckCarConstant.IS_DEBUG ? R.string.debug_app_name : R.string.app_name));
                mFragment = mNewHomeFragment;
                break;
            case R.id.rb_car_search:
                setTitle("车辆查询");
                //显示标题
                base_re.setVisibility(View.VISIBLE);
                mFragment = mNewCarSearchFragment;
                break;
            case R.id.rb_location_search:
                setTitle("位置查询");
                //显示标题
                base_re.setVisibility(View.VISIBLE);
                mFragment = mHistoricalRouteFragment;
                break;
            case R.id.rb_myself:
                setTitle("我的");
                //显示标题
                base_re.setVisibility(View.VISIBLE);
                mFragment = mMyselfFragment;
                break;
        }
        // Runs for every check change, including the initial home check in iniUI.
        addFragment(R.id.fl_main, mFragment);
    }

    @Override
    @OnClick({R.id.right_icon, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_icon:
                startActivity(SettingActivity.class, null);
                break;
            case R.id.iv_right:
                // onActivityResult matches request code 22 to read the scan text.
                startActivityForResult(new Intent(this, CaptureActivity.class), 22);
                break;
        }
    }

    private void setLocationPermission() {
        // Requests location and camera together under request code 100. Granting triggers nothing,
        // denial only shows a toast, and a rationale dialog appears when the library asks for one.
        AndPermission.with(activity)
                .requestCode(100)
                .permission(Permission.LOCATION, Permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {

                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showLongToast(NewMainActivity.this, "您拒绝了所需的权限");
                    }

                }).rationale(new RationaleListener() {
            @Override
            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                AndPermission.rationaleDialog(NewMainActivity.this, rationale).show();
            }
        }).start();
    }

    /**
     * 点击按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its fragments stay alive. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked first and regardless of resultCode, so installApk runs whenever this request
        // code comes back.
        if (requestCode == StartActivityResultConfig.REQUEST_CODE_APP_INSTALL) {
            mCheckVersionUtils.installApk();
        } else if (requestCode == 22 && null != data) {
            // A scan result without a data intent is ignored.
            getVehid(data.getStringExtra(SCAN_RESULT));
        }
    }

    private void getVehid(String msg) {
        // Null or empty text is ignored without any message.
        if (!TextUtils.isEmpty(msg)) {
            // The id is the text after the first '='. E.g. "x=12" yields "12" and "a=b=c" yields
            // "b". Text with no '=' splits into one part and gets the failure toast.
            String[] split_a = msg.split("=");
            if (split_a.length > 1) {
                vehIdZdptToGkpt(split_a[1]);
            } else {
                toasMessage("解析二维码失败");
            }
        }
    }

    private void vehIdZdptToGkpt(final String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "vehIdZdptToGkpt");
        map.put("vehid", id);
        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String result, String method) {
                try {
                    JSONObject root = new JSONObject(result);
                    // optInt gives 0 when retCode is absent or not a number, and the check below
                    // treats 0 as success. optString gives an empty string for a missing data
                    // field.
                    int retCode = root.optInt("retCode");
                    String data = root.optString("data");
                    if (retCode == 0) {
                        // The data string, the current user's PID and the fixed "1" go straight to
                        // the vehicle info screen.
                        startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, data, MyApplication.getUserInfo().getPID(), "1"));
                    } else {
                        toasMessage("获取失败！");
                    }

                } catch (JSONException e) {
                    // A parse failure is logged and reported to the user.
                    e.printStackTrace();
                    toasMessage("获取失败！");
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
