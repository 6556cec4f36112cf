/*
 * Wires the release form by binding the five edit fields, the two date views and the type radio
 * group into the activity. Clicks on both date views and on the submit view go to the activity's
 * onViewClicked through debouncing listeners. The submit view gets a listener but no activity
 * field, so only its View reference is kept here. unbind clears the target first, then nulls the
 * fields, removes the three listeners and hands over to the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class EarthworkReleaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EarthworkReleaseActivity target;

  /**
   * Each clickable view is held here so its listener can be detached in unbind even after the
   * matching activity field is nulled.
   */
  private View startdatetvView;

  private View endtdatetvView;

  private View submitView;

  public EarthworkReleaseActivity_ViewBinding(EarthworkReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up one by one; if an id is missing from the layout, that lookup throws and
   * the fields assigned before it stay set.
   */
  public EarthworkReleaseActivity_ViewBinding(final EarthworkReleaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.projectnameeditext = Utils.findRequiredViewAsType(source, R.id.projectnameeditext, "field 'projectnameeditext'", EditText.class);
    target.projectaddresstv = Utils.findRequiredViewAsType(source, R.id.projectaddresstv, "field 'projectaddresstv'", EditText.class);
    target.linkmaneditext = Utils.findRequiredViewAsType(source, R.id.linkmaneditext, "field 'linkmaneditext'", EditText.class);
    target.teleditext = Utils.findRequiredViewAsType(source, R.id.teleditext, "field 'teleditext'", EditText.class);
    target.eartheditext = Utils.findRequiredViewAsType(source, R.id.eartheditext, "field 'eartheditext'", EditText.class);
    // All three clickable views call the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.startdatetv, "field 'startdatetv' and method 'onViewClicked'");
    target.startdatetv = Utils.castView(view, R.id.startdatetv, "field 'startdatetv'", TextView.class);
    startdatetvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtdatetv, "field 'endtdatetv' and method 'onViewClicked'");
    target.endtdatetv = Utils.castView(view, R.id.endtdatetv, "field 'endtdatetv'", TextView.class);
    endtdatetvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeRadioGroup = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeRadioGroup'", RadioGroup.class);
    // Only the method is named in the description because submit has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarthworkReleaseActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw rather than touch
    // already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectnameeditext = null;
    target.projectaddresstv = null;
    target.linkmaneditext = null;
    target.teleditext = null;
    target.eartheditext = null;
    target.startdatetv = null;
    target.endtdatetv = null;
    target.typeRadioGroup = null;

    // Removing the listeners stops these views from calling into the released activity.
    startdatetvView.setOnClickListener(null);
    startdatetvView = null;
    endtdatetvView.setOnClickListener(null);
    endtdatetvView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is released only after this subclass's own references are gone.
    super.unbind();
  }
}
