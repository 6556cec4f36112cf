/*
 * Connects TemporaryProjectSearchActivity to its layout: the search box, search icon and
 * pull-to-refresh list are fetched from the given root, or from the window's decor view in the
 * one-argument constructor. Missing or mistyped views make Utils throw during binding. unbind must
 * run at most once, because the cleared target makes a second call throw.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds TemporaryProjectSearchActivity's search box, search icon and list, and routes search-icon
 * clicks to onViewClicked. unbind undoes all of it.
 */
public class TemporaryProjectSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled first in unbind so that a repeated unbind is caught.
   */
  private TemporaryProjectSearchActivity target;

  /**
   * The search icon view, kept so unbind can detach its debounced listener even after
   * target.seachIv has been nulled.
   */
  private View seachIvView;

  public TemporaryProjectSearchActivity_ViewBinding(TemporaryProjectSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryProjectSearchActivity_ViewBinding(final TemporaryProjectSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    // The view found on the line above is cast rather than looked up again.
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, and onViewClicked acts only on R.id.seach_iv.
        target.onViewClicked(p0);
      }
    });
    target.routelinelist = Utils.findRequiredViewAsType(source, R.id.routelinelist, "field 'routelinelist'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    TemporaryProjectSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.routelinelist = null;

    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
