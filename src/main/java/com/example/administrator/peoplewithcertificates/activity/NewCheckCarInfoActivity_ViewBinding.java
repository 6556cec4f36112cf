/*
 * Connects each view field of NewCheckCarInfoActivity to its view in the layout, and later clears
 * those fields. The constructors first let the base class bind its own fields. They then look up
 * every id under the source view, which by default is the activity window's decor view, check its
 * type and assign it. unbind reverses this: it drops the stored target, nulls each field, then
 * lets the base class clear its own bindings, so it may run only once per binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewCheckCarInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are assigned; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private NewCheckCarInfoActivity target;

  /**
   * Searches the whole window, so it must run after the activity's content view is set, or the
   * required lookups fail.
   */
  public NewCheckCarInfoActivity_ViewBinding(NewCheckCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCheckCarInfoActivity_ViewBinding(NewCheckCarInfoActivity target, View source) {
    // The base class binds its fields first, so they are ready before this class's lookups run.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.llTerminalAb = Utils.findRequiredViewAsType(source, R.id.ll_terminal_ab, "field 'llTerminalAb'", LinearLayout.class);
    target.tvTerminalId = Utils.findRequiredViewAsType(source, R.id.tv_terminal_id, "field 'tvTerminalId'", TextView.class);
    target.llUA = Utils.findRequiredViewAsType(source, R.id.ll_u_a, "field 'llUA'", LinearLayout.class);
    target.tvIsUContainer = Utils.findRequiredViewAsType(source, R.id.tv_is_u_container, "field 'tvIsUContainer'", TextView.class);
    target.tvLetOutStandard = Utils.findRequiredViewAsType(source, R.id.tv_let_out_standard, "field 'tvLetOutStandard'", TextView.class);
    target.llAxles = Utils.findRequiredViewAsType(source, R.id.ll_axles, "field 'llAxles'", LinearLayout.class);
    target.tvAxlesNum = Utils.findRequiredViewAsType(source, R.id.tv_axles_num, "field 'tvAxlesNum'", TextView.class);
    target.llLength = Utils.findRequiredViewAsType(source, R.id.ll_length, "field 'llLength'", LinearLayout.class);
    target.tvContainerLength = Utils.findRequiredViewAsType(source, R.id.tv_container_length, "field 'tvContainerLength'", TextView.class);
    target.llContainerWeight = Utils.findRequiredViewAsType(source, R.id.ll_container_weight, "field 'llContainerWeight'", LinearLayout.class);
    target.tvContainerWeight = Utils.findRequiredViewAsType(source, R.id.tv_container_weight, "field 'tvContainerWeight'", TextView.class);
    target.llContainerHeight = Utils.findRequiredViewAsType(source, R.id.ll_container_height, "field 'llContainerHeight'", LinearLayout.class);
    target.tvContainerHeight = Utils.findRequiredViewAsType(source, R.id.tv_container_height, "field 'tvContainerHeight'", TextView.class);
    target.llContainerPly = Utils.findRequiredViewAsType(source, R.id.ll_container_ply, "field 'llContainerPly'", LinearLayout.class);
    target.tvContainerPly = Utils.findRequiredViewAsType(source, R.id.tv_container_ply, "field 'tvContainerPly'", TextView.class);
    // Looked up as MyListView to match the field type; a view of another class at this id fails
    // the type check.
    target.lvCarPhoto = Utils.findRequiredViewAsType(source, R.id.lv_car_photo, "field 'lvCarPhoto'", MyListView.class);
    target.tvCheckCompany = Utils.findRequiredViewAsType(source, R.id.tv_check_company, "field 'tvCheckCompany'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckArea = Utils.findRequiredViewAsType(source, R.id.tv_check_area, "field 'tvCheckArea'", TextView.class);
    target.tvAirtightDevice = Utils.findRequiredViewAsType(source, R.id.tv_airtight_device, "field 'tvAirtightDevice'", TextView.class);
    target.llAirtightB = Utils.findRequiredViewAsType(source, R.id.ll_airtight_b, "field 'llAirtightB'", LinearLayout.class);
    target.tvSealContainer = Utils.findRequiredViewAsType(source, R.id.tv_seal_container, "field 'tvSealContainer'", TextView.class);
    target.llSealB = Utils.findRequiredViewAsType(source, R.id.ll_seal_b, "field 'llSealB'", LinearLayout.class);
    target.tvSatelliteDevice = Utils.findRequiredViewAsType(source, R.id.tv_satellite_device, "field 'tvSatelliteDevice'", TextView.class);
    target.llSatelliteDevice = Utils.findRequiredViewAsType(source, R.id.ll_satellite_device, "field 'llSatelliteDevice'", LinearLayout.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCheckCarInfoActivity target = this.target;
    // A second call after a completed unbind ends here with an exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not use them.
    target.tvCph = null;
    target.tvCarType = null;
    target.tvCompany = null;
    target.llTerminalAb = null;
    target.tvTerminalId = null;
    target.llUA = null;
    target.tvIsUContainer = null;
    target.tvLetOutStandard = null;
    target.llAxles = null;
    target.tvAxlesNum = null;
    target.llLength = null;
    target.tvContainerLength = null;
    target.llContainerWeight = null;
    target.tvContainerWeight = null;
    target.llContainerHeight = null;
    target.tvContainerHeight = null;
    target.llContainerPly = null;
    target.tvContainerPly = null;
    target.lvCarPhoto = null;
    target.tvCheckCompany = null;
    target.tvCheckDate = null;
    target.tvCheckArea = null;
    target.tvAirtightDevice = null;
    target.llAirtightB = null;
    target.tvSealContainer = null;
    target.llSealB = null;
    target.tvSatelliteDevice = null;
    target.llSatelliteDevice = null;
    target.tvLength = null;
    target.tvWeight = null;
    target.tvHeight = null;

    // The base class clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
