/*
 * Binds StopTransportReportActivity's views and click handling from a root view, and later clears
 * them. The constructor looks up each view by id, assigns it into the activity's field, and sends
 * clicks on the five clickable views to onViewClicked. unbind nulls the same fields and detaches
 * those listeners before handing off to the base binding. The retained View fields let unbind
 * reach the listeners of views whose target fields it has just cleared or that never had one.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.AddPhotoGridView;

public class StopTransportReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StopTransportReportActivity target;

    private View tvEndTimeView;
    private View tvAddStopCarView;
    private View tvSelectAddressView;
    private View tvSubmitView;
    private View rightTitleView;

    /**
     * Uses the window's decor view as the search root, so it must be called after the activity's
     * content view is set.
     */
    public StopTransportReportActivity_ViewBinding(StopTransportReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StopTransportReportActivity_ViewBinding(final StopTransportReportActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        // DebouncingOnClickListener ignores a tap that arrives before its posted re-enable runs,
        // so a quick double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etStopReason = Utils.findRequiredViewAsType(source, R.id.et_stop_reason, "field 'etStopReason'",EditText.class);
        target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_add_stop_car, "field 'tvAddStopCar' and method 'onViewClicked'");
        target.tvAddStopCar = Utils.castView(view1, R.id.tv_add_stop_car, "field 'tvAddStopCar'", TextView.class);
        tvAddStopCarView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


       target.addGvProvePhoto = Utils.findRequiredViewAsType(source, R.id.add_gv_prove_photo, "field 'addGvProvePhoto'",AddPhotoGridView.class);
        
       target.addGvAcknowledgment = Utils.findRequiredViewAsType(source, R.id.add_gv_acknowledgment,"field 'addGvAcknowledgment'", AddPhotoGridView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'",TextView.class);
        // tv_select_address, tv_submit and right_title are bound here only for clicks, with no
        // target field assigned, so the local View fields are what unbind uses to detach them.
        View view4 = Utils.findRequiredView(source, R.id.tv_select_address, "method 'onViewClicked'");
        tvSelectAddressView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
        rightTitleView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StopTransportReportActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etStopReason = null;
        target.tvCph = null;
        target.tvAddStopCar = null;

        target.addGvProvePhoto = null;
        target.addGvAcknowledgment = null;
        target.tvAddress = null;

        // Listeners are detached through the retained views after the target fields are cleared,
        // so these views no longer call onViewClicked.
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvAddStopCarView.setOnClickListener(null);
        tvAddStopCarView = null;

        tvSelectAddressView.setOnClickListener(null);
        tvSelectAddressView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;

        // The base binding is released last, the reverse of the constructor, which binds it first.
        super.unbind();
    }

}
