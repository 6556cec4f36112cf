/*
 * Connects the activity's views by resource id. Three views are assigned to its fields, and nine
 * buttons get click listeners that all forward to onViewClicked, whose switch tells them apart by
 * id. Each clicked view is kept in a field so unbind can remove its listener. unbind clears the
 * fields and listeners, then lets the base binding release its own; a second call throws because
 * target is already null.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewOrderDemoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as released.
   */
  private NewOrderDemoActivity target;

  /**
   * Each of these view fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131297766;

  private View view2131297672;

  private View view2131297744;

  private View view2131297656;

  private View view2131297746;

  private View view2131297653;

  private View view2131297745;

  private View view2131297781;

  private View view2131297842;

  public NewOrderDemoActivity_ViewBinding(NewOrderDemoActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderDemoActivity_ViewBinding(final NewOrderDemoActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvSensorInfo = Utils.findRequiredViewAsType(source, R.id.tv_sensor_info, "field 'tvSensorInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lock_car, "method 'onViewClicked'");
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relieve_car, "method 'onViewClicked'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limit_speed, "method 'onViewClicked'");
    view2131297656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relieve_speed, "method 'onViewClicked'");
    view2131297746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limit_lift, "method 'onViewClicked'");
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relieve_lift, "method 'onViewClicked'");
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sensor_data, "method 'onViewClicked'");
    view2131297781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
    view2131297842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderDemoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCph = null;
    target.tvSensorInfo = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
    view2131297842.setOnClickListener(null);
    view2131297842 = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
