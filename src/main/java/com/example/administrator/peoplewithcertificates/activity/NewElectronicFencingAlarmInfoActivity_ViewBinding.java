/*
 * Binds the alarm-detail activity's views and click handlers. The constructor looks up each
 * required view under the given root, stores it in the matching field of the activity, and hooks
 * six clickable views to the activity's onViewClicked(View); unbind reverses all of it. The
 * superclass binding is set up first in the constructor and torn down last in unbind, so its views
 * exist for the whole life of this binding. Between construction and one call to unbind, the
 * activity's bound fields are non-null; after unbind they are all null, and a second unbind
 * throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewElectronicFencingAlarmInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled. Unbind sets it to null and uses it as the guard against a
     * second unbind.
     */
    private NewElectronicFencingAlarmInfoActivity target;

    /**
     * Each of these six holds a clickable view so that unbind can detach its listener; the
     * photograph view is kept only here, because the activity has no field for it.
     */
    private View view2131296395;
    private View view2131297650;
    private View view2131296810;
    private View view2131297492;
    private View view2131297077;
    private View view2131296393;

    /**
     * Uses the window's decor view as the lookup root, so every id must be somewhere in the
     * activity's current layout.
     */
    public NewElectronicFencingAlarmInfoActivity_ViewBinding(NewElectronicFencingAlarmInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs super first so the base bindings are in place before these ones. Each lookup here fails
     * with an exception naming the quoted field if its id is absent from source or its view has
     * another type.
     */
    public NewElectronicFencingAlarmInfoActivity_ViewBinding(final NewElectronicFencingAlarmInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", MyListView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvSafeLeader = Utils.findRequiredViewAsType(source, R.id.tv_safe_leader, "field 'tvSafeLeader'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View and kept in
        // a view field, then cast for the activity's typed field, so the same object gets the
        // listener.
        view2131297650 = Utils.findRequiredView(source, R.id.tv_leader_phone, "field 'tvLeaderPhone' and method 'onViewClicked'");
        target.tvLeaderPhone = Utils.castView(view2131297650, R.id.tv_leader_phone, "field 'tvLeaderPhone'", TextView.class);
        // Every click target routes to the same onViewClicked(View) and passes the clicked view,
        // so the activity must tell them apart by the view it receives. The debouncing listener
        // drops a click that comes right after another.
        view2131297650.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which for this listener is the leader-phone text view.
                target.onViewClicked(p0);
            }
        });
        target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
        target.tvAlarmDate = Utils.findRequiredViewAsType(source, R.id.tv_alarm_date, "field 'tvAlarmDate'", TextView.class);
        target.tvIntoSite = Utils.findRequiredViewAsType(source, R.id.tv_into_site, "field 'tvIntoSite'", TextView.class);
        view2131296810 = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
        target.ivPhoto = Utils.castView(view2131296810, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        view2131296810.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", MyGridView.class);
        target.gvRegisterPhoto = Utils.findRequiredViewAsType(source, R.id.gv_register_photo, "field 'gvRegisterPhoto'", MyGridView.class);
        target.clSupervise = Utils.findRequiredViewAsType(source, R.id.cl_supervise, "field 'clSupervise'", ConstraintLayout.class);
        view2131296395 = Utils.findRequiredView(source, R.id.btn_law_update, "field 'btnLawUpdate' and method 'onViewClicked'");
        target.btnLawUpdate = Utils.castView(view2131296395, R.id.btn_law_update, "field 'btnLawUpdate'", Button.class);
        view2131296395.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296393 = Utils.findRequiredView(source, R.id.btn_history_track, "field 'btnHistoryTrack' and method 'onViewClicked'");
        target.btnHistoryTrack = Utils.castView(view2131296393, R.id.btn_history_track, "field 'btnHistoryTrack'", Button.class);
        view2131296393.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDispose = Utils.findRequiredViewAsType(source, R.id.ll_dispose, "field 'llDispose'", LinearLayout.class);
        target.llDisposeContent = Utils.findRequiredViewAsType(source, R.id.ll_dispose_content, "field 'llDisposeContent'", LinearLayout.class);
        target.tvSuperviseContent = Utils.findRequiredViewAsType(source, R.id.tv_supervise_content, "field 'tvSuperviseContent'", TextView.class);
        target.tvNotDispose = Utils.findRequiredViewAsType(source, R.id.tv_not_dispose, "field 'tvNotDispose'", TextView.class);
        target.llNotDispose = Utils.findRequiredViewAsType(source, R.id.ll_not_dispose, "field 'llNotDispose'", LinearLayout.class);
        view2131297492 = Utils.findRequiredView(source, R.id.tv_already_dispose, "field 'tvAlreadyDispose' and method 'onViewClicked'");
        target.tvAlreadyDispose = Utils.castView(view2131297492, R.id.tv_already_dispose, "field 'tvAlreadyDispose'", TextView.class);
        view2131297492.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAlreadyDispose = Utils.findRequiredViewAsType(source, R.id.ll_already_dispose, "field 'llAlreadyDispose'", LinearLayout.class);
        target.lvDisposeCondition = Utils.findRequiredViewAsType(source, R.id.lv_dispose_condition, "field 'lvDisposeCondition'", MyListView.class);
        target.tvSupervisePerson = Utils.findRequiredViewAsType(source, R.id.tv_supervise_person, "field 'tvSupervisePerson'", TextView.class);
        target.tvSuperviseDate = Utils.findRequiredViewAsType(source, R.id.tv_supervise_date, "field 'tvSuperviseDate'", TextView.class);
        target.llSupervisePerson = Utils.findRequiredViewAsType(source, R.id.ll_supervise_person, "field 'llSupervisePerson'", LinearLayout.class);
        target.llSuperviseDate = Utils.findRequiredViewAsType(source, R.id.ll_supervise_date, "field 'llSuperviseDate'", LinearLayout.class);
        // The photograph view has no activity field, only the click handler, so it is looked up
        // without a cast.
        view2131297077 = Utils.findRequiredView(source, R.id.photograph, "method 'onViewClicked'");
        view2131297077.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields and detaches the click listeners; it may be called at most
     * once per binding.
     */
    @Override
    public void unbind() {
        NewElectronicFencingAlarmInfoActivity target = this.target;
        // target is nulled right after this check, so a second call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCph = null;
        target.tvCarType = null;
        target.lvDriver = null;
        target.tvCompanyName = null;
        target.tvSafeLeader = null;
        target.tvLeaderPhone = null;
        target.tvAlarmType = null;
        target.tvAlarmDate = null;
        target.tvIntoSite = null;
        target.ivPhoto = null;
        target.llPhoto = null;
        target.etDescribe = null;
        target.gvPhoto = null;
        target.gvRegisterPhoto = null;
        target.clSupervise = null;
        target.btnLawUpdate = null;
        target.btnHistoryTrack = null;
        target.llDispose = null;
        target.llDisposeContent = null;
        target.tvSuperviseContent = null;
        target.tvNotDispose = null;
        target.llNotDispose = null;
        target.tvAlreadyDispose = null;
        target.llAlreadyDispose = null;
        target.lvDisposeCondition = null;
        target.tvSupervisePerson = null;
        target.tvSuperviseDate = null;
        target.llSupervisePerson = null;
        target.llSuperviseDate = null;

        // Removing each listener drops the handler's reference to the activity, and nulling the
        // field drops this binding's reference to the view.
        view2131297650.setOnClickListener(null);
        view2131297650 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131297492.setOnClickListener(null);
        view2131297492 = null;
        view2131297077.setOnClickListener(null);
        view2131297077 = null;

        // Base bindings are cleared last, the reverse of the constructor, which bound them first.
        super.unbind();
    }
}
