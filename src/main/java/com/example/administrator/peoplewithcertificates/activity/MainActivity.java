/*
 * Runs the home screen: a ViewPager of fragments linked to a bottom RadioGroup, a left drawer
 * menu, and a drawer header showing the user's name and avatar. iniUI reads the logged-in user and
 * uses its role to decide which radio buttons stay and which fragments are added.
 * setTitleVisibility looks up a radio child with the same pager position, so the two lists must
 * stay in step. iniData starts the version check and requests the user's profile, and refreshView
 * fills the header from the reply. onActivityResult fetches the profile again after it changes,
 * and continues an APK install when the installer returns.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.adapter.LeftMumAdapter;
import com.example.administrator.peoplewithcertificates.adapter.MyFragmentPagerAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.fragment.CameraInstalSituationListFragment;
import com.example.administrator.peoplewithcertificates.fragment.HistoricalRouteFragment;
import com.example.administrator.peoplewithcertificates.fragment.MyselfFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewCarSearchFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewHomeFragment;
import com.example.administrator.peoplewithcertificates.fragment.ProjectInfoFragment;
import com.example.administrator.peoplewithcertificates.fragment.SiteEntryAndExitRegistrationFragment;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.IconAndTextEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.model.UserInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.CheckVersionUtils;
import com.example.administrator.peoplewithcertificates.utils.FragmentWithViewPageUtils;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the pager's page-selected listener, through onPageSelected, and as the receiver of
 * CheckVersionUtils outcomes.
 */
public class MainActivity extends BaseActivity implements FragmentWithViewPageUtils.ViewPageonPageSelectedListen, CheckVersionUtils.CheckVersionUtilsResult {

