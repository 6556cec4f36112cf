/*
 * Binds the install-condition activity's eight view fields by id, and Utils.findRequiredViewAsType
 * throws when a view is missing or has the wrong type. unbind sets the same fields back to null.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewGTJAreaInstallConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewGTJAreaInstallConditionActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public NewGTJAreaInstallConditionActivity_ViewBinding(NewGTJAreaInstallConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGTJAreaInstallConditionActivity_ViewBinding(NewGTJAreaInstallConditionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each field gets a cast view, and the quoted field name appears in the error message if the
    // lookup fails.
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    target.rbUsing = Utils.findRequiredViewAsType(source, R.id.rb_using, "field 'rbUsing'", RadioButton.class);
    target.rbNotUse = Utils.findRequiredViewAsType(source, R.id.rb_not_use, "field 'rbNotUse'", RadioButton.class);
    target.rbAlreadyComplete = Utils.findRequiredViewAsType(source, R.id.rb_already_complete, "field 'rbAlreadyComplete'", RadioButton.class);
    target.rbApplying = Utils.findRequiredViewAsType(source, R.id.rb_applying, "field 'rbApplying'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    NewGTJAreaInstallConditionActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views before the base
    // binding runs its own unbind.
    target.rbTotal = null;
    target.rbUsing = null;
    target.rbNotUse = null;
    target.rbAlreadyComplete = null;
    target.rbApplying = null;
    target.rgType = null;
    target.lvInstallCondition = null;
    target.etSearch = null;

    super.unbind();
  }
}
