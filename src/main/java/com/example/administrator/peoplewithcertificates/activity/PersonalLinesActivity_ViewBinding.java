/*
 * Binds PersonalLinesActivity's search box and pull-to-refresh line list into its fields, and
 * sends taps on the search button to its no-argument onViewClicked. The constructor runs the base
 * binding first and then the lookups. unbind reverses this: it clears the activity's fields and
 * the click listener, then calls the base unbind last.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PersonalLinesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; a null value here is how a second unbind call is detected.
   */
  private PersonalLinesActivity target;

  /**
   * Held only so unbind can detach the click listener, because the activity keeps no field for
   * this view.
   */
  private View tvSearch;

  /**
   * 没有传入根视图时，用窗口的 DecorView 作为查找根。
   */
  public PersonalLinesActivity_ViewBinding(PersonalLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalLinesActivity_ViewBinding(final PersonalLinesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvLineInfo = Utils.findRequiredViewAsType(source, R.id.lv_line_info, "field 'lvLineInfo'", PullToRefreshListView.class);
    View view;
    // tv_search 是必需的视图，布局中缺少它时会直接抛出异常。
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    // 防抖点击，快速连续点击时只触发一次 onViewClicked。
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalLinesActivity target = this.target;
    // 同一个绑定只能解绑一次，重复调用会抛出异常。
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvLineInfo = null;

    // 先移除监听，避免视图继续引用 Activity。
    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
