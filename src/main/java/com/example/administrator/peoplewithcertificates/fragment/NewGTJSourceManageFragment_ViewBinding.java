/*
 * Connects the statistics fragment's header text and list to its fields and clears them again in
 * unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewGTJSourceManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewGTJSourceManageFragment target;

  public NewGTJSourceManageFragment_ViewBinding(NewGTJSourceManageFragment target, View source) {
    super(target, source);
    this.target = target;

    // Both lookups fail with the given description if the view is missing or has another type.
    target.tvSiteType = Utils.findRequiredViewAsType(source, R.id.tv_site_type, "field 'tvSiteType'", TextView.class);
    target.lvSourceTotal = Utils.findRequiredViewAsType(source, R.id.lv_source_total, "field 'lvSourceTotal'", ListView.class);
  }

  @Override
  public void unbind() {
    NewGTJSourceManageFragment target = this.target;
    // Guards against a second unbind, because the target reference is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSiteType = null;
    target.lvSourceTotal = null;

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
