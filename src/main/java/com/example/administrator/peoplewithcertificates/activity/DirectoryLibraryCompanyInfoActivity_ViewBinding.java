/*
 * Binds the detaillist ListView to DirectoryLibraryCompanyInfoActivity and forwards row taps to
 * onIntentClick, then undoes both on unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DirectoryLibraryCompanyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DirectoryLibraryCompanyInfoActivity target;

  private View detailListViewRef;

  public DirectoryLibraryCompanyInfoActivity_ViewBinding(
      DirectoryLibraryCompanyInfoActivity target) {
    // Searches from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public DirectoryLibraryCompanyInfoActivity_ViewBinding(
      final DirectoryLibraryCompanyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detaillist, "field 'detailListView' and method 'onIntentClick'");
    target.detailListView = Utils.castView(view, R.id.detaillist, "field 'detailListView'", ListView.class);
    detailListViewRef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position p2 is passed on. The clicked view and the row id are dropped, so
        // onIntentClick works purely from row order.
        target.onIntentClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    DirectoryLibraryCompanyInfoActivity target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailListView = null;

    ((AdapterView<?>) detailListViewRef).setOnItemClickListener(null);
    // The item listener is removed first, dropping the anonymous class's hold on the activity
    // before the base class unbinds.
    detailListViewRef = null;

    super.unbind();
  }
}
