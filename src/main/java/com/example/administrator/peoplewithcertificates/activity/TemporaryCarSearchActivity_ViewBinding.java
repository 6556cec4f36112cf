/*
 * Binds TemporaryCarSearchActivity's search row, input, icon and refresh list into its fields from
 * a root view, and clears them in unbind. No click listeners are set here; row taps go through the
 * item listener the activity installs itself. The one-argument constructor searches from the
 * window's decor view, so the content view must already be set.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TemporaryCarSearchActivity_ViewBinding extends BaseActivity_ViewBinding{
    private TemporaryCarSearchActivity target;

    public TemporaryCarSearchActivity_ViewBinding(TemporaryCarSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryCarSearchActivity_ViewBinding(TemporaryCarSearchActivity target, View source) {
        super(target, source);

        this.target = target;
        target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.seachIv = Utils.findRequiredViewAsType(source, R.id.seach_iv, "field 'seachIv'", ImageView.class);
        target.routelinelist = Utils.findRequiredViewAsType(source, R.id.routelinelist, "field 'routelinelist'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        TemporaryCarSearchActivity target = this.target;
        // A repeated unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editextInput = null;
        target.llSearch = null;
        target.seachIv = null;
        target.routelinelist = null;

        super.unbind();
    }
}
