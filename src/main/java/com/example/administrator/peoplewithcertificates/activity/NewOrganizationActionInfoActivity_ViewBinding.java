/*
 * Connects NewOrganizationActionInfoActivity's fields to views found under a root view and hooks
 * its click handler. The one-argument constructor uses the activity's decor view as that root. The
 * two-argument one looks each id up with findRequiredView, which throws when an id is absent.
 * tv_action_file is looked up once and serves as both the tvActionFile field and the click source.
 * unbind must run at most once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

/**
 * Binds NewOrganizationActionInfoActivity's title, content, picture grid and attachment line, and
 * routes taps on the attachment line to onViewClicked. unbind undoes all of it.
 */
public class NewOrganizationActionInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrganizationActionInfoActivity target;

  private View tvActionFileView;

  public NewOrganizationActionInfoActivity_ViewBinding(NewOrganizationActionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listener below can call back into it.
   */
  public NewOrganizationActionInfoActivity_ViewBinding(final NewOrganizationActionInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'tvActionTitle'", TextView.class);
    target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_action_content, "field 'tvActionContent'", TextView.class);
    target.gvActionPhoto = Utils.findRequiredViewAsType(source, R.id.gv_action_photo, "field 'gvActionPhoto'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_file, "field 'tvActionFile' and method 'onViewClicked'");
    target.tvActionFile = Utils.castView(view, R.id.tv_action_file, "field 'tvActionFile'", TextView.class);
    tvActionFileView = view;
    // DebouncingOnClickListener drops taps that follow too closely on one another, so a quick
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrganizationActionInfoActivity target = this.target;
    // The target is nulled next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionTitle = null;
    target.tvActionContent = null;
    target.gvActionPhoto = null;
    target.tvActionFile = null;

    tvActionFileView.setOnClickListener(null);
    tvActionFileView = null;

    super.unbind();
  }
}
