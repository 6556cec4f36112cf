/*
 * Binds the activity's search box, area and count labels and pull-to-refresh list to its fields,
 * and sends debounced clicks on the search view to onViewClicked. The constructor works under the
 * given root after the superclass has bound its views. unbind may run once; it nulls the fields
 * and the listener and then defers to the superclass.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaXNCActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewAreaXNCActivity target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View tvSearchView;

    public NewAreaXNCActivity_ViewBinding(NewAreaXNCActivity target) {
        // The decor view root means the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public NewAreaXNCActivity_ViewBinding(final NewAreaXNCActivity target, View source) {
        super(target, source);
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvXncNum = Utils.findRequiredViewAsType(source, R.id.tv_xnc_num, "field 'tvXncNum'", TextView.class);
        target.lvAreaXnc = Utils.findRequiredViewAsType(source, R.id.lv_area_xnc, "field 'lvAreaXnc'", PullToRefreshListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewAreaXNCActivity target = this.target;
        // A second unbind fails here because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvArea = null;
        target.tvXncNum = null;
        target.lvAreaXnc = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        super.unbind();
    }
}
