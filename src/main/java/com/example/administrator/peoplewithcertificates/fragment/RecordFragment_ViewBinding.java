/*
 * Binds the record fragment's date label, date row and list into its fields. Clicks on the date
 * row go to onViewClicked and row taps on the list go to viewOnIntent. unbind removes both
 * listeners and all field references.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class RecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecordFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View timelinView;

  private View recordlistView;

  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    super(target, source);

    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.timelin, "field 'timelin' and method 'onViewClicked'");
    target.timelin = Utils.castView(view, R.id.timelin, "field 'timelin'", LinearLayout.class);
    timelinView = view;
    // DebouncingOnClickListener drops clicks that follow the previous one too quickly, so a double
    // tap opens one date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordlist, "field 'recordlist' and method 'viewOnIntent'");
    target.recordlist = Utils.castView(view, R.id.recordlist, "field 'recordlist'", ListView.class);
    recordlistView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.viewOnIntent(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.timelin = null;
    target.recordlist = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the fragment after unbind.
    timelinView.setOnClickListener(null);
    timelinView = null;
    ((AdapterView<?>) recordlistView).setOnItemClickListener(null);
    recordlistView = null;

    super.unbind();
  }
}
