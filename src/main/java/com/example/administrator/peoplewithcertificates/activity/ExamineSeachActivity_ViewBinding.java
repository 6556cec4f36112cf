/*
 * Binds the views of ExamineSeachActivity's layout to its fields and sends seach_iv clicks to
 * onViewClicked, after the base binding has done its part. The constructor looks up each view by
 * id in the source view and stores it on the target. unbind later clears those fields and detaches
 * the click listener, so it must follow the constructor and may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ExamineSeachActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamineSeachActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View seachIvViewRef;

  public ExamineSeachActivity_ViewBinding(ExamineSeachActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineSeachActivity_ViewBinding(final ExamineSeachActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent from the source or the view is not an EditText, so a layout
    // missing any bound id fails here rather than later.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvViewRef = view;
    // The debouncing listener drops rapid repeat taps before it forwards the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.nopasslist = Utils.findRequiredViewAsType(source, R.id.nopasslist, "field 'nopasslist'", PullToRefreshListView.class);
    target.passlist = Utils.findRequiredViewAsType(source, R.id.passlist, "field 'passlist'", PullToRefreshListView.class);
    target.revocationlist = Utils.findRequiredViewAsType(source, R.id.revocationlist, "field 'revocationlist'", PullToRefreshListView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ExamineSeachActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.nopasslist = null;
    target.passlist = null;
    target.revocationlist = null;
    target.radiogroup = null;

    seachIvViewRef.setOnClickListener(null);
    seachIvViewRef = null;

    super.unbind();
  }
}
