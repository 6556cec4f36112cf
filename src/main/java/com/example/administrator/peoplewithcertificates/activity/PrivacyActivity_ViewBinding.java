/*
 * Binds the privacy page's WebView field by id and clears it again in unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class PrivacyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // Unbinding twice throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;

    super.unbind();
  }
}
