/*
 * Connects NewAreaElectronicFencingAlarmActivity's area and total texts, state radio group, date
 * selector, pull-to-refresh list, search field, total button and total container to views under a
 * source view, after the base binding runs. The total button and the search text both forward
 * debounced clicks to onViewClicked with the clicked view, which the activity tells apart by id.
 * unbind reverses this once: it nulls the fields and listeners first, then the base bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaElectronicFencingAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAreaElectronicFencingAlarmActivity target;

  private View rbTotalView;
  private View tvSearchView;

  public NewAreaElectronicFencingAlarmActivity_ViewBinding(
      NewAreaElectronicFencingAlarmActivity target) {
    // The decor view is the lookup root, so each required id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public NewAreaElectronicFencingAlarmActivity_ViewBinding(
      final NewAreaElectronicFencingAlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rgProjectState = Utils.findRequiredViewAsType(source, R.id.rg_project_state, "field 'rgProjectState'", RadioGroup.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.plvAlarmInfo = Utils.findRequiredViewAsType(source, R.id.plv_line_plate_info, "field 'plvAlarmInfo'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // rb_total is both a field and a click source, so it is looked up once, cast for the field and
    // kept in rbTotalView for unbind.
    View view = Utils.findRequiredView(source, R.id.rb_total, "field 'rbTotal' and method 'onViewClicked'");
    target.rbTotal = Utils.castView(view, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    rbTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.clTotal = Utils.findRequiredViewAsType(source, R.id.cl_total, "field 'clTotal'", LinearLayout.class);
    // The same local is reused for tv_search. Only its listener is bound, and tvSearchView keeps
    // the view so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    NewAreaElectronicFencingAlarmActivity target = this.target;
    // Calling unbind twice throws here; nulling target right after makes this check catch every
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvTotal = null;
    target.rgProjectState = null;
    target.dclDate = null;
    target.plvAlarmInfo = null;
    target.etSearch = null;
    target.rbTotal = null;
    target.clTotal = null;

    rbTotalView.setOnClickListener(null);
    rbTotalView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
