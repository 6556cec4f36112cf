/*
 * Connects an EngineeringarningetailsActivity to its layout. Every bound field is looked up by id
 * from the source view and cast to its declared type. The image view also gets a debounced click
 * listener that calls viewOnClick. unbind nulls all those fields, detaches the listener and then
 * lets the base binding clean up its own part.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class EngineeringarningetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EngineeringarningetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view later.
   */
  private View view2131296741;

  public EngineeringarningetailsActivity_ViewBinding(EngineeringarningetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringarningetailsActivity_ViewBinding(final EngineeringarningetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type. Renaming a layout id or changing a widget class therefore fails as soon as the
    // activity binds.
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.projectaddress = Utils.findRequiredViewAsType(source, R.id.projectaddress, "field 'projectaddress'", TextView.class);
    target.alterid = Utils.findRequiredViewAsType(source, R.id.alterid, "field 'alterid'", TextView.class);
    target.activityEngineeringarningetails = Utils.findRequiredViewAsType(source, R.id.activity_engineeringarningetails, "field 'activityEngineeringarningetails'", LinearLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // The image is looked up with findRequiredView and cast separately because the same view
    // object is also needed for the click listener.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'viewOnClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.altertime = Utils.findRequiredViewAsType(source, R.id.altertime, "field 'altertime'", TextView.class);
    target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", TextView.class);
    target.alterinfo = Utils.findRequiredViewAsType(source, R.id.alterinfo, "field 'alterinfo'", TextView.class);
    target.altercontent = Utils.findRequiredViewAsType(source, R.id.altercontent, "field 'altercontent'", TextView.class);
    target.altercontenttip = Utils.findRequiredViewAsType(source, R.id.altercontenttip, "field 'altercontenttip'", TextView.class);
  }

  @Override
  public void unbind() {
    EngineeringarningetailsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectname = null;
    target.textView2 = null;
    target.projectaddress = null;
    target.alterid = null;
    target.activityEngineeringarningetails = null;
    target.textView3 = null;
    target.image = null;
    target.altertime = null;
    target.cph = null;
    target.alterinfo = null;
    target.altercontent = null;
    target.altercontenttip = null;

    // Removing the listener drops the reference from the view back to the activity that the
    // anonymous listener holds.
    view2131296741.setOnClickListener(null);
    view2131296741 = null;

    super.unbind();
  }
}
