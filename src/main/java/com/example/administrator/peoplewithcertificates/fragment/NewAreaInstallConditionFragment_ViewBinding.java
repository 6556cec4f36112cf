/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor runs the base class binding first. It then looks up each id and fails
 * when a view is missing or has the wrong type. unbind nulls the fields before calling the base
 * unbind and throws on a second call.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaInstallConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept until unbind; null afterwards marks the bindings as already cleared.
     */
    private NewAreaInstallConditionFragment target;

    public NewAreaInstallConditionFragment_ViewBinding(NewAreaInstallConditionFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
        target.rbUsing = Utils.findRequiredViewAsType(source, R.id.rb_using, "field 'rbUsing'", RadioButton.class);
        target.rbNotUse = Utils.findRequiredViewAsType(source, R.id.rb_not_use, "field 'rbNotUse'", RadioButton.class);
        target.rbAlreadyComplete = Utils.findRequiredViewAsType(source, R.id.rb_already_complete, "field 'rbAlreadyComplete'", RadioButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", PullToRefreshListView.class);
        target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NewAreaInstallConditionFragment target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbTotal = null;
        target.rbUsing = null;
        target.rbNotUse = null;
        target.rbAlreadyComplete = null;
        target.rgType = null;
        target.lvInstallCondition = null;
        target.clSearch = null;

        // Runs last so the base bindings are released only after this class's own fields are
        // cleared.
        super.unbind();
    }
}
