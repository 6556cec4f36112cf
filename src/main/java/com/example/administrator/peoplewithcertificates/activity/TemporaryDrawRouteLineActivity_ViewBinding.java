/*
 * Binds the route-drawing screen's views to fields of TemporaryDrawRouteLineActivity and sends
 * clicks on its save, reset and revocation buttons to the activity's single onViewClicked handler.
 * The constructor looks up every view by id and attaches the listeners. unbind later clears the
 * activity's fields, detaches those listeners and then lets the superclass release its own
 * bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

public class TemporaryDrawRouteLineActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can null the activity's fields; it is set to null by unbind, which marks
   * these bindings as cleared.
   */
  private TemporaryDrawRouteLineActivity target;

  /**
   * Each button view is kept so that unbind can remove its click listener without looking the view
   * up again.
   */
  private View saveView;
  private View resetView;
  private View revocationView;

  public TemporaryDrawRouteLineActivity_ViewBinding(TemporaryDrawRouteLineActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryDrawRouteLineActivity_ViewBinding(final TemporaryDrawRouteLineActivity target, View source) {
    // The superclass binds its own views first, before this class assigns its fields.
    super(target, source);

    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapOnTouchView.class);
    target.savelin = Utils.findRequiredViewAsType(source, R.id.savelin, "field 'savelin'", LinearLayout.class);
    target.keyWordTv = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWordTv'", AutoCompleteTextView.class);
    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked only
    // once; all three buttons share the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.revocation, "field 'revocation' and method 'onViewClicked'");
    target.revocation = Utils.castView(view, R.id.revocation, "field 'revocation'", Button.class);
    revocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryDrawRouteLineActivity target = this.target;
    // A second unbind on the same binding fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.savelin = null;
    target.keyWordTv = null;
    target.save = null;
    target.reset = null;
    target.revocation = null;

    saveView.setOnClickListener(null);
    saveView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    revocationView.setOnClickListener(null);
    revocationView = null;

    // Called last, so this class releases its views before the superclass releases its own.
    super.unbind();
  }
}