    /**
     * 左侧抽屉menu
     */
    @BindView(R.id.left_drawer)
    ListView leftdrawer;
    /**
     * view page
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * radio
     */
    @BindView(R.id.check1)
    RadioButton check1;
    /**
     * Relabelled with a new text and top icon on the GTJ path, and removed from the group for city
     * and county roles.
     */
    @BindView(R.id.check2)
    RadioButton check2;
    @BindView(R.id.check4)
    RadioButton check4;

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * fragments
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * 侧滑抽屉
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.activity_home)
    LinearLayout activityHome;
    /**
     * 抽屉是否开
     */
    boolean leftIsOpen = false;
    /**
     * 标题参数
     */
    String[] titles = new String[]{"", "车辆查询", "车辆位置", ""};
    /**
     * Titles for clerk-of-works and driver accounts, whose first radio button and home page are
     * dropped, so index 0 here is the car search page rather than home.
     */
    String[] titles1 = new String[]{"车辆查询", "车辆位置", ""};
    /**
     * Titles for GTJ accounts, looked up by getTitle with the current pager position.
     */
    String[] titles2 = new String[]{"工程运输车辆安全管控平台"};
    /**
     * 左侧抽屉menu的参数
     */
    String[] leftTitle = new String[]{"个人信息", "设置", "消纳场纳入", "消纳场记录","审核列表",};
    /**
     * Parallel to leftTitle: entry i supplies the icon for menu row i, so it needs at least as
     * many entries as leftTitle.
     */
    int[] drawableId = new int[]{R.drawable.naoz, R.drawable.setting, R.drawable.icon100, R.drawable.icon100,R.drawable.icon100};
    /**
     * 检查新版应用
     */
    private CheckVersionUtils mCheckVersionUtils;

    /**
     * Read once in iniUI; its role flags pick the fragments, the radio buttons and the title table
     * in getTitle.
     */
    private UserInfo mUserInfo;
    /**
     * 用户信息view
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.usericon)
    ImageView myicon;
    /**
     * 左侧抽屉整个布局
     */
    @BindView(R.id.leftmun)
    LinearLayout leftmun;

    @Override
    int getlayoutId() {
        return R.layout.activity_main;
    }
    /**
     * IniView.
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Hides the stock header pieces; the GTJ branch below shows right_title again.
        img_back.setVisibility(View.GONE);
        lef_title.setVisibility(View.GONE);
        right_title.setVisibility(View.GONE);
        right_title.setText("");
        mUserInfo = MyApplication.getUserInfo();
        // With no stored user the screen cannot choose a role layout, so it opens login and
        // finishes.
        if (mUserInfo == null) {
            startActivity(LoginActivity.class, null);
            finish();
        }
        //设置左侧抽屉menu的列表
        ArrayList<IconAndTextEntity> mselectList = new ArrayList<>();
        // Builds one drawer row per leftTitle entry, taking the icon from drawableId at the same
        // index.
        for (int i = 0; i < leftTitle.length; i++) {
            IconAndTextEntity entity = new IconAndTextEntity();
            entity.setText(leftTitle[i]);
            entity.setIconDrawableId(drawableId[i]);
            mselectList.add(entity);
        }
        LeftMumAdapter mLeftMumAdapter = new LeftMumAdapter(mselectList, context);
        leftdrawer.setAdapter(mLeftMumAdapter);

        // GTJ accounts get a settings icon on the right, which onClick handles, and no bottom tab
        // bar.
        if(UserInfo.isGTJ(mUserInfo)){
            right_title.setVisibility(View.VISIBLE);
            right_icon.setImageResource(R.drawable.setting);
            radiogroup.setVisibility(View.GONE);
        }
        /**
         * 权限 加载fragment
         */
        if (UserInfo.isCLERKOFWORKS(mUserInfo) || UserInfo.isDRIVER(mUserInfo)) {//工程中心账号,司机
            radiogroup.removeViewAt(0);
            ((RadioButton) radiogroup.getChildAt(0)).setChecked(true);
        } else {
            fragments.add(new NewHomeFragment());
        }
        // check1 is removed for every non-GTJ role.
        if(!UserInfo.isGTJ(mUserInfo)){
            radiogroup.removeView(check1);

            if (UserInfo.isGTJ(mUserInfo)) {//管廊中心，管和中心添加进出场登记界面
                fragments.add(new SiteEntryAndExitRegistrationFragment());
                fragments.add(mUserInfo.getPID().length() == 4 ? new CameraInstalSituationListFragment() : new ProjectInfoFragment(mUserInfo.getPID(), 0));
                titles2[2] = mUserInfo.getPID().length() == 4 ? "工地摄像头安装情况" : "安装情况列表";
                check4.setText(R.string.inandoutofthequery);
                check2.setText(R.string.install_condition);
                setDrawTopIcon(R.drawable.ticon5, check4);
                setDrawTopIcon(R.drawable.ticon6, check2);
            }else if (!UserInfo.isCITY_S(mUserInfo)&&!UserInfo.isCOUNTY_S(mUserInfo)) {
                fragments.add(new NewCarSearchFragment());
                fragments.add(new HistoricalRouteFragment());
                fragments.add(new MyselfFragment());
            } else {//市县交
                radiogroup.removeView(check2);
                radiogroup.removeView(check4);
                fragments.add(new MyselfFragment());
            }
        }
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page alive off screen; for example, four fragments give a limit of 3, so
        // switching tabs never recreates a fragment.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        //viewPager和radioGroup的关联
        new FragmentWithViewPageUtils(viewPager, radiogroup).setViewPageonPageSelectedListen(MainActivity.this);
        // Tracks the drawer state so that onClick can decide whether to open or close it.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                leftIsOpen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                leftIsOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Sets the header for the first page up front, because the page listener only fires on
        // later page changes.
        setTitleVisibility(0);
        setLocationPermission();
    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
     * size first; without them the icon would not show its intended size.
     */
    private void setDrawTopIcon(int drawableId, RadioButton textView) {
        Drawable drawable = ContextCompat.getDrawable(
                context, drawableId);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 请求定位权限
     */
    private void setLocationPermission() {
        // Asks for location permission; a denial only shows a long toast and does not block the
        // screen.
        AndPermission.with(activity)
                .requestCode(100)
                .permission(Permission.LOCATION)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        // Successfully.
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // Failure.
                        ToastUtils.showLongToast(MainActivity.this, "您拒绝了所需的权限");

                    }
                })
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        // 这里使用一个Dialog询问用户是否同意权限；
                        // 如果用户同意，那么继续请求权限，用户拒绝，那么就取消本次请求；
                        AndPermission.rationaleDialog(MainActivity.this, rationale).show();
                    }
                })
                .start();

    }

    /**
     * Init Data
     */
    @Override
    protected void iniData() {
        // The version check and the profile request share one try block, so an exception from the
        // first also skips getUserInfo.
        super.iniData();
        try {
            mCheckVersionUtils = new CheckVersionUtils(activity);
            mCheckVersionUtils.setCheckVersionUtilsResult(this);
            mCheckVersionUtils.gcxt_AppVersion();
            getUserInfo();
        } catch (Exception e) {

        }


    }

    /**
     * click 事件
     *
     * @param view 控件
     */
    @Override
    @OnClick({R.id.img_back, R.id.right_icon})
    public void onClick(View view) {
        // img_back toggles the drawer by using the leftIsOpen flag kept by the drawer listener;
        // right_icon opens settings.
        switch (view.getId()) {
            case R.id.img_back:
                if (!leftIsOpen) {
                    drawerLayout.openDrawer(leftmun);
                } else {
                    drawerLayout.closeDrawer(leftmun);
                }
                break;
            case R.id.right_icon:
                startActivity(SettingActivity.class, null);
                break;
        }
    }

    /**
     * Moves the pager to the given page index, which counts from 0 in the role-dependent fragment
     * list.
     */
    public void switchFragment(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * 根据页面位置获取标题
     *
     * @param val 页面位置
     * @return 标题
     */
    private String getTitle(int val) {
        // Picks the title table by role, in the same order of checks iniUI used to build the
        // pages. For city and county staff, position 0 uses titles[0] and any other position uses
        // titles[3]; for example, position 1 returns titles[3].
        if (UserInfo.isCLERKOFWORKS(mUserInfo) || UserInfo.isDRIVER(mUserInfo))
            return titles1[val];
        if (UserInfo.isGTJ(mUserInfo))
            return titles2[val];
        if (UserInfo.isCITY_S(mUserInfo) || UserInfo.isCOUNTY_S(mUserInfo))
            return titles[val == 0 ? 0 : 3];
        return titles[val];
    }

    /**
     * 左侧抽屉的点击事件
     *
     * @param position 点击位置
     */
    @OnItemClick(R.id.left_drawer)
    public void onIntentClick(int position) {
        // Positions follow the order of leftTitle. The user-info screen is opened for a result so
        // that onActivityResult can refresh the header.
        switch (position) {
            case 0:
                startActivityForResult(new Intent(context, UserInfoActivity.class), StartActivityResultConfig.REQUESTUSERINFO);
                break;
            case 1:
                startActivity(SettingActivity.class, null);
                break;
            case 2:
                startActivity(ConsumptionFieldSubActivity.class, null);
                break;
            case 3:
                startActivity(ConsumptionFieldSubHIstoryActivity.class, null);
                break;
            case 4:
                startActivity(ExamineListActivity.class, null);
                break;

        }
    }

    @Override
    public void onPageSelected(int position) {
        setTitleVisibility(position);
    }

    /**
     * 设置是否显示标题
     *
     * @param position 页面位置
     */
    private void setTitleVisibility(int position) {
        // Hides the shared header bar when the page's radio button is check0 and shows it
        // otherwise, then sets the title for that position.
        base_re.setVisibility(radiogroup.getChildAt(position).getId() == R.id.check0 ? View.GONE : View.VISIBLE);
        setTitle(getTitle(position));
    }

    /**
     * The permission, error and no-new-version outcomes of the version check trigger no UI here.
     */
    @Override
    public void Permission() {

    }

    @Override
    public void Error() {

    }

    @Override
    public void versionNOChangeTip() {

    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Sends the action "getuserinfo" with the stored account, PID and user id, without a
        // progress dialog.
        UserInfo userInfo = MyApplication.getUserInfo();
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getuserinfo");
        map.put("logid", userInfo.getAccount());
        map.put("pid", userInfo.getPID());
        map.put("userid", userInfo.getUSERID());
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String code) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<UserInfoEntity>>>() {
                }.getType();
                BaseResultEntity model = gson.fromJson(result, type);
                // Updates the view only for retCode 0 with a non-empty list, and then uses only
                // the first entry; failures and errors leave the header as it was.
                if (model.getRetCode() == 0 && model.getData() != null && ((ArrayList<UserInfoEntity>) model.getData()).size() > 0) {
                    refreshView(((ArrayList<UserInfoEntity>) model.getData()).get(0));
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }), rxAppCompatActivity);
        api.setShowProgress(false);
        api.unifiedRequest(map);
    }

    /**
     * Always sets the name; the avatar is loaded only when the URL is non-empty, so otherwise the
     * current image stays.
     */
    private void refreshView(UserInfoEntity entity) {

        name.setText(entity.getName());
        if (!TextUtils.isEmpty(entity.getHeadUrl())) {
            MyApplication.setCircleImage(myicon, entity.getHeadUrl());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the pages and
        // drawer state survive; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A USERINFOCHANGE result triggers a new profile fetch, whatever the request code.
        if (resultCode == StartActivityResultConfig.USERINFOCHANGE) {
            getUserInfo();
        }
        // 安装应用返回
        if (requestCode == StartActivityResultConfig.REQUEST_CODE_APP_INSTALL) {
            mCheckVersionUtils.installApk();
        }
    }

}
