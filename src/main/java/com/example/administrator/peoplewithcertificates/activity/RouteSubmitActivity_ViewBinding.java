/*
 * Binds the menu grid of RouteSubmitActivity and passes each tapped item's position to
 * onIntentClick. The grid reference is kept privately so that unbind can remove the item listener
 * after clearing the activity field. Calling unbind twice throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class RouteSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RouteSubmitActivity target;

  private View gridviewView;

  public RouteSubmitActivity_ViewBinding(RouteSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteSubmitActivity_ViewBinding(final RouteSubmitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'onIntentClick'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    gridviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on, and the item view and row id are dropped, so
        // onIntentClick tells the entries apart by index alone.
        target.onIntentClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    RouteSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;

    ((AdapterView<?>) gridviewView).setOnItemClickListener(null);
    gridviewView = null;

    super.unbind();
  }
}
