/*
 * Looks up each required view of the car-info screen under a root view and stores it in the
 * activity's fields. It also hooks debounced click listeners on the company and law-score text
 * views, and both listeners forward to the activity's onViewClicked. The constructor must run
 * before unbind, which nulls every field, detaches both listeners and can run only once. The base
 * binding is handled first on bind and last on unbind, so it brackets these bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewDirectoryLibraryCarInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind clears it and treats null as the sign that a
   * second call must be rejected.
   */
  private NewDirectoryLibraryCarInfoActivity target;

  /**
   * Kept apart from target.tvCompany because unbind nulls the activity field before it removes the
   * listener; tvLawScoreView is kept for the same reason.
   */
  private View tvCompanyView;

  private View tvLawScoreView;

  public NewDirectoryLibraryCarInfoActivity_ViewBinding(NewDirectoryLibraryCarInfoActivity target) {
    // With no explicit root, the whole window's decor view is searched, so every id below must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryCarInfoActivity_ViewBinding(final NewDirectoryLibraryCarInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGrantDate = Utils.findRequiredViewAsType(source, R.id.tv_grant_date, "field 'tvGrantDate'", TextView.class);
    // A required lookup: if the id is absent, the call fails with an exception whose message
    // carries the quoted description, naming both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    // The debounced listener keeps rapid repeat taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is handed on, which is what lets one handler serve both tv_company and
        // tv_law_score.
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The view must be a MyListView in the layout; otherwise the typed lookup fails instead of
    // assigning the field.
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", MyListView.class);
    target.tvTransportPermission = Utils.findRequiredViewAsType(source, R.id.tv_transport_permission, "field 'tvTransportPermission'", TextView.class);
    target.tvAnnualDate = Utils.findRequiredViewAsType(source, R.id.tv_annual_date, "field 'tvAnnualDate'", TextView.class);
    target.tvLatelySecurityCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_lately_security_check_date, "field 'tvLatelySecurityCheckDate'", TextView.class);
    target.tvCheckExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_check_expire_date, "field 'tvCheckExpireDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_law_score, "field 'tvLawScore' and method 'onViewClicked'");
    target.tvLawScore = Utils.castView(view, R.id.tv_law_score, "field 'tvLawScore'", TextView.class);
    tvLawScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_is_blacklist, "field 'tvIsBlacklist'", TextView.class);
    target.tvOnlineCondition = Utils.findRequiredViewAsType(source, R.id.tv_online_condition, "field 'tvOnlineCondition'", TextView.class);
    target.rbLookAll = Utils.findRequiredViewAsType(source, R.id.rb_look_all, "field 'rbLookAll'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.lvReportCondition = Utils.findRequiredViewAsType(source, R.id.lv_report_condition, "field 'lvReportCondition'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryCarInfoActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCph = null;
    target.tvCarType = null;
    target.tvGrantDate = null;
    target.tvCompany = null;
    target.tvArea = null;
    target.lvDriver = null;
    target.tvTransportPermission = null;
    target.tvAnnualDate = null;
    target.tvLatelySecurityCheckDate = null;
    target.tvCheckExpireDate = null;
    target.tvLawScore = null;
    target.tvIsBlacklist = null;
    target.tvOnlineCondition = null;
    target.rbLookAll = null;
    target.rgType = null;
    target.lvReportCondition = null;

    // Listeners are detached after the fields are nulled, through the references kept at bind
    // time, so these views no longer hold the activity through their listeners.
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvLawScoreView.setOnClickListener(null);
    tvLawScoreView = null;

    // Base-class bindings are released last, mirroring the bind order.
    super.unbind();
  }
}
