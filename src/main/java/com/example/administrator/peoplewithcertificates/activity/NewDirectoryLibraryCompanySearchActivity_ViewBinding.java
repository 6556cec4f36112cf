/*
 * Connects NewDirectoryLibraryCompanySearchActivity's area label, company list and search box to
 * its layout. List taps go to onItemClick with the position, and search button taps go to onClick.
 * The list view and the search button are kept here so unbind can remove their listeners. unbind
 * nulls the activity's fields, detaches both listeners and then clears the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewDirectoryLibraryCompanySearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewDirectoryLibraryCompanySearchActivity target;

  /**
   * Holds the tv_search view. The activity has no field for it, so this is the only reference
   * unbind can use to clear its listener.
   */
  private View view2131297766;

  /**
   * Holds the list view so unbind can clear its item listener.
   */
  private View view2131296934;

  public NewDirectoryLibraryCompanySearchActivity_ViewBinding(
      NewDirectoryLibraryCompanySearchActivity target) {
    // Binding from the activity alone looks up views under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryCompanySearchActivity_ViewBinding(
      final NewDirectoryLibraryCompanySearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_area_company_total, "field 'lvAreaCompanyTotal' and method 'onItemClick'");
    target.lvAreaCompanyTotal = Utils.castView(view, R.id.lv_area_company_total, "field 'lvAreaCompanyTotal'", ListView.class);
    view2131296934 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search button is bound for its method only, so the failure message names onClick and no
    // field.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryCompanySearchActivity target = this.target;
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbind.
    target.tvArea = null;
    target.lvAreaCompanyTotal = null;
    target.etSearch = null;

    ((AdapterView<?>) view2131296934).setOnItemClickListener(null);
    view2131296934 = null;
    // Removing this listener releases the anonymous class that refers to target.
    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    // The base binding is cleared last, after this class's own views.
    super.unbind();
  }
}
