/*
 * Binds ChangeUserInfoActivity's name, sex and icon views to its fields and sends clicks on those
 * three and on right_title to the activity's one onViewClick handler, which must tell them apart
 * by view. The constructor looks up each view in the given root and fails if one is missing or has
 * the wrong type. It keeps every clicked view so that unbind can detach its listener. unbind may
 * run at most once, after the constructor, and it clears this class's bindings before it calls the
 * base unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ChangeUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeUserInfoActivity target;

  private View nameeditextClickView;
  private View sexeditextClickView;
  private View myiconClickView;
  private View rightTitleClickView;

  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target) {
    // The one-argument form uses the window's decor view as its root, so the activity's content
    // must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserInfoActivity_ViewBinding(final ChangeUserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nameeditext, "field 'nameeditext' and method 'onViewClick'");
    target.nameeditext = Utils.castView(view, R.id.nameeditext, "field 'nameeditext'", TextView.class);
    nameeditextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexeditext, "field 'sexeditext' and method 'onViewClick'");
    target.sexeditext = Utils.castView(view, R.id.sexeditext, "field 'sexeditext'", TextView.class);
    sexeditextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myicon, "field 'myicon' and method 'onViewClick'");
    target.myicon = Utils.castView(view, R.id.myicon, "field 'myicon'", ImageView.class);
    myiconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // right_title gets only a listener and no field on the activity, so unbind has no target field
    // to null for it.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClick'");
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    // target is nulled before anything is cleared, so a second call fails here and never touches
    // click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameeditext = null;
    target.sexeditext = null;
    target.myicon = null;

    nameeditextClickView.setOnClickListener(null);
    nameeditextClickView = null;
    sexeditextClickView.setOnClickListener(null);
    sexeditextClickView = null;
    myiconClickView.setOnClickListener(null);
    myiconClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;

    super.unbind();
  }
}
