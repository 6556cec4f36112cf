/*
 * Binds RegistActivity's three input fields and two buttons from a root view, and routes both
 * button clicks to the activity's onClick. The clickable views are kept so that unbind can detach
 * their listeners. unbind throws if it runs a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class RegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistActivity target;

  private View getvcView;
  private View registView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups throw.
   */
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the root, so the layout must contain all five
    // ids.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.verificationcode = Utils.findRequiredViewAsType(source, R.id.verificationcode, "field 'verificationcode'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getvc, "field 'getvc' and method 'onClick'");
    target.getvc = Utils.castView(view, R.id.getvc, "field 'getvc'", Button.class);
    getvcView = view;
    // Both buttons share the activity's onClick, which branches on the view id; each click is
    // debounced before it is forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.verificationcode = null;
    target.name = null;
    target.getvc = null;
    target.regist = null;

    // Clearing the listeners drops their hold on the activity, which each one keeps through the
    // final target parameter.
    getvcView.setOnClickListener(null);
    getvcView = null;
    registView.setOnClickListener(null);
    registView = null;

    super.unbind();
  }
}
