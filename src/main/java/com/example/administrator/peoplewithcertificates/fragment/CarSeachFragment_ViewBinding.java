/*
 * Connects CarSeachFragment's annotated fields and handlers to the views of its layout, and undoes
 * that on unbind. The constructor finds each required id in source, casts the view to the field's
 * type, keeps the clickable views in its own fields and attaches listeners that forward to
 * viewOnClick or onIntentClick. unbind may run only once: it nulls the fragment's view fields,
 * detaches every listener it set, then lets the superclass unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class CarSeachFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so the listeners can call into the fragment; set to null in unbind, which marks the
   * bindings as cleared.
   */
  private CarSeachFragment target;

  /**
   * Each clickable or item-clickable view is kept so unbind can detach its listener without
   * looking the view up again.
   */
  private View seachIvView;

  private View cphView;

  private View localinfoView;

  private View subsidiaryenterprisesView;

  private View driverlistView;

  private View buildsitesView;

  private View btnInformationView;

  private View btnLocationView;

  public CarSeachFragment_ViewBinding(CarSeachFragment target, View source) {
    // The superclass binds its own fields against the same source before this class binds
    // anything.
    super(target, source);

    this.target = target;

    View view;
    // Fails with an exception that names the quoted description if the id is missing or the view
    // is of another type.
    target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seach_iv' and method 'viewOnClick'");
    target.seach_iv = Utils.castView(view, R.id.seach_iv, "field 'seach_iv'", ImageView.class);
    seachIvView = view;
    // The debouncing listener ignores further clicks until a re-enable task it posts to the main
    // thread has run, so rapid taps reach viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cph, "field 'cph' and method 'viewOnClick'");
    target.cph = Utils.castView(view, R.id.cph, "field 'cph'", TextView.class);
    cphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.localinfo, "field 'localinfo' and method 'viewOnClick'");
    target.localinfo = Utils.castView(view, R.id.localinfo, "field 'localinfo'", TextView.class);
    localinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.vehicletype = Utils.findRequiredViewAsType(source, R.id.vehicletype, "field 'vehicletype'", TextView.class);
    target.vehiclenumber = Utils.findRequiredViewAsType(source, R.id.vehiclenumber, "field 'vehiclenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises' and method 'viewOnClick'");
    target.subsidiaryenterprises = Utils.castView(view, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises'", TextView.class);
    subsidiaryenterprisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.njdqsj = Utils.findRequiredViewAsType(source, R.id.njdqsj, "field 'njdqsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driverlist, "field 'driverlist' and method 'onIntentClick'");
    target.driverlist = Utils.castView(view, R.id.driverlist, "field 'driverlist'", MyListView.class);
    driverlistView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntentClick(p0, p1, p2, p3);
      }
    });
    target.isline = Utils.findRequiredViewAsType(source, R.id.isline, "field 'isline'", TextView.class);
    target.isaddztc = Utils.findRequiredViewAsType(source, R.id.isaddztc, "field 'isaddztc'", TextView.class);
    target.inmlk = Utils.findRequiredViewAsType(source, R.id.inmlk, "field 'inmlk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buildsites, "field 'buildsites' and method 'onIntentClick'");
    target.buildsites = Utils.castView(view, R.id.buildsites, "field 'buildsites'", MyListView.class);
    buildsitesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntentClick(p0, p1, p2, p3);
      }
    });
    target.contentlin = Utils.findRequiredViewAsType(source, R.id.contentlin, "field 'contentlin'", LinearLayout.class);
    target.linisnewtypeztc = Utils.findRequiredViewAsType(source, R.id.linisnewtypeztc, "field 'linisnewtypeztc'", LinearLayout.class);
    target.isNewTypeZtcTv = Utils.findRequiredViewAsType(source, R.id.isnewtypeztc, "field 'isNewTypeZtcTv'", TextView.class);
    // btn_information and btn_location have no fragment field; they are looked up only to attach
    // the click forwarder.
    view = Utils.findRequiredView(source, R.id.btn_information, "method 'viewOnClick'");
    btnInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'viewOnClick'");
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSeachFragment target = this.target;
    // A second call throws, because target is set to null here before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editext_input = null;
    target.seach_iv = null;
    target.cph = null;
    target.localinfo = null;
    target.vehicletype = null;
    target.vehiclenumber = null;
    target.subsidiaryenterprises = null;
    target.njdqsj = null;
    target.driverlist = null;
    target.isline = null;
    target.isaddztc = null;
    target.inmlk = null;
    target.buildsites = null;
    target.contentlin = null;
    target.linisnewtypeztc = null;
    target.isNewTypeZtcTv = null;

    // Clearing the listeners stops these views from holding references back to the fragment after
    // unbind.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    cphView.setOnClickListener(null);
    cphView = null;
    localinfoView.setOnClickListener(null);
    localinfoView = null;
    subsidiaryenterprisesView.setOnClickListener(null);
    subsidiaryenterprisesView = null;
    ((AdapterView<?>) driverlistView).setOnItemClickListener(null);
    driverlistView = null;
    ((AdapterView<?>) buildsitesView).setOnItemClickListener(null);
    buildsitesView = null;
    btnInformationView.setOnClickListener(null);
    btnInformationView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;

    // The superclass unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
