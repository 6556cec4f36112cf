/*
 * Connects the car search fragment's views to its fields and its search button to onViewClicked,
 * and undoes both in unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewCarSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewCarSearchFragment target;

  private View tvSearchView;

  public NewCarSearchFragment_ViewBinding(final NewCarSearchFragment target, View source) {
    super(target, source);
    this.target = target;

    // Fails with the given description if the layout lacks the view or it has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", ListView.class);
    tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap starts one search.
    tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewCarSearchFragment target = this.target;
    // A second unbind throws, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvCar = null;

    // Removing the listener stops the button from holding on to the fragment after unbind.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
