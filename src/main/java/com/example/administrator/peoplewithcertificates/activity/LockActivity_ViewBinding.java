/*
 * Butter Knife binding that looks up the id_gestureLockViewGroup view, assigns it to the activity
 * field of the same name, and sets it back to null on unbind before the base class unbinds.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.GestureLockViewGroup;

public class LockActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LockActivity target;

    public LockActivity_ViewBinding(LockActivity target) {
        // The decor view of the activity's window is the search root when no view is passed.
        this(target, target.getWindow().getDecorView());
    }

    public LockActivity_ViewBinding(LockActivity target, View source) {
        super(target, source);

        this.target = target;

        target.id_gestureLockViewGroup = Utils.findRequiredViewAsType(source, R.id.id_gestureLockViewGroup, "field 'id_gestureLockViewGroup'", GestureLockViewGroup.class);
    }

    @Override
    public void unbind() {
        LockActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_gestureLockViewGroup = null;

        super.unbind();
    }
}
