/*
 * Wires ConsumptionFieldSubActivity's layout views into its fields and sends nine clickable views
 * to one shared click callback, then undoes all of that in unbind. The constructor looks up each
 * id in the source view. A required lookup fails at once if the id is missing or has the wrong
 * type, so the layout and the activity must agree. Clickable views are also kept in private
 * fields, only so unbind can detach their listeners later. unbind must run once, after
 * construction: it clears the activity's fields, removes the listeners, and then calls the base
 * unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

/**
 * Binds the views of ConsumptionFieldSubActivity, and the click handler of its buttons, dates,
 * photos and place picker, from the layout into the activity's fields.
 */
public class ConsumptionFieldSubActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses null here to mean the bindings are
   * already cleared.
   */
  private ConsumptionFieldSubActivity target;

  /**
   * These views each got the shared listener and are held only so unbind can remove it. The
   * coordinate view is one of them even though the activity has no field for it.
   */
  private View rejectView;
  private View passView;
  private View submitView;
  private View coordinateView;
  private View startdateView;
  private View enddateView;
  private View yzzzphtoView;
  private View imagee3View;
  private View imagee2View;

  public ConsumptionFieldSubActivity_ViewBinding(ConsumptionFieldSubActivity target) {
    // Binds against the activity's whole window decor view, so every id is searched from the top
    // of the view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumptionFieldSubActivity_ViewBinding(final ConsumptionFieldSubActivity target, View source) {
    // The base binding is built first and is torn down last in unbind, so the subclass work nests
    // inside it.
    super(target, source);

    this.target = target;

    // Every clickable view forwards to onViewClicked, which tells them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    // Scratch variable reused for each clickable view. Each one is found once as a plain View,
    // stored for unbind, cast into the activity's field, and given the shared listener.
    View view;
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.earthwork = Utils.findRequiredViewAsType(source, R.id.earthwork, "field 'earthwork'", EditText.class);
    target.pfdw = Utils.findRequiredViewAsType(source, R.id.pfdw, "field 'pfdw'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    // The description string only appears in the error message when the id is absent. That is why
    // it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
    target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
    startdateView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
    enddateView = view;
    view.setOnClickListener(click);
    target.filedname = Utils.findRequiredViewAsType(source, R.id.filedname, "field 'filedname'", EditText.class);
    target.yyzzhm = Utils.findRequiredViewAsType(source, R.id.yyzzhm, "field 'yyzzhm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yzzzphto, "field 'yzzzphto' and method 'onViewClicked'");
    target.yzzzphto = Utils.castView(view, R.id.yzzzphto, "field 'yzzzphto'", ImageView.class);
    yzzzphtoView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.imagee2, "field 'imagee2' and method 'onViewClicked'");
    target.imagee2 = Utils.castView(view, R.id.imagee2, "field 'imagee2'", ImageView.class);
    imagee2View = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.imagee3, "field 'imagee3' and method 'onViewClicked'");
    target.imagee3 = Utils.castView(view, R.id.imagee3, "field 'imagee3'", ImageView.class);
    imagee3View = view;
    view.setOnClickListener(click);
    target.longitude = Utils.findRequiredViewAsType(source, R.id.longitude, "field 'longitude'", TextView.class);
    target.latitude = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'latitude'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.dismissallin = Utils.findRequiredViewAsType(source, R.id.dismissallin, "field 'dismissallin'", LinearLayout.class);
    target.dismissaltv = Utils.findRequiredViewAsType(source, R.id.dismissaltv, "field 'dismissaltv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(click);
    target.examinelin = Utils.findRequiredViewAsType(source, R.id.examinelin, "field 'examinelin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pass, "field 'pass' and method 'onViewClicked'");
    target.pass = Utils.castView(view, R.id.pass, "field 'pass'", Button.class);
    passView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'onViewClicked'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", Button.class);
    rejectView = view;
    view.setOnClickListener(click);
    // The three ViewStubs are bound here but not inflated. Whatever they hold appears only if the
    // activity inflates them later.
    target.viewstub_yzzzphtotip = Utils.findRequiredViewAsType(source, R.id.viewstub_yzzzphtotip, "field 'viewstub_yzzzphtotip'", ViewStub.class);
    target.viewstub_imagee3tip = Utils.findRequiredViewAsType(source, R.id.viewstub_imagee3tip, "field 'viewstub_imagee3tip'", ViewStub.class);
    target.viewstub_imagee2tip = Utils.findRequiredViewAsType(source, R.id.viewstub_imagee2tip, "field 'viewstub_imagee2tip'", ViewStub.class);
    // The place picker has no field and only gets the click handler.
    view = Utils.findRequiredView(source, R.id.coordinate, "method 'onViewClicked'");
    coordinateView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    ConsumptionFieldSubActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity no longer holds any of these views, and any later access to
    // one of these fields sees null.
    target.lin = null;
    target.radio1 = null;
    target.radio2 = null;
    target.earthwork = null;
    target.pfdw = null;
    target.tel = null;
    target.startdate = null;
    target.enddate = null;
    target.filedname = null;
    target.yyzzhm = null;
    target.yzzzphto = null;
    target.imagee2 = null;
    target.imagee3 = null;
    target.longitude = null;
    target.latitude = null;
    target.local = null;
    target.remark = null;
    target.dismissallin = null;
    target.dismissaltv = null;
    target.submit = null;
    target.examinelin = null;
    target.pass = null;
    target.reject = null;
    target.viewstub_yzzzphtotip = null;
    target.viewstub_imagee3tip = null;
    target.viewstub_imagee2tip = null;

    // All nine stored views are non-null here, since the constructor either assigned every one or
    // threw first. Removing the listener breaks each view's reference back to the activity through
    // the shared listener.
    for (View view : new View[]{rejectView, passView, submitView, coordinateView, startdateView, enddateView,
        yzzzphtoView, imagee3View, imagee2View}) {
      view.setOnClickListener(null);
    }
    rejectView = null;
    passView = null;
    submitView = null;
    coordinateView = null;
    startdateView = null;
    enddateView = null;
    yzzzphtoView = null;
    imagee3View = null;
    imagee2View = null;

    // The base binding is cleared last, the reverse of the constructor, which built it first.
    super.unbind();
  }
}
