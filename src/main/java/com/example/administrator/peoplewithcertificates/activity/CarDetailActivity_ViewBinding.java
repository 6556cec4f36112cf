/*
 * Wires the vehicle detail activity to its layout. It assigns every bound TextView and list to the
 * activity's fields and sends item taps on the site list to onIntentClick and clicks on the
 * location button to onViewClick. unbind clears the fields and detaches both listeners, which it
 * reaches through the two view references kept here.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class CarDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CarDetailActivity target;

    /**
     * Kept only so that unbind can remove the listener it set.
     */
    private View eportedtothesiteView;
    /**
     * The location button has no field on the activity; this reference exists only to detach its
     * click listener.
     */
    private View carlocalView;

    public CarDetailActivity_ViewBinding(CarDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.cph = Utils.findRequiredViewAsType(source, R.id.cph, "field 'cph'", TextView.class);
        target.vehicletype = Utils.findRequiredViewAsType(source, R.id.vehicletype, "field 'vehicletype'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.subsidiaryenterprises = Utils.findRequiredViewAsType(source, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises'", TextView.class);
        target.completemaintenancetime = Utils.findRequiredViewAsType(source, R.id.completemaintenancetime, "field 'completemaintenancetime'", TextView.class);
        target.njdqsj = Utils.findRequiredViewAsType(source, R.id.njdqsj, "field 'njdqsj'", TextView.class);
        target.insurancebecome = Utils.findRequiredViewAsType(source, R.id.insurancebecome, "field 'insurancebecome'", TextView.class);
        target.isaddgkpt = Utils.findRequiredViewAsType(source, R.id.isaddgkpt, "field 'isaddgkpt'", TextView.class);
        target.inmlk = Utils.findRequiredViewAsType(source, R.id.inmlk, "field 'inmlk'", TextView.class);
        target.isline = Utils.findRequiredViewAsType(source, R.id.isline, "field 'isline'", TextView.class);
        View view;
        // The view is looked up once and used for both the field and the item listener; the
        // description names both, so a failure message covers either use.
        view = Utils.findRequiredView(source, R.id.eportedtothesite, "field 'eportedtothesite' and method 'onIntentClick'");
        target.eportedtothesite = Utils.castView(view, R.id.eportedtothesite, "field 'eportedtothesite'", MyListView.class);
        // The anonymous listener forwards the parent, view, position and id unchanged.
        eportedtothesiteView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onIntentClick(p0, p1, p2, p3);
            }
        });
        target.localinfo = Utils.findRequiredViewAsType(source, R.id.localinfo, "field 'localinfo'", TextView.class);
        target.driverlist = Utils.findRequiredViewAsType(source, R.id.driverlist, "field 'driverlist'", ListView.class);
        target.linisnewtypeztc = Utils.findRequiredViewAsType(source, R.id.linisnewtypeztc, "field 'linisnewtypeztc'", LinearLayout.class);
        target.isNewTypeZtcTv = Utils.findRequiredViewAsType(source, R.id.isnewtypeztc, "field 'isNewTypeZtcTv'", TextView.class);
        // Only a click method is bound here, so the button is required in the layout but is not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.carlocal, "method 'onViewClick'");
        carlocalView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after
        // another, which avoids opening the map twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarDetailActivity target = this.target;
        // A second unbind throws instead of failing later on the null view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cph = null;
        target.vehicletype = null;
        target.number = null;
        target.subsidiaryenterprises = null;
        target.completemaintenancetime = null;
        target.njdqsj = null;
        target.insurancebecome = null;
        target.isaddgkpt = null;
        target.inmlk = null;
        target.isline = null;
        target.eportedtothesite = null;
        target.localinfo = null;
        target.driverlist = null;
        target.linisnewtypeztc = null;
        target.isNewTypeZtcTv = null;

        ((AdapterView<?>) eportedtothesiteView).setOnItemClickListener(null);
        eportedtothesiteView = null;
        // The listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        carlocalView.setOnClickListener(null);
        carlocalView = null;

        super.unbind();
    }
}
