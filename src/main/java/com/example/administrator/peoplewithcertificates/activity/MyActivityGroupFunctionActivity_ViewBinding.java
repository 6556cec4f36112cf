/*
 * Finds framelyout and radiogroup under the given root view and assigns them to
 * MyActivityGroupFunctionActivity's fields, failing if either view is missing or of the wrong
 * type. unbind clears both fields once, and a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class MyActivityGroupFunctionActivity_ViewBinding implements Unbinder {
  private MyActivityGroupFunctionActivity target;

  public MyActivityGroupFunctionActivity_ViewBinding(MyActivityGroupFunctionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivityGroupFunctionActivity_ViewBinding(MyActivityGroupFunctionActivity target,
      View source) {
    this.target = target;

    target.framelyout = Utils.findRequiredViewAsType(source, R.id.framelyout, "field 'framelyout'", FrameLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyActivityGroupFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelyout = null;
    target.radiogroup = null;
  }
}
