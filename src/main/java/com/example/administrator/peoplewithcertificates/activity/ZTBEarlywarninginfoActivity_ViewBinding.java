/*
 * Connects the activity to its layout. The constructor looks up each view by id and stores it in
 * the matching field of the target. For the six views named in onViewClick's annotation, it also
 * sets a listener that forwards the click to onViewClick and keeps the view here. unbind nulls
 * every field it set and removes those listeners, then lets the base binding clear its own; a
 * second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class ZTBEarlywarninginfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ZTBEarlywarninginfoActivity target;

  /**
   * Views carrying click listeners, kept only so unbind can remove them again.
   */
  private View cphClick;
  private View localinfoClick;
  private View slocalinfoClick;
  private View subsidiaryenterprisesClick;
  private View projectnameClick;
  private View linprocessedClick;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window content.
   */
  public ZTBEarlywarninginfoActivity_ViewBinding(ZTBEarlywarninginfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZTBEarlywarninginfoActivity_ViewBinding(final ZTBEarlywarninginfoActivity target,
      View source) {
    // The base binding runs first and binds the fields declared by BaseActivity.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing from the
    // layout or the view has another type.
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    View view;
    // Clickable views are found and cast in two steps, so the same View reference can be stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cph, "field 'cph' and method 'onViewClick'");
    target.cph = Utils.castView(view, R.id.cph, "field 'cph'", TextView.class);
    cphClick = view;
    // DebouncingOnClickListener ignores a click arriving before the previous one has been handled,
    // so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.localinfo, "field 'localinfo' and method 'onViewClick'");
    target.localinfo = Utils.castView(view, R.id.localinfo, "field 'localinfo'", TextView.class);
    localinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.earlytime = Utils.findRequiredViewAsType(source, R.id.earlytime, "field 'earlytime'", TextView.class);
    target.earlycontentlist = Utils.findRequiredViewAsType(source, R.id.earlycontentlist, "field 'earlycontentlist'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.slocalinfo, "field 'slocalinfo' and method 'onViewClick'");
    target.slocalinfo = Utils.castView(view, R.id.slocalinfo, "field 'slocalinfo'", TextView.class);
    slocalinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.islinge = Utils.findRequiredViewAsType(source, R.id.islinge, "field 'islinge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises' and method 'onViewClick'");
    target.subsidiaryenterprises = Utils.castView(view, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises'", TextView.class);
    subsidiaryenterprisesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    view = Utils.findRequiredView(source, R.id.projectname, "field 'projectname' and method 'onViewClick'");
    target.projectname = Utils.castView(view, R.id.projectname, "field 'projectname'", TextView.class);
    projectnameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.projectaddress = Utils.findRequiredViewAsType(source, R.id.projectaddress, "field 'projectaddress'", TextView.class);
    target.btislinge = Utils.findRequiredViewAsType(source, R.id.btislinge, "field 'btislinge'", TextView.class);
    target.processedTv = Utils.findRequiredViewAsType(source, R.id.processed, "field 'processedTv'", TextView.class);
    // linprocessed is a LinearLayout, so the whole processing row reacts to taps, not only its
    // text.
    view = Utils.findRequiredView(source, R.id.linprocessed, "field 'linprocessed' and method 'onViewClick'");
    target.linprocessed = Utils.castView(view, R.id.linprocessed, "field 'linprocessed'", LinearLayout.class);
    linprocessedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.disposelist = Utils.findRequiredViewAsType(source, R.id.disposelist, "field 'disposelist'", ListView.class);
    target.vhtype = Utils.findRequiredViewAsType(source, R.id.vhtype, "field 'vhtype'", TextView.class);
    target.linisnewtypeztc = Utils.findRequiredViewAsType(source, R.id.linisnewtypeztc, "field 'linisnewtypeztc'", LinearLayout.class);
    target.isNewTypeZtcTv = Utils.findRequiredViewAsType(source, R.id.isnewtypeztc, "field 'isNewTypeZtcTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared first, so a second call finds null and
    // throws.
    ZTBEarlywarninginfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carIv = null;
    target.cph = null;
    target.localinfo = null;
    target.earlytime = null;
    target.earlycontentlist = null;
    target.slocalinfo = null;
    target.islinge = null;
    target.subsidiaryenterprises = null;
    target.region = null;
    target.projectname = null;
    target.projectaddress = null;
    target.btislinge = null;
    target.processedTv = null;
    target.linprocessed = null;
    target.line1 = null;
    target.disposelist = null;
    target.vhtype = null;
    target.linisnewtypeztc = null;
    target.isNewTypeZtcTv = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    cphClick.setOnClickListener(null);
    cphClick = null;
    localinfoClick.setOnClickListener(null);
    localinfoClick = null;
    slocalinfoClick.setOnClickListener(null);
    slocalinfoClick = null;
    subsidiaryenterprisesClick.setOnClickListener(null);
    subsidiaryenterprisesClick = null;
    projectnameClick.setOnClickListener(null);
    projectnameClick = null;
    linprocessedClick.setOnClickListener(null);
    linprocessedClick = null;

    // Base fields are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
