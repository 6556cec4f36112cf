/*
 * Connects FunctionActivity to its layout. The constructor finds the list view by id, stores it in
 * the activity's listview field and forwards its item clicks to onIntetClick. unbind undoes both
 * and clears the target, so a second unbind throws IllegalStateException.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class FunctionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FunctionActivity target;

  private View listviewView;

  public FunctionActivity_ViewBinding(FunctionActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntetClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    listviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntetClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    ((AdapterView<?>) listviewView).setOnItemClickListener(null);
    listviewView = null;

    super.unbind();
  }
}
