/*
 * Connects NewFunctionActivity to its layout. It fills the four view fields from the source view
 * and sends clicks on the search, filter and back views to onViewClicked, using a debouncing
 * listener that drops rapid repeat clicks. unbind reverses this, nulling the fields and detaching
 * the click listeners before the base class clears its own bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

/**
 * Extends the base binding, so views that BaseActivity declares are bound first by the super
 * constructor.
 */
public class NewFunctionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewFunctionActivity target;

  /**
   * Clickable views kept here so unbind can detach their listeners.
   */
  private View view7f080187;

  private View view7f080191;

  private View view7f080086;

  public NewFunctionActivity_ViewBinding(NewFunctionActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole inflated
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NewFunctionActivity_ViewBinding(final NewFunctionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dlRight = Utils.findRequiredViewAsType(source, R.id.dl_right, "field 'dlRight'", DrawerLayout.class);
    target.flDl = Utils.findRequiredViewAsType(source, R.id.fl_dl, "field 'flDl'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f080187 = view;
    // Each clickable view sends clicks to the same handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFunctionActivity target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.etSearch = null;
    target.dlRight = null;
    target.flDl = null;

    view7f080187.setOnClickListener(null);
    view7f080187 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;

    // Runs last, after this class has released its own views.
    super.unbind();
  }
}
