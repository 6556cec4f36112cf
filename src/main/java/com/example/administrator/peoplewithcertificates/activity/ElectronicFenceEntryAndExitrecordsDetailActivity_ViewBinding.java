/*
 * Connects ElectronicFenceEntryAndExitrecordsDetailActivity to its layout. The constructor finds
 * six required ItemViews by id and assigns them to the activity's fields. It also sets click
 * listeners on the plate, company and fence rows that forward to onViewClicked. unbind reverses
 * this by nulling the fields and detaching those three listeners.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.ItemView;

public class ElectronicFenceEntryAndExitrecordsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ElectronicFenceEntryAndExitrecordsDetailActivity target;

    /**
     * The clickable views are kept here because unbind nulls the activity's fields first and still
     * has to remove these listeners afterwards.
     */
    private View platenumbertvViewBinding;
    private View companynametvViewBinding;
    private View gtnametvViewBinding;

    public ElectronicFenceEntryAndExitrecordsDetailActivity_ViewBinding(ElectronicFenceEntryAndExitrecordsDetailActivity target) {
        // With only an activity given, the window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicFenceEntryAndExitrecordsDetailActivity_ViewBinding(final ElectronicFenceEntryAndExitrecordsDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing. A layout without
        // one of these rows therefore fails at bind time, not later.
        view = Utils.findRequiredView(source, R.id.platenumbertv, "field 'platenumbertv' and method 'onViewClicked'");
        target.platenumbertv = Utils.castView(view, R.id.platenumbertv, "field 'platenumbertv'", ItemView.class);
        platenumbertvViewBinding = view;
        // The debouncing listener ignores taps that follow the first one in quick succession, so a
        // fast double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.companynametv, "field 'companynametv' and method 'onViewClicked'");
        target.companynametv = Utils.castView(view, R.id.companynametv, "field 'companynametv'", ItemView.class);
        companynametvViewBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gtnametv, "field 'gtnametv' and method 'onViewClicked'");
        target.gtnametv = Utils.castView(view, R.id.gtnametv, "field 'gtnametv'", ItemView.class);
        gtnametvViewBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The time and alarm rows only display data, so they are bound without listeners.
        target.entrytimetv = Utils.findRequiredViewAsType(source, R.id.entrytimetv, "field 'entrytimetv'", ItemView.class);
        target.leavetimetv = Utils.findRequiredViewAsType(source, R.id.leavetimetv, "field 'leavetimetv'", ItemView.class);
        target.isnoticetv = Utils.findRequiredViewAsType(source, R.id.isnoticetv, "field 'isnoticetv'", ItemView.class);
    }

    @Override
    public void unbind() {
        ElectronicFenceEntryAndExitrecordsDetailActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.platenumbertv = null;
        target.companynametv = null;
        target.gtnametv = null;
        target.entrytimetv = null;
        target.leavetimetv = null;
        target.isnoticetv = null;

        // Removing the listeners releases the anonymous callbacks, which hold a reference to the
        // activity.
        platenumbertvViewBinding.setOnClickListener(null);
        platenumbertvViewBinding = null;
        companynametvViewBinding.setOnClickListener(null);
        companynametvViewBinding = null;
        gtnametvViewBinding.setOnClickListener(null);
        gtnametvViewBinding = null;

        super.unbind();
    }
}
