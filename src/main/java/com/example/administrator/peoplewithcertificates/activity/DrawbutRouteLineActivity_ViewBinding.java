/*
 * Binds DrawbutRouteLineActivity to its layout with Butter Knife: the map view, the save panel and
 * the keyword text box are looked up by id into the activity's fields, and save, reset, revocation
 * and right_title get debounced click listeners that all forward to the single onViewClicked.
 * unbind nulls those fields, detaches the listeners and then clears the base bindings, and a
 * second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

public class DrawbutRouteLineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DrawbutRouteLineActivity target;

  private View view7f0903fa;

  private View view7f0903d1;

  private View view7f0903d6;

  private View view7f0903e7;

  public DrawbutRouteLineActivity_ViewBinding(DrawbutRouteLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawbutRouteLineActivity_ViewBinding(final DrawbutRouteLineActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Field names differ from their ids here: mapView is bound to route_map and keyWordTv to
    // keyWord.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapOnTouchView.class);
    target.savelin = Utils.findRequiredViewAsType(source, R.id.savelin, "field 'savelin'", LinearLayout.class);
    target.keyWordTv = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWordTv'", AutoCompleteTextView.class);
    // The four click targets have no fields; onViewClicked must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revocation, "method 'onViewClicked'");
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawbutRouteLineActivity target = this.target;
    // target is cleared right after this check, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.savelin = null;
    target.keyWordTv = null;

    // Each stored view has its listener removed before its reference is dropped.
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;

    super.unbind();
  }
}
