/*
 * Binds the area statistics fragment's list and three heading TextViews by their ids, and throws
 * if any of them is missing or has the wrong type. unbind clears those four fields and then hands
 * off to the base binding's unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewSuperviseAreaStatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewSuperviseAreaStatisticsFragment target;

  public NewSuperviseAreaStatisticsFragment_ViewBinding(NewSuperviseAreaStatisticsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view is not of the given class.
    target.lvAreaSupervise = Utils.findRequiredViewAsType(source, R.id.lv_area_supervise, "field 'lvAreaSupervise'", ListView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    NewSuperviseAreaStatisticsFragment target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so even if the base unbind fails, this
    // binding still counts as released.
    this.target = null;

    target.lvAreaSupervise = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    super.unbind();
  }
}
