/*
 * Binds DirectoryLibraryDriverSearchActivity to its layout with Butter Knife: each annotated field
 * gets the required view with the matching id from source, and the complete, right_title and
 * seach_iv views get debounced click listeners that forward to onViewClicked. unbind reverses this
 * by nulling the activity's fields and detaching the listeners, and it may run only once per
 * binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DirectoryLibraryDriverSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DirectoryLibraryDriverSearchActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them.
   */
  private View view7f090105;

  private View view7f0903e7;

  private View view7f090409;

  public DirectoryLibraryDriverSearchActivity_ViewBinding(
      DirectoryLibraryDriverSearchActivity target) {
    // This form searches the window's decor view, which means the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DirectoryLibraryDriverSearchActivity_ViewBinding(
      final DirectoryLibraryDriverSearchActivity target, View source) {
    // The base binding runs first, so the base activity's fields are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.plistview = Utils.findRequiredViewAsType(source, R.id.plistview, "field 'plistview'", PullToRefreshListView.class);
    target.platenumbereditext = Utils.findRequiredViewAsType(source, R.id.platenumbereditext, "field 'platenumbereditext'", EditText.class);
    target.drivernameeditext = Utils.findRequiredViewAsType(source, R.id.drivernameeditext, "field 'drivernameeditext'", EditText.class);
    target.companynameenitext = Utils.findRequiredViewAsType(source, R.id.companynameenitext, "field 'companynameenitext'", EditText.class);
    // complete is both a bound field and a click target, so it is looked up once as a plain View
    // and then cast; right_title and seach_iv are click targets only.
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    view7f090105 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.arreargridview = Utils.findRequiredViewAsType(source, R.id.arreargridview, "field 'arreargridview'", SelectGridView.class);
    target.arrearTipTextView = Utils.findRequiredViewAsType(source, R.id.arrearTipTextView, "field 'arrearTipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    DirectoryLibraryDriverSearchActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plistview = null;
    target.platenumbereditext = null;
    target.drivernameeditext = null;
    target.companynameenitext = null;
    target.complete = null;
    target.rightSide = null;
    target.drawerLayout = null;
    target.arreargridview = null;
    target.arrearTipTextView = null;

    // Detaching the listeners stops the views from keeping references back to the activity.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
