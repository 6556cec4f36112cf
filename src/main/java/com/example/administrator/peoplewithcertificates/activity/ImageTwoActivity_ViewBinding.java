/*
 * Binds ImageTwoActivity's viewPager and indicator fields to the views with the ids viewPager and
 * indicator, on top of what BaseActivity_ViewBinding binds, and sets both fields back to null in
 * unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

import me.relex.circleindicator.CircleIndicator;

public class ImageTwoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageTwoActivity target;

  /**
   * Uses the window's decor view as the root in which both ids are looked up.
   */
  public ImageTwoActivity_ViewBinding(ImageTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageTwoActivity_ViewBinding(ImageTwoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    ImageTwoActivity target = this.target;
    // Because target is nulled on the first call, a second unbind finds it null and throws, so
    // unbind can run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    super.unbind();
  }
}
