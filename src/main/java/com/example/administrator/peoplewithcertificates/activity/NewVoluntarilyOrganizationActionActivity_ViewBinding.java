/*
 * Wires the organization action screen's date control, search box and pull-to-refresh list into
 * its fields and routes taps on the search button to onViewClicked, then undoes this in unbind.
 * The two-argument constructor runs the base binding first, looks up each required view by id and
 * keeps the search button so its listener can be detached later. unbind works once: target is
 * cleared first, so a repeated call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewVoluntarilyOrganizationActionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewVoluntarilyOrganizationActionActivity target;

  /**
   * Held only so unbind can remove the search button's click listener.
   */
  private View view2131297766;

  public NewVoluntarilyOrganizationActionActivity_ViewBinding(
      NewVoluntarilyOrganizationActionActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewVoluntarilyOrganizationActionActivity_ViewBinding(
      final NewVoluntarilyOrganizationActionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvOrganizationAction = Utils.findRequiredViewAsType(source, R.id.lv_organization_action, "field 'lvOrganizationAction'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // searches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewVoluntarilyOrganizationActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.etSearch = null;
    target.lvOrganizationAction = null;

    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    // The base binding's own views are released last.
    super.unbind();
  }
}
