/*
 * Butter Knife binding for Home2Fragment that assigns its six grid views. On five of them it
 * installs an item-click listener that forwards to onIntetClick, and it keeps those five views so
 * unbind can remove the listeners. The sixth grid is bound only as a field. Super binds first and
 * unbinds last.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

public class Home2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private Home2Fragment target;

  /**
   * The five grids that get item-click listeners. Each is kept so unbind can clear its listener,
   * because the fields on the target are nulled first.
   */
  private View directoryLibraryClickView;
  private View managementClickView;
  private View reportingClickView;
  private View snapClickView;
  private View extinctionClickView;

  @UiThread
  public Home2Fragment_ViewBinding(final Home2Fragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One findRequiredView lookup feeds both the field and the listener. castView then checks the
    // type, and the error text names both field and method.
    target.directorylibrarygridview = Utils.castView(view = Utils.findRequiredView(source, R.id.directorylibrarygridview, "field 'directorylibrarygridview' and method 'onIntetClick'"), R.id.directorylibrarygridview, "field 'directorylibrarygridview'", MyGridView.class);
    directoryLibraryClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // All four arguments are passed unchanged. The handler relies on the AdapterView
        // argument's id to know which grid fired.
        target.onIntetClick(p0, p1, p2, p3);
      }
    });
    target.managementgridview = Utils.castView(view = Utils.findRequiredView(source, R.id.managementgridview, "field 'managementgridview' and method 'onIntetClick'"), R.id.managementgridview, "field 'managementgridview'", MyGridView.class);
    managementClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntetClick(p0, p1, p2, p3);
      }
    });
    target.reportinginformation = Utils.castView(view = Utils.findRequiredView(source, R.id.reportinginformation, "field 'reportinginformation' and method 'onIntetClick'"), R.id.reportinginformation, "field 'reportinginformation'", MyGridView.class);
    reportingClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntetClick(p0, p1, p2, p3);
      }
    });
    target.snapgridview = Utils.castView(view = Utils.findRequiredView(source, R.id.snapgridview, "field 'snapgridview' and method 'onIntetClick'"), R.id.snapgridview, "field 'snapgridview'", MyGridView.class);
    snapClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntetClick(p0, p1, p2, p3);
      }
    });
    target.extinctionfieldgridview = Utils.castView(view = Utils.findRequiredView(source, R.id.extinctionfieldgridview, "field 'extinctionfieldgridview' and method 'onIntetClick'"), R.id.extinctionfieldgridview, "field 'extinctionfieldgridview'", MyGridView.class);
    extinctionClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntetClick(p0, p1, p2, p3);
      }
    });
    // Field only: no listener is attached, so it needs no stored click view.
    target.enewztcgridview = Utils.findRequiredViewAsType(source, R.id.enewztcgridview, "field 'enewztcgridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    Home2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as already cleared, so a later unbind throws at the check
    // above.
    this.target = null;

    target.directorylibrarygridview = null;
    target.managementgridview = null;
    target.reportinginformation = null;
    target.snapgridview = null;
    target.extinctionfieldgridview = null;
    // Only the five grids that got listeners need them cleared below. Each stored View is cast
    // back to AdapterView to call setOnItemClickListener(null).
    target.enewztcgridview = null;

    ((AdapterView<?>) directoryLibraryClickView).setOnItemClickListener(null);
    directoryLibraryClickView = null;
    ((AdapterView<?>) managementClickView).setOnItemClickListener(null);
    managementClickView = null;
    ((AdapterView<?>) reportingClickView).setOnItemClickListener(null);
    reportingClickView = null;
    ((AdapterView<?>) snapClickView).setOnItemClickListener(null);
    snapClickView = null;
    ((AdapterView<?>) extinctionClickView).setOnItemClickListener(null);
    extinctionClickView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
