/*
 * Connects ForgetPasswordActivity's layout to its fields and sends clicks on getvc and
 * renewpassword to its onClick, which tells them apart by id. The constructor fills phone_editext,
 * vccode, password, password1 and getvc from the source view. unbind clears them and removes both
 * click listeners, and may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPasswordActivity target;

  private View getvcViewRef;
  /**
   * renewpassword has no field on the activity, so this reference is the only hold on it and is
   * used to remove its listener in unbind.
   */
  private View renewpasswordViewRef;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.phone_editext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phone_editext'", EditText.class);
    target.vccode = Utils.findRequiredViewAsType(source, R.id.vccode, "field 'vccode'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.getvc, "field 'getvc' and method 'onClick'");
    target.getvc = Utils.castView(view, R.id.getvc, "field 'getvc'", Button.class);
    getvcViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click, hence no cast and no target field.
    view = Utils.findRequiredView(source, R.id.renewpassword, "method 'onClick'");
    renewpasswordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the view references already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_editext = null;
    target.vccode = null;
    target.password = null;
    target.password1 = null;
    target.getvc = null;

    getvcViewRef.setOnClickListener(null);
    getvcViewRef = null;
    renewpasswordViewRef.setOnClickListener(null);
    renewpasswordViewRef = null;

    super.unbind();
  }
}
