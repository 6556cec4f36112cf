/*
 * Wires three PieChart views of a CarConditionFragment layout to the fragment's fields and sends
 * clicks on any of them to the fragment's single onViewClicked(View) handler, which tells them
 * apart by the clicked view. The constructor binds after the base class, and unbind clears in this
 * order: the fragment's fields, then the click listeners, then the base class bindings.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.github.mikephil.charting.charts.PieChart;

public class CarConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private CarConditionFragment target;

  /**
   * The views are kept here as well as in the fragment so unbind can still detach their listeners
   * after the fragment's fields are nulled.
   */
  private View pcCatalogZtcView;

  private View pcCatalogHntView;

  private View pcNewCarView;

  public CarConditionFragment_ViewBinding(final CarConditionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a layout without this chart
    // fails when binding rather than later.
    view = Utils.findRequiredView(source, R.id.pc_catalog_ztc, "field 'pcCatalogZtc' and method 'onViewClicked'");
    target.pcCatalogZtc = Utils.castView(view, R.id.pc_catalog_ztc, "field 'pcCatalogZtc'", PieChart.class);
    pcCatalogZtcView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pc_catalog_hnt, "field 'pcCatalogHnt' and method 'onViewClicked'");
    target.pcCatalogHnt = Utils.castView(view, R.id.pc_catalog_hnt, "field 'pcCatalogHnt'", PieChart.class);
    pcCatalogHntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pc_new_car, "field 'pcNewCar' and method 'onViewClicked'");
    target.pcNewCar = Utils.castView(view, R.id.pc_new_car, "field 'pcNewCar'", PieChart.class);
    pcNewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarConditionFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcCatalogZtc = null;
    target.pcCatalogHnt = null;
    target.pcNewCar = null;

    // Listeners are removed so the views stop holding the anonymous listener, which references the
    // fragment.
    pcCatalogZtcView.setOnClickListener(null);
    pcCatalogZtcView = null;
    pcCatalogHntView.setOnClickListener(null);
    pcCatalogHntView = null;
    pcNewCarView.setOnClickListener(null);
    pcNewCarView = null;

    super.unbind();
  }
}
