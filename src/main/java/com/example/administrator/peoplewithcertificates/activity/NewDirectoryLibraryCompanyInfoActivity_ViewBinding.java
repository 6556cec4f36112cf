/*
 * Connects NewDirectoryLibraryCompanyInfoActivity's fields to views in its layout and routes taps
 * on six of them to onViewClicked. The constructor finds each view under source with the
 * Utils.findRequired* helpers. It keeps the six clickable views in its own fields so unbind can
 * later remove their listeners. unbind clears the activity's fields and detaches those listeners,
 * then hands over to the base binding, and it throws if called a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewDirectoryLibraryCompanyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NewDirectoryLibraryCompanyInfoActivity target;

  /**
   * Each View field below holds one clickable view so its listener can be removed in unbind. In
   * declaration order they are the car count, driver count, new-car count, law score, contacts
   * phone and wrong-new-car views, matching the assignments in the constructor.
   */
  private View view2131297522;

  private View view2131297550;

  private View view2131297648;

  private View view2131297589;

  private View view2131297551;

  private View view2131297685;

  public NewDirectoryLibraryCompanyInfoActivity_ViewBinding(
      NewDirectoryLibraryCompanyInfoActivity target) {
    // Binding from the activity alone searches its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryCompanyInfoActivity_ViewBinding(
      final NewDirectoryLibraryCompanyInfoActivity target, View source) {
    // The base binding runs first, so BaseActivity's own views are bound before this class's
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvTransportPermission = Utils.findRequiredViewAsType(source, R.id.tv_transport_permission, "field 'tvTransportPermission'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGovernmentArea = Utils.findRequiredViewAsType(source, R.id.tv_government_area, "field 'tvGovernmentArea'", TextView.class);
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast. That is why the failure message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view2131297522 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start the same list
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the tapped view itself, and onViewClicked chooses the action by
        // that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_num, "field 'tvDriverNum' and method 'onViewClicked'");
    target.tvDriverNum = Utils.castView(view, R.id.tv_driver_num, "field 'tvDriverNum'", TextView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_car_num, "field 'tvNewCarNum' and method 'onViewClicked'");
    target.tvNewCarNum = Utils.castView(view, R.id.tv_new_car_num, "field 'tvNewCarNum'", TextView.class);
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrong_new_car, "field 'tvWrongNewCar' and method 'onViewClicked'");
    target.tvWrongNewCar = Utils.castView(view, R.id.tv_wrong_new_car, "field 'tvWrongNewCar'", TextView.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contacts_phone, "field 'tvContactsPhone' and method 'onViewClicked'");
    target.tvContactsPhone = Utils.castView(view, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_law_score, "field 'tvLawScore' and method 'onViewClicked'");
    target.tvLawScore = Utils.castView(view, R.id.tv_law_score, "field 'tvLawScore'", TextView.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The blacklist view is bound only as a field and gets no listener, so it needs no entry in
    // unbind.
    target.tvIsBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_is_blacklist, "field 'tvIsBlacklist'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryCompanyInfoActivity target = this.target;
    // A second call fails here, before anything is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbind.
    target.tvCompanyName = null;
    target.tvCompanyType = null;
    target.tvTransportPermission = null;
    target.tvAddress = null;
    target.tvGovernmentArea = null;
    target.tvCarNum = null;
    target.tvDriverNum = null;
    target.tvNewCarNum = null;
    target.tvWrongNewCar = null;
    target.tvContactsPhone = null;
    target.tvLawScore = null;
    target.tvIsBlacklist = null;

    // Removing the listeners drops the anonymous classes that hold target, and the stored views
    // are released with them.
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;

    // The base binding is cleared last, which reverses the order used in the constructor.
    super.unbind();
  }
}
