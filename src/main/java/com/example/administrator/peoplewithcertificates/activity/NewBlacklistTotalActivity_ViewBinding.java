/*
 * Binds the activity's views to its fields and the search label's click to onViewClicked, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root. Each lookup by id is required and fails if the layout lacks the view or its type differs.
 * unbind nulls every field, detaches the click listener and then runs the parent unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewBlacklistTotalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewBlacklistTotalActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View tvSearchView;

  public NewBlacklistTotalActivity_ViewBinding(NewBlacklistTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewBlacklistTotalActivity_ViewBinding(final NewBlacklistTotalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBlacklistNum = Utils.findRequiredViewAsType(source, R.id.tv_blacklist_num, "field 'tvBlacklistNum'", TextView.class);
    target.lvBlacklist = Utils.findRequiredViewAsType(source, R.id.lv_blacklist, "field 'lvBlacklist'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rbCompanyBlacklist = Utils.findRequiredViewAsType(source, R.id.rb_company_blacklist, "field 'rbCompanyBlacklist'", RadioButton.class);
    target.rbCarBlacklist = Utils.findRequiredViewAsType(source, R.id.rb_car_blacklist, "field 'rbCarBlacklist'", RadioButton.class);
    target.rbDriverBlacklist = Utils.findRequiredViewAsType(source, R.id.rb_driver_blacklist, "field 'rbDriverBlacklist'", RadioButton.class);
    target.rgBlacklist = Utils.findRequiredViewAsType(source, R.id.rg_blacklist, "field 'rgBlacklist'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not send two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewBlacklistTotalActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tv1 = null;
    target.tvBlacklistNum = null;
    target.lvBlacklist = null;
    target.etSearch = null;
    target.rbCompanyBlacklist = null;
    target.rbCarBlacklist = null;
    target.rbDriverBlacklist = null;
    target.rgBlacklist = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    super.unbind();
  }
}
