/*
 * Binds MessageActivity's three text views and its messagelin row into the activity's fields, and
 * routes clicks on messagelin and closeiv to onViewVlick after the base class has done its own
 * binding. The two clickable views are kept in fields so that unbind can detach their listeners
 * and drop every reference before the parent's unbind runs.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageActivity target;

  private View messagelinView;

  private View closeivView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * is called.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.projectnametv = Utils.findRequiredViewAsType(source, R.id.projectnametv, "field 'projectnametv'", TextView.class);
    target.timetv = Utils.findRequiredViewAsType(source, R.id.timetv, "field 'timetv'", TextView.class);
    target.tiptv = Utils.findRequiredViewAsType(source, R.id.tiptv, "field 'tiptv'", TextView.class);
    // messagelin is both a field and a click source, so it is looked up once, cast to
    // LinearLayout, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.messagelin, "field 'messagelin' and method 'onViewVlick'");
    target.messagelin = Utils.castView(view, R.id.messagelin, "field 'messagelin'", LinearLayout.class);
    messagelinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewVlick(clicked);
      }
    });
    // closeiv gets only a listener and no field, and it shares the handler with messagelin, so
    // onViewVlick must tell the two apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.closeiv, "method 'onViewVlick'");
    closeivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewVlick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectnametv = null;
    target.timetv = null;
    target.tiptv = null;
    target.messagelin = null;

    messagelinView.setOnClickListener(null);
    messagelinView = null;
    closeivView.setOnClickListener(null);
    closeivView = null;

    super.unbind();
  }
}
