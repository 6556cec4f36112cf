/*
 * Attaches the detail screen's list view to the activity's detaillist field, and clears that field
 * again on unbind, on top of whatever the parent binding handles. The one-argument constructor
 * searches the window's decor view for the view.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarScoreInfoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarScoreInfoDetailActivity target;

  public CarScoreInfoDetailActivity_ViewBinding(CarScoreInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarScoreInfoDetailActivity_ViewBinding(CarScoreInfoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.detaillist = Utils.findRequiredViewAsType(source, R.id.detaillist, "field 'detaillist'", ListView.class);
  }

  @Override
  public void unbind() {
    CarScoreInfoDetailActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detaillist = null;

    super.unbind();
  }
}
