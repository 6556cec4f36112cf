/*
 * Looks up the detail screen's six text views and assigns them to the activity fields; unbind sets
 * them back to null. No listeners are set, so unlike the list screen's binding it keeps no extra
 * view fields to clean up.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CompanyDeductingRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompanyDeductingRecordDetailActivity target;

  public CompanyDeductingRecordDetailActivity_ViewBinding(
      CompanyDeductingRecordDetailActivity target) {
    // With no root view given, the decor view is used for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDeductingRecordDetailActivity_ViewBinding(
      CompanyDeductingRecordDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds and casts in one step, throwing with the field name if the view
    // is missing or is not a TextView.
    target.companynametv = Utils.findRequiredViewAsType(source, R.id.companynametv, "field 'companynametv'", TextView.class);
    target.deductiontv = Utils.findRequiredViewAsType(source, R.id.deductiontv, "field 'deductiontv'", TextView.class);
    target.scoringdatetv = Utils.findRequiredViewAsType(source, R.id.scoringdatetv, "field 'scoringdatetv'", TextView.class);
    target.raterstv = Utils.findRequiredViewAsType(source, R.id.raterstv, "field 'raterstv'", TextView.class);
    target.eductingmatterstv = Utils.findRequiredViewAsType(source, R.id.eductingmatterstv, "field 'eductingmatterstv'", TextView.class);
    target.remarktv = Utils.findRequiredViewAsType(source, R.id.remarktv, "field 'remarktv'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyDeductingRecordDetailActivity target = this.target;
    // A second unbind throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companynametv = null;
    target.deductiontv = null;
    target.scoringdatetv = null;
    target.raterstv = null;
    target.eductingmatterstv = null;
    target.remarktv = null;

    super.unbind();
  }
}
