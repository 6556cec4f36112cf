/*
 * Binds the views of NewOfflineCarStatisticsActivity's layout to its fields, wires the search
 * button, and releases all of it on unbind. The constructor looks up each view by id under source,
 * failing if one is missing, and stores it in target. It also installs a debounced click listener
 * on the search button that forwards to target.onViewClicked(). unbind may run only once, because
 * it clears target and a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewOfflineCarStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOfflineCarStatisticsActivity target;

  private View tvSearchView;

  @UiThread
  public NewOfflineCarStatisticsActivity_ViewBinding(NewOfflineCarStatisticsActivity target) {
    // With no explicit root, the window's decor view is the search root, so any id in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOfflineCarStatisticsActivity_ViewBinding(final NewOfflineCarStatisticsActivity target,
      View source) {
    // The base binding runs first, so its own views are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvOffline = Utils.findRequiredViewAsType(source, R.id.plv_offline_company, "field 'lvOffline'", PullToRefreshListView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener later.
    tvSearchView = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewOfflineCarStatisticsActivity target = this.target;
    // A null target means unbind already ran, so a second release fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvOffline = null;
    target.tv1 = null;
    target.tv4 = null;

    // Removing the listener drops its reference to the target, so the activity can be freed.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // The parent's cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
