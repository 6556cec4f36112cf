/*
 * Connects this activity's layout views to its fields through ButterKnife's Utils lookups, and
 * routes clicks on rb_total and tv_search to onViewClicked through debouncing listeners. unbind
 * clears the fields, removes both click listeners and then hands over to the base binding. A
 * second unbind throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewDirectoryLibraryAreaCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewDirectoryLibraryAreaCarActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View rbTotalClickView;

  private View searchClickView;

  /**
   * Uses the activity's window decor view as the root for all lookups.
   */
  public NewDirectoryLibraryAreaCarActivity_ViewBinding(NewDirectoryLibraryAreaCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryAreaCarActivity_ViewBinding(final NewDirectoryLibraryAreaCarActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has a different type.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    View view;
    // One lookup serves both the rbTotal field and its click handler, so the view is found first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.rb_total, "field 'rbTotal' and method 'onViewClicked'");
    target.rbTotal = Utils.castView(view, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    rbTotalClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'rbA'", RadioButton.class);
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'rbB'", RadioButton.class);
    target.rbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'rbC'", RadioButton.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'rbD'", RadioButton.class);
    target.rbE = Utils.findRequiredViewAsType(source, R.id.rb_e, "field 'rbE'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.lvAreaCarTypeTotal = Utils.findRequiredViewAsType(source, R.id.lv_area_car_type_total, "field 'lvAreaCarTypeTotal'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    // tv_search has no field, so the view is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryAreaCarActivity target = this.target;
    // Clearing target first makes a repeated unbind fail right here instead of touching fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tv2 = null;
    target.rbTotal = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
    target.rbE = null;
    target.rgType = null;
    target.lvAreaCarTypeTotal = null;
    target.etSearch = null;
    target.dclDate = null;

    // Removing the listeners stops late clicks from reaching the released activity.
    rbTotalClickView.setOnClickListener(null);
    rbTotalClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;

    // The base binding clears its own views last.
    super.unbind();
  }
}
