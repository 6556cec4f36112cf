/*
 * Binds the search field, the date selector and the list of NewOfflineOperationActivity under the
 * given root view, and sends clicks on tv_search to onViewClicked(). unbind clears the fields and
 * the listener and then calls the base unbind. A second call to unbind throws, because the first
 * call nulls target.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewOfflineOperationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOfflineOperationActivity target;

  private View tvSearchView;

  public NewOfflineOperationActivity_ViewBinding(NewOfflineOperationActivity target) {
    // Searches from the window's decor view, so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewOfflineOperationActivity_ViewBinding(final NewOfflineOperationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvOffline = Utils.findRequiredViewAsType(source, R.id.lv_offline, "field 'lvOffline'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, because only one view is bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewOfflineOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvOffline = null;

    // Detaching the listener stops the search view from keeping the activity reachable through the
    // captured target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    super.unbind();
  }
}
