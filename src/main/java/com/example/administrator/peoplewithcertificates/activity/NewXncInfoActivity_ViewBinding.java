/*
 * Looks up the activity's views by id under a root view, stores them in the activity's fields, and
 * routes clicks on tv_phone and the three image views to the activity's onViewClicked. Fifteen
 * views become fields. For the four clickable ones, this class also keeps its own reference,
 * because unbind clears the activity's fields before it removes the listeners. unbind works only
 * once: a second call throws, and base-class bindings are released last through super.unbind().
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewXncInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is null after unbind, and unbind uses that null to detect a
   * second call.
   */
  private NewXncInfoActivity target;

  /**
   * The tv_phone view, kept here so unbind can remove its click listener after target.tvPhone has
   * been set to null.
   */
  private View view2131297716;

  private View view2131296800;

  private View view2131296816;

  private View view2131296809;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public NewXncInfoActivity_ViewBinding(NewXncInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewXncInfoActivity_ViewBinding(final NewXncInfoActivity target, View source) {
    // The base binding runs first and fills the fields declared in BaseActivity before this class
    // fills its own.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup: if the layout has no view with this id, or it is of another type,
    // ButterKnife throws and the description string names the field.
    target.tvXnc = Utils.findRequiredViewAsType(source, R.id.tv_xnc, "field 'tvXnc'", TextView.class);
    target.tvXncType = Utils.findRequiredViewAsType(source, R.id.tv_xnc_type, "field 'tvXncType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvXnTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_xn_total_num, "field 'tvXnTotalNum'", TextView.class);
    target.tvAlreadyXnNum = Utils.findRequiredViewAsType(source, R.id.tv_already_xn_num, "field 'tvAlreadyXnNum'", TextView.class);
    target.tvUseXnNum = Utils.findRequiredViewAsType(source, R.id.tv_use_xn_num, "field 'tvUseXnNum'", TextView.class);
    target.tvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    target.tvAllowInCompany = Utils.findRequiredViewAsType(source, R.id.tv_allow_in_company, "field 'tvAllowInCompany'", TextView.class);
    target.tvAllowInTime = Utils.findRequiredViewAsType(source, R.id.tv_allow_in_time, "field 'tvAllowInTime'", TextView.class);
    // The view is found once and then cast, because the same view both fills a field and gets a
    // listener, as the description string says.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131297716 = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // re-enabled clicks after the first, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    // Same find, cast, keep and listen sequence for the business licence image, again routed to
    // the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The site picture image, bound the same way; onViewClicked must tell these views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_site_picture, "field 'ivSitePicture' and method 'onViewClicked'");
    target.ivSitePicture = Utils.castView(view, R.id.iv_site_picture, "field 'ivSitePicture'", ImageView.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The join line picture image, the last of the four click-routed views.
    view = Utils.findRequiredView(source, R.id.iv_join_line_picture, "field 'ivJoinLinePicture' and method 'onViewClicked'");
    target.ivJoinLinePicture = Utils.castView(view, R.id.iv_join_line_picture, "field 'ivJoinLinePicture'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated unbind fails fast with IllegalStateException.
    NewXncInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field lets the activity drop its references to the window's views.
    target.tvXnc = null;
    target.tvXncType = null;
    target.tvAddress = null;
    target.tvArea = null;
    target.tvXnTotalNum = null;
    target.tvAlreadyXnNum = null;
    target.tvUseXnNum = null;
    target.tvValidityTime = null;
    target.tvAllowInCompany = null;
    target.tvAllowInTime = null;
    target.tvPhone = null;
    target.tvBusinessLicense = null;
    target.ivBusinessLicense = null;
    target.ivSitePicture = null;
    target.ivJoinLinePicture = null;

    // Listeners are removed through the references kept here, since the activity's own fields were
    // already cleared above.
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;

    // Base-class bindings are released after this class's own.
    super.unbind();
  }
}
