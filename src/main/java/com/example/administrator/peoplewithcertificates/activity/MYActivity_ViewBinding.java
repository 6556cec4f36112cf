/*
 * Connects MYActivity's views and listeners. The constructor finds each required view under source
 * and assigns it to the matching field of target. It also attaches click listeners on add and
 * right_title that call target.onClick, and a long-click listener on stationlist that forwards the
 * item position to target.onItemLongClick. Views carrying listeners are kept in fields so unbind
 * can detach them; unbind works once, clearing the target's fields and listeners before calling
 * the base unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class MYActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MYActivity target;

  private View view2131296325;

  private View view2131297358;

  private View view2131297255;

  public MYActivity_ViewBinding(MYActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MYActivity_ViewBinding(final MYActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.myicon = Utils.findRequiredViewAsType(source, R.id.myicon, "field 'myicon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    // Looked up and cast in two steps because the same view also receives a click listener below.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131296325 = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stationlist, "field 'stationlist' and method 'onItemLongClick'");
    target.stationlist = Utils.castView(view, R.id.stationlist, "field 'stationlist'", ListView.class);
    view2131297358 = view;
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the item position is forwarded. The returned value decides whether the long press
        // is consumed.
        return target.onItemLongClick(p2);
      }
    });
    // right_title only gets a click listener here; no field of target is assigned for it.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onClick'");
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MYActivity target = this.target;
    // A second call throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroup = null;
    target.myicon = null;
    target.name = null;
    target.region = null;
    target.add = null;
    target.tip = null;
    target.stationlist = null;

    // Listeners are removed so the views stop referring to the activity through these callbacks.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    ((AdapterView<?>) view2131297358).setOnItemLongClickListener(null);
    view2131297358 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;

    super.unbind();
  }
}
