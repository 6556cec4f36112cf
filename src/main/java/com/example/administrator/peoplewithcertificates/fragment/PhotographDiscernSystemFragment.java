/*
 * Switches three pages in the fl_photograph container from a radio group: CarPhotographFragment,
 * PhotographWarnFragment and InstallApplyFragment. iniUI hides the base header row and registers
 * the checked-change listener. It then checks the first button so that the listener runs and loads
 * the first page.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;

/**
 * 拍照识别系统
 */
public class PhotographDiscernSystemFragment extends FunctionFragment {
    @BindView(R.id.rb_car_photograph)
    RadioButton rbCarPhotograph;
    @BindView(R.id.rb_photograph_warn)
    RadioButton rbPhotographWarn;
    @BindView(R.id.rb_install_apply)
    RadioButton rbInstallApply;
    @BindView(R.id.rg_nav)
    RadioGroup rgNav;
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        // Registered before setChecked so that the initial check below goes through this listener.
        rgNav.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button. Any id other than the first two,
                // including rb_install_apply, falls to the default branch. Each change builds a
                // new fragment instance.
                switch (i) {
                    case R.id.rb_car_photograph:
                        addFragment(R.id.fl_photograph, new CarPhotographFragment());
                        break;
                    case R.id.rb_photograph_warn:
                        addFragment(R.id.fl_photograph, new PhotographWarnFragment());
                        break;
                    default:
                        addFragment(R.id.fl_photograph, new InstallApplyFragment());
                        break;
                }
            }
        });
        // Must follow the listener registration; checking first would leave fl_photograph without
        // a page.
        rbCarPhotograph.setChecked(true);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_photograph_discern_system;
    }
}
