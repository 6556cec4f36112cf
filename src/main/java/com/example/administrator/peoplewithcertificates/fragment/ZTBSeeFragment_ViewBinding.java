/*
 * Butter Knife binding that, after the base binding runs, finds the required plist and
 * editext_input views and stores them in the fragment, and routes clicks on seach_iv to
 * onViewClick with the clicked view.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZTBSeeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ZTBSeeFragment target;

  private View seachIvView;

  public ZTBSeeFragment_ViewBinding(final ZTBSeeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.plist = Utils.findRequiredViewAsType(source, R.id.plist, "field 'plist'", PullToRefreshListView.class);
    target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClick'");
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the fragment's switch on getId() reaches the seach_iv case.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZTBSeeFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plist = null;
    target.editext_input = null;

    // Detaching the listener drops the view's reference to the fragment.
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
