/*
 * Puts Earlywarninginfo2Activity's three radio buttons, radio group and pager into its fields
 * after the base class binds its own views. Clicks on the right title view go to viewOnClick.
 * unbind drops those fields and the listener, then hands over to the base class.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class Earlywarninginfo2Activity_ViewBinding extends BaseActivity_ViewBinding {
  private Earlywarninginfo2Activity target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View viewRightTitle;

  public Earlywarninginfo2Activity_ViewBinding(Earlywarninginfo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Earlywarninginfo2Activity_ViewBinding(final Earlywarninginfo2Activity target, View source) {
    super(target, source);

    this.target = target;

    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", RadioButton.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", RadioButton.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The right title view is required: binding throws if the layout lacks it, because viewOnClick
    // depends on it.
    viewRightTitle = Utils.findRequiredView(source, R.id.right_title, "method 'viewOnClick'");
    // The debouncing listener drops rapid repeat taps before it forwards to viewOnClick.
    viewRightTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Earlywarninginfo2Activity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.radiogroup = null;
    target.viewPager = null;

    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;

    super.unbind();
  }
}
