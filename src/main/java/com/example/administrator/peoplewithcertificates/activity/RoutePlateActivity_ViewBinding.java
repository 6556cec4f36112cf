/*
 * Attaches the views of a route-plate search screen to the fields of a RoutePlateActivity and
 * sends clicks on five of those views to its single onViewClicked handler. The constructor looks
 * up each view by id and stores it on the activity. It keeps a private reference to every
 * clickable view so that unbind can detach their listeners later. unbind works once only: it
 * clears the activity fields, removes the listeners, and then lets the parent binding release its
 * own views.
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

public class RoutePlateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is the activity whose fields are filled here. unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private RoutePlateActivity target;

  /**
   * This field and the four View fields below are kept only so that unbind can remove their click
   * listeners.
   */
  private View seachIvView;

  private View startDateTvView;

  private View endDateTvView;

  private View completeButtonView;

  private View rightTitleView;

  /**
   * The window's decor view is the root, so every id must resolve somewhere in the activity's
   * whole window.
   */
  public RoutePlateActivity_ViewBinding(RoutePlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parent binds its views first. Each lookup below throws if the id is absent or the view has
   * another type, and the description string names the field in the error.
   */
  public RoutePlateActivity_ViewBinding(final RoutePlateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so the listener sits on the exact
    // instance stored on the activity.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.plist = Utils.findRequiredViewAsType(source, R.id.plist, "field 'plist'", PullToRefreshListView.class);
    target.companyeditext = Utils.findRequiredViewAsType(source, R.id.companyeditext, "field 'companyeditext'", EditText.class);
    target.companylin = Utils.findRequiredViewAsType(source, R.id.companylin, "field 'companylin'", LinearLayout.class);
    target.projecteditext = Utils.findRequiredViewAsType(source, R.id.projecteditext, "field 'projecteditext'", EditText.class);
    target.projectlin = Utils.findRequiredViewAsType(source, R.id.projectlin, "field 'projectlin'", LinearLayout.class);
    // The date texts, search icon, complete button and title all share one handler, which receives
    // the clicked view and has to branch on its id.
    view = Utils.findRequiredView(source, R.id.startdatatv, "field 'startdatatv' and method 'onViewClicked'");
    target.startdatatv = Utils.castView(view, R.id.startdatatv, "field 'startdatatv'", TextView.class);
    startDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.startdatelin = Utils.findRequiredViewAsType(source, R.id.startdatelin, "field 'startdatelin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.enddatetv, "field 'enddatetv' and method 'onViewClicked'");
    target.enddatetv = Utils.castView(view, R.id.enddatetv, "field 'enddatetv'", TextView.class);
    endDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.enddatelin = Utils.findRequiredViewAsType(source, R.id.enddatelin, "field 'enddatelin'", LinearLayout.class);
    target.arrearTipTextView = Utils.findRequiredViewAsType(source, R.id.arrearTipTextView, "field 'arrearTipTextView'", TextView.class);
    target.arreargridview = Utils.findRequiredViewAsType(source, R.id.arreargridview, "field 'arreargridview'", SelectGridView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // right_title is bound only for its click: no activity field holds it, so only rightTitleView
    // keeps a reference.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoutePlateActivity target = this.target;
    // A second unbind fails here with a clear message instead of a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.plist = null;
    target.companyeditext = null;
    target.companylin = null;
    target.projecteditext = null;
    target.projectlin = null;
    target.startdatatv = null;
    target.startdatelin = null;
    target.enddatetv = null;
    target.enddatelin = null;
    target.arrearTipTextView = null;
    target.arreargridview = null;
    target.complete = null;
    target.rightSide = null;
    target.drawerLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    startDateTvView.setOnClickListener(null);
    startDateTvView = null;
    endDateTvView.setOnClickListener(null);
    endDateTvView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    // The parent cleanup runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
