/*
 * Binds the disposal-site search screen. The constructor fills the search field and the list from
 * the layout and sends debounced clicks on the search button to onClick; unbind clears those
 * fields and the listener and may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewXNCSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewXNCSearchActivity target;

  private View tvSearchView;

  public NewXNCSearchActivity_ViewBinding(NewXNCSearchActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewXNCSearchActivity_ViewBinding(final NewXNCSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvAreaXnc = Utils.findRequiredViewAsType(source, R.id.lv_area_xnc, "field 'lvAreaXnc'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    // The click view is ignored, as onClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewXNCSearchActivity target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvAreaXnc = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    super.unbind();
  }
}
