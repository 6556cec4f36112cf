/*
 * Wires the camera-installation list activity to its layout. It finds the ListView by id in the
 * given view tree, stores it in the activity's field, and clears that field again on unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CameraInstalSituationListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CameraInstalSituationListActivity target;

    public CameraInstalSituationListActivity_ViewBinding(CameraInstalSituationListActivity target) {
        // With no root given, the activity window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CameraInstalSituationListActivity_ViewBinding(CameraInstalSituationListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails with an exception naming the field if R.id.lv_install_condition is missing or is
        // not a ListView.
        target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", ListView.class);
    }

    @Override
    public void unbind() {
        CameraInstalSituationListActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvInstallCondition = null;

        super.unbind();
    }
}
