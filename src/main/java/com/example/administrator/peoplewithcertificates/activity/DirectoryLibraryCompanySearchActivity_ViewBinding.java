/*
 * Binds the search screen's layout views to DirectoryLibraryCompanySearchActivity's fields. It
 * routes taps on the search icon, the date row, the complete button and right_title to
 * onViewClicked, and list row taps to onIntentClick. Each clickable view is also kept in its own
 * field so that unbind can detach its listener. unbind clears every field it set before handing
 * over to the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;

public class DirectoryLibraryCompanySearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DirectoryLibraryCompanySearchActivity target;

  private View seachIvView;
  private View listviewView;
  private View datelinView;
  private View completeView;
  private View rightTitleView;

  /**
   * Binds against the activity's window decor view, so every id below must already be present in
   * the content the activity has set.
   */
  public DirectoryLibraryCompanySearchActivity_ViewBinding(DirectoryLibraryCompanySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field or method when the id is missing
   * from source, so a layout that drops one of these ids fails at bind time.
   */
  public DirectoryLibraryCompanySearchActivity_ViewBinding(
      final DirectoryLibraryCompanySearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // A debouncing listener, so rapid repeated clicks don't each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    listviewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntentClick(p2);
      }
    });
    target.typegridview = Utils.findRequiredViewAsType(source, R.id.typegridview, "field 'typegridview'", SelectGridView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.datelin, "field 'datelin' and method 'onViewClicked'");
    target.datelin = Utils.castView(view, R.id.datelin, "field 'datelin'", LinearLayout.class);
    datelinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arreargridview = Utils.findRequiredViewAsType(source, R.id.arreargridview, "field 'arreargridview'", SelectGridView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.arrearTipTextView = Utils.findRequiredViewAsType(source, R.id.arrearTipTextView, "field 'arrearTipTextView'", TextView.class);
    // right_title has no field in the activity, only the click handler, so the view is looked up
    // but kept only for unbind.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    DirectoryLibraryCompanySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextInput = null;
    target.seachIv = null;
    target.screen = null;
    target.listview = null;
    target.typegridview = null;
    target.dateText = null;
    target.datelin = null;
    target.arreargridview = null;
    target.complete = null;
    target.rightSide = null;
    target.drawerLayout = null;
    target.arrearTipTextView = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    ((AdapterView<?>) listviewView).setOnItemClickListener(null);
    listviewView = null;
    datelinView.setOnClickListener(null);
    datelinView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    super.unbind();
  }
}
