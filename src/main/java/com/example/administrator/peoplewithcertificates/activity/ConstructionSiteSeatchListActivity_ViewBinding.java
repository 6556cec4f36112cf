/*
 * Connects ConstructionSiteSeatchListActivity's fields to its layout views and routes two events:
 * a click on the search icon goes to onViewVlick, and a list item click goes to onIntentCLick. The
 * views that carry listeners are kept so unbind can detach them. unbind then nulls every field and
 * finishes by unbinding the base class.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ConstructionSiteSeatchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * A null value marks the binding as already cleared, which unbind checks.
   */
  private ConstructionSiteSeatchListActivity target;

  private View seachIvView;
  private View listviewView;

  public ConstructionSiteSeatchListActivity_ViewBinding(ConstructionSiteSeatchListActivity target) {
    // Uses the window's decor view as the root, so all ids resolve against the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionSiteSeatchListActivity_ViewBinding(
      final ConstructionSiteSeatchListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    // seach_iv is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewVlick'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVlick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentCLick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    listviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntentCLick(p0, p1, p2, p3);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstructionSiteSeatchListActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.listview = null;
    target.tvArea = null;
    target.tvNum = null;

    // Detaching the listeners stops the views from calling into the activity once it is unbound.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    ((AdapterView<?>) listviewView).setOnItemClickListener(null);
    listviewView = null;

    // The base binding is released last, the reverse of construction.
    super.unbind();
  }
}
