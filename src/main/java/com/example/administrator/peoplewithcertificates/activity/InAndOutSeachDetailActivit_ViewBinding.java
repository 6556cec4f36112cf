/*
 * Binds InAndOutSeachDetailActivit's seven view fields and attaches a click listener to each of
 * the platenumber, projectname and isearly views, and each listener forwards the clicked view to
 * onViewClicked. Every id must be present in the bound view tree, because the lookups throw
 * otherwise. unbind reverses both the fields and the listeners, and it can run once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class InAndOutSeachDetailActivit_ViewBinding extends BaseActivity_ViewBinding {
  private InAndOutSeachDetailActivit target;

  /**
   * The three clickable views are kept apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View platenumberView;

  private View projectnameView;

  private View isearlyView;

  public InAndOutSeachDetailActivit_ViewBinding(InAndOutSeachDetailActivit target) {
    this(target, target.getWindow().getDecorView());
  }

  public InAndOutSeachDetailActivit_ViewBinding(InAndOutSeachDetailActivit target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // For clickable fields the view is found once and then cast, so the same instance serves as
    // both the field and the click source; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.platenumber, "field 'platenumber' and method 'onViewClicked'");
    target.platenumber = Utils.castView(view, R.id.platenumber, "field 'platenumber'", TextView.class);
    platenumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectname, "field 'projectname' and method 'onViewClicked'");
    target.projectname = Utils.castView(view, R.id.projectname, "field 'projectname'", TextView.class);
    projectnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These non-clickable fields are looked up and typed in one step, with no listener and no
    // stored view.
    target.registtime = Utils.findRequiredViewAsType(source, R.id.registtime, "field 'registtime'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.isearly, "field 'isearly' and method 'onViewClicked'");
    target.isearly = Utils.castView(view, R.id.isearly, "field 'isearly'", TextView.class);
    isearlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InAndOutSeachDetailActivit target = this.target;
    // Because target is nulled on the first call, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platenumber = null;
    target.projectname = null;
    target.registtime = null;
    target.companyname = null;
    target.isearly = null;
    target.carIv = null;
    target.line1 = null;

    // Listeners are removed through the stored views, which are still reachable here even though
    // the activity's fields were just cleared.
    platenumberView.setOnClickListener(null);
    platenumberView = null;
    projectnameView.setOnClickListener(null);
    projectnameView = null;
    isearlyView.setOnClickListener(null);
    isearlyView = null;

    super.unbind();
  }
}
