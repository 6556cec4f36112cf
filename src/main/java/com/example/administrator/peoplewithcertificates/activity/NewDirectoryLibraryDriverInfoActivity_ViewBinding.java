/*
 * Connects NewDirectoryLibraryDriverInfoActivity's annotated fields and click handler to the views
 * in its layout, and undoes that connection in unbind. The constructor looks up each view by id
 * under the given root and assigns it to the activity's field. For the phone, bound-car and
 * company rows it also installs a debouncing click listener that forwards to onViewClicked. Those
 * three views are kept in fields so that unbind can detach their listeners, and unbind may run
 * only once for each binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewDirectoryLibraryDriverInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewDirectoryLibraryDriverInfoActivity target;

  private View view7f0905b4;

  private View view7f0904e6;

  private View view7f090505;

  public NewDirectoryLibraryDriverInfoActivity_ViewBinding(
      NewDirectoryLibraryDriverInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryDriverInfoActivity_ViewBinding(
      final NewDirectoryLibraryDriverInfoActivity target, View source) {
    // The base binding runs first, so whatever BaseActivity_ViewBinding binds is set before this
    // class's fields.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the layout lacks the id, so a
    // missing view fails at bind time rather than on first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f0905b4 = view;
    // The debouncing listener ignores clicks that arrive too soon after one it has just handled,
    // so a quick double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_car, "field 'tvBindCar' and method 'onViewClicked'");
    target.tvBindCar = Utils.castView(view, R.id.tv_bind_car, "field 'tvBindCar'", TextView.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view7f090505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAllowDrivingType = Utils.findRequiredViewAsType(source, R.id.tv_allow_driving_type, "field 'tvAllowDrivingType'", TextView.class);
    target.tvDriverLicenseDate = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_date, "field 'tvDriverLicenseDate'", TextView.class);
    target.tvJobLicense = Utils.findRequiredViewAsType(source, R.id.tv_job_license, "field 'tvJobLicense'", TextView.class);
    target.tvJobLicenseDate = Utils.findRequiredViewAsType(source, R.id.tv_job_license_date, "field 'tvJobLicenseDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryDriverInfoActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvDriverLicense = null;
    target.tvBindCar = null;
    target.tvCompany = null;
    target.tvArea = null;
    target.tvAllowDrivingType = null;
    target.tvDriverLicenseDate = null;
    target.tvJobLicense = null;
    target.tvJobLicenseDate = null;

    // Removing the listeners stops these views from holding the anonymous listeners that reference
    // the activity.
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f090505.setOnClickListener(null);
    view7f090505 = null;

    super.unbind();
  }
}
