/*
 * Binds TerminalSearchActivity's text input, search icon and pull-to-refresh list from the
 * inflated view tree, and sends clicks on the search icon to the activity's onViewClicked. The
 * constructor must finish before the activity reads those fields. unbind reverses every step and
 * throws if it is called a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TerminalSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TerminalSearchActivity target;

  private View seachIvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public TerminalSearchActivity_ViewBinding(TerminalSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalSearchActivity_ViewBinding(final TerminalSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    // Kept only so unbind can remove the listener later; the activity's seachIv field points at
    // the same view.
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pulltorefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pulltorefresh'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    TerminalSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.pulltorefresh = null;

    // Removing the listener drops the anonymous listener, which holds the activity captured in
    // target.
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
