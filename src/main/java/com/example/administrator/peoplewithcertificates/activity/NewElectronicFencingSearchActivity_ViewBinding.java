/*
 * Looks up the search screen's views under the given root and stores them in the activity's
 * fields. It then routes list item taps and search icon taps to the activity. The constructor must
 * run after the activity's layout is in place, because each lookup is required and fails on a
 * missing id. super binds the base views first, and unbind clears them last through super.unbind.
 * unbind works once: a second call throws because target is already null.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

/**
 * Binds NewElectronicFencingSearchActivity (same layout and members as
 * ElectronicFencingSearchActivity). listview item clicks go to onViewIntentClick and seach_iv clicks
 * go to onViewClicked.
 */
public class NewElectronicFencingSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewElectronicFencingSearchActivity target;

  private View view7f09025c;

  private View view7f090409;

  public NewElectronicFencingSearchActivity_ViewBinding(NewElectronicFencingSearchActivity target) {
    // Uses the window's decor view as root, so views anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public NewElectronicFencingSearchActivity_ViewBinding(final NewElectronicFencingSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view;
    // This one view is both stored in a field and given a listener, so the description names both
    // uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onViewIntentClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    // Kept so unbind can remove the item listener after the activity's own field has been nulled.
    view7f09025c = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on: tapping the third row calls onViewIntentClick(2).
        target.onViewIntentClick(p2);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClicked'");
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewElectronicFencingSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.listview = null;
    target.tvArea = null;
    target.tvNum = null;

    ((AdapterView<?>) view7f09025c).setOnItemClickListener(null);
    view7f09025c = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;

    super.unbind();
  }
}
