/*
 * Binds the detail screen's views to fields of a NewWeighBridgeDetailActivity and sends their
 * clicks back to it, using ButterKnife's helpers. The two-argument constructor looks up each view
 * by id inside a source view, stores it in the target, and attaches click handlers. The
 * one-argument form uses the activity's decor view as that source. unbind may run only once after
 * binding: it clears the target's fields and every listener set here, then lets the base binding
 * clean up.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewWeighBridgeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private NewWeighBridgeDetailActivity target;

  /**
   * Holds the views that got listeners, so unbind can still detach those listeners after it has
   * nulled the target's fields.
   */
  private View tvCphView;
  private View tvCompanyView;
  private View tvLeaderPhoneView;
  private View ivPhotoView;
  private View gvPhotoView;

  public NewWeighBridgeDetailActivity_ViewBinding(NewWeighBridgeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWeighBridgeDetailActivity_ViewBinding(final NewWeighBridgeDetailActivity target,
      View source) {
    // The base binding runs first, so the inherited views are bound before this screen's own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // Throws an exception naming this field and method if the layout has no view with this id, so
    // a renamed id fails at bind time instead of later as a null.
    view = Utils.findRequiredView(source, R.id.tv_cph, "field 'tvCph' and method 'onViewClicked'");
    target.tvCph = Utils.castView(view, R.id.tv_cph, "field 'tvCph'", TextView.class);
    tvCphView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked once. The four clickable views share that one handler, which tells them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leader_phone, "field 'tvLeaderPhone' and method 'onViewClicked'");
    target.tvLeaderPhone = Utils.castView(view, R.id.tv_leader_phone, "field 'tvLeaderPhone'", TextView.class);
    tvLeaderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoOutDate = Utils.findRequiredViewAsType(source, R.id.tv_go_out_date, "field 'tvGoOutDate'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvRoughWeight = Utils.findRequiredViewAsType(source, R.id.tv_rough_weight, "field 'tvRoughWeight'", TextView.class);
    target.tvTareWeight = Utils.findRequiredViewAsType(source, R.id.tv_tare_weight, "field 'tvTareWeight'", TextView.class);
    target.tvNetWeight = Utils.findRequiredViewAsType(source, R.id.tv_net_weight, "field 'tvNetWeight'", TextView.class);
    target.tvDeductWeight = Utils.findRequiredViewAsType(source, R.id.tv_deduct_weight, "field 'tvDeductWeight'", TextView.class);
    target.tvTrueWeight = Utils.findRequiredViewAsType(source, R.id.tv_true_weight, "field 'tvTrueWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets an item-click listener instead of a click listener, so the cast to
    // AdapterView must hold. All four callback arguments are passed to OnIntemt unchanged.
    view = Utils.findRequiredView(source, R.id.gv_photo, "field 'gvPhoto' and method 'OnIntemt'");
    target.gvPhoto = Utils.castView(view, R.id.gv_photo, "field 'gvPhoto'", MyListView.class);
    gvPhotoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnIntemt(p0, p1, p2, p3);
      }
    });
    target.llAlarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'llAlarm'", LinearLayout.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
  }

  @Override
  public void unbind() {
    NewWeighBridgeDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCph = null;
    target.tvCarType = null;
    target.lvDriver = null;
    target.tvCompany = null;
    target.tvLeader = null;
    target.tvLeaderPhone = null;
    target.tvGoOutDate = null;
    target.tvSiteName = null;
    target.tvRoughWeight = null;
    target.tvTareWeight = null;
    target.tvNetWeight = null;
    target.tvDeductWeight = null;
    target.tvTrueWeight = null;
    target.ivPhoto = null;
    target.gvPhoto = null;
    target.llAlarm = null;
    target.tvAlarmType = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    tvCphView.setOnClickListener(null);
    tvCphView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvLeaderPhoneView.setOnClickListener(null);
    tvLeaderPhoneView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ((AdapterView<?>) gvPhotoView).setOnItemClickListener(null);
    gvPhotoView = null;

    // Base cleanup runs last, the reverse of the constructor, which bound the base views first.
    super.unbind();
  }
}
