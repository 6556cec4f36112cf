/*
 * Connects the vehicle list activity's edit text, search icon and list view to views found by id,
 * and wires their events. Icon clicks go to onViewClicked, and row taps pass their position to
 * onViewIntent. The icon and list views are also kept in this object's own fields, so unbind can
 * detach both listeners after clearing the activity's fields. unbind throws if it is called a
 * second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewTypeZTCListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewTypeZTCListActivity target;

  private View seachIvView;

  private View platelistviewView;

  public NewTypeZTCListActivity_ViewBinding(NewTypeZTCListActivity target) {
    // The decor view serves as the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewTypeZTCListActivity_ViewBinding(final NewTypeZTCListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.platenumbereditext = Utils.findRequiredViewAsType(source, R.id.platenumbereditext, "field 'platenumbereditext'", EditText.class);
    View view;
    // The description string names both the field and the bound method, for the error thrown when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so one tap triggers one
    // search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.platelistview, "field 'platelistview' and method 'onViewIntent'");
    target.platelistview = Utils.castView(view, R.id.platelistview, "field 'platelistview'", ListView.class);
    platelistviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the adapter position is forwarded. The view and row id are ignored.
        target.onViewIntent(p2);
      }
    });
  }

  @Override
  public void unbind() {
    NewTypeZTCListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platenumbereditext = null;
    target.seachIv = null;
    target.platelistview = null;

    // Listeners are removed because they hold the final `target` reference, which would otherwise
    // outlive the unbind.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    ((AdapterView<?>) platelistviewView).setOnItemClickListener(null);
    platelistviewView = null;

    super.unbind();
  }
}
