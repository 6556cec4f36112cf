/*
 * Binds the driver information screen's list view into its activity after the base class binds its
 * own views, and clears that field again on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DriverInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DriverInformationActivity target;

  public DriverInformationActivity_ViewBinding(DriverInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverInformationActivity_ViewBinding(DriverInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dilistview = Utils.findRequiredViewAsType(source, R.id.dilistview, "field 'dilistview'", ListView.class);
  }

  @Override
  public void unbind() {
    DriverInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail with the exception above instead of
    // running twice.
    this.target = null;

    target.dilistview = null;

    super.unbind();
  }
}
