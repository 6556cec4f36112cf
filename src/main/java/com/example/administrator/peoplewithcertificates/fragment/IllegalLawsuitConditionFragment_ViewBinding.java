/*
 * Binds IllegalLawsuitConditionFragment's three radio buttons and their group from the layout to
 * its fields. unbind clears them and then calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class IllegalLawsuitConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IllegalLawsuitConditionFragment target;

  public IllegalLawsuitConditionFragment_ViewBinding(IllegalLawsuitConditionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that message.
    target.rbIllegalLawsuit = Utils.findRequiredViewAsType(source, R.id.rb_illegal_lawsuit, "field 'rbIllegalLawsuit'", RadioButton.class);
    target.rbIllegalCompany = Utils.findRequiredViewAsType(source, R.id.rb_illegal_company, "field 'rbIllegalCompany'", RadioButton.class);
    target.rbIllegalCar = Utils.findRequiredViewAsType(source, R.id.rb_illegal_car, "field 'rbIllegalCar'", RadioButton.class);
    target.rgNav = Utils.findRequiredViewAsType(source, R.id.rg_nav, "field 'rgNav'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    IllegalLawsuitConditionFragment target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbIllegalLawsuit = null;
    target.rbIllegalCompany = null;
    target.rbIllegalCar = null;
    target.rgNav = null;

    super.unbind();
  }
}
