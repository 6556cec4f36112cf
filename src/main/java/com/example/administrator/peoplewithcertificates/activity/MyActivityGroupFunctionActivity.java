/*
 * Shows a row of radio-button tabs, one for each HomePageItemEntity passed in the launch intent,
 * over a stacked frame for each tab that hosts that entry's activity through the
 * LocalActivityManager. initView builds the buttons and frames into parallel lists that share an
 * index and starts only the first tab's activity. The checked-change listener then shows one
 * frame, hides the rest, and starts a tab's activity the first time that tab is picked. The static
 * getIntent packs the list under the same keys that initView reads back.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.HomePageItemEntity;
import com.example.administrator.peoplewithcertificates.utils.DensityUtil;
import com.example.administrator.peoplewithcertificates.utils.LogUtils;

import java.util.ArrayList;

public class MyActivityGroupFunctionActivity extends ActivityGroup {
    @BindView(R.id.framelyout)
    FrameLayout framelyout;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    Unbinder unbinder;
    Context context;
    LocalActivityManager localActivityManager = getLocalActivityManager();
    /**
     * Index i of radioButtons, viewGroups and homePageItemEntities always refers to the same tab.
     */
    ArrayList<RadioButton> radioButtons = new ArrayList<>();
    ArrayList<ViewGroup> viewGroups = new ArrayList<>();
    ArrayList<HomePageItemEntity> homePageItemEntities = null;
    private static String BUNDLE = "BUNDLE";
    private static String ARRAYPAGE = "ARRAYPAGE";

    /**
     * The list goes into an inner Bundle under ARRAYPAGE, and that Bundle goes under BUNDLE, which
     * matches the two-step read in initView.
     */
    public static Intent getIntent(ArrayList<HomePageItemEntity> arrayList, Context context) {
        Intent intent = new Intent(context, MyActivityGroupFunctionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARRAYPAGE, arrayList);
        intent.putExtra(BUNDLE, bundle);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group_function);
        LogUtils.I("time","timeonthree="+System.currentTimeMillis());
        // Binding must follow setContentView so the views exist, and initView needs the bound
        // radiogroup and framelyout.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
        // Needs an intent built by the static getIntent; without the BUNDLE extra, getBundleExtra
        // returns null and this line throws.
        homePageItemEntities = getIntent().getBundleExtra(BUNDLE).getParcelableArrayList(ARRAYPAGE);

        // With a single entry there is nothing to switch, so the tab bar is shrunk to 0 by 0.
        if (homePageItemEntities.size() <=1 ){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,0);
            radiogroup.setLayoutParams(layoutParams);
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Each tab gets an equal share of the screen width, for example 1080 px with 3 entries
        // gives 360 px per button.
        int width = outMetrics.widthPixels / homePageItemEntities.size();
        // These values become the icon bounds. At density 2 they give (0, 2, 60, 60), an icon 60
        // px wide and 58 px tall.
        final int left = DensityUtil.dip2px(context,0);
        final int top = DensityUtil.dip2px(context,1);
        final int right = DensityUtil.dip2px(context,30);
        final int buttom = DensityUtil.dip2px(context,30);
        final int top2 = DensityUtil.dip2px(context,1);
        for (int i = 0 ; i < homePageItemEntities.size(); i++){
            HomePageItemEntity homePageItemEntity = homePageItemEntities.get(i);
            RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.view_radiobutton,null);
            // Ids run from 1, so the tab at index i has id i+1, and the listener finds a tab by
            // comparing ids.
            radioButton.setId(i+1);
            radioButton.setText(homePageItemEntity.getTitle());
            radioButton.setPadding(0,0,0,top2);
            Drawable topdable = ContextCompat.getDrawable(context,homePageItemEntity.getIconid());
            topdable.setBounds(left,top,right,buttom);
            // setCompoundDrawables uses the bounds set just above instead of the drawable's own
            // size.
            radioButton.setCompoundDrawables(null,topdable,null,null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.MATCH_PARENT);
            radioButton.setLayoutParams(layoutParams);
            radiogroup.addView(radioButton);

            FrameLayout viewGroup = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.view_frament,null);
            framelyout.addView(viewGroup);

            // Only the first tab starts checked, and every other tab's frame is hidden.
            if (i == 0){
                radioButton.setChecked(true);
            }else {
                radioButton.setChecked(false);
                viewGroup.setVisibility(View.GONE);
            }

            radioButtons.add(radioButton);
            viewGroups.add(viewGroup);

            // Only the first tab's activity starts now, and the rest are started on demand by the
            // listener.
            if (i==0) {
                addActivity(i, homePageItemEntity,viewGroup);
            }
        }

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0 ; i < radioButtons.size() ; i ++){
                    ViewGroup viewGroup = viewGroups.get(i);
                    if (radioButtons.get(i).getId() == checkedId){
                        viewGroup.setVisibility(View.VISIBLE);
                        // Start the tab's activity lazily on first selection
                        if (viewGroup.getChildCount() <= 0){
                            // An empty frame means this tab's activity has not been embedded yet.
                            HomePageItemEntity itemEntity = homePageItemEntities.get(i);
                            addActivity(i,itemEntity,viewGroup);
                        }
                    }else {
                        viewGroup.setVisibility(View.GONE);
                    }
                }
            }
        });

    }
    /**
     * Starts the entry's intent under the tab index as its id, then puts that activity's window
     * decor view inside the tab's frame.
     */
    private void addActivity(int i, HomePageItemEntity homePageItemEntity,ViewGroup viewGroup){
        View decorView = this.localActivityManager.startActivity(String.valueOf(i),homePageItemEntity.getIntent()).getDecorView();
        viewGroup.addView(decorView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
