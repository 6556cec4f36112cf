/*
 * Connects SettingActivity to its layout. It assigns five fields and gives four views
 * (changepassword, versionlin, out, userinfolin) a click listener that passes the clicked view to
 * onViewClicked, which then switches on its id. versionnumber and notice are bound as fields only;
 * the activity itself sets the switch listener on notice. unbind nulls the fields, detaches the
 * four listeners and throws if called a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.ShSwitchView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131296462;
  private View view2131297885;
  private View view2131297044;
  private View view2131297876;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same lookup serves both the field and the click binding; castView then gives it the
    // LinearLayout type.
    view = Utils.findRequiredView(source, R.id.changepassword, "field 'changepassword' and method 'onViewClicked'");
    target.changepassword = Utils.castView(view, R.id.changepassword, "field 'changepassword'", LinearLayout.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked tells the rows apart by
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    target.versionnumber = Utils.findRequiredViewAsType(source, R.id.versionnumber, "field 'versionnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.versionlin, "field 'versionlin' and method 'onViewClicked'");
    target.versionlin = Utils.castView(view, R.id.versionlin, "field 'versionlin'", LinearLayout.class);
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", Button.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", ShSwitchView.class);
    // userinfolin has a click binding but no field in the activity, so only its listener is
    // stored.
    view = Utils.findRequiredView(source, R.id.userinfolin, "method 'onViewClicked'");
    view2131297876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changepassword = null;
    target.versionnumber = null;
    target.versionlin = null;
    target.out = null;
    target.notice = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297876.setOnClickListener(null);
    view2131297876 = null;

    super.unbind();
  }
}
