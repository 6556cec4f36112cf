/*
 * Hosts three fragments in a ViewPager that is paired with a radio group: an early warning
 * fragment, a record fragment and a site details fragment. Each fragment receives the file id that
 * callers put into the intent. The title-bar button, labelled as a map, starts hidden. The site
 * details fragment calls showMap and hideMap through its callback interface to show and hide that
 * button. Tapping the button asks that fragment to show its map.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.MyFragmentPagerAdapter;
import com.example.administrator.peoplewithcertificates.fragment.EarlywarninginfoFragment;
import com.example.administrator.peoplewithcertificates.fragment.RecordFragment;
import com.example.administrator.peoplewithcertificates.fragment.SiteDetailsFragment;
import com.example.administrator.peoplewithcertificates.utils.FragmentWithViewPageUtils;

import java.util.ArrayList;

public class Earlywarninginfo2Activity extends BaseActivity implements SiteDetailsFragment.DetailsFragmentCanback {
    @BindView(R.id.check1)
    RadioButton check1;
    @BindView(R.id.check2)
    RadioButton check2;
    @BindView(R.id.check3)
    RadioButton check3;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    boolean isInLogin;
    SiteDetailsFragment siteDetailsFragment;

    /**
     * The extra key comes from the FILEID string resource and must match the key that iniUI reads
     * back.
     */
    public static void startEarlywarninginfo2Activity(Context context, String fileid) {
        Intent intent = new Intent(context, Earlywarninginfo2Activity.class);
        intent.putExtra(context.getString(R.string.FILEID), fileid);
        context.startActivity(intent);
    }
    /**
     * Builds the same intent without starting it and leaves the launch to the caller.
     */
    public static Intent getEarlywarninginfo2ActivityIntent(Context context, String fileid) {
        Intent intent = new Intent(context, Earlywarninginfo2Activity.class);
        intent.putExtra(context.getString(R.string.FILEID), fileid);
        return intent;
    }

    @OnClick({R.id.right_title})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.right_title:
                // siteDetailsFragment is only assigned in iniUI, so this needs iniUI to have run;
                // the button is also hidden until the fragment calls showMap.
                siteDetailsFragment.showMap();
                break;
        }
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工地信息");
        String fileid = getIntent().getStringExtra(context.getString(R.string.FILEID));
        // One Bundle that holds the file id becomes the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putString(context.getString(R.string.FILEID), fileid);
        ArrayList<Fragment> fragments = new ArrayList<>();
        EarlywarninginfoFragment earlywarninginfoFragment = new EarlywarninginfoFragment();
        RecordFragment recordFragment = new RecordFragment();
        siteDetailsFragment = new SiteDetailsFragment();
        earlywarninginfoFragment.setArguments(bundle);
        recordFragment.setArguments(bundle);
        siteDetailsFragment.setArguments(bundle);
        right_title.setText("地图");
        right_title.setVisibility(View.GONE);
        fragments.add(earlywarninginfoFragment);
        fragments.add(recordFragment);
        fragments.add(siteDetailsFragment);
        // With three pages the limit is 2, so every page stays created while the user swipes and
        // none is rebuilt.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // The helper gets the pager and the radio group and is not stored.
        new FragmentWithViewPageUtils(viewPager, radiogroup);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_earlywarninginfo2;
    }

    @Override
    public void showMap() {
        right_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMap() {
        right_title.setVisibility(View.GONE);
    }
}
