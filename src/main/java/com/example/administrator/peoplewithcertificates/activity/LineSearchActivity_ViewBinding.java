/*
 * Binds LineSearchActivity's input box, pull-to-refresh list, status text and search bar
 * container, and routes clicks on the status text and the search icon to its onViewClicked. The
 * search icon is looked up only to attach a listener, and the reference is kept in this binding,
 * not on the activity. unbind throws if called twice; otherwise it clears the four activity
 * fields, removes both listeners and then clears the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LineSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LineSearchActivity target;

  private View statustvClickView;
  private View seachIvClickView;

  public LineSearchActivity_ViewBinding(LineSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Base views are bound first; a required id missing under source makes the lookup throw an
   * IllegalStateException that names the field.
   */
  public LineSearchActivity_ViewBinding(final LineSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    target.refreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'refreshListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.statustv, "field 'statustv' and method 'onViewClicked'");
    target.statustv = Utils.castView(view, R.id.statustv, "field 'statustv'", TextView.class);
    statustvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // seach_lin is fetched as a plain View with no type check, so any widget type with that id is
    // accepted.
    target.seach_lin = Utils.findRequiredView(source, R.id.seach_lin, "field 'seach_lin'");
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClicked'");
    seachIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LineSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.refreshListView = null;
    target.statustv = null;
    target.seach_lin = null;

    // Listeners are detached before the stored views are dropped, so neither view keeps calling
    // into the activity.
    statustvClickView.setOnClickListener(null);
    statustvClickView = null;
    seachIvClickView.setOnClickListener(null);
    seachIvClickView = null;

    super.unbind();
  }
}
