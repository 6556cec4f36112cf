/*
 * Butter Knife binding that finds the fragment's three radio buttons and its radio group in the
 * inflated layout and stores them in the fragment's fields, then sets them back to null on unbind.
 * The superclass binding runs first in the constructor and last in unbind, so the base views are
 * bound before these and released after them.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ElectronicFenceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ElectronicFenceFragment target;

  @UiThread
  public ElectronicFenceFragment_ViewBinding(ElectronicFenceFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.rbCarInout = Utils.findRequiredViewAsType(source, R.id.rb_car_inout, "field 'rbCarInout'", RadioButton.class);
    target.rbInoutWarn = Utils.findRequiredViewAsType(source, R.id.rb_inout_warn, "field 'rbInoutWarn'", RadioButton.class);
    target.rbElectronicFence = Utils.findRequiredViewAsType(source, R.id.rb_electronic_fence, "field 'rbElectronicFence'", RadioButton.class);
    target.rgNav = Utils.findRequiredViewAsType(source, R.id.rg_nav, "field 'rgNav'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ElectronicFenceFragment target = this.target;
    // The first unbind nulls the target, so a second call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCarInout = null;
    target.rbInoutWarn = null;
    target.rbElectronicFence = null;
    target.rgNav = null;

    super.unbind();
  }
}
