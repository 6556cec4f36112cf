/*
 * Connects a WeighBridgeDetailActivity to its views. Each @BindView field is filled from the
 * source view. Clicks on the car-photograph label go to onViewClicked(), and item clicks on the
 * photo grid go to OnIntemt with the parent, view, position and id. unbind() clears the fields and
 * both listeners before the base binding releases its own, and it throws if called a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

public class WeighBridgeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null until unbind(); clearing it is what makes a second unbind() fail.
   */
  private WeighBridgeDetailActivity target;

  /**
   * These views are kept only so that unbind() can remove the listeners set on them.
   */
  private View carPhotographView;
  private View gvPhotoView;

  public WeighBridgeDetailActivity_ViewBinding(WeighBridgeDetailActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WeighBridgeDetailActivity_ViewBinding(final WeighBridgeDetailActivity target, View source) {
    // The base binding runs first, so BaseActivity's own views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    target.tvDiggingsName = Utils.findRequiredViewAsType(source, R.id.tv_diggings_name, "field 'tvDiggingsName'", TextView.class);
    target.tvDiggingsCph = Utils.findRequiredViewAsType(source, R.id.tv_diggings_cph, "field 'tvDiggingsCph'", TextView.class);
    target.tvRoughWeight = Utils.findRequiredViewAsType(source, R.id.tv_rough_weight, "field 'tvRoughWeight'", TextView.class);
    target.tvTareWeight = Utils.findRequiredViewAsType(source, R.id.tv_tare_weight, "field 'tvTareWeight'", TextView.class);
    target.tvNetWeight = Utils.findRequiredViewAsType(source, R.id.tv_net_weight, "field 'tvNetWeight'", TextView.class);
    target.tvDeductWeight = Utils.findRequiredViewAsType(source, R.id.tv_deduct_weight, "field 'tvDeductWeight'", TextView.class);
    target.tvTrueWeight = Utils.findRequiredViewAsType(source, R.id.tv_true_weight, "field 'tvTrueWeight'", TextView.class);
    target.tvRoughWeightTime = Utils.findRequiredViewAsType(source, R.id.tv_rough_weight_time, "field 'tvRoughWeightTime'", TextView.class);
    target.tvTareWeightTime = Utils.findRequiredViewAsType(source, R.id.tv_tare_weight_time, "field 'tvTareWeightTime'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_car_photograph, "field 'tvCarPhotograph' and method 'onViewClicked'");
    target.tvCarPhotograph = Utils.castView(view, R.id.tv_car_photograph, "field 'tvCarPhotograph'", TextView.class);
    carPhotographView = view;
    // Clicks are debounced, and the clicked view is dropped because onViewClicked takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Grid item clicks use a plain OnItemClickListener with no debouncing, so every tap reaches
    // OnIntemt.
    view = Utils.findRequiredView(source, R.id.gv_photo, "field 'gvPhoto' and method 'OnIntemt'");
    target.gvPhoto = Utils.castView(view, R.id.gv_photo, "field 'gvPhoto'", MyGridView.class);
    gvPhotoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnIntemt(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    WeighBridgeDetailActivity target = this.target;
    // Guards against a second unbind() after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiggingsName = null;
    target.tvDiggingsCph = null;
    target.tvRoughWeight = null;
    target.tvTareWeight = null;
    target.tvNetWeight = null;
    target.tvDeductWeight = null;
    target.tvTrueWeight = null;
    target.tvRoughWeightTime = null;
    target.tvTareWeightTime = null;
    target.tvCarPhotograph = null;
    target.gvPhoto = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    carPhotographView.setOnClickListener(null);
    carPhotographView = null;
    ((AdapterView<?>) gvPhotoView).setOnItemClickListener(null);
    gvPhotoView = null;

    // The base bindings are released last, the reverse of the order in the constructor.
    super.unbind();
  }
}
