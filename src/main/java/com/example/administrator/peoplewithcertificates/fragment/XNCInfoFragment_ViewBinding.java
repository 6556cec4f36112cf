/*
 * Butter Knife binding that, after the base binding runs, finds the four required views and stores
 * them in the fragment's fields, and routes clicks on tv_return_home to onViewClicked. The click
 * view is kept in tvReturnHomeView so unbind can detach its listener.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XNCInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private XNCInfoFragment target;

  private View tvReturnHomeView;

  public XNCInfoFragment_ViewBinding(final XNCInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvXncInfo = Utils.findRequiredViewAsType(source, R.id.lv_xnc_info, "field 'lvXncInfo'", PullToRefreshListView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvXncNum = Utils.findRequiredViewAsType(source, R.id.tv_xnc_num, "field 'tvXncNum'", TextView.class);
    target.tvUseXn = Utils.findRequiredViewAsType(source, R.id.tv_use_xn, "field 'tvUseXn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    tvReturnHomeView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XNCInfoFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvXncInfo = null;
    target.tvArea = null;
    target.tvXncNum = null;
    target.tvUseXn = null;

    // Removing the listener drops the view's reference to the fragment along with the fields
    // cleared above.
    tvReturnHomeView.setOnClickListener(null);
    tvReturnHomeView = null;

    super.unbind();
  }
}
