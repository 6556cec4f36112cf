/*
 * Finds the three radio buttons and the radio group of a PhotographDiscernSystemFragment and
 * writes them into its fields. unbind nulls them, refuses a second call, and then runs the base
 * unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class PhotographDiscernSystemFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PhotographDiscernSystemFragment target;

  public PhotographDiscernSystemFragment_ViewBinding(PhotographDiscernSystemFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // If the id is missing or is not a RadioButton, this fails with an exception naming the quoted
    // field.
    target.rbCarPhotograph = Utils.findRequiredViewAsType(source, R.id.rb_car_photograph, "field 'rbCarPhotograph'", RadioButton.class);
    target.rbPhotographWarn = Utils.findRequiredViewAsType(source, R.id.rb_photograph_warn, "field 'rbPhotographWarn'", RadioButton.class);
    target.rbInstallApply = Utils.findRequiredViewAsType(source, R.id.rb_install_apply, "field 'rbInstallApply'", RadioButton.class);
    // rgNav must be filled here, because the fragment's iniUI uses it to register its listener.
    target.rgNav = Utils.findRequiredViewAsType(source, R.id.rg_nav, "field 'rgNav'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    PhotographDiscernSystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.rbCarPhotograph = null;
    target.rbPhotographWarn = null;
    target.rbInstallApply = null;
    target.rgNav = null;

    super.unbind();
  }
}
