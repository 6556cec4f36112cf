/*
 * Connects NewSiteInoutInfoActivity's views to its fields and click handler. The constructor looks
 * up each required view under the source root and casts it. Four views get a
 * DebouncingOnClickListener that forwards to onViewClicked. References to those four clickable
 * views are kept so unbind can detach their listeners; unbind also nulls the activity's view
 * fields and refuses a second call.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewSiteInoutInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewSiteInoutInfoActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners: project name, delete, plate
     * search and search, in order of assignment.
     */
    private View view2131297729;
    private View view2131296806;
    private View view2131296815;
    private View view2131297288;

    /**
     * Uses the activity window's decor view as the root for the view lookups.
     */
    public NewSiteInoutInfoActivity_ViewBinding(NewSiteInoutInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSiteInoutInfoActivity_ViewBinding(final NewSiteInoutInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The project name view is both a field and a click target, so it is looked up once and
        // used for both.
        view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onViewClicked'");
        target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        view2131297729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
        target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
        target.plvList = Utils.findRequiredViewAsType(source, R.id.plv_list, "field 'plvList'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        view2131296806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_cph, "method 'onViewClicked'");
        view2131296815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.seach, "method 'onViewClicked'");
        view2131297288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewSiteInoutInfoActivity target = this.target;
        // target doubles as the bound flag: it is nulled on the first unbind, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProjectName = null;
        target.etPlateNumber = null;
        target.dclDate = null;
        target.plvList = null;

        view2131297729.setOnClickListener(null);
        view2131297729 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296815.setOnClickListener(null);
        view2131296815 = null;
        view2131297288.setOnClickListener(null);
        view2131297288 = null;

        // Base bindings are released last, after this class's own fields and listeners.
        super.unbind();
    }
}
