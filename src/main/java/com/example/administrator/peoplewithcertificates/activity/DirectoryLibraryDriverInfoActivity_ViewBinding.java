/*
 * Binds the detail list view into DirectoryLibraryDriverInfoActivity and clears it again on
 * unbind; this screen has no click handlers to wire.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DirectoryLibraryDriverInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DirectoryLibraryDriverInfoActivity target;

  public DirectoryLibraryDriverInfoActivity_ViewBinding(DirectoryLibraryDriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails at bind time if source lacks the detaillist id.
   */
  public DirectoryLibraryDriverInfoActivity_ViewBinding(DirectoryLibraryDriverInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.detaillist = Utils.findRequiredViewAsType(source, R.id.detaillist, "field 'detaillist'", ListView.class);
  }

  /**
   * Throws if called twice, since the first call clears target.
   */
  @Override
  public void unbind() {
    DirectoryLibraryDriverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detaillist = null;

    super.unbind();
  }
}
