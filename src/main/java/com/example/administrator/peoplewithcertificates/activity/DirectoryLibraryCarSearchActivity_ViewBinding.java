/*
 * Binds the views of DirectoryLibraryCarSearchActivity's layout to its fields and routes their
 * clicks to its single onViewClicked handler, then undoes all of it on unbind. The constructor
 * looks up each id under a root view and assigns the typed view to the activity. For each
 * clickable id it also keeps the raw view in a private reference, so unbind can detach the
 * listener later. Seven of the eight clickable ids also fill an activity field, while right_title
 * is wired for clicks only. unbind may run once, after binding, and hands off to
 * BaseActivity_ViewBinding last.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DirectoryLibraryCarSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DirectoryLibraryCarSearchActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove each listener, including
   * right_title's, which has no matching activity field.
   */
  private View seachIvViewRef;
  private View carstatetvViewRef;
  private View cartypetvViewRef;
  private View isblacklistViewRef;
  private View dateTextViewRef;
  private View arreartvViewRef;
  private View completeViewRef;
  private View rightTitleViewRef;

  public DirectoryLibraryCarSearchActivity_ViewBinding(DirectoryLibraryCarSearchActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public DirectoryLibraryCarSearchActivity_ViewBinding(final DirectoryLibraryCarSearchActivity target,
      View source) {
    // The base binding is set up first, so the fields it owns are bound before this class's own
    // lookups run.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has the wrong type, so the layout and the fields must stay in step.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    View view;
    // This view is both assigned to a field and given a listener, so it is looked up once and then
    // cast. The message string names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvViewRef = view;
    // Every clickable view forwards to the same onViewClicked, which must tell them apart by the
    // view's id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", TextView.class);
    target.plist = Utils.findRequiredViewAsType(source, R.id.plist, "field 'plist'", PullToRefreshListView.class);
    target.companynameenitext = Utils.findRequiredViewAsType(source, R.id.companynameenitext, "field 'companynameenitext'", EditText.class);
    target.svmeditext = Utils.findRequiredViewAsType(source, R.id.svmeditext, "field 'svmeditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carstatetv, "field 'carstatetv' and method 'onViewClicked'");
    target.carstatetv = Utils.castView(view, R.id.carstatetv, "field 'carstatetv'", TextView.class);
    carstatetvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartypetv, "field 'cartypetv' and method 'onViewClicked'");
    target.cartypetv = Utils.castView(view, R.id.cartypetv, "field 'cartypetv'", TextView.class);
    cartypetvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isblacklist, "field 'isblacklist' and method 'onViewClicked'");
    target.isblacklist = Utils.castView(view, R.id.isblacklist, "field 'isblacklist'", TextView.class);
    isblacklistViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateText, "field 'dateText' and method 'onViewClicked'");
    target.dateText = Utils.castView(view, R.id.dateText, "field 'dateText'", TextView.class);
    dateTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.datelin = Utils.findRequiredViewAsType(source, R.id.datelin, "field 'datelin'", LinearLayout.class);
    target.arrearTipTextView = Utils.findRequiredViewAsType(source, R.id.arrearTipTextView, "field 'arrearTipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arreartv, "field 'arreartv' and method 'onViewClicked'");
    target.arreartv = Utils.castView(view, R.id.arreartv, "field 'arreartv'", TextView.class);
    arreartvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    completeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.arrearlin = Utils.findRequiredViewAsType(source, R.id.arrearlin, "field 'arrearlin'", LinearLayout.class);
    // right_title is only looked up for its click, so no field is cast or assigned.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    rightTitleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DirectoryLibraryCarSearchActivity target = this.target;
    // A second call, or a call after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the remaining steps, so any later call fails the check above
    // even if a step below throws.
    this.target = null;

    // Nulling the fields lets the activity's views be released while the activity object lives on.
    target.editextInput = null;
    target.seachIv = null;
    target.screen = null;
    target.plist = null;
    target.companynameenitext = null;
    target.svmeditext = null;
    target.carstatetv = null;
    target.cartypetv = null;
    target.isblacklist = null;
    target.dateText = null;
    target.datelin = null;
    target.arrearTipTextView = null;
    target.arreartv = null;
    target.complete = null;
    target.rightSide = null;
    target.drawerLayout = null;
    target.arrearlin = null;

    // Each stored view loses its listener, so the anonymous listeners, which hold the activity, no
    // longer keep it reachable.
    seachIvViewRef.setOnClickListener(null);
    seachIvViewRef = null;
    carstatetvViewRef.setOnClickListener(null);
    carstatetvViewRef = null;
    cartypetvViewRef.setOnClickListener(null);
    cartypetvViewRef = null;
    isblacklistViewRef.setOnClickListener(null);
    isblacklistViewRef = null;
    dateTextViewRef.setOnClickListener(null);
    dateTextViewRef = null;
    arreartvViewRef.setOnClickListener(null);
    arreartvViewRef = null;
    completeViewRef.setOnClickListener(null);
    completeViewRef = null;
    rightTitleViewRef.setOnClickListener(null);
    rightTitleViewRef = null;

    // The base class is unbound last, after this class's own fields and listeners.
    super.unbind();
  }
}
