/*
 * Binds the four views HomeActivity declares, after the base binding has run, by looking each one
 * up by id and checking its type. unbind nulls them in the activity and clears the target, so a
 * repeated unbind throws IllegalStateException, then lets the base binding clean up.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", RadioButton.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.check1 = null;
    target.check2 = null;
    target.radiogroup = null;

    super.unbind();
  }
}
