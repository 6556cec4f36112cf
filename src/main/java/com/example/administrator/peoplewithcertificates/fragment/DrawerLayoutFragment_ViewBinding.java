/*
 * Connects the filter fragment to its layout. The constructor first lets the base binding run,
 * then looks up each required view by id and stores it in the fragment's field. For the nine
 * clickable ids it also attaches a listener that forwards to onViewClicked, and it keeps those
 * views here so unbind can detach the listeners. unbind may run once: it clears the fragment's
 * view fields, removes the listeners and finally runs the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DrawerLayoutFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. unbind sets it to null and afterwards treats null as
   * already unbound.
   */
  private DrawerLayoutFragment target;

	/**
	 * Clickable views kept only so that unbind can remove the listeners set on them.
	 */
	private View selectStatisticsTypeView;
	private View selectStartTimeView;
	private View selectEndTimeView;
	private View selectAreaView;
	private View selectCompanyView;
	private View selectSiteView;
	private View selectXncView;
	private View cancelView;
	private View sureView;

  public DrawerLayoutFragment_ViewBinding(DrawerLayoutFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the layout lacks the id or the view has another type, and the
    // quoted text names the field in that error.
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ListView.class);
		// The view is fetched once and cast separately, so the same instance receives both the
		// field assignment and the listener.
		View tv$1 = Utils.findRequiredView(source, R.id.tv_select_statistics_type, "field 'tvSelectStatisticsType' and method 'onViewClicked'");
		target.tvSelectStatisticsType = Utils.castView(tv$1, R.id.tv_select_statistics_type, "field 'tvSelectStatisticsType'", TextView.class);
		selectStatisticsTypeView = tv$1;
		// The debouncing listener drops a click that arrives before the previous click's reset has
		// run, so a quick double tap reaches onViewClicked only once.
		tv$1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llStatisticsType = Utils.findRequiredViewAsType(source, R.id.ll_statistics_type, "field 'llStatisticsType'", LinearLayout.class);
		View tv$2 = Utils.findRequiredView(source, R.id.tv_select_start_time, "field 'tvSelectStartTime' and method 'onViewClicked'");
		target.tvSelectStartTime = Utils.castView(tv$2, R.id.tv_select_start_time, "field 'tvSelectStartTime'", TextView.class);
		selectStartTimeView = tv$2;
		tv$2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
		View tv$3 = Utils.findRequiredView(source, R.id.tv_select_end_time, "field 'tvSelectEndTime' and method 'onViewClicked'");
		target.tvSelectEndTime = Utils.castView(tv$3, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
		selectEndTimeView = tv$3;
		tv$3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
		View tv$4 = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
		target.tvSelectArea = Utils.castView(tv$4, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
		selectAreaView = tv$4;
		tv$4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
		View tv$5 = Utils.findRequiredView(source, R.id.tv_select_company, "field 'tvSelectCompany' and method 'onViewClicked'");
		target.tvSelectCompany = Utils.castView(tv$5, R.id.tv_select_company, "field 'tvSelectCompany'", TextView.class);
		selectCompanyView = tv$5;
		tv$5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
		View tv$6 = Utils.findRequiredView(source, R.id.tv_select_site, "field 'tvSelectSite' and method 'onViewClicked'");
		target.tvSelectSite = Utils.castView(tv$6, R.id.tv_select_site, "field 'tvSelectSite'", TextView.class);
		selectSiteView = tv$6;
		tv$6.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llSite = Utils.findRequiredViewAsType(source, R.id.ll_site, "field 'llSite'", LinearLayout.class);
		View tv$7 = Utils.findRequiredView(source, R.id.tv_select_xnc, "field 'tvSelectXnc' and method 'onViewClicked'");
		target.tvSelectXnc = Utils.castView(tv$7, R.id.tv_select_xnc, "field 'tvSelectXnc'", TextView.class);
		selectXncView = tv$7;
		tv$7.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llXnc = Utils.findRequiredViewAsType(source, R.id.ll_xnc, "field 'llXnc'", LinearLayout.class);
		// These views have fields but no click handler, so none of them is kept in this class.
		target.llStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
		target.tvYearStatistics = Utils.findRequiredViewAsType(source, R.id.tv_year_statistics, "field 'tvYearStatistics'", TextView.class);
		target.tvQuarterStatistics = Utils.findRequiredViewAsType(source, R.id.tv_quarter_statistics, "field 'tvQuarterStatistics'", TextView.class);
		target.tvMonthStatistics = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics, "field 'tvMonthStatistics'", TextView.class);
		target.tvSelfStatistics = Utils.findRequiredViewAsType(source, R.id.tv_self_statistics, "field 'tvSelfStatistics'", TextView.class);
		// Cancel and confirm have no fields in the fragment, so only the view is kept, to detach
		// its listener later.
		View tv$8 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
		cancelView = tv$8;
		tv$8.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		View tv$9 = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
		sureView = tv$9;
		tv$9.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

  @Override
  public void unbind() {
    DrawerLayoutFragment target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.lvRight = null;
		target.tvSelectStatisticsType = null;
		target.llStatisticsType = null;
		target.tvSelectStartTime = null;
		target.llStartTime = null;
		target.tvSelectEndTime = null;
		target.llEndTime = null;
		target.tvSelectArea = null;
		target.llArea = null;
		target.tvSelectCompany = null;
		target.llCompany = null;
		target.tvSelectSite = null;
		target.llSite = null;
		target.tvSelectXnc = null;
		target.llXnc = null;
		target.llStatistics = null;
		target.tvYearStatistics = null;
		target.tvQuarterStatistics = null;
		target.tvMonthStatistics = null;
		target.tvSelfStatistics = null;

		// Removing each listener breaks the link from the view back to the fragment whose method
		// the listener calls.
		selectStatisticsTypeView.setOnClickListener(null);
		selectStatisticsTypeView = null;
		selectStartTimeView.setOnClickListener(null);
		selectStartTimeView = null;
		selectEndTimeView.setOnClickListener(null);
		selectEndTimeView = null;
		selectAreaView.setOnClickListener(null);
		selectAreaView = null;
		selectCompanyView.setOnClickListener(null);
		selectCompanyView = null;
		selectSiteView.setOnClickListener(null);
		selectSiteView = null;
		selectXncView.setOnClickListener(null);
		selectXncView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
		sureView.setOnClickListener(null);
		sureView = null;

    super.unbind();
  }
}
