/*
 * Wires the ranking screen's views and events. Each constructor looks up the views under source,
 * which by default is the activity's decor view, and stores them in the target's fields. Clicks go
 * to onViewClicked, and list item clicks go to onIntentClick with the row position. The clickable
 * views are also kept here so that unbind can remove their listeners, clear the target's fields
 * and then let the base binding finish.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CompanyRuleRecordRankingActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CompanyRuleRecordRankingActivity target;

    private View view7f090447;
    private View view7f09016e;
    private View view7f09025c;
    private View view7f090409;

    /**
     * Uses the window's decor view as the root, so it must run after the content view is set.
     */
    public CompanyRuleRecordRankingActivity_ViewBinding(CompanyRuleRecordRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyRuleRecordRankingActivity_ViewBinding(final CompanyRuleRecordRankingActivity target,
                                                        View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and quotes this
        // description string in the message.
        view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
        target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
        view7f090447 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap opens only one date dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
        target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
        view7f09016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchbu = Utils.findRequiredViewAsType(source, R.id.searchbu, "field 'searchbu'", Button.class);
        view = Utils.findRequiredView(source, R.id.listview, "field 'listviw' and method 'onIntentClick'");
        target.listviw = Utils.castView(view, R.id.listview, "field 'listviw'", ListView.class);
        view7f09025c = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onIntentClick(p2);
            }
        });
        target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
        // seach_iv binds no field, only the search handler, so view7f090409 is the only reference
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClicked'");
        view7f090409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyRuleRecordRankingActivity target = this.target;
        // target is cleared first, so a second unbind fails with IllegalStateException instead of
        // writing to fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startdate = null;
        target.textView7 = null;
        target.enddate = null;
        target.searchbu = null;
        target.listviw = null;
        target.editext_input = null;

        view7f090447.setOnClickListener(null);
        view7f090447 = null;
        view7f09016e.setOnClickListener(null);
        view7f09016e = null;
        ((AdapterView<?>) view7f09025c).setOnItemClickListener(null);
        view7f09025c = null;
        view7f090409.setOnClickListener(null);
        view7f090409 = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
