/*
 * Binds the vehicle search screen. It finds the list, the plate input and the radio group under
 * source, and routes list item clicks to onIntentClick with the row position. The activity
 * attaches the text watcher and the radio listener itself, so only the list's item listener is
 * removed in unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ComprehensiveSearchActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ComprehensiveSearchActivity target;

    private View view7f09025c;

    /**
     * Uses the window's decor view as the root for the lookups.
     */
    public ComprehensiveSearchActivity_ViewBinding(ComprehensiveSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComprehensiveSearchActivity_ViewBinding(final ComprehensiveSearchActivity target,
                                                   View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentClick'");
        target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
        view7f09025c = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onIntentClick(p2);
            }
        });
        target.plateinputeditext = Utils.findRequiredViewAsType(source, R.id.plateinputeditext, "field 'plateinputeditext'", EditText.class);
        target.linradiogroup = Utils.findRequiredViewAsType(source, R.id.linradiogroup, "field 'linradiogroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        ComprehensiveSearchActivity target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.plateinputeditext = null;
        target.linradiogroup = null;

        ((AdapterView<?>) view7f09025c).setOnItemClickListener(null);
        view7f09025c = null;

        super.unbind();
    }
}
