/*
 * Connects NewCarCheckUpdateActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view in source, casts it to the field's type and assigns it
 * to the activity. For the eight update buttons and the submit button it also installs a
 * debouncing listener that forwards to onViewClicked, and keeps each of those nine views in a
 * field. unbind reverses this by clearing the activity's fields, detaching the listeners and then
 * letting the base binding release its own part; it can run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

public class NewCarCheckUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private NewCarCheckUpdateActivity target;

  /**
   * Each view field holds one clickable view so that unbind can remove its listener; the names are
   * used only inside this class.
   */
  private View view2131297618;

  private View view2131297556;

  private View view2131297676;

  private View view2131297835;

  private View view2131297645;

  private View view2131297738;

  private View view2131297736;

  private View view2131297734;

  private View view2131296402;

  public NewCarCheckUpdateActivity_ViewBinding(NewCarCheckUpdateActivity target) {
    // Binding against the window's decor view lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewCarCheckUpdateActivity_ViewBinding(final NewCarCheckUpdateActivity target,
      View source) {
    // The base binding runs first and binds whatever the base activity declares, before this class
    // fills in its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so layout and field types must match; the quoted text names the field in that error.
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    View view;
    // A view that has both a field and a click handler is looked up once, cast for the field, and
    // then also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_height_update, "field 'tvHeightUpdate' and method 'onViewClicked'");
    target.tvHeightUpdate = Utils.castView(view, R.id.tv_height_update, "field 'tvHeightUpdate'", TextView.class);
    view2131297618 = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been processed, so a double tap does not run onViewClicked twice and open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvHeightPicture = Utils.findRequiredViewAsType(source, R.id.gv_height_picture, "field 'gvHeightPicture'", MyGridView.class);
    target.clChangeHeight = Utils.findRequiredViewAsType(source, R.id.cl_change_height, "field 'clChangeHeight'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_container_update, "field 'tvContainerUpdate' and method 'onViewClicked'");
    target.tvContainerUpdate = Utils.castView(view, R.id.tv_container_update, "field 'tvContainerUpdate'", TextView.class);
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvContainerPicture = Utils.findRequiredViewAsType(source, R.id.gv_container_picture, "field 'gvContainerPicture'", MyGridView.class);
    target.clChangeContainer = Utils.findRequiredViewAsType(source, R.id.cl_change_container, "field 'clChangeContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_materials_update, "field 'tvMaterialsUpdate' and method 'onViewClicked'");
    target.tvMaterialsUpdate = Utils.castView(view, R.id.tv_materials_update, "field 'tvMaterialsUpdate'", TextView.class);
    view2131297676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvMaterialsPicture = Utils.findRequiredViewAsType(source, R.id.gv_materials_picture, "field 'gvMaterialsPicture'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_tyre_update, "field 'tvTyreUpdate' and method 'onViewClicked'");
    target.tvTyreUpdate = Utils.castView(view, R.id.tv_tyre_update, "field 'tvTyreUpdate'", TextView.class);
    view2131297835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvTyrePicture = Utils.findRequiredViewAsType(source, R.id.gv_tyre_picture, "field 'gvTyrePicture'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_lamplight_update, "field 'tvLamplightUpdate' and method 'onViewClicked'");
    target.tvLamplightUpdate = Utils.castView(view, R.id.tv_lamplight_update, "field 'tvLamplightUpdate'", TextView.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvLamplightPicture = Utils.findRequiredViewAsType(source, R.id.gv_lamplight_picture, "field 'gvLamplightPicture'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_radar_update, "field 'tvRadarUpdate' and method 'onViewClicked'");
    target.tvRadarUpdate = Utils.castView(view, R.id.tv_radar_update, "field 'tvRadarUpdate'", TextView.class);
    view2131297738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvRadarPicture = Utils.findRequiredViewAsType(source, R.id.gv_radar_picture, "field 'gvRadarPicture'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_radar_normal_update, "field 'tvRadarNormalUpdate' and method 'onViewClicked'");
    target.tvRadarNormalUpdate = Utils.castView(view, R.id.tv_radar_normal_update, "field 'tvRadarNormalUpdate'", TextView.class);
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video player is only looked up and gets no listener here.
    target.vvRadarNormalVideo = Utils.findRequiredViewAsType(source, R.id.vv_radar_normal_video, "field 'vvRadarNormalVideo'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.tv_radar_alarm_update, "field 'tvRadarAlarmUpdate' and method 'onViewClicked'");
    target.tvRadarAlarmUpdate = Utils.castView(view, R.id.tv_radar_alarm_update, "field 'tvRadarAlarmUpdate'", TextView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvRadarAlarmPicture = Utils.findRequiredViewAsType(source, R.id.gv_radar_alarm_picture, "field 'gvRadarAlarmPicture'", MyGridView.class);
    target.etManufacturer = Utils.findRequiredViewAsType(source, R.id.et_manufacturer, "field 'etManufacturer'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    // The submit button gets a listener but no activity field, so only the view field here holds
    // it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCarCheckUpdateActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once they are unbound.
    target.tvCph = null;
    target.tvCarType = null;
    target.tvHeightUpdate = null;
    target.gvHeightPicture = null;
    target.clChangeHeight = null;
    target.tvContainerUpdate = null;
    target.gvContainerPicture = null;
    target.clChangeContainer = null;
    target.tvMaterialsUpdate = null;
    target.gvMaterialsPicture = null;
    target.tvTyreUpdate = null;
    target.gvTyrePicture = null;
    target.tvLamplightUpdate = null;
    target.gvLamplightPicture = null;
    target.tvRadarUpdate = null;
    target.gvRadarPicture = null;
    target.tvRadarNormalUpdate = null;
    target.vvRadarNormalVideo = null;
    target.tvRadarAlarmUpdate = null;
    target.gvRadarAlarmPicture = null;
    target.etManufacturer = null;
    target.etBrand = null;
    target.etModel = null;

    // Each listener is removed before its view reference is dropped, so those views no longer call
    // back into the activity.
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297676.setOnClickListener(null);
    view2131297676 = null;
    view2131297835.setOnClickListener(null);
    view2131297835 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131297738.setOnClickListener(null);
    view2131297738 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
