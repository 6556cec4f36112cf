/*
 * Binds the search box, date layout and list of NewOfflineCompanyActivity by id, failing if any is
 * missing. It also forwards debounced clicks on the search button to onViewClicked. unbind nulls
 * those fields and detaches the listener, and may run only once, since the cleared target makes a
 * second call throw.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewOfflineCompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOfflineCompanyActivity target;

  private View tvSearchView;

  @UiThread
  public NewOfflineCompanyActivity_ViewBinding(NewOfflineCompanyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOfflineCompanyActivity_ViewBinding(final NewOfflineCompanyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvOffline = Utils.findRequiredViewAsType(source, R.id.plv_offline_company, "field 'lvOffline'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener.
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewOfflineCompanyActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvOffline = null;

    // Detaching the listener drops its hold on the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // The parent's cleanup runs last, after this class's fields are cleared.
    super.unbind();
  }
}
