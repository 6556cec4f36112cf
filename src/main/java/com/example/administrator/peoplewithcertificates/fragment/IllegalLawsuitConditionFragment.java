/*
 * Hosts three radio tabs. Checking a tab places a new IllegalOrganizationFragment,
 * IllegalCarRankFragment or IllegalLawsuitFragment into fl_illegal_lawsuit. The lawsuit tab is
 * checked at startup, so its fragment is the one shown first.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;

public class IllegalLawsuitConditionFragment extends FunctionFragment {
    @BindView(R.id.rb_illegal_lawsuit)
    RadioButton rbIllegalLawsuit;
    @BindView(R.id.rb_illegal_company)
    RadioButton rbIllegalCompany;
    @BindView(R.id.rb_illegal_car)
    RadioButton rbIllegalCar;
    @BindView(R.id.rg_nav)
    RadioGroup rgNav;
    @Override
    int getlayoutId() {
        return R.layout.fragment_illegal_lawsuit_condition;
    }

    @Override
    protected void iniUI(Bundle saveInstanceState) {
        super.iniUI(saveInstanceState);
        base_re.setVisibility(View.GONE);
        rgNav.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every check creates a new fragment instance; no instance is kept between tab
                // switches.
                switch (checkedId){
                    case R.id.rb_illegal_company:
                        addFragment(R.id.fl_illegal_lawsuit,new IllegalOrganizationFragment());
                        break;
                    case R.id.rb_illegal_car:
                        addFragment(R.id.fl_illegal_lawsuit,new IllegalCarRankFragment());
                        break;
                    case R.id.rb_illegal_lawsuit:
                        addFragment(R.id.fl_illegal_lawsuit,new IllegalLawsuitFragment());
                        break;
                }
            }
        });
        // This must come after setOnCheckedChangeListener. Otherwise this first check would not
        // reach the listener, and no fragment would be placed until the user taps a tab.
        rbIllegalLawsuit.setChecked(true);
    }

}
