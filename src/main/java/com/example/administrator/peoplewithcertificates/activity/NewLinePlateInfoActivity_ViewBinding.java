/*
 * Finds the plate-info screen's views by resource id under a root view and stores them in the
 * activity's fields. Clicks on the plate and company-name text views go to the activity's
 * onViewClicked. Each lookup is required, so the constructor throws if an id is missing or its
 * view is of another type. unbind reverses this once: it clears the fields, detaches both
 * listeners, then lets the base binding clear its own part.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewLinePlateInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewLinePlateInfoActivity target;

  /**
   * Kept here because unbind nulls target.tvCph before it removes the listener, so this is the
   * only remaining reference to the view.
   */
  private View tvCphView;

  private View tvCompanyNameView;

  public NewLinePlateInfoActivity_ViewBinding(NewLinePlateInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewLinePlateInfoActivity_ViewBinding(final NewLinePlateInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cph, "field 'tvCph' and method 'onViewClicked'");
    target.tvCph = Utils.castView(view, R.id.tv_cph, "field 'tvCph'", TextView.class);
    tvCphView = view;
    // The debouncing listener passes the clicked view on, so onViewClicked must tell the two
    // clickable views apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoachType = Utils.findRequiredViewAsType(source, R.id.tv_roach_type, "field 'tvRoachType'", TextView.class);
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effect_time, "field 'tvEffectTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewLinePlateInfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCph = null;
    target.tvProjectName = null;
    target.tvCompanyName = null;
    target.tvRoachType = null;
    target.tvEffectTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvLineInfo = null;

    // The anonymous listener captured the activity, so leaving it on the view would keep the
    // activity reachable.
    tvCphView.setOnClickListener(null);
    tvCphView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;

    super.unbind();
  }
}
