/*
 * Connects the detail activity's annotated fields and click handlers to the views of its layout
 * and disconnects them again. The constructor looks up each required view by id, checks its type
 * and assigns it to the activity. It attaches debouncing click listeners to the submit button and
 * the photo view, and both forward to onViewClick. unbind reverses this: it clears the fields and
 * listeners, then passes the call to the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ElectronicFencingNoticeDetailInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the bound activity; it is set to null on unbind, which marks the
   * binding as cleared.
   */
  private ElectronicFencingNoticeDetailInfoActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View submitbtnView;

  /**
   * The photo view has no field in the activity; this reference exists only to attach and later
   * remove its click listener.
   */
  private View photoivView;

  public ElectronicFencingNoticeDetailInfoActivity_ViewBinding(
      ElectronicFencingNoticeDetailInfoActivity target) {
    // With no source view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicFencingNoticeDetailInfoActivity_ViewBinding(
      final ElectronicFencingNoticeDetailInfoActivity target, View source) {
    // The base binding runs first, so the views of the parent class are bound before this class's
    // views.
    super(target, source);

    this.target = target;

    target.platenumbertv = Utils.findRequiredViewAsType(source, R.id.platenumbertv, "field 'platenumbertv'", TextView.class);
    target.companynametv = Utils.findRequiredViewAsType(source, R.id.companynametv, "field 'companynametv'", TextView.class);
    target.electronicfencingtv = Utils.findRequiredViewAsType(source, R.id.electronicfencingtv, "field 'electronicfencingtv'", TextView.class);
    target.aleartype = Utils.findRequiredViewAsType(source, R.id.aleartype, "field 'aleartype'", TextView.class);
    target.aleartime = Utils.findRequiredViewAsType(source, R.id.aleartime, "field 'aleartime'", TextView.class);
    View view;
    // The submit button is looked up once and used twice: once cast to Button for the field, and
    // once as the click source.
    view = Utils.findRequiredView(source, R.id.submitbtn, "field 'submitbtn' and method 'onViewClick'");
    target.submitbtn = Utils.castView(view, R.id.submitbtn, "field 'submitbtn'", Button.class);
    submitbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click sources call the same onViewClick, which tells them apart by view id.
        target.onViewClick(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.disposelin = Utils.findRequiredViewAsType(source, R.id.disposelin, "field 'disposelin'", LinearLayout.class);
    target.disposedetaillin = Utils.findRequiredViewAsType(source, R.id.disposedetaillin, "field 'disposedetaillin'", LinearLayout.class);
    target.disposetv = Utils.findRequiredViewAsType(source, R.id.disposetv, "field 'disposetv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photoiv, "method 'onViewClick'");
    photoivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicFencingNoticeDetailInfoActivity target = this.target;
    // A second unbind fails here rather than clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platenumbertv = null;
    target.companynametv = null;
    target.electronicfencingtv = null;
    target.aleartype = null;
    target.aleartime = null;
    target.submitbtn = null;
    target.gridview = null;
    target.describe = null;
    target.disposelin = null;
    target.disposedetaillin = null;
    target.disposetv = null;

    // Listeners are removed before the references are dropped, so a late tap cannot call back into
    // the released activity.
    submitbtnView.setOnClickListener(null);
    submitbtnView = null;
    photoivView.setOnClickListener(null);
    photoivView = null;

    super.unbind();
  }
}
