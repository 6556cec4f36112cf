/*
 * Connects ConstructionSiteAlarmInformationFragment to its layout. The constructor fills the list,
 * input, label and filter-row fields by id. It sends taps on both the filter row and seach_iv to
 * the fragment's single onViewClick, which tells them apart by view id. Both click listeners are
 * debouncing ones. unbind clears the fields and both listeners, and a second call throws.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ConstructionSiteAlarmInformationFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ConstructionSiteAlarmInformationFragment target;

    private View view2131297865;
    private View view2131297289;

    public ConstructionSiteAlarmInformationFragment_ViewBinding(final ConstructionSiteAlarmInformationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
        target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
        target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
        // typelin is both a bound field and a click source, so the view is looked up once and then
        // cast to LinearLayout for the field.
        view2131297865 = Utils.findRequiredView(source, R.id.typelin, "field 'typelin' and method 'onViewClick'");
        target.typelin = Utils.castView(view2131297865, R.id.typelin, "field 'typelin'", LinearLayout.class);
        view2131297865.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // seach_iv has no field. It is kept here only so that unbind can detach its listener.
        view2131297289 = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClick'");
        view2131297289.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the member lets the fields be nulled after the
        // guard marks the binding as released.
        ConstructionSiteAlarmInformationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.list = null;
        target.editext_input = null;
        target.typetext = null;
        target.typelin = null;

        view2131297865.setOnClickListener(null);
        view2131297865 = null;
        view2131297289.setOnClickListener(null);
        view2131297289 = null;

        super.unbind();
    }
}
