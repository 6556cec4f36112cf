/*
 * Wires NewSiteStatisticsActivity's list and search box fields and its search click handler to
 * views in the layout, and clears those links again in unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewSiteStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewSiteStatisticsActivity target;

    private View tvSearchView;

    public NewSiteStatisticsActivity_ViewBinding(NewSiteStatisticsActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewSiteStatisticsActivity_ViewBinding(final NewSiteStatisticsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.plvSite = Utils.findRequiredViewAsType(source, R.id.plv_site, "field 'plvSite'", PullToRefreshListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The search button is not a field of the activity, so it is kept here so that unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        // A debouncing listener collapses repeated clicks that arrive together into one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewSiteStatisticsActivity target = this.target;
        // A second unbind throws, because the target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plvSite = null;
        target.etSearch = null;

        // Detaching the listener drops the view's reference back to the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        // The base class clears its own bindings after this class has cleared its own.
        super.unbind();
    }
}
