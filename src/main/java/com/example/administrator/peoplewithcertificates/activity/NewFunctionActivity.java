/*
 * Hosts one of several list screens, chosen by a type code passed in the launching intent, with an
 * optional right-hand filter drawer. iniUI reads the title and type extras, then showFragment puts
 * the matching list fragment into fl_content and, for codes "02" to "010", puts a
 * DrawerLayoutFragment into fl_dl and labels the right title "筛选". Search clicks and drawer
 * confirmation both look up whatever fragment currently sits in fl_content, register it as the
 * listener, and then call it. The back button pops the fragment back stack, or finishes the
 * activity once the stack is empty.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.fragment.BlacklistFragment;
import com.example.administrator.peoplewithcertificates.fragment.CarConditionFragment;
import com.example.administrator.peoplewithcertificates.fragment.CarOnlineFragment;
import com.example.administrator.peoplewithcertificates.fragment.DrawerLayoutFragment;
import com.example.administrator.peoplewithcertificates.fragment.DynamicEvaluateConditionFragment;
import com.example.administrator.peoplewithcertificates.fragment.DynamicSuperviseConditionFragment;
import com.example.administrator.peoplewithcertificates.fragment.ElectronicFenceFragment;
import com.example.administrator.peoplewithcertificates.fragment.FunctionFragment;
import com.example.administrator.peoplewithcertificates.fragment.IllegalLawsuitConditionFragment;
import com.example.administrator.peoplewithcertificates.fragment.PhotographDiscernSystemFragment;
import com.example.administrator.peoplewithcertificates.fragment.ProjectTransportConditionFragment;
import com.example.administrator.peoplewithcertificates.fragment.TransportMainConditionFragment;
import com.example.administrator.peoplewithcertificates.fragment.XNCConditionFragment;
import com.example.administrator.peoplewithcertificates.listener.ImplReturnListener;
import com.example.administrator.peoplewithcertificates.listener.ImplSearchListener;
import com.example.administrator.peoplewithcertificates.listener.ImplSureListener;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;

/**
 * 按类型显示对应的列表页和筛选抽屉
 */
public class NewFunctionActivity extends BaseActivity {


    /**
     * Search bar container; every matched type code hides it.
     */
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Drawer that holds flDl; it is locked closed in showFragment and opened only from the right
     * title button.
     */
    @BindView(R.id.dl_right)
    DrawerLayout dlRight;
    @BindView(R.id.fl_dl)
    FrameLayout flDl;
    /**
     * Refreshed from fl_content on each search or confirm, so it tracks the fragment showing at
     * that moment.
     */
    private FunctionFragment mFunctionFragment;

    private ImplSearchListener mListener;
    private ImplReturnListener mReturnListener;
    private ImplSureListener mSureListener;

    /**
     * Type code from the intent, such as "00" or "010"; it selects the branch in showFragment.
     */
    private String mType;
    private String mContent;

    private UserInfo mUserInfo;

