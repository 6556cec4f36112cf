/*
 * Binds the views of the NewOfflineInfoActivity layout to the activity's fields and sends clicks
 * on five views to its onViewClicked(View), then undoes all of it in unbind. The constructor first
 * lets the base binding run, then looks up each id under the given root view and casts it to the
 * field's type. It also keeps the five clickable views so unbind can later detach their listeners.
 * unbind works only once: it nulls target, so a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewOfflineInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Doubles as the "still bound" marker: unbind sets it to null and refuses to run again once it
   * is null.
   */
  private NewOfflineInfoActivity target;

  /**
   * The clickable views are held here, separate from the activity fields, because some of them
   * (photograph and the two buttons) have no field on the activity and unbind still needs to reach
   * them.
   */
  private View tvLeaderPhoneView;

  private View ivPhotoView;

  private View photographView;

  private View btnLawUpdateView;

  private View btnHistoryTrackView;

  public NewOfflineInfoActivity_ViewBinding(NewOfflineInfoActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewOfflineInfoActivity_ViewBinding(final NewOfflineInfoActivity target, View source) {
    // The base binding runs first, so views bound by the superclass are already set before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", MyListView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSafeLeader = Utils.findRequiredViewAsType(source, R.id.tv_safe_leader, "field 'tvSafeLeader'", TextView.class);
    // The description text names both the field and the method, so a missing id produces an error
    // that says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_leader_phone, "field 'tvLeaderPhone' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned to the field.
    target.tvLeaderPhone = Utils.castView(view, R.id.tv_leader_phone, "field 'tvLeaderPhone'", TextView.class);
    tvLeaderPhoneView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmDate = Utils.findRequiredViewAsType(source, R.id.tv_alarm_date, "field 'tvAlarmDate'", TextView.class);
    target.tvIntoSite = Utils.findRequiredViewAsType(source, R.id.tv_into_site, "field 'tvIntoSite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", MyGridView.class);
    target.gvRegisterPhoto = Utils.findRequiredViewAsType(source, R.id.gv_register_photo, "field 'gvRegisterPhoto'", MyGridView.class);
    // This view is looked up only to attach its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.photograph, "method 'onViewClicked'");
    photographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_law_update, "method 'onViewClicked'");
    btnLawUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_track, "method 'onViewClicked'");
    btnHistoryTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOfflineInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields that may have been rebound
    // since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCph = null;
    target.tvCarType = null;
    target.lvDriver = null;
    target.tvCompanyName = null;
    target.tvSafeLeader = null;
    target.tvLeaderPhone = null;
    target.tvAlarmType = null;
    target.tvAlarmDate = null;
    target.tvIntoSite = null;
    target.ivPhoto = null;
    target.llPhoto = null;
    target.etDescribe = null;
    target.gvPhoto = null;
    target.gvRegisterPhoto = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // finished activity reachable.
    tvLeaderPhoneView.setOnClickListener(null);
    tvLeaderPhoneView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    photographView.setOnClickListener(null);
    photographView = null;
    btnLawUpdateView.setOnClickListener(null);
    btnLawUpdateView = null;
    btnHistoryTrackView.setOnClickListener(null);
    btnHistoryTrackView = null;

    // The base class clears its own bindings last, after this subclass has released everything it
    // added.
    super.unbind();
  }
}
