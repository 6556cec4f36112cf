/*
 * Binds the search screen's input, search icon, pull-to-refresh list and spinner into the
 * activity, and sends clicks on the search icon to onViewClicked through a debouncing listener.
 * unbind clears target first, so a second call throws; it then nulls the four fields, detaches the
 * icon's listener and calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EarthworkSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EarthworkSearchActivity target;

  /**
   * Held apart from the seachIv field so the click listener can still be removed after that field
   * has been nulled.
   */
  private View seachIvView;

  public EarthworkSearchActivity_ViewBinding(EarthworkSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarthworkSearchActivity_ViewBinding(final EarthworkSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    // The description names both the field and the click method, so an error raised for a missing
    // id points at both.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plistview = Utils.findRequiredViewAsType(source, R.id.plistview, "field 'plistview'", PullToRefreshListView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    EarthworkSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.plistview = null;
    target.spinner = null;

    // Detaching the listener stops the icon from calling into the released activity.
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    super.unbind();
  }
}
