/*
 * Switches a source-management screen between three views chosen in rgState. The in-use and
 * applied choices share one NewAreaSourceManageFragment, told apart by classType "" or "1", while
 * the install choice shows a NewSourceInstallConditionFragment. Each switch records type, empties
 * the search text and puts the chosen fragment into fl_source_manage. The search button reloads
 * the shared fragment's list for types 1 and 3, and for type 2 opens
 * NewAreaInstallConditionActivity with the typed text.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.fragment.NewAreaSourceManageFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewSourceInstallConditionFragment;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;

public class NewAreaSourceManageInstallConditionActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_using_condition)
    RadioButton rbUsingCondition;
    @BindView(R.id.rb_apply_condition)
    RadioButton rbApplyCondition;
    @BindView(R.id.rb_install_condition)
    RadioButton rbInstallCondition;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.fl_source_manage)
    FrameLayout flSourceManage;

    /**
     * Chosen view: 1 in use, 3 applied, 2 install; onViewClicked branches on it.
     */
    public int type;
    private NewSourceInstallConditionFragment mSourceInstallConditionFragment;
    private NewAreaSourceManageFragment mAreaSourceManageFragment;
    private UserInfo mUserInfo;
    private int siteType;
    private boolean isGTJ;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        mUserInfo = MyApplication.getUserInfo();
        mAreaSourceManageFragment = new NewAreaSourceManageFragment(0, mUserInfo.getPID(), "", false);
        mSourceInstallConditionFragment = new NewSourceInstallConditionFragment(-1, mUserInfo.getPID(), "");
        rgState.setOnCheckedChangeListener(this);
        // The listener is set first, so this check runs onCheckedChanged and shows the in-use list
        // when the screen starts.
        rbUsingCondition.setChecked(true);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        switch (type) {
            case 1://在用
            case 3://申请
                mAreaSourceManageFragment.getSourceManagementRunPidList();
                break;
            case 2://安装
                startActivity(NewAreaInstallConditionActivity.getIntent(context, 0, 0, mUserInfo.getPID(), etSearch.getText().toString(), "", ""));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rb_using_condition:
                type = 1;
                mAreaSourceManageFragment.classType = "";
                // Both list choices restart at page 1 because the same fragment object serves both
                // and keeps its page between switches.
                mAreaSourceManageFragment.page = 1;
                break;
            case R.id.rb_apply_condition:
                type = 3;
                mAreaSourceManageFragment.classType = "1";
                mAreaSourceManageFragment.page = 1;
                break;
            case R.id.rb_install_condition:
                // The install choice leaves the shared fragment's classType and page untouched.
                type = 2;
                break;
        }
        setTitle("源头管理");
        KeyboardUtils.closeKeyBoard(this);
        etSearch.setText("");
        addFragment(R.id.fl_source_manage, type == 2 ? mSourceInstallConditionFragment : mAreaSourceManageFragment);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_source_manage_install_condition;
    }

}