    /**
     * Builds the launch intent; the "title" and "type" keys must match the ones read back in
     * iniUI.
     */
    public static Intent getIntent(Context context, String title, String type) {
        Intent intent = new Intent(context, NewFunctionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_car_driver;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Used as the title unless showFragment overrides it; codes "05", "06", "07" and "09" keep
        // this value.
        String title = getIntent().getStringExtra("title");
        mType = getIntent().getStringExtra("type");
        mUserInfo = MyApplication.getUserInfo();
        setTitle(title);
        showFragment();
    }


    /**
     * A null type code makes the switch throw, and an unmatched code adds no fragment and leaves
     * the search bar as the layout declares it.
     */
    private void showFragment() {
        // Locking closed stops the user swiping the drawer open, but openDrawer in onViewClicked
        // can still open it, so only the "筛选" button reveals the filters.
        dlRight.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Created for every code, but only codes "02" to "010" put a drawer fragment into fl_dl.
        mDrawerLayoutFragment = new DrawerLayoutFragment(mType);

        switch (mType) {
            case "00"://企业，运输主体列表
                setTitle("运输主体情况");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new TransportMainConditionFragment());
                break;
            case "01"://企业，车辆列表
                setTitle("车辆情况");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new CarConditionFragment());
                break;
            case "02"://消纳场运行列表
                setTitle("消纳场运行情况");
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new XNCConditionFragment());
                // Adds the list to fl_content and replaces fl_dl with the filter panel for this
                // type.
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
            case "03"://车辆在线记录
                setTitle("在线率");
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new CarOnlineFragment());
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
            case "04"://企业，工程运输列表
                setTitle("工程运输情况");
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new ProjectTransportConditionFragment());
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
            case "05"://企业，车辆黑名单列表
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new BlacklistFragment());
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
            case "06"://企业，动态监督列表
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new DynamicSuperviseConditionFragment());
                replaceFragment(R.id.fl_dl, new DrawerLayoutFragment(mType));
                break;
            case "07"://企业，动态考核列表
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new DynamicEvaluateConditionFragment());
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
            case "08"://抓拍识别系统列表
                setTitle("抓拍识别系统运行");
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new PhotographDiscernSystemFragment());
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
            case "09"://电子围栏
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new ElectronicFenceFragment());
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
            case "010":
                setTitle("交通违法查处结案情况");
                right_title.setText("筛选");
                llSearch.setVisibility(View.GONE);
                addFragment(R.id.fl_content, new IllegalLawsuitConditionFragment());
                replaceFragment(R.id.fl_dl, mDrawerLayoutFragment);
                break;
        }
    }

    /**
     * Click handler wired up through the ButterKnife binding for the search, filter and back
     * views.
     */
    @OnClick({R.id.tv_search, R.id.right_title, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                // Trimmed, so input of only spaces is sent as an empty query.
                mContent = etSearch.getText().toString().trim();
                // The fragment in fl_content must be a FunctionFragment, or this cast throws; it
                // is looked up again on each click because the fragment shown can change.
                mFunctionFragment = (FunctionFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
                // Besides storing the listener, this call closes the soft keyboard before the
                // search runs.
                setListener(mFunctionFragment);
                if (mListener != null) {
                    mListener.onSearch(mContent);
                }
                break;
            case R.id.right_title://筛选
                // Toggles the filter drawer: a click opens it when closed and closes it when open.
                if (!dlRight.isDrawerOpen(flDl)) {
                    dlRight.openDrawer(flDl);
                } else {
                    dlRight.closeDrawer(flDl);
                }
                break;
            case R.id.img_back:
                // With an empty back stack, back leaves the screen. Otherwise the return listener
                // is told first, and then the top fragment is popped.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    finish();
                } else {
                    if (mReturnListener != null) {
                        mReturnListener.onReturn();
                    }
                    getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Lets code outside the activity hide the filter drawer.
     */
    public void closeDrawer() {

        dlRight.closeDrawer(flDl);
    }

    /**
     * Forwards a filter confirmation to the fragment currently in fl_content, using the same
     * lookup and cast as a search click.
     */
    public void onSure() {
        mFunctionFragment = (FunctionFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        setSureListener(mFunctionFragment);
        if (mSureListener != null) {
            mSureListener.onSure();
        }
    }

    /**
     * Stays null until some caller sets it, and then back presses with a non-empty stack call
     * onReturn.
     */
    public void setReturnListener(ImplReturnListener listener) {
        mReturnListener = listener;
    }

    public void setSureListener(ImplSureListener listener) {
        mSureListener = listener;
    }

    /**
     * Stores the search target and hides the keyboard as a side effect.
     */
    public void setListener(ImplSearchListener listener) {
        mListener = listener;
        KeyboardUtils.closeKeyBoard(this);
    }

    /**
     * Public so other code can reach the drawer fragment built in showFragment.
     */
    public DrawerLayoutFragment mDrawerLayoutFragment;

}
