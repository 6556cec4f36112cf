/*
 * Connects the activity's annotated fields and its click handler to views in the layout, after the
 * base class has bound its own views. The constructor looks up the three required views and routes
 * clicks on tv_search to onViewClicked through a debouncing listener. unbind undoes each of these
 * steps and can run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewDynamicSuperviseEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewDynamicSuperviseEvaluateActivity target;

  private View tvSearch;

  public NewDynamicSuperviseEvaluateActivity_ViewBinding(
      NewDynamicSuperviseEvaluateActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewDynamicSuperviseEvaluateActivity_ViewBinding(final NewDynamicSuperviseEvaluateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails when the view is missing or has another type. The description string
    // names the field in the error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvSuperviseEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_supervise_evaluate, "field 'lvSuperviseEvaluate'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    // A DebouncingOnClickListener drops rapid repeat taps, so one burst of taps starts only one
    // search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewDynamicSuperviseEvaluateActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvSuperviseEvaluate = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
