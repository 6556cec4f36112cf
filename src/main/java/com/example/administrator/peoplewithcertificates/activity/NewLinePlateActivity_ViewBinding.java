/*
 * Binds NewLinePlateActivity's date layout, list and search field from the given root view. It
 * routes search-button clicks to onViewClicked through ButterKnife's debouncing listener, which
 * drops rapid repeated taps. The base class binding runs first, and unbind nulls every field,
 * removes the listener and then clears the base bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewLinePlateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewLinePlateActivity target;

  private View tvSearch;

  /**
   * Uses the activity's decor view as the root in which all the IDs are looked up.
   */
  public NewLinePlateActivity_ViewBinding(NewLinePlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLinePlateActivity_ViewBinding(final NewLinePlateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvLinePlate = Utils.findRequiredViewAsType(source, R.id.lv_line_plate, "field 'lvLinePlate'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewLinePlateActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.lvLinePlate = null;
    target.etSearch = null;

    // Clearing the listener releases the anonymous class that holds the activity.
    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
