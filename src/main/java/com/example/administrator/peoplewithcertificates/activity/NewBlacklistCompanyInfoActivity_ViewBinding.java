/*
 * Binds the blacklist detail activity's text views and row layouts to its fields and sends taps on
 * four of the text views to onViewClicked(View). Each of those four clickable views is kept in its
 * own field so its listener can be removed later; the other views are only assigned. The
 * superclass binding runs first when binding and last when unbinding. A missing or wrongly typed
 * view makes the constructor throw, so the layout must hold every id used here.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewBlacklistCompanyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewBlacklistCompanyInfoActivity target;

    private View view7f090507;
    private View view7f09051a;
    private View view7f090534;
    private View view7f090505;

    /**
     * Looks up views from the window's decor view, so the activity's layout must already be set.
     */
    public NewBlacklistCompanyInfoActivity_ViewBinding(NewBlacklistCompanyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewBlacklistCompanyInfoActivity_ViewBinding(final NewBlacklistCompanyInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // One local is reused for each clickable lookup, and each kept field takes its value right
        // after that view's lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
        target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view7f090507 = view;
        // The tapped view is passed on so the single handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The row layouts get no listener; the activity only changes their visibility.
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cph, "field 'tvCph' and method 'onViewClicked'");
        target.tvCph = Utils.castView(view, R.id.tv_cph, "field 'tvCph'", TextView.class);
        view7f09051a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCph = Utils.findRequiredViewAsType(source, R.id.ll_cph, "field 'llCph'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName' and method 'onViewClicked'");
        target.tvDriverName = Utils.castView(view, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        view7f090534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view7f090505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        // These three text views are display-only, so no reference to them is kept for unbind.
        target.tvIntoCompany = Utils.findRequiredViewAsType(source, R.id.tv_into_company, "field 'tvIntoCompany'", TextView.class);
        target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    public void unbind() {
        NewBlacklistCompanyInfoActivity target = this.target;
        // target is cleared right after this check, so a second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views be freed even if the activity object lives on.
        target.tvCompanyName = null;
        target.llName = null;
        target.tvCph = null;
        target.llCph = null;
        target.tvDriverName = null;
        target.llDriver = null;
        target.tvCompany = null;
        target.llCompany = null;
        target.tvIntoCompany = null;
        target.tvIntoTime = null;
        target.tvReason = null;

        // All four listeners are removed so none still points back to the activity after unbind.
        view7f090507.setOnClickListener(null);
        view7f090507 = null;
        view7f09051a.setOnClickListener(null);
        view7f09051a = null;
        view7f090534.setOnClickListener(null);
        view7f090534 = null;
        view7f090505.setOnClickListener(null);
        view7f090505 = null;

        // The superclass fields are cleared last, matching the constructor where the superclass
        // binding runs first.
        super.unbind();
    }
}
