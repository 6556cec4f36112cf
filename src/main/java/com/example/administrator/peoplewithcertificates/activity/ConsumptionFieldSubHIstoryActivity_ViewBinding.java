/*
 * Connects the history activity to its layout. It looks up each annotated view by id in a source
 * view, stores it in the activity's field, and routes clicks on the search icon to onViewClicked
 * through a debouncing listener. unbind reverses this: it nulls every field, removes the click
 * listener and then hands off to the base binding, and it may run only once.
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

public class ConsumptionFieldSubHIstoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsumptionFieldSubHIstoryActivity target;

  private View seachIvView;

  public ConsumptionFieldSubHIstoryActivity_ViewBinding(ConsumptionFieldSubHIstoryActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumptionFieldSubHIstoryActivity_ViewBinding(final ConsumptionFieldSubHIstoryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails if the id is missing or has another view type; the quoted text
    // names the field in that error.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    // The raw view is kept so that unbind can remove its click listener.
    seachIvView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards it
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nopasslist = Utils.findRequiredViewAsType(source, R.id.nopasslist, "field 'nopasslist'", PullToRefreshListView.class);
    target.revocationlist = Utils.findRequiredViewAsType(source, R.id.revocationlist, "field 'revocationlist'", PullToRefreshListView.class);
    target.passlist = Utils.findRequiredViewAsType(source, R.id.passlist, "field 'passlist'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ConsumptionFieldSubHIstoryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio1 = null;
    target.radio3 = null;
    target.radio2 = null;
    target.radiogroup = null;
    target.editextInput = null;
    target.seachIv = null;
    target.nopasslist = null;
    target.revocationlist = null;
    target.passlist = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
