/*
 * Binds BaseActivity's title-bar fields for ButterKnife. The constructor finds each view by id
 * under the source view, checks its type and stores it in the target's fields. It routes clicks on
 * img_back and lef_title to target.onClick. unbind reverses this: it nulls the fields, detaches
 * the two click listeners and drops the target. It may be called only once per binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private BaseActivity target;

  /**
   * Kept only so unbind can remove the click listener; it also serves lefTitleView.
   */
  private View imgBackView;

  private View lefTitleView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the window's decor view, so ids from both base_layout and the subclass layout are
    // found.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView. The description string names the
    // field in that error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener stops a rapid double tap from calling onClick, and so finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lef_title, "field 'lef_title' and method 'onClick'");
    target.lef_title = Utils.castView(view, R.id.lef_title, "field 'lef_title'", TextView.class);
    lefTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
    target.base_re = Utils.findRequiredViewAsType(source, R.id.base_re, "field 'base_re'", RelativeLayout.class);
    target.right_icon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'right_icon'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.base_lin = Utils.findRequiredViewAsType(source, R.id.base_lin, "field 'base_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws here. BaseActivity.onDestroy catches exceptions around its unbind
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tvDate = null;
    target.img_back = null;
    target.lef_title = null;
    target.right_title = null;
    target.base_re = null;
    target.right_icon = null;
    target.iv_right = null;
    target.base_lin = null;

    // Listeners are removed so the views no longer reference the destroyed activity through the
    // anonymous listener.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lefTitleView.setOnClickListener(null);
    lefTitleView = null;
  }
}
