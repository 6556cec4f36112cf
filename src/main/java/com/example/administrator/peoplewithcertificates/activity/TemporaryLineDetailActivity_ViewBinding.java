/*
 * Binds the route detail screen's views into the fields of a TemporaryLineDetailActivity and sends
 * clicks on the save, vehicle-select and draw-line views to the activity's one onViewClicked
 * handler. The constructor looks up each view under the given root and stores it on the activity.
 * unbind later clears those fields and detaches the listeners. unbind may run only once per
 * binding: the first call nulls target, and a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class TemporaryLineDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is nulled on the first unbind, which marks
   * the binding as cleared.
   */
  private TemporaryLineDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View tvSaveView;
  private View tvCarSelectView;
  private View tvDrawLineView;

  public TemporaryLineDetailActivity_ViewBinding(TemporaryLineDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryLineDetailActivity_ViewBinding(final TemporaryLineDetailActivity target,
      View source) {
    // The base binding handles the views shared by all screens before the views of this screen are
    // bound.
    super(target, source);

    this.target = target;

    View view;
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // One lookup serves both the field and the click listener; the description string names the
    // field and the method in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // A debouncing listener drops rapid repeat taps, so one tap does not start the save action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.tvPeriodValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_validity, "field 'tvPeriodValidity'", TextView.class);
    target.lvDriverInfo = Utils.findRequiredViewAsType(source, R.id.lv_driver_info, "field 'lvDriverInfo'", MyListView.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", MyListView.class);
    target.llPeriodValidity = Utils.findRequiredViewAsType(source, R.id.ll_period_validity, "field 'llPeriodValidity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_select, "field 'tvCarSelect' and method 'onViewClicked'");
    target.tvCarSelect = Utils.castView(view, R.id.tv_car_select, "field 'tvCarSelect'", TextView.class);
    tvCarSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draw_line, "field 'tvDrawLine' and method 'onViewClicked'");
    target.tvDrawLine = Utils.castView(view, R.id.tv_draw_line, "field 'tvDrawLine'", TextView.class);
    tvDrawLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryLineDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an activity whose bindings are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvState = null;
    target.tvSave = null;
    target.tvPeriodValidity = null;
    target.lvDriverInfo = null;
    target.lvLineInfo = null;
    target.llPeriodValidity = null;
    target.tvCarSelect = null;
    target.tvDrawLine = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCarSelectView.setOnClickListener(null);
    tvCarSelectView = null;
    tvDrawLineView.setOnClickListener(null);
    tvDrawLineView = null;

    // The base binding is released last, after this screen's own references.
    super.unbind();
  }
}
