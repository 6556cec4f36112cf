/*
 * Connects views in the notice-record layout to the fields of
 * ElectronicFencingNoticeRecordActivity, and sends clicks on typelin and seachIv to its
 * onViewClick. The constructor looks up each id under source, so it must run after the layout has
 * been inflated. Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind reverses every step and works only once per binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ElectronicFencingNoticeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity so that unbind can clear its fields. A null value here means the bindings
   * are already cleared.
   */
  private ElectronicFencingNoticeRecordActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View view7f090649;

  private View view7f090409;

  public ElectronicFencingNoticeRecordActivity_ViewBinding(ElectronicFencingNoticeRecordActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicFencingNoticeRecordActivity_ViewBinding(final ElectronicFencingNoticeRecordActivity target,
      View source) {
    // The base class binds the fields that BaseActivity declares before this class binds its own.
    super(target, source);

    this.target = target;

    target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener. The description names both, so that
    // it can appear in a lookup failure message.
    view = Utils.findRequiredView(source, R.id.typelin, "field 'typelin' and method 'onViewClick'");
    target.typelin = Utils.castView(view, R.id.typelin, "field 'typelin'", LinearLayout.class);
    view7f090649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClick'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ElectronicFencingNoticeRecordActivity target = this.target;
    // A second unbind call ends here with an exception instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typetext = null;
    target.typelin = null;
    target.editextInput = null;
    target.seachIv = null;
    target.list = null;

    // Removing the listeners drops the anonymous classes that still hold a reference to target.
    view7f090649.setOnClickListener(null);
    view7f090649 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;

    // The base class's bindings are cleared last, which mirrors the order used in the constructor.
    super.unbind();
  }
}
