/*
 * Hosts a source-management screen with three tabs. The first and third tabs show one shared
 * NewGTJSourceManageFragment with its type field set to 1 or 3, and the second shows a
 * NewSourceInstallConditionFragment. The user kind decides siteType and the area label, which are
 * passed to both fragments and to the search screens. The search button opens one of two search
 * activities, depending on which tab is checked, and sends the typed text along with "全市".
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.fragment.NewGTJSourceManageFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewSourceInstallConditionFragment;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;

/**
 * 矿山外全是建设工地
 */
public class NewGTJSourceManageStatisticsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_using_condition)
    RadioButton rbUsingCondition;
    @BindView(R.id.rb_install_condition)
    RadioButton rbInstallCondition;
    @BindView(R.id.rb_apply_condition)
    RadioButton rbApplyCondition;
    @BindView(R.id.rg_state)
    RadioGroup rgState;

    private NewGTJSourceManageFragment mSourceManageFragment;
    private NewSourceInstallConditionFragment mSourceInstallConditionFragment;
    private UserInfo mUserInfo;
    /**
     * Current tab: 1 for using, 2 for install, 3 for apply; it stays 0 until the first check in
     * iniUI.
     */
    private int type;
    /**
     * 2 for users that UserInfo.isGTJ accepts, otherwise 1.
     */
    private int siteType;
    private String mArea;


    @Override
    int getlayoutId() {
        return R.layout.activity_source_manage_install_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("源头管理");
        etSearch.setHint("请输入工地名称");
        mUserInfo = MyApplication.getUserInfo();
        // Both branches build the fragments the same way; only siteType and the area label differ.
        if (UserInfo.isGTJ(mUserInfo)) {
            siteType = 2;
            mArea = "矿山";
            mSourceManageFragment = new NewGTJSourceManageFragment(siteType, mUserInfo.getPID(), mArea);
            mSourceInstallConditionFragment = new NewSourceInstallConditionFragment(siteType, mUserInfo.getPID(), mArea);
        } else {
            siteType = 1;
            mArea = "建设工地";
            mSourceManageFragment = new NewGTJSourceManageFragment(siteType, mUserInfo.getPID(), mArea);
            mSourceInstallConditionFragment = new NewSourceInstallConditionFragment(siteType, mUserInfo.getPID(), mArea);
        }
        // The listener is registered before the first tab is checked, so onCheckedChanged runs
        // once now and shows the first fragment.
        rgState.setOnCheckedChangeListener(this);
        rbUsingCondition.setChecked(true);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Tab 2 searches install conditions with the area label. Tabs 1 and 3 open the area source
        // screen, passing 1 for the apply tab and 0 otherwise, so type 3 sends 1.
        if (type != 2)
            startActivity(NewAreaSourceManageActivity.getIntent(context, siteType, type == 3 ? 1 : 0, mUserInfo.getPID(), etSearch.getText().toString(), "全市",false));
        else
            startActivity(NewAreaInstallConditionActivity.getIntent(context, siteType, 0, mUserInfo.getPID(), etSearch.getText().toString(), "全市", mArea));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_using_condition:
                type = 1;
                mSourceManageFragment.type = 1;
                break;
            case R.id.rb_install_condition:
                type = 2;
                break;
            case R.id.rb_apply_condition:
                type = 3;
                mSourceManageFragment.type = 3;
                break;
        }
        // The install tab leaves the shared fragment's type as it was. Any other tab shows the
        // shared fragment with the type just set.
        addFragment(R.id.fl_source_manage, type != 2 ? mSourceManageFragment : mSourceInstallConditionFragment);
    }

}
