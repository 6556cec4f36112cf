/*
 * Binds the views of NewEngineeringInfoActivity's layout to the activity's fields, and sends
 * clicks on the company name and contact phone views to the activity's onViewClicked(View). The
 * two-argument constructor looks up every view under the given root, and Utils fails if a required
 * view is missing or has the wrong type. It keeps the two clickable views so their listeners can
 * be removed later. unbind may run only once: it nulls every bound field, detaches both listeners
 * and then lets BaseActivity_ViewBinding clear its own bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewEngineeringInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity, held until unbind; null here means the bindings were already cleared.
   */
  private NewEngineeringInfoActivity target;

  /**
   * Clickable company name view, kept only so unbind can detach its listener.
   */
  private View view7f090507;

  /**
   * Clickable contact phone view, kept only so unbind can detach its listener.
   */
  private View view7f09050f;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public NewEngineeringInfoActivity_ViewBinding(NewEngineeringInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewEngineeringInfoActivity_ViewBinding(final NewEngineeringInfoActivity target,
      View source) {
    // The base binding runs first so the fields BaseActivity declares are bound before this
    // subclass's fields.
    super(target, source);

    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvLineStart = Utils.findRequiredViewAsType(source, R.id.tv_line_start, "field 'tvLineStart'", TextView.class);
    target.llLineStart = Utils.findRequiredViewAsType(source, R.id.ll_line_start, "field 'llLineStart'", LinearLayout.class);
    target.tvLineEnd = Utils.findRequiredViewAsType(source, R.id.tv_line_end, "field 'tvLineEnd'", TextView.class);
    target.llLineEnd = Utils.findRequiredViewAsType(source, R.id.ll_line_end, "field 'llLineEnd'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler; the description names both so a
    // missing view is reported for each use.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view7f090507 = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity can tell the company name from the contact
        // phone, because both share one handler.
        target.onViewClicked(p0);
      }
    });
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contacts_phone, "field 'tvContactsPhone' and method 'onViewClicked'");
    target.tvContactsPhone = Utils.castView(view, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    view7f09050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoachType = Utils.findRequiredViewAsType(source, R.id.tv_roach_type, "field 'tvRoachType'", TextView.class);
    target.tvApplyArea = Utils.findRequiredViewAsType(source, R.id.tv_apply_area, "field 'tvApplyArea'", TextView.class);
    target.tvTransRegional = Utils.findRequiredViewAsType(source, R.id.tv_trans_regional, "field 'tvTransRegional'", TextView.class);
    target.llTransportFl = Utils.findRequiredViewAsType(source, R.id.ll_transport_fl, "field 'llTransportFl'", LinearLayout.class);
    target.tvTransportFl = Utils.findRequiredViewAsType(source, R.id.tv_transport_fl, "field 'tvTransportFl'", TextView.class);
    target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", MyListView.class);
    target.lvCarInfo = Utils.findRequiredViewAsType(source, R.id.lv_car_info, "field 'lvCarInfo'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewEngineeringInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.tvProjectName = null;
    target.llAddress = null;
    target.tvLineStart = null;
    target.llLineStart = null;
    target.tvLineEnd = null;
    target.llLineEnd = null;
    target.tvAddress = null;
    target.tvCompanyName = null;
    target.tvContacts = null;
    target.tvContactsPhone = null;
    target.tvRoachType = null;
    target.tvApplyArea = null;
    target.tvTransRegional = null;
    target.llTransportFl = null;
    target.tvTransportFl = null;
    target.tvStartEndTime = null;
    target.lvLineInfo = null;
    target.lvCarInfo = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer hold a reference to the activity.
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f09050f.setOnClickListener(null);
    view7f09050f = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
