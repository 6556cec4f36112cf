/*
 * Binds NewInvestigateTwoNonConditionActivity's date layout and plain list view after the base
 * binding, and nulls both when unbound.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewInvestigateTwoNonConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewInvestigateTwoNonConditionActivity target;

  public NewInvestigateTwoNonConditionActivity_ViewBinding(
      NewInvestigateTwoNonConditionActivity target) {
    // The decor view of the activity's window is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public NewInvestigateTwoNonConditionActivity_ViewBinding(
      NewInvestigateTwoNonConditionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    // The list is looked up as a plain ListView, matching the field type declared in the activity.
    target.lvTwoNonCondition = Utils.findRequiredViewAsType(source, R.id.lv_two_non_condition, "field 'lvTwoNonCondition'", ListView.class);
  }

  @Override
  public void unbind() {
    NewInvestigateTwoNonConditionActivity target = this.target;
    // A repeated unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.lvTwoNonCondition = null;

    super.unbind();
  }
}
