/*
 * Finds the image view by id for ImageActivity after the base binding. On unbind it nulls the view
 * and clears the target before the base cleanup, and a repeated unbind throws
 * IllegalStateException.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    super.unbind();
  }
}
