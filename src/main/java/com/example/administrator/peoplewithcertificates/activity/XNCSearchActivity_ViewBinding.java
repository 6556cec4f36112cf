/*
 * Connects XNCSearchActivity's annotated fields to views in its layout and routes clicks on the
 * search icon, the complete button and the right title to onViewClicked. The constructor looks up
 * each required view by id, casts it to the field's type and assigns it on the activity. Where a
 * method is bound, it also attaches a debounced click listener. unbind later nulls those fields
 * and removes the listeners, with the superclass binding set up first and released last.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XNCSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, so a second call can be detected.
   */
  private XNCSearchActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View seachIvView;
  private View completeView;
  private View rightTitleView;

  public XNCSearchActivity_ViewBinding(XNCSearchActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public XNCSearchActivity_ViewBinding(final XNCSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plistview = Utils.findRequiredViewAsType(source, R.id.plistview, "field 'plistview'", PullToRefreshListView.class);
    target.typegridview = Utils.findRequiredViewAsType(source, R.id.typegridview, "field 'typegridview'", SelectGridView.class);
    target.arrearTipTextView = Utils.findRequiredViewAsType(source, R.id.arrearTipTextView, "field 'arrearTipTextView'", TextView.class);
    target.arreargridview = Utils.findRequiredViewAsType(source, R.id.arreargridview, "field 'arreargridview'", SelectGridView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // right_title gets only a click listener here and no field assignment.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XNCSearchActivity target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.plistview = null;
    target.typegridview = null;
    target.arrearTipTextView = null;
    target.arreargridview = null;
    target.complete = null;
    target.rightSide = null;
    target.drawerLayout = null;

    // Listeners are removed so the views no longer reference the activity through them.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    super.unbind();
  }
}
