/*
 * Binds a DirectiryLibraryCarInfoActivity's detail list view and its item clicks, and later
 * releases them. The one-argument constructor uses the window's decor view as the root. The other
 * constructor finds the detaillist view, stores it in the activity and installs an item listener.
 * unbind reverses those steps and can run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DirectiryLibraryCarInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DirectiryLibraryCarInfoActivity target;

    private View viewSource;

    public DirectiryLibraryCarInfoActivity_ViewBinding(DirectiryLibraryCarInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DirectiryLibraryCarInfoActivity_ViewBinding(final DirectiryLibraryCarInfoActivity target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.detaillist, "field 'detaillistView' and method 'onIntentClick'");
        target.detaillistView = Utils.castView(view, R.id.detaillist, "field 'detaillistView'", ListView.class);
        // Kept so unbind can still detach the listener after the target's field has been cleared.
        viewSource = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the clicked row position is passed on; the row view and row id are dropped.
                target.onIntentClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        DirectiryLibraryCarInfoActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detaillistView = null;

        ((AdapterView<?>) viewSource).setOnItemClickListener(null);
        viewSource = null;

        // The subclass's own bindings are released before the base class releases its bindings.
        super.unbind();
    }
}
