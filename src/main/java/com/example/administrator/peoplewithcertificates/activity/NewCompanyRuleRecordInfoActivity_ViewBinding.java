/*
 * Binds the four views of the company violation detail screen from a root view into its activity's
 * fields, and undoes that on unbind. The one-argument constructor searches the activity's window
 * decor view; the two-argument one binds the base-class views first and then this screen's text
 * views and list.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewCompanyRuleRecordInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCompanyRuleRecordInfoActivity target;

  public NewCompanyRuleRecordInfoActivity_ViewBinding(NewCompanyRuleRecordInfoActivity target) {
    // The decor view is the search root, so the activity must have set its content layout before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewCompanyRuleRecordInfoActivity_ViewBinding(NewCompanyRuleRecordInfoActivity target,
      View source) {
    // The base binding runs first, so the inherited view fields are filled before this screen's
    // own.
    super(target, source);

    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLawRegister = Utils.findRequiredViewAsType(source, R.id.tv_law_register, "field 'tvLawRegister'", TextView.class);
    target.tvLawScore = Utils.findRequiredViewAsType(source, R.id.tv_law_score, "field 'tvLawScore'", TextView.class);
    target.lvLawScoreInfo = Utils.findRequiredViewAsType(source, R.id.lv_law_score_info, "field 'lvLawScoreInfo'", ListView.class);
  }

  @Override
  public void unbind() {
    NewCompanyRuleRecordInfoActivity target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvLawRegister = null;
    target.tvLawScore = null;
    target.lvLawScoreInfo = null;

    // This class's fields are cleared before the base binding clears the inherited ones.
    super.unbind();
  }
}
