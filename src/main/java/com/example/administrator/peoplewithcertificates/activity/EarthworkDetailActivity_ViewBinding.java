/*
 * Binds the detail screen's eight text views from the given root view into the activity's fields,
 * and sends clicks on the linkmanteltext view to the activity's onViewClick through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the root. unbind clears
 * this binding's target first, then nulls the fields, detaches the listener and finally lets the
 * base binding release its own views.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class EarthworkDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EarthworkDetailActivity target;

  /**
   * Kept apart from the activity's linkmanteltext field so unbind can still remove the click
   * listener after that field has been nulled.
   */
  private View linkmanteltextView;

  public EarthworkDetailActivity_ViewBinding(EarthworkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarthworkDetailActivity_ViewBinding(final EarthworkDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.projectnme = Utils.findRequiredViewAsType(source, R.id.projectnme, "field 'projectnme'", TextView.class);
    target.linkmantext = Utils.findRequiredViewAsType(source, R.id.linkmantext, "field 'linkmantext'", TextView.class);
    // The description string names both the field and the click method, so an error raised for a
    // missing id points at both.
    view = Utils.findRequiredView(source, R.id.linkmanteltext, "field 'linkmanteltext' and method 'onViewClick'");
    target.linkmanteltext = Utils.castView(view, R.id.linkmanteltext, "field 'linkmanteltext'", TextView.class);
    linkmanteltextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.earthtv = Utils.findRequiredViewAsType(source, R.id.earthtv, "field 'earthtv'", TextView.class);
    target.datetv = Utils.findRequiredViewAsType(source, R.id.datetv, "field 'datetv'", TextView.class);
    target.projectaddress = Utils.findRequiredViewAsType(source, R.id.projectaddress, "field 'projectaddress'", TextView.class);
    target.projectstate = Utils.findRequiredViewAsType(source, R.id.projectstate, "field 'projectstate'", TextView.class);
    target.typetv = Utils.findRequiredViewAsType(source, R.id.typetv, "field 'typetv'", TextView.class);
  }

  @Override
  public void unbind() {
    EarthworkDetailActivity target = this.target;
    // The target is read and cleared before anything else, so a second unbind finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectnme = null;
    target.linkmantext = null;
    target.linkmanteltext = null;
    target.earthtv = null;
    target.datetv = null;
    target.projectaddress = null;
    target.projectstate = null;
    target.typetv = null;

    linkmanteltextView.setOnClickListener(null);
    linkmanteltextView = null;

    // The base binding is released last, after this subclass has dropped its own references.
    super.unbind();
  }
}
