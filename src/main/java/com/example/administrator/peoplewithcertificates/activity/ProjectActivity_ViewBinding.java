/*
 * Binds the work-order screen's three lists and date text by id and forwards item clicks on the
 * detail list to onIntentClick with the clicked position. The detail list is kept in a field so
 * unbind can remove its item listener after clearing the activity's fields.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectActivity target;

  private View view7f09025c;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    view7f09025c = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the view and row id are dropped.
        target.onIntentClick(p2);
      }
    });
    target.carlist = Utils.findRequiredViewAsType(source, R.id.carlist, "field 'carlist'", ListView.class);
    target.timeListView = Utils.findRequiredViewAsType(source, R.id.timelist, "field 'timeListView'", ListView.class);
    target.projectdate = Utils.findRequiredViewAsType(source, R.id.projectdate, "field 'projectdate'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // Unbinding twice throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.carlist = null;
    target.timeListView = null;
    target.projectdate = null;

    ((AdapterView<?>) view7f09025c).setOnItemClickListener(null);
    view7f09025c = null;

    super.unbind();
  }
}
