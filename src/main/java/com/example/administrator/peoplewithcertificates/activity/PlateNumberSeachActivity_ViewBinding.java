/*
 * Looks up the search activity's views by id, stores them in its fields and sends clicks from the
 * search icon, confirm button and right title to onViewClick. The three clicked views are kept in
 * fields so unbind can remove their listeners and clear the activity's fields.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PlateNumberSeachActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlateNumberSeachActivity target;

  private View view7f090409;

  private View view7f090094;

  private View view7f0903e7;

  public PlateNumberSeachActivity_ViewBinding(PlateNumberSeachActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PlateNumberSeachActivity_ViewBinding(final PlateNumberSeachActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookup throws if the id is absent from the layout, so a renamed or removed view
    // fails at bind time.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClick'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    view7f090409 = view;
    // Debouncing listener, so rapid repeated taps do not run onViewClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.routelinelist = Utils.findRequiredViewAsType(source, R.id.routelinelist, "field 'routelinelist'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClick'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlateNumberSeachActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.routelinelist = null;

    // Removing listeners drops the views' references to the activity after it is unbound.
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;

    super.unbind();
  }
}
