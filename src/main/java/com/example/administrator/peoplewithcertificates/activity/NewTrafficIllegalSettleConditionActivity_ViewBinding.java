/*
 * Connects dclDate and lvSettleCondition to their views in the activity's layout by id, and clears
 * them on unbind. Neither view gets a click handler here. A missing id or a view of the wrong type
 * makes the lookup fail at once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewTrafficIllegalSettleConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewTrafficIllegalSettleConditionActivity target;

  public NewTrafficIllegalSettleConditionActivity_ViewBinding(
      NewTrafficIllegalSettleConditionActivity target) {
    // The window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewTrafficIllegalSettleConditionActivity_ViewBinding(
      NewTrafficIllegalSettleConditionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvSettleCondition = Utils.findRequiredViewAsType(source, R.id.lv_settle_condition, "field 'lvSettleCondition'", ListView.class);
  }

  @Override
  public void unbind() {
    NewTrafficIllegalSettleConditionActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.lvSettleCondition = null;

    super.unbind();
  }
}
