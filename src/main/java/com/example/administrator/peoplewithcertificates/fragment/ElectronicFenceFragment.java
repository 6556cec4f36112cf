/*
 * Switches the lower panel between three child fragments through a radio group: car in/out, in/out
 * warnings, and the fence view for any other checked id. iniUI sets the listener before checking
 * rbCarInout, so that first check already fires onCheckedChanged and shows CarInoutFragment as the
 * opening panel.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;

public class ElectronicFenceFragment extends FunctionFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_electronic_fence)
    RadioButton rbElectronicFence;
    @BindView(R.id.rb_car_inout)
    RadioButton rbCarInout;
    @BindView(R.id.rb_inout_warn)
    RadioButton rbInoutWarn;
    @BindView(R.id.rg_nav)
    RadioGroup rgNav;

    @Override
    int getlayoutId() {
        return R.layout.fragment_electronic_fence;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        rgNav.setOnCheckedChangeListener(this);
        // This must stay after setOnCheckedChangeListener, or the first panel would not be loaded.
        rbCarInout.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_car_inout:
                // A new child instance is made on every switch, so the new panel does not carry
                // over state from an earlier one.
                addFragment(R.id.fl_electronic_fence, new CarInoutFragment());
                break;

            case R.id.rb_inout_warn:
                addFragment(R.id.fl_electronic_fence, new InoutWarnFragment());
                break;

            // The default branch covers rbElectronicFence and any other id, loading FenceFragment.
            default:
                addFragment(R.id.fl_electronic_fence, new FenceFragment());
                break;
        }
    }
}
