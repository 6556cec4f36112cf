/*
 * Binds a VerficationCarUpActivity to its layout. The constructor looks up each required view
 * under the source view and stores it in the activity's fields. Clicks on the submit button and on
 * the three image views all go to the activity's single onViewClicked(View) handler. unbind()
 * undoes this by clearing the fields and detaching the listeners, then lets
 * BaseActivity_ViewBinding release its own bindings, so it can succeed only once per binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class VerficationCarUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind(); a null value afterwards marks this binding as already cleared.
   */
  private VerficationCarUpActivity target;

  /**
   * These views are kept only so that unbind() can detach the click listeners given to them.
   */
  private View submitView;
  private View imageView;
  private View imageView2;
  private View imageView3;

  public VerficationCarUpActivity_ViewBinding(VerficationCarUpActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerficationCarUpActivity_ViewBinding(final VerficationCarUpActivity target, View source) {
    // The base binding runs first, so views declared for BaseActivity are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler can tell submit from the image views
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.passradio = Utils.findRequiredViewAsType(source, R.id.passradio, "field 'passradio'", RadioButton.class);
    target.nopassradio = Utils.findRequiredViewAsType(source, R.id.nopassradio, "field 'nopassradio'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.nopassremark = Utils.findRequiredViewAsType(source, R.id.nopassremark, "field 'nopassremark'", EditText.class);
    target.warningsignaltv = Utils.findRequiredViewAsType(source, R.id.warningsignaltv, "field 'warningsignaltv'", EditText.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", CheckBox.class);
    target.llExample = Utils.findRequiredViewAsType(source, R.id.ll_example, "field 'llExample'", LinearLayout.class);
    // The image views are bound only for their listener; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.imageview, "method 'onViewClicked'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview2, "method 'onViewClicked'");
    imageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview3, "method 'onViewClicked'");
    imageView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerficationCarUpActivity target = this.target;
    // A second unbind() fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.submit = null;
    target.passradio = null;
    target.nopassradio = null;
    target.radiogroup = null;
    target.nopassremark = null;
    target.warningsignaltv = null;
    target.config = null;
    target.llExample = null;

    // Listeners are removed before the references are dropped, because otherwise the views would
    // keep the anonymous listeners, which hold the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    imageView2.setOnClickListener(null);
    imageView2 = null;
    imageView3.setOnClickListener(null);
    imageView3 = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
