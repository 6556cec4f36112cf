/*
 * Wires the vehicle violation ranking screen's views into its fields and routes taps on the search
 * button to its onViewClicked, then undoes all of it in unbind. The two-argument constructor lets
 * the base binding run first, then looks up each required view by id and keeps the clicked view so
 * unbind can detach its listener later. unbind works only once: it clears target before anything
 * else, so a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewVehicleViolationRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewVehicleViolationRankingActivity target;

  /**
   * Held only so unbind can remove the click listener from the search button.
   */
  private View view2131297766;

  public NewVehicleViolationRankingActivity_ViewBinding(NewVehicleViolationRankingActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewVehicleViolationRankingActivity_ViewBinding(final NewVehicleViolationRankingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvCarLawScore = Utils.findRequiredViewAsType(source, R.id.lv_car_law_score, "field 'lvCarLawScore'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewVehicleViolationRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvCarLawScore = null;

    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    // The base binding is cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
