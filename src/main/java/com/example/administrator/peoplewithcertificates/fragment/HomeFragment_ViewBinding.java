/*
 * Connects HomeFragment's grid view to the layout and forwards the position of each grid item
 * click to onViewIntentClick. unbind undoes both, and a second call to it throws.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0901c0;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming the field and the method in the message, if the layout has no gridview.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridView' and method 'onViewIntentClick'");
    target.gridView = Utils.castView(view, R.id.gridview, "field 'gridView'", GridView.class);
    view7f0901c0 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onViewIntentClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call ends here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    ((AdapterView<?>) view7f0901c0).setOnItemClickListener(null);
    view7f0901c0 = null;

    super.unbind();
  }
}
