/*
 * Connects NewDirectoryLibraryDriverSearchActivity's list, search box and search button to its
 * layout and forwards their events. List item clicks pass only the position to onItemClicked. The
 * search button has no field of its own and calls onClick through a debouncing listener. Both
 * views with listeners are kept so that unbind can remove those listeners and clear the activity's
 * fields; a second unbind throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewDirectoryLibraryDriverSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewDirectoryLibraryDriverSearchActivity target;

  private View view7f0902a8;

  private View view7f0905e6;

  public NewDirectoryLibraryDriverSearchActivity_ViewBinding(
      NewDirectoryLibraryDriverSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryDriverSearchActivity_ViewBinding(
      final NewDirectoryLibraryDriverSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_area_driver, "field 'lvDriver' and method 'onItemClicked'");
    target.lvDriver = Utils.castView(view, R.id.lv_area_driver, "field 'lvDriver'", ListView.class);
    view7f0902a8 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClicked(p2);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is looked up only to attach the click handler and is never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f0905e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryDriverSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDriver = null;
    target.etSearch = null;

    ((AdapterView<?>) view7f0902a8).setOnItemClickListener(null);
    view7f0902a8 = null;
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;

    super.unbind();
  }
}
