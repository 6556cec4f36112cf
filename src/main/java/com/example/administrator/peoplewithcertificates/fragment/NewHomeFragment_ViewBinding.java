/*
 * Connects the home fragment's list view to its lvHome field, and sets that field to null again in
 * unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewHomeFragment target;

  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    super(target, source);
    this.target = target;

    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ListView.class);
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind throws, since the target reference was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHome = null;

    super.unbind();
  }
}
