/*
 * Sets up the home screen as a pager of subscription fragments with a radio group for switching
 * pages. iniUI always adds SubscriptionSiteFragment. It adds SubscriptionManagementFragment only
 * for users who are not clerks of works and hides the radio group for those who are. The list then
 * backs MyFragmentPagerAdapter, and the pager and radio group are handed to
 * FragmentWithViewPageUtils.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.MyFragmentPagerAdapter;
import com.example.administrator.peoplewithcertificates.fragment.SubscriptionManagementFragment;
import com.example.administrator.peoplewithcertificates.fragment.SubscriptionSiteFragment;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.FragmentWithViewPageUtils;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.check1)
    RadioButton check1;
    @BindView(R.id.check2)
    RadioButton check2;

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    ArrayList<Fragment> fragments;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        fragments.add(new SubscriptionSiteFragment());
        if (!UserInfo.isCLERKOFWORKS(MyApplication.getUserInfo())) {
            fragments.add(new SubscriptionManagementFragment());
        }else{
            radiogroup.setVisibility(View.GONE);
        }
        // With two pages the limit is 1, which keeps the other page alive; with one page it is 0,
        // which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myFragmentPagerAdapter);
        new FragmentWithViewPageUtils(viewPager, radiogroup);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the task to the background instead of finishing this activity, and
            // returning true consumes the key.
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_home;
    }

}
