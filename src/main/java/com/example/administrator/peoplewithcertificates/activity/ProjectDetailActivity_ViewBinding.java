/*
 * Connects ProjectDetailActivity's fields to the views found under a root view and sends item
 * clicks on the buildsites list to onIntentClick; unbind undoes every step. The one-argument
 * constructor uses the activity window's decor view as that root. The list view is also kept in
 * view7f09009c, so unbind can still remove its click listener after the activity's fields have
 * been nulled.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ProjectDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; setting it to null marks the binding as
   * released.
   */
  private ProjectDetailActivity target;

  /**
   * Holds the buildsites view only so unbind can detach the click listener from it.
   */
  private View view7f09009c;

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required. If the layout lacks the id, or the view has another type, Utils
    // throws with the quoted field name in the message.
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", TextView.class);
    target.startdate = Utils.findRequiredViewAsType(source, R.id.startdate, "field 'startdate'", TextView.class);
    target.enddate = Utils.findRequiredViewAsType(source, R.id.enddate, "field 'enddate'", TextView.class);
    target.constructionunit = Utils.findRequiredViewAsType(source, R.id.constructionunit, "field 'constructionunit'", TextView.class);
    target.projectobligationperson = Utils.findRequiredViewAsType(source, R.id.projectobligationperson, "field 'projectobligationperson'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // One lookup serves both the field and the click handler, and the message names both uses so a
    // missing view reports each of them.
    View view = Utils.findRequiredView(source, R.id.buildsites, "field 'buildsites' and method 'onIntentClick'");
    target.buildsites = Utils.castView(view, R.id.buildsites, "field 'buildsites'", ListView.class);
    view7f09009c = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // All four click arguments are passed through unchanged, so position is the raw list
        // position that onIntentClick uses to index gd.
        target.onIntentClick(p0, p1, p2, p3);
      }
    });
    target.isinstalTv = Utils.findRequiredViewAsType(source, R.id.isinstal, "field 'isinstalTv'", TextView.class);
    target.constructionunit2 = Utils.findRequiredViewAsType(source, R.id.constructionunit2, "field 'constructionunit2'", TextView.class);
    target.constructioncontrolunit = Utils.findRequiredViewAsType(source, R.id.constructioncontrolunit, "field 'constructioncontrolunit'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectname = null;
    target.startdate = null;
    target.enddate = null;
    target.constructionunit = null;
    target.projectobligationperson = null;
    target.tel = null;
    target.address = null;
    target.buildsites = null;
    target.isinstalTv = null;
    target.constructionunit2 = null;
    target.constructioncontrolunit = null;

    ((AdapterView<?>) view7f09009c).setOnItemClickListener(null);
    view7f09009c = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
