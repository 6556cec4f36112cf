/*
 * Looks up the search screen's views under a root view, stores them in the activity's fields and
 * wires two handlers. Row taps on lv_area_company_total forward the position to onItemClick, and
 * taps on tv_search forward to onClick. The base binding runs first on bind and last on unbind.
 * The constructor must precede unbind, which clears every field and both listeners and is allowed
 * only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewDirectoryLibraryCarSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null means the bindings are gone, and a further unbind is refused.
   */
  private NewDirectoryLibraryCarSearchActivity target;

  private View lvAreaCompanyTotalView;

  /**
   * tv_search has no activity field, so this reference is the only way unbind can reach it to
   * detach its listener.
   */
  private View tvSearchView;

  public NewDirectoryLibraryCarSearchActivity_ViewBinding(
      NewDirectoryLibraryCarSearchActivity target) {
    // Searches the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryCarSearchActivity_ViewBinding(
      final NewDirectoryLibraryCarSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvE = Utils.findRequiredViewAsType(source, R.id.tv_e, "field 'tvE'", TextView.class);
    // A required lookup shared by the field and the item handler; an absent id fails with an
    // exception that names both.
    view = Utils.findRequiredView(source, R.id.lv_area_company_total, "field 'lvAreaCompanyTotal' and method 'onItemClick'");
    target.lvAreaCompanyTotal = Utils.castView(view, R.id.lv_area_company_total, "field 'lvAreaCompanyTotal'", ListView.class);
    lvAreaCompanyTotalView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position p2 reaches the activity; the clicked view and the row id are
        // dropped, so onItemClick indexes its rows by position alone.
        target.onItemClick(p2);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbNewCar = Utils.findRequiredViewAsType(source, R.id.rb_new_car, "field 'rbNewCar'", RadioButton.class);
    target.rbOldCar = Utils.findRequiredViewAsType(source, R.id.rb_old_car, "field 'rbOldCar'", RadioButton.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    // The view is bound for its listener only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    // The debounced listener keeps rapid repeat taps from each starting another screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryCarSearchActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvTotal = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvE = null;
    target.lvAreaCompanyTotal = null;
    target.etSearch = null;
    target.rbAll = null;
    target.rbNewCar = null;
    target.rbOldCar = null;
    target.rgState = null;
    target.dclDate = null;

    ((AdapterView<?>) lvAreaCompanyTotalView).setOnItemClickListener(null);
    lvAreaCompanyTotalView = null;
    // As with the list's item listener just above, the click listener is removed through the kept
    // reference, so neither view still holds the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // Base-class bindings are released last, mirroring the bind order.
    super.unbind();
  }
}
