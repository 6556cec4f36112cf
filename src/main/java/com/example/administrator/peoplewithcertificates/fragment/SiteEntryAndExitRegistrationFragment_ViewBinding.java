/*
 * Connects a fragment's inflated layout to that fragment's view fields and forwards user taps to
 * its handlers. The constructor first lets the base binding do its part. It then looks up each
 * view by resource id inside source, assigns it to the matching field of target, and attaches a
 * debouncing click listener that calls target.onClickView, or, for the grid, an item-click
 * listener that calls target.OnIntemt. Views that carry a listener are also kept in this object's
 * own fields so unbind can detach them later. unbind clears target's fields and listeners and then
 * delegates to the base class, and it may succeed only once per binding.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Holds the target reference and every listener-bearing view between construction and unbind;
 * after a successful unbind it holds no references to the fragment or its views.
 */
public class SiteEntryAndExitRegistrationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and set to null by unbind; that null is how a second unbind call is
   * detected.
   */
  private SiteEntryAndExitRegistrationFragment target;

  /**
   * Views that received a listener are kept here because several of them (seach,
   * carnumber_platenumber_iv and the three clear views) have no field on target and could not
   * otherwise be reached when detaching listeners.
   */
  private View editextInputView;
  private View seachgdIvView;
  private View carnumberInputIvView;
  private View saveView;
  private View timeEditextView;
  private View gridviewView;
  private View registtextView;
  private View regiregistrationtextView;
  private View inandoutofthequeryView;
  private View starttimeView;
  private View endtimeView;
  private View projectnameView;
  private View seachView;
  private View carnumberPlatenumberIvView;
  private View clearprojectnameView;
  private View clearstarttimeView;
  private View clearenddataView;

  /**
   * Every lookup uses a required-view call, so a layout that lacks one of these ids fails with an
   * exception here. The same happens if an id belongs to a widget of a different type than the
   * field expects. The description string passed in each call names the field or method in that
   * error.
   */
  public SiteEntryAndExitRegistrationFragment_ViewBinding(final SiteEntryAndExitRegistrationFragment target,
      View source) {
    // The base binding runs first, so the fields it owns are set before this class adds the
    // fragment-specific ones.
    super(target, source);

    this.target = target;

    // Plain field bindings like this one only assign the view and attach no listener, so unbind
    // only has to null the field.
    target.select_radiofroup = Utils.findRequiredViewAsType(source, R.id.select_radiofroup, "field 'select_radiofroup'", RadioGroup.class);
    View view;
    // A view that has both a field and a handler is found once as a plain View and then cast for
    // the field. It stays in the local variable so the same instance gets the listener and is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.editext_input, "field 'editextInput' and method 'onClickView'");
    target.editextInput = Utils.castView(view, R.id.editext_input, "field 'editextInput'", TextView.class);
    editextInputView = view;
    // Each click listener hands the clicked view to onClickView, so that one method must tell the
    // many sources apart, for example by the view's id. The debouncing base ignores taps that
    // follow too closely on one still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seachgd_iv, "field 'seachgdIv' and method 'onClickView'");
    target.seachgdIv = Utils.castView(view, R.id.seachgd_iv, "field 'seachgdIv'", ImageView.class);
    seachgdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.carnumberInput = Utils.findRequiredViewAsType(source, R.id.carnumber_input, "field 'carnumberInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carnumber_input_iv, "field 'carnumberInputIv' and method 'onClickView'");
    target.carnumberInputIv = Utils.castView(view, R.id.carnumber_input_iv, "field 'carnumberInputIv'", ImageView.class);
    carnumberInputIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.driverEditext = Utils.findRequiredViewAsType(source, R.id.driver_editext, "field 'driverEditext'", EditText.class);
    target.cargoEditext = Utils.findRequiredViewAsType(source, R.id.cargo_editext, "field 'cargoEditext'", EditText.class);
    target.into = Utils.findRequiredViewAsType(source, R.id.into, "field 'into'", RadioButton.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClickView'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Despite its name, time_editext is bound as a TextView and reacts to clicks; it does not take
    // typed input here.
    view = Utils.findRequiredView(source, R.id.time_editext, "field 'time_editext' and method 'onClickView'");
    target.time_editext = Utils.castView(view, R.id.time_editext, "field 'time_editext'", TextView.class);
    timeEditextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", EditText.class);
    // The field name differs from its layout id, registration, so renaming either side must keep
    // this lookup in step.
    target.registrationListView = Utils.findRequiredViewAsType(source, R.id.registration, "field 'registrationListView'", PullToRefreshListView.class);
    target.teleditext = Utils.findRequiredViewAsType(source, R.id.teleditext, "field 'teleditext'", EditText.class);
    // The grid gets an item-click listener instead of a click listener. It is cast to AdapterView
    // for that, and OnIntemt receives the parent, the tapped item view, its position and its row
    // id unchanged.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'OnIntemt'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    gridviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.OnIntemt(parent, itemView, position, id);
      }
    });
    view = Utils.findRequiredView(source, R.id.registtext, "field 'registtext' and method 'onClickView'");
    target.registtext = Utils.castView(view, R.id.registtext, "field 'registtext'", TextView.class);
    registtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.regiregistrationtext, "field 'regiregistrationtext' and method 'onClickView'");
    target.regiregistrationtext = Utils.castView(view, R.id.regiregistrationtext, "field 'regiregistrationtext'", TextView.class);
    regiregistrationtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inandoutofthequery, "field 'inandoutofthequery' and method 'onClickView'");
    target.inandoutofthequery = Utils.castView(view, R.id.inandoutofthequery, "field 'inandoutofthequery'", TextView.class);
    inandoutofthequeryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.registscroll = Utils.findRequiredViewAsType(source, R.id.registscroll, "field 'registscroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onClickView'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    starttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onClickView'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectname, "field 'projectname' and method 'onClickView'");
    target.projectname = Utils.castView(view, R.id.projectname, "field 'projectname'", TextView.class);
    projectnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // As with the list above, the field platenumberText is bound to the id platenumber, not to an
    // id of the same name.
    target.platenumberText = Utils.findRequiredViewAsType(source, R.id.platenumber, "field 'platenumberText'", TextView.class);
    target.inanoutsearchlin = Utils.findRequiredViewAsType(source, R.id.inanoutsearchlin, "field 'inanoutsearchlin'", LinearLayout.class);
    target.selectlin = Utils.findRequiredViewAsType(source, R.id.selectlin, "field 'selectlin'", LinearLayout.class);
    // From here on the views are bound only for their click handler. No field on target receives
    // them, so onClickView is the fragment's only way of learning about them.
    view = Utils.findRequiredView(source, R.id.seach, "method 'onClickView'");
    seachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carnumber_platenumber_iv, "method 'onClickView'");
    carnumberPlatenumberIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearprojectname, "method 'onClickView'");
    clearprojectnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearstarttime, "method 'onClickView'");
    clearstarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearenddata, "method 'onClickView'");
    clearenddataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  /**
   * Releases the fragment's view references so the fragment does not keep a destroyed view
   * hierarchy alive. A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    SiteEntryAndExitRegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, a retry is rejected instead of
    // running part of the teardown again.
    this.target = null;

    // Only the fields this class assigned are nulled here; fields set by the base binding are left
    // for super.unbind.
    target.select_radiofroup = null;
    target.editextInput = null;
    target.seachgdIv = null;
    target.carnumberInput = null;
    target.carnumberInputIv = null;
    target.driverEditext = null;
    target.cargoEditext = null;
    target.into = null;
    target.exit = null;
    target.save = null;
    target.time_editext = null;
    target.companyname = null;
    target.registrationListView = null;
    target.teleditext = null;
    target.gridview = null;
    target.registtext = null;
    target.regiregistrationtext = null;
    target.inandoutofthequery = null;
    target.registscroll = null;
    target.starttime = null;
    target.endtime = null;
    target.projectname = null;
    target.platenumberText = null;
    target.inanoutsearchlin = null;
    target.selectlin = null;

    // Each listener is removed before its reference is dropped, so these views stop calling back
    // into the fragment even if they outlive this binding. The grid needs the cast to AdapterView
    // again to clear its item-click listener.
    editextInputView.setOnClickListener(null);
    editextInputView = null;
    seachgdIvView.setOnClickListener(null);
    seachgdIvView = null;
    carnumberInputIvView.setOnClickListener(null);
    carnumberInputIvView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    timeEditextView.setOnClickListener(null);
    timeEditextView = null;
    ((AdapterView<?>) gridviewView).setOnItemClickListener(null);
    gridviewView = null;
    registtextView.setOnClickListener(null);
    registtextView = null;
    regiregistrationtextView.setOnClickListener(null);
    regiregistrationtextView = null;
    inandoutofthequeryView.setOnClickListener(null);
    inandoutofthequeryView = null;
    starttimeView.setOnClickListener(null);
    starttimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
    projectnameView.setOnClickListener(null);
    projectnameView = null;
    seachView.setOnClickListener(null);
    seachView = null;
    carnumberPlatenumberIvView.setOnClickListener(null);
    carnumberPlatenumberIvView = null;
    clearprojectnameView.setOnClickListener(null);
    clearprojectnameView = null;
    clearstarttimeView.setOnClickListener(null);
    clearstarttimeView = null;
    clearenddataView.setOnClickListener(null);
    clearenddataView = null;

    // Called last so the base class clears its own state only after this class has finished with
    // target and its views.
    super.unbind();
  }
}
