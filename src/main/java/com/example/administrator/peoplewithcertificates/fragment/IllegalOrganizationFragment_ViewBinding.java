/*
 * Assigns IllegalOrganizationFragment's heading, two label views and list from the layout. unbind
 * sets them back to null before calling the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class IllegalOrganizationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IllegalOrganizationFragment target;

  public IllegalOrganizationFragment_ViewBinding(IllegalOrganizationFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, with the quoted field name
    // in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv'", TextView.class);
    target.tvPhotographNum = Utils.findRequiredViewAsType(source, R.id.tv_photograph_num, "field 'tvPhotographNum'", TextView.class);
    target.tvPhotographWarnNum = Utils.findRequiredViewAsType(source, R.id.tv_photograph_warn_num, "field 'tvPhotographWarnNum'", TextView.class);
    target.lvCarPhotograph = Utils.findRequiredViewAsType(source, R.id.lv_car_photograph, "field 'lvCarPhotograph'", ListView.class);
  }

  @Override
  public void unbind() {
    IllegalOrganizationFragment target = this.target;
    // Any second unbind call throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvPhotographNum = null;
    target.tvPhotographWarnNum = null;
    target.lvCarPhotograph = null;

    super.unbind();
  }
}
