/*
 * Connects NewMainActivity's tab views and two header icons to a layout, and later disconnects
 * them. Each view is looked up by id, and the lookup throws if a view is missing or has the wrong
 * type. Clicks on right_icon and iv_right both go through debouncing listeners to the single
 * onClick, which tells them apart by the view passed in. unbind reverses all of this and may run
 * only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMainActivity target;

  private View viewRightIcon;

  private View viewIvRight;

  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
    // The parent binding handles BaseActivity's own fields before these.
    super(target, source);

    this.target = target;

    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbCarSearch = Utils.findRequiredViewAsType(source, R.id.rb_car_search, "field 'rbCarSearch'", RadioButton.class);
    target.rbLocationSearch = Utils.findRequiredViewAsType(source, R.id.rb_location_search, "field 'rbLocationSearch'", RadioButton.class);
    target.rbMyself = Utils.findRequiredViewAsType(source, R.id.rb_myself, "field 'rbMyself'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_icon, "method 'onClick'");
    viewRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the switch on getId in onClick opens settings.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same onClick; here the id selects the scanner launch.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMainActivity target = this.target;
    // target is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.rgMain = null;
    target.rbHome = null;
    target.rbCarSearch = null;
    target.rbLocationSearch = null;
    target.rbMyself = null;

    // Both listeners are removed so the icons no longer hold a reference to the activity.
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;

    super.unbind();
  }
}
