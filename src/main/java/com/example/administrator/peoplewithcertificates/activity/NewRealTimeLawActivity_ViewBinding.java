/*
 * Connects the activity's annotated fields to the views in its layout and sends clicks from six
 * views to onViewClicked; unbind undoes both. Each clickable view is also kept in a field here
 * only so unbind can detach its listener. The constructor must run before the activity reads its
 * view fields, and unbind may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.AddPhotoGridView;

public class NewRealTimeLawActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NewRealTimeLawActivity target;

    private View view2131297698;
    private View view2131297721;
    private View viewTvLocation;
    private View view2131297573;
    private View view2131296402;
    private View view2131296805;

    public NewRealTimeLawActivity_ViewBinding(NewRealTimeLawActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewRealTimeLawActivity_ViewBinding(final NewRealTimeLawActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw an exception naming the field when the id is absent or the view
        // has another type.
        target.etCph = Utils.findRequiredViewAsType(source, R.id.et_cph, "field 'etCph'", EditText.class);
        View view;
        // Lookup and cast are split so the same View both fills the field and receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_number_type, "field 'tvNumberType' and method 'onViewClicked'");
        target.tvNumberType = Utils.castView(view, R.id.tv_number_type, "field 'tvNumberType'", TextView.class);
        view2131297698 = view;
        // The debouncing listener keeps a fast double tap from calling onViewClicked twice, for
        // example submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_picket_state, "field 'tvPicketState' and method 'onViewClicked'");
        target.tvPicketState = Utils.castView(view, R.id.tv_picket_state, "field 'tvPicketState'", TextView.class);
        view2131297721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        viewTvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view2131297573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", AddPhotoGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131296402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The search icon gets only a click handler and no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_cph_search, "method 'onViewClicked'");
        view2131296805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewRealTimeLawActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbind.
        target.etCph = null;
        target.tvNumberType = null;
        target.tvPicketState = null;
        target.tvLocation = null;
        target.tvDetail = null;
        target.gvPhoto = null;
        target.btnSubmit = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // calls back into the activity.
        view2131297698.setOnClickListener(null);
        view2131297698 = null;
        view2131297721.setOnClickListener(null);
        view2131297721 = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        view2131297573.setOnClickListener(null);
        view2131297573 = null;
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
        view2131296805.setOnClickListener(null);
        view2131296805 = null;

        // The base class clears its own bindings last, after this class has released its own.
        super.unbind();
    }
}
