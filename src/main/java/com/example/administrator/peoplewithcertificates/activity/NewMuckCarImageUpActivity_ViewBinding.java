/*
 * Binds the inspection screen's five photo grids, inputs and result controls into the activity's
 * fields. It attaches debounced click listeners to the submit button, the three sample-image
 * buttons and the cls image view. Every listener passes the clicked view to onViewClicked(View),
 * which picks its action by the view's id, so these ids must match the branches there. unbind()
 * nulls every bound field, detaches each stored listener and then calls the base unbind. A second
 * call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.AddPhotoGridView;

public class NewMuckCarImageUpActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewMuckCarImageUpActivity target;

    private View view7f09045b;
    private View view7f0901eb;
    private View view7f0901ec;
    private View view7f0901ed;
    private View view7f0900fc;

    /**
     * Looks views up under the window's decor view, so the layout must be set first, or the
     * required lookups throw.
     */
    public NewMuckCarImageUpActivity_ViewBinding(NewMuckCarImageUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMuckCarImageUpActivity_ViewBinding(final NewMuckCarImageUpActivity target, View source) {
        super(target, source);
        View view;

        this.target = target;

        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", AddPhotoGridView.class);
        target.carlongridview = Utils.findRequiredViewAsType(source, R.id.carlongridview, "field 'carlongridview'", AddPhotoGridView.class);
        target.carwidegridview = Utils.findRequiredViewAsType(source, R.id.carwidegridview, "field 'carwidegridview'", AddPhotoGridView.class);
        target.carhighgridview = Utils.findRequiredViewAsType(source, R.id.carhighgridview, "field 'carhighgridview'", AddPhotoGridView.class);
        target.mfzzgridview = Utils.findRequiredViewAsType(source, R.id.mfzzgridview, "field 'mfzzgridview'", AddPhotoGridView.class);
        // Submit is both a bound field and a click source, so it is looked up once, cast for the
        // field and kept for unbind().
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view7f09045b = view;
        // The debouncing listener ignores a second tap arriving right after the first, which keeps
        // a double tap from running judge() and the upload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", CheckBox.class);
        target.warningsignaltv = Utils.findRequiredViewAsType(source, R.id.warningsignaltv, "field 'warningsignaltv'", EditText.class);
        target.nopassremark = Utils.findRequiredViewAsType(source, R.id.nopassremark, "field 'nopassremark'", EditText.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.clsline = Utils.findRequiredViewAsType(source, R.id.clsline, "field 'clsline'", LinearLayout.class);
        // The three sample buttons and the cls view are bound only for clicks. They have no field
        // in the activity, so each is kept here so unbind() can detach its listener.
        view = Utils.findRequiredView(source, R.id.imageview, "method 'onViewClicked'");
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview2, "method 'onViewClicked'");
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview3, "method 'onViewClicked'");
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clsiv, "method 'onViewClicked'");
        view7f0900fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewMuckCarImageUpActivity target = this.target;
        // The cleared target field marks the binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridview = null;
        target.carlongridview = null;
        target.carwidegridview = null;
        target.carhighgridview = null;
        target.mfzzgridview = null;
        target.submit = null;
        target.config = null;
        target.warningsignaltv = null;
        target.nopassremark = null;
        target.radiogroup = null;
        target.clsline = null;

        // Each stored view loses its listener before the reference is dropped, so the views hold
        // no callback into the released activity.
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;

        super.unbind();
    }
}
