/*
 * Binds the vehicle-check detail screen's views from a root view into the activity's fields. Each
 * id is looked up and checked against the field's declared type. Clicks on nine views (the eight
 * "update" labels and the submit button) all go to the activity's single onViewClicked(View), so
 * that method has to tell them apart by the view it receives. The constructor binds the parent
 * class's views through super first and then this class's views. unbind() undoes this in reverse:
 * it clears the activity's fields, detaches the click listeners, and calls super last. It can run
 * only once per binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

/**
 * Extends the parent binding, so one object binds and releases both the parent's views and this
 * class's views. It holds the activity from construction until unbind().
 */
public class NewCarCheckInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind(); a null here is how a second unbind() call is detected.
   */
  private NewCarCheckInfoActivity target;

  /**
   * This and the other private View fields keep each clickable view so unbind() can remove the
   * listener attached in the constructor. None of them is used anywhere else.
   */
  private View heightUpdateView;

  private View containerUpdateView;

  private View materialsUpdateView;

  private View tyreUpdateView;

  private View lamplightUpdateView;

  private View radarUpdateView;

  private View radarNormalUpdateView;

  private View radarAlarmUpdateView;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so any id in the whole window can be found.
   * The views exist only if the activity's layout has already been set when this runs.
   */
  public NewCarCheckInfoActivity_ViewBinding(NewCarCheckInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any root view; the one-argument form ends up here.
   */
  public NewCarCheckInfoActivity_ViewBinding(final NewCarCheckInfoActivity target, View source) {
    // Binds the parent class's views against the same root before this class's views, so those are
    // ready first.
    super(target, source);

    this.target = target;

    // Reused for each clickable view so the same instance can be assigned to the activity field,
    // stored privately, and given a listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view has another type, and puts the quoted description in the message. A layout lacking
    // any of these ids therefore fails here instead of leaving a null field.
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvHeightState = Utils.findRequiredViewAsType(source, R.id.tv_height_state, "field 'tvHeightState'", TextView.class);
    // Lookup and cast are split into findRequiredView and castView because the uncast View is also
    // needed for the stored reference and the listener. The description names both the field and
    // the method so a failure points to either.
    view = Utils.findRequiredView(source, R.id.tv_height_update, "field 'tvHeightUpdate' and method 'onViewClicked'");
    target.tvHeightUpdate = Utils.castView(view, R.id.tv_height_update, "field 'tvHeightUpdate'", TextView.class);
    heightUpdateView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous one, which
    // keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvHeightPicture = Utils.findRequiredViewAsType(source, R.id.gv_height_picture, "field 'gvHeightPicture'", MyGridView.class);
    target.clChangeHeight = Utils.findRequiredViewAsType(source, R.id.cl_change_height, "field 'clChangeHeight'", ConstraintLayout.class);
    target.tvContainerState = Utils.findRequiredViewAsType(source, R.id.tv_container_state, "field 'tvContainerState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_container_update, "field 'tvContainerUpdate' and method 'onViewClicked'");
    target.tvContainerUpdate = Utils.castView(view, R.id.tv_container_update, "field 'tvContainerUpdate'", TextView.class);
    containerUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvContainerPicture = Utils.findRequiredViewAsType(source, R.id.gv_container_picture, "field 'gvContainerPicture'", MyGridView.class);
    target.clChangeContainer = Utils.findRequiredViewAsType(source, R.id.cl_change_container, "field 'clChangeContainer'", ConstraintLayout.class);
    target.tvMaterialsState = Utils.findRequiredViewAsType(source, R.id.tv_materials_state, "field 'tvMaterialsState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_materials_update, "field 'tvMaterialsUpdate' and method 'onViewClicked'");
    target.tvMaterialsUpdate = Utils.castView(view, R.id.tv_materials_update, "field 'tvMaterialsUpdate'", TextView.class);
    materialsUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvMaterialsPicture = Utils.findRequiredViewAsType(source, R.id.gv_materials_picture, "field 'gvMaterialsPicture'", MyGridView.class);
    target.tvTyreState = Utils.findRequiredViewAsType(source, R.id.tv_tyre_state, "field 'tvTyreState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tyre_update, "field 'tvTyreUpdate' and method 'onViewClicked'");
    target.tvTyreUpdate = Utils.castView(view, R.id.tv_tyre_update, "field 'tvTyreUpdate'", TextView.class);
    tyreUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvTyrePicture = Utils.findRequiredViewAsType(source, R.id.gv_tyre_picture, "field 'gvTyrePicture'", MyGridView.class);
    target.tvLamplightState = Utils.findRequiredViewAsType(source, R.id.tv_lamplight_state, "field 'tvLamplightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lamplight_update, "field 'tvLamplightUpdate' and method 'onViewClicked'");
    target.tvLamplightUpdate = Utils.castView(view, R.id.tv_lamplight_update, "field 'tvLamplightUpdate'", TextView.class);
    lamplightUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvLamplightPicture = Utils.findRequiredViewAsType(source, R.id.gv_lamplight_picture, "field 'gvLamplightPicture'", MyGridView.class);
    target.tvRadarState = Utils.findRequiredViewAsType(source, R.id.tv_radar_state, "field 'tvRadarState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_radar_update, "field 'tvRadarUpdate' and method 'onViewClicked'");
    target.tvRadarUpdate = Utils.castView(view, R.id.tv_radar_update, "field 'tvRadarUpdate'", TextView.class);
    radarUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvRadarPicture = Utils.findRequiredViewAsType(source, R.id.gv_radar_picture, "field 'gvRadarPicture'", MyGridView.class);
    target.tvRadarNormalState = Utils.findRequiredViewAsType(source, R.id.tv_radar_normal_state, "field 'tvRadarNormalState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_radar_normal_update, "field 'tvRadarNormalUpdate' and method 'onViewClicked'");
    target.tvRadarNormalUpdate = Utils.castView(view, R.id.tv_radar_normal_update, "field 'tvRadarNormalUpdate'", TextView.class);
    radarNormalUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the only non-text media view bound, a JZVideoPlayerStandard; the other picture slots
    // are MyGridView instances.
    target.vvRadarNormalVideo = Utils.findRequiredViewAsType(source, R.id.vv_radar_normal_video, "field 'vvRadarNormalVideo'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.tv_radar_alarm_update, "field 'tvRadarAlarmUpdate' and method 'onViewClicked'");
    target.tvRadarAlarmUpdate = Utils.castView(view, R.id.tv_radar_alarm_update, "field 'tvRadarAlarmUpdate'", TextView.class);
    radarAlarmUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etManufacturer = Utils.findRequiredViewAsType(source, R.id.et_manufacturer, "field 'etManufacturer'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.gvRadarAlarmPicture = Utils.findRequiredViewAsType(source, R.id.gv_radar_alarm_picture, "field 'gvRadarAlarmPicture'", MyGridView.class);
    // The submit button shares onViewClicked with the update labels but is cast to Button rather
    // than TextView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheckoutDate = Utils.findRequiredViewAsType(source, R.id.tv_checkout_date, "field 'tvCheckoutDate'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckUnit = Utils.findRequiredViewAsType(source, R.id.tv_check_unit, "field 'tvCheckUnit'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.tvCheckFailCause = Utils.findRequiredViewAsType(source, R.id.tv_check_fail_cause, "field 'tvCheckFailCause'", TextView.class);
  }

  /**
   * Must be called at most once, after construction; order is activity fields, then listeners,
   * then the parent binding.
   */
  @Override
  public void unbind() {
    NewCarCheckInfoActivity target = this.target;
    // Because this.target is cleared right below, a repeated call reaches this throw instead of
    // silently redoing the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields sees null rather than views from a
    // released layout.
    target.tvCph = null;
    target.tvCarType = null;
    target.tvHeightState = null;
    target.tvHeightUpdate = null;
    target.gvHeightPicture = null;
    target.clChangeHeight = null;
    target.tvContainerState = null;
    target.tvContainerUpdate = null;
    target.gvContainerPicture = null;
    target.clChangeContainer = null;
    target.tvMaterialsState = null;
    target.tvMaterialsUpdate = null;
    target.gvMaterialsPicture = null;
    target.tvTyreState = null;
    target.tvTyreUpdate = null;
    target.gvTyrePicture = null;
    target.tvLamplightState = null;
    target.tvLamplightUpdate = null;
    target.gvLamplightPicture = null;
    target.tvRadarState = null;
    target.tvRadarUpdate = null;
    target.gvRadarPicture = null;
    target.tvRadarNormalState = null;
    target.tvRadarNormalUpdate = null;
    target.vvRadarNormalVideo = null;
    target.tvRadarAlarmUpdate = null;
    target.etManufacturer = null;
    target.etBrand = null;
    target.etModel = null;
    target.gvRadarAlarmPicture = null;
    target.btnSubmit = null;
    target.tvCheckoutDate = null;
    target.tvCheckDate = null;
    target.tvCheckUnit = null;
    target.tvCheckResult = null;
    target.llFail = null;
    target.tvCheckFailCause = null;

    // Each anonymous listener captures the final target parameter, so leaving it attached would
    // keep the activity reachable from the view.
    heightUpdateView.setOnClickListener(null);
    heightUpdateView = null;
    containerUpdateView.setOnClickListener(null);
    containerUpdateView = null;
    materialsUpdateView.setOnClickListener(null);
    materialsUpdateView = null;
    tyreUpdateView.setOnClickListener(null);
    tyreUpdateView = null;
    lamplightUpdateView.setOnClickListener(null);
    lamplightUpdateView = null;
    radarUpdateView.setOnClickListener(null);
    radarUpdateView = null;
    radarNormalUpdateView.setOnClickListener(null);
    radarNormalUpdateView = null;
    radarAlarmUpdateView.setOnClickListener(null);
    radarAlarmUpdateView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Parent views are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
