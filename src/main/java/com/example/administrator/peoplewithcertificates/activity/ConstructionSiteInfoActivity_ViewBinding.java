/*
 * Binds ConstructionSiteInfoActivity's views and listeners at construction and releases them in
 * unbind. The constructor looks up each view under the given root, throws when a required view is
 * missing, and stores it in the target's fields. It also attaches item-click and click listeners
 * that forward to the target's annotated methods. The listened views are kept in fields so that
 * unbind can detach their listeners. unbind then clears the target's view fields and calls the
 * base class.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ConstructionSiteInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConstructionSiteInfoActivity target;

  /**
   * References to the six views with listeners, kept only so unbind can remove those listeners.
   */
  private View view149d;

  private View view140f;

  private View view130d;

  private View view1592;

  private View view12c8;

  private View view1181;

  public ConstructionSiteInfoActivity_ViewBinding(ConstructionSiteInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionSiteInfoActivity_ViewBinding(final ConstructionSiteInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    target.isszr1 = Utils.findRequiredViewAsType(source, R.id.isszr1, "field 'isszr1'", RadioButton.class);
    target.isszr2 = Utils.findRequiredViewAsType(source, R.id.isszr2, "field 'isszr2'", RadioButton.class);
    target.isszr3 = Utils.findRequiredViewAsType(source, R.id.isszr3, "field 'isszr3'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.arreargridview, "field 'arreargridview' and method 'onViewIntentClick'");
    target.arreargridview = Utils.castView(view, R.id.arreargridview, "field 'arreargridview'", GridView.class);
    view149d = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onViewIntentClick(p0, p1, p2, p3);
      }
    });
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.instalstatus, "field 'instalstatus' and method 'onViewIntentClick'");
    target.instalstatus = Utils.castView(view, R.id.instalstatus, "field 'instalstatus'", GridView.class);
    view140f = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onViewIntentClick(p0, p1, p2, p3);
      }
    });
    target.isszgradipfroup = Utils.findRequiredViewAsType(source, R.id.isszgradipfroup, "field 'isszgradipfroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    view130d = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntentClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewCLick'");
    view1592 = view;
    // The debouncing listener drops clicks that come in too quickly after an earlier one, so a
    // double tap runs onViewCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewCLick'");
    view12c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'onViewCLick'");
    view1181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionSiteInfoActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvNum = null;
    target.editextInput = null;
    target.isszr1 = null;
    target.isszr2 = null;
    target.isszr3 = null;
    target.arreargridview = null;
    target.rightSide = null;
    target.drawerLayout = null;
    target.instalstatus = null;
    target.isszgradipfroup = null;
    target.listview = null;

    ((AdapterView<?>) view149d).setOnItemClickListener(null);
    view149d = null;
    ((AdapterView<?>) view140f).setOnItemClickListener(null);
    view140f = null;
    ((AdapterView<?>) view130d).setOnItemClickListener(null);
    view130d = null;
    view1592.setOnClickListener(null);
    view1592 = null;
    view12c8.setOnClickListener(null);
    view12c8 = null;
    view1181.setOnClickListener(null);
    view1181 = null;

    // The base class releases its own bindings after this class's bindings are cleared.
    super.unbind();
  }
}
