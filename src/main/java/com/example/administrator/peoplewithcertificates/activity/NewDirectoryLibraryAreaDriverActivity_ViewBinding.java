/*
 * Binds NewDirectoryLibraryAreaDriverActivity's views and search button on top of the base
 * binding, and undoes this in unbind. The constructor finds tv_area, tv_num, plv_area_driver and
 * et_search in the given root view and stores them in the activity's fields. It also routes
 * tv_search clicks to the activity's onClick through a debouncing listener. unbind clears those
 * fields and the listener before delegating to the base class.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewDirectoryLibraryAreaDriverActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewDirectoryLibraryAreaDriverActivity target;

    /**
     * Kept so unbind can detach the click listener from the search button.
     */
    private View view2131297766;

    public NewDirectoryLibraryAreaDriverActivity_ViewBinding(NewDirectoryLibraryAreaDriverActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public NewDirectoryLibraryAreaDriverActivity_ViewBinding(final NewDirectoryLibraryAreaDriverActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.plvAreaDriver = Utils.findRequiredViewAsType(source, R.id.plv_area_driver, "field 'plvAreaDriver'", PullToRefreshListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view2131297766 = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view2131297766.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewDirectoryLibraryAreaDriverActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArea = null;
        target.tvNum = null;
        target.plvAreaDriver = null;
        target.etSearch = null;

        // The listener holds the activity as target, so it is removed along with the view
        // reference.
        view2131297766.setOnClickListener(null);
        view2131297766 = null;

        super.unbind();
    }
}
