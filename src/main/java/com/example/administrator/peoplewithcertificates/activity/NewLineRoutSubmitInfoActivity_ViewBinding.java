/*
 * Connects NewLineRoutSubmitInfoActivity's annotated fields and its search click to views in a
 * layout, and later disconnects them. The constructor looks up each view by id and throws if one
 * is missing or has the wrong type. It then routes tv_search clicks through a debouncing listener
 * to onViewClicked. unbind nulls the same fields, detaches that listener and may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewLineRoutSubmitInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewLineRoutSubmitInfoActivity target;

  private View viewTvSearch;

  public NewLineRoutSubmitInfoActivity_ViewBinding(NewLineRoutSubmitInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public NewLineRoutSubmitInfoActivity_ViewBinding(final NewLineRoutSubmitInfoActivity target,
      View source) {
    // The parent binding handles BaseActivity's own fields before these.
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    target.rbNotCheck = Utils.findRequiredViewAsType(source, R.id.rb_not_check, "field 'rbNotCheck'", RadioButton.class);
    target.rbNotPass = Utils.findRequiredViewAsType(source, R.id.rb_not_pass, "field 'rbNotPass'", RadioButton.class);
    target.rbAlreadyPass = Utils.findRequiredViewAsType(source, R.id.rb_already_pass, "field 'rbAlreadyPass'", RadioButton.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener later.
    viewTvSearch = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewLineRoutSubmitInfoActivity target = this.target;
    // target is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rbTotal = null;
    target.rbNotCheck = null;
    target.rbNotPass = null;
    target.rbAlreadyPass = null;
    target.rgState = null;
    target.lvLineInfo = null;

    // Removing the listener drops its reference to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    super.unbind();
  }
}
