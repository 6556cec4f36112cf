/*
 * Binds the views of ExamineListActivity from a root view: each required view is looked up by id,
 * cast and stored in the activity's fields, and the search image gets a debounced click listener
 * that calls onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. unbind reverses this: it clears the fields, detaches the listener and then lets the base
 * binding clear its own views. Calling unbind a second time throws.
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

public class ExamineListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamineListActivity target;

  private View seachIvView;

  public ExamineListActivity_ViewBinding(ExamineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamineListActivity_ViewBinding(final ExamineListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    // The raw view is kept so that unbind can remove its click listener after the activity's field
    // has been set to null.
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nopasslist = Utils.findRequiredViewAsType(source, R.id.nopasslist, "field 'nopasslist'", PullToRefreshListView.class);
    target.passlist = Utils.findRequiredViewAsType(source, R.id.passlist, "field 'passlist'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ExamineListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio1 = null;
    target.radio2 = null;
    target.radiogroup = null;
    target.editextInput = null;
    target.seachIv = null;
    target.nopasslist = null;
    target.passlist = null;

    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
