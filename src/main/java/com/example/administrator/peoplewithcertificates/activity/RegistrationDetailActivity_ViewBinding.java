/*
 * Connects RegistrationDetailActivity's listView and gridview fields to views found under a root
 * view, and forwards grid item clicks to the activity's OnIntemt. unbind reverses this by clearing
 * both fields and removing the click listener.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class RegistrationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistrationDetailActivity target;

  /**
   * Holds the grid view so that unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view7f0901c0;

  public RegistrationDetailActivity_ViewBinding(RegistrationDetailActivity target) {
    // With no explicit root, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationDetailActivity_ViewBinding(final RegistrationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // A single lookup supplies both the gridview field and the click target. The message string
    // names both in the error that Butter Knife raises if the id is missing.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'OnIntemt'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    view7f0901c0 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnIntemt(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationDetailActivity target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.gridview = null;

    ((AdapterView<?>) view7f0901c0).setOnItemClickListener(null);
    // Dropping the reference lets the grid view be released together with the activity.
    view7f0901c0 = null;

    super.unbind();
  }
}
