/*
 * Binds the change-password screen. The three password EditTexts are looked up and stored in the
 * activity's fields, and the confirm button is wired to the activity's onClick through a
 * debouncing listener. unbind clears those fields, removes the button's listener and then lets the
 * parent binding clear its own part.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  /**
   * Held only so unbind can detach the click listener; the button itself has no field in the
   * activity.
   */
  private View configView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.originalpassword = Utils.findRequiredViewAsType(source, R.id.originalpassword, "field 'originalpassword'", EditText.class);
    target.newpassword = Utils.findRequiredViewAsType(source, R.id.newpassword, "field 'newpassword'", EditText.class);
    target.confirmpassword = Utils.findRequiredViewAsType(source, R.id.confirmpassword, "field 'confirmpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.config, "method 'onClick'");
    configView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originalpassword = null;
    target.newpassword = null;
    target.confirmpassword = null;

    configView.setOnClickListener(null);
    configView = null;

    super.unbind();
  }
}
