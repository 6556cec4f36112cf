/*
 * Binds the views of NewAlarmInfoActivity to its fields and wires its click handlers. The
 * constructor looks up each required view by id under the source view and assigns it to a field on
 * the activity. Seven clickable views get debouncing click listeners that all forward to
 * target.onViewClicked, and each of those views is also kept in a private field here. unbind
 * reverses this: it nulls the activity's fields, detaches those listeners, and then lets the base
 * binding clear its own views. Binding needs the layout already inflated, and unbind may run only
 * once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewAlarmInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared and makes
   * a second unbind throw.
   */
  private NewAlarmInfoActivity target;

  /**
   * Kept here, separately from target.tvLeaderPhone, so unbind can still reach the view to detach
   * its listener after the activity's fields are nulled.
   */
  private View tvLeaderPhoneView;

  private View tvIntoSiteView;

  private View ivPhotoView;

  private View btnLawUpdateView;

  private View btnHistoryTrackView;

  private View tvAlreadyDisposeView;

  /**
   * The photograph view has no field on the activity, so this is the only reference through which
   * unbind can remove its click listener.
   */
  private View photographView;

  public NewAlarmInfoActivity_ViewBinding(NewAlarmInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it; this means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NewAlarmInfoActivity_ViewBinding(final NewAlarmInfoActivity target, View source) {
    // The base binding binds the views shared through BaseActivity before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    // Butter Knife's findRequiredViewAsType fails with the quoted description in its message if
    // the id is absent or the view is not a TextView, so a layout change surfaces here rather than
    // as a later null field.
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", MyListView.class);
    target.lvLeader = Utils.findRequiredViewAsType(source, R.id.lv_leader, "field 'lvLeader'", MyListView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSafeLeader = Utils.findRequiredViewAsType(source, R.id.tv_safe_leader, "field 'tvSafeLeader'", TextView.class);
    // Found and cast in two steps because the untyped view is also needed for the listener and the
    // private reference.
    view = Utils.findRequiredView(source, R.id.tv_leader_phone, "field 'tvLeaderPhone' and method 'onViewClicked'");
    target.tvLeaderPhone = Utils.castView(view, R.id.tv_leader_phone, "field 'tvLeaderPhone'", TextView.class);
    tvLeaderPhoneView = view;
    // The debouncing listener suppresses a repeated click that arrives before the previous one is
    // reset, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, so the activity has to tell the sources
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmDate = Utils.findRequiredViewAsType(source, R.id.tv_alarm_date, "field 'tvAlarmDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_into_site, "field 'tvIntoSite' and method 'onViewClicked'");
    target.tvIntoSite = Utils.castView(view, R.id.tv_into_site, "field 'tvIntoSite'", TextView.class);
    tvIntoSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.clSupervise = Utils.findRequiredViewAsType(source, R.id.cl_supervise, "field 'clSupervise'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_law_update, "field 'btnLawUpdate' and method 'onViewClicked'");
    target.btnLawUpdate = Utils.castView(view, R.id.btn_law_update, "field 'btnLawUpdate'", Button.class);
    btnLawUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history_track, "field 'btnHistoryTrack' and method 'onViewClicked'");
    target.btnHistoryTrack = Utils.castView(view, R.id.btn_history_track, "field 'btnHistoryTrack'", Button.class);
    btnHistoryTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDispose = Utils.findRequiredViewAsType(source, R.id.ll_dispose, "field 'llDispose'", LinearLayout.class);
    target.llDisposeContent = Utils.findRequiredViewAsType(source, R.id.ll_dispose_content, "field 'llDisposeContent'", LinearLayout.class);
    target.tvSuperviseContent = Utils.findRequiredViewAsType(source, R.id.tv_supervise_content, "field 'tvSuperviseContent'", TextView.class);
    target.tvNotDispose = Utils.findRequiredViewAsType(source, R.id.tv_not_dispose, "field 'tvNotDispose'", TextView.class);
    target.llNotDispose = Utils.findRequiredViewAsType(source, R.id.ll_not_dispose, "field 'llNotDispose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_already_dispose, "field 'tvAlreadyDispose' and method 'onViewClicked'");
    target.tvAlreadyDispose = Utils.castView(view, R.id.tv_already_dispose, "field 'tvAlreadyDispose'", TextView.class);
    tvAlreadyDisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAlreadyDispose = Utils.findRequiredViewAsType(source, R.id.ll_already_dispose, "field 'llAlreadyDispose'", LinearLayout.class);
    target.lvDisposeCondition = Utils.findRequiredViewAsType(source, R.id.lv_dispose_condition, "field 'lvDisposeCondition'", MyListView.class);
    target.tvSupervisePerson = Utils.findRequiredViewAsType(source, R.id.tv_supervise_person, "field 'tvSupervisePerson'", TextView.class);
    target.tvSuperviseDate = Utils.findRequiredViewAsType(source, R.id.tv_supervise_date, "field 'tvSuperviseDate'", TextView.class);
    target.llSupervisePerson = Utils.findRequiredViewAsType(source, R.id.ll_supervise_person, "field 'llSupervisePerson'", LinearLayout.class);
    target.llSuperviseDate = Utils.findRequiredViewAsType(source, R.id.ll_supervise_date, "field 'llSuperviseDate'", LinearLayout.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    // Bound only for its click: the description names a method but no field, and nothing is
    // assigned to target.
    view = Utils.findRequiredView(source, R.id.photograph, "method 'onViewClicked'");
    photographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAlarmInfoActivity target = this.target;
    // unbind is single-use; a second call fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a reentrant or repeated unbind hits the check
    // above.
    this.target = null;

    // Drops the activity's references to its views so that code running after unbind sees null
    // rather than a detached view.
    target.tvCph = null;
    target.tvCarType = null;
    target.lvDriver = null;
    target.lvLeader = null;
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
    target.clSupervise = null;
    target.btnLawUpdate = null;
    target.btnHistoryTrack = null;
    target.llDispose = null;
    target.llDisposeContent = null;
    target.tvSuperviseContent = null;
    target.tvNotDispose = null;
    target.llNotDispose = null;
    target.tvAlreadyDispose = null;
    target.llAlreadyDispose = null;
    target.lvDisposeCondition = null;
    target.tvSupervisePerson = null;
    target.tvSuperviseDate = null;
    target.llSupervisePerson = null;
    target.llSuperviseDate = null;
    target.llCarType = null;
    target.llDriver = null;
    target.llCompany = null;

    // Each anonymous listener captures the final target, so removing it cuts the path from the
    // view back to the activity.
    tvLeaderPhoneView.setOnClickListener(null);
    tvLeaderPhoneView = null;
    tvIntoSiteView.setOnClickListener(null);
    tvIntoSiteView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    btnLawUpdateView.setOnClickListener(null);
    btnLawUpdateView = null;
    btnHistoryTrackView.setOnClickListener(null);
    btnHistoryTrackView = null;
    tvAlreadyDisposeView.setOnClickListener(null);
    tvAlreadyDisposeView = null;
    photographView.setOnClickListener(null);
    photographView = null;

    // The base bindings are released last, the reverse of the order in which they were made in the
    // constructor.
    super.unbind();
  }
}
