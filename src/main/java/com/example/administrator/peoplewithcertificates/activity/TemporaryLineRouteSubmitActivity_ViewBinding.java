/*
 * Binds the route submit screen's views into a TemporaryLineRouteSubmitActivity: the project,
 * vehicle and route text views and the two list views. Clicks on the three text views and on the
 * submit button all go to the activity's onViewClicked. The submit button is not stored on the
 * activity; only its listener is attached, and the button is kept here so it can be detached.
 * unbind clears the fields and listeners and throws if called a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class TemporaryLineRouteSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled on the first unbind; a null value means the bindings are already cleared.
   */
  private TemporaryLineRouteSubmitActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener, including the submit button,
   * which has no field on the activity.
   */
  private View tvProjectNameView;
  private View tvCarSelectView;
  private View tvLineNameView;
  private View btnSubmitView;

  public TemporaryLineRouteSubmitActivity_ViewBinding(TemporaryLineRouteSubmitActivity target) {
    // Looks views up under the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryLineRouteSubmitActivity_ViewBinding(final TemporaryLineRouteSubmitActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with the given description if the layout has no such id; the same view then becomes
    // both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    tvProjectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_select, "field 'tvCarSelect' and method 'onViewClicked'");
    target.tvCarSelect = Utils.castView(view, R.id.tv_car_select, "field 'tvCarSelect'", TextView.class);
    tvCarSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_name, "field 'tvLineName' and method 'onViewClicked'");
    target.tvLineName = Utils.castView(view, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    tvLineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCarInfo = Utils.findRequiredViewAsType(source, R.id.lv_car_info, "field 'lvCarInfo'", MyListView.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", MyListView.class);
    // Only a click handler is bound for the submit button, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    // Debouncing drops rapid repeat taps, so one tap does not send the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryLineRouteSubmitActivity target = this.target;
    // Stops a repeated unbind before it tries to clear an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvCarSelect = null;
    target.tvLineName = null;
    target.lvCarInfo = null;
    target.lvLineInfo = null;

    // Clearing listeners drops their captured reference to the activity.
    tvProjectNameView.setOnClickListener(null);
    tvProjectNameView = null;
    tvCarSelectView.setOnClickListener(null);
    tvCarSelectView = null;
    tvLineNameView.setOnClickListener(null);
    tvLineNameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The base class releases its shared views after this screen's own views.
    super.unbind();
  }
}
