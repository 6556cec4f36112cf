/*
 * Connects NewCarCheckActivity's fields to the views in its layout, routes clicks on
 * tv_select_year and tv_search to onViewClicked, and undoes all of this in unbind. Every lookup is
 * required and fails if its id is missing from the source view, so binding needs the layout
 * already in place. unbind may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewCarCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind clears this field, and a null here marks the bindings as already released.
   */
  private NewCarCheckActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297779;

  private View view2131297766;

  public NewCarCheckActivity_ViewBinding(NewCarCheckActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewCarCheckActivity_ViewBinding(final NewCarCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    target.rbQualified = Utils.findRequiredViewAsType(source, R.id.rb_qualified, "field 'rbQualified'", RadioButton.class);
    target.rbDisqualification = Utils.findRequiredViewAsType(source, R.id.rb_disqualification, "field 'rbDisqualification'", RadioButton.class);
    target.rbUnchecked = Utils.findRequiredViewAsType(source, R.id.rb_unchecked, "field 'rbUnchecked'", RadioButton.class);
    target.rbNotInspection = Utils.findRequiredViewAsType(source, R.id.rb_not_inspection, "field 'rbNotInspection'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
    target.lvCarStatus = Utils.findRequiredViewAsType(source, R.id.lv_car_status, "field 'lvCarStatus'", PullToRefreshListView.class);
    // One lookup serves both the tvSelectYear field and its click listener; castView then checks
    // the view's type.
    view = Utils.findRequiredView(source, R.id.tv_select_year, "field 'tvSelectYear' and method 'onViewClicked'");
    target.tvSelectYear = Utils.castView(view, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    view2131297779 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    // tv_search has no field and is bound only for its click, so it stays a plain View.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCarCheckActivity target = this.target;
    // A second unbind throws here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCheckDate = null;
    target.rbTotal = null;
    target.rbQualified = null;
    target.rbDisqualification = null;
    target.rbUnchecked = null;
    target.rbNotInspection = null;
    target.rgType = null;
    target.rgDate = null;
    target.lvCarStatus = null;
    target.tvSelectYear = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rbFour = null;
    target.llSelectDate = null;

    // Removing the listeners drops the activity reference that each listener holds through the
    // captured target.
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
