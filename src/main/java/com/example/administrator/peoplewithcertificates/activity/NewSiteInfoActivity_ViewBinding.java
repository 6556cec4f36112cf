/*
 * Connects NewSiteInfoActivity's annotated fields to views found under a root view, and attaches
 * the tv_phone click to onViewClicked. unbind later undoes this, clearing the fields and detaching
 * the listener. The base binding runs first in the constructor and last in unbind, so base-class
 * views are available while this class binds.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewSiteInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewSiteInfoActivity target;

  private View view7f0905b4;

  public NewSiteInfoActivity_ViewBinding(NewSiteInfoActivity target) {
    // With no root given, the Activity window's decor view is used, so every bound id must exist
    // in the Activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public NewSiteInfoActivity_ViewBinding(final NewSiteInfoActivity target, View source) {
    // Base-class bindings are made before this class assigns its own fields.
    super(target, source);

    this.target = target;

    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_project_code, "field 'tvProjectCode'", TextView.class);
    target.tvCreteCompany = Utils.findRequiredViewAsType(source, R.id.tv_crete_company, "field 'tvCreteCompany'", TextView.class);
    target.tvWorkCompany = Utils.findRequiredViewAsType(source, R.id.tv_work_company, "field 'tvWorkCompany'", TextView.class);
    target.tvSuperviseCompany = Utils.findRequiredViewAsType(source, R.id.tv_supervise_company, "field 'tvSuperviseCompany'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvProjectLeader = Utils.findRequiredViewAsType(source, R.id.tv_project_leader, "field 'tvProjectLeader'", TextView.class);
    View view;
    // tv_phone is looked up once as a plain View because it serves both as a field and as a click
    // source, and the description string names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The view is kept so that unbind can remove the listener attached below.
    view7f0905b4 = view;
    // The DebouncingOnClickListener filters clicks that arrive in quick succession, so a rapid
    // double tap does not start two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhotographSystem = Utils.findRequiredViewAsType(source, R.id.tv_photograph_system, "field 'tvPhotographSystem'", TextView.class);
    target.lvReportProject = Utils.findRequiredViewAsType(source, R.id.lv_report_project, "field 'lvReportProject'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewSiteInfoActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSiteName = null;
    target.tvProjectCode = null;
    target.tvCreteCompany = null;
    target.tvWorkCompany = null;
    target.tvSuperviseCompany = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvProjectLeader = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvPhotographSystem = null;
    target.lvReportProject = null;

    // Removing the listener ends the view's reference to the anonymous class, which holds target.
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;

    // The base bindings are cleared last, in the reverse order of the constructor.
    super.unbind();
  }
}
