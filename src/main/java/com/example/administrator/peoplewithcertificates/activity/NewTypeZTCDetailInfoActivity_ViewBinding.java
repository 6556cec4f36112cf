/*
 * Connects the detail activity's seven TextView fields to views looked up by id under a root view,
 * and clears them again on unbind. Construction fails if any id is missing or has the wrong type.
 * unbind may run only once per binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewTypeZTCDetailInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewTypeZTCDetailInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so all ids are searched across the whole
   * activity layout.
   */
  public NewTypeZTCDetailInfoActivity_ViewBinding(NewTypeZTCDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTypeZTCDetailInfoActivity_ViewBinding(NewTypeZTCDetailInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not a TextView. The quoted string
    // names the field in that error.
    target.platenumbertv = Utils.findRequiredViewAsType(source, R.id.platenumbertv, "field 'platenumbertv'", TextView.class);
    target.svmtv = Utils.findRequiredViewAsType(source, R.id.svmtv, "field 'svmtv'", TextView.class);
    target.companynametv = Utils.findRequiredViewAsType(source, R.id.companynametv, "field 'companynametv'", TextView.class);
    target.dqsj = Utils.findRequiredViewAsType(source, R.id.dqsj, "field 'dqsj'", TextView.class);
    target.lasttime = Utils.findRequiredViewAsType(source, R.id.lasttime, "field 'lasttime'", TextView.class);
    target.durationofinsurancetv = Utils.findRequiredViewAsType(source, R.id.durationofinsurancetv, "field 'durationofinsurancetv'", TextView.class);
    target.arreartv = Utils.findRequiredViewAsType(source, R.id.arreartv, "field 'arreartv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTypeZTCDetailInfoActivity target = this.target;
    // A second unbind finds target already null and throws, which guards against clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platenumbertv = null;
    target.svmtv = null;
    target.companynametv = null;
    target.dqsj = null;
    target.lasttime = null;
    target.durationofinsurancetv = null;
    target.arreartv = null;

    // The parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
