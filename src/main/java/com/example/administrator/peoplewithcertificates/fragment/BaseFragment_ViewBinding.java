/*
 * ButterKnife binding for BaseFragment. The constructor looks up the five title-bar views in the
 * inflated layout and assigns them to the fragment's fields, and unbind sets them back to null.
 * findRequiredViewAsType throws if a view is missing or of the wrong type, so base_layout must
 * contain all five ids.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
    target.lef_title = Utils.findRequiredViewAsType(source, R.id.lef_title, "field 'lef_title'", TextView.class);
    target.base_re = Utils.findRequiredViewAsType(source, R.id.base_re, "field 'base_re'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.img_back = null;
    target.right_title = null;
    target.lef_title = null;
    target.base_re = null;
  }
}
