/*
 * Binds the views of the alarm-detail activity's layout to fields of that activity and sends their
 * clicks to its handlers. The constructor finds each required view under `source`, casts it to the
 * field's type and assigns it to the activity. Every view that gets a listener is also stored in a
 * private field here, so that `unbind` can detach that listener later. `unbind` clears the
 * activity's fields and the listeners, then calls the base binding's `unbind`. It can run once per
 * binding, because a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

public class ElarmInformationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ElarmInformationDetailActivity target;

  /**
   * These fields hold the views that received listeners, separate from the activity's fields,
   * because `historybu` gets a listener but has no field on the activity.
   */
  private View cphClick;
  private View localinfoClick;
  private View slocalinfoClick;
  private View subsidiaryenterprisesClick;
  private View projectnameClick;
  private View gridviewItemClick;
  private View buttonClick;
  private View photographClick;
  private View historybuClick;

  public ElarmInformationDetailActivity_ViewBinding(ElarmInformationDetailActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this constructor runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ElarmInformationDetailActivity_ViewBinding(final ElarmInformationDetailActivity target,
      View source) {
    // The base binding binds the views shared from `BaseActivity` before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // `findRequiredView` throws if the id is not in the layout; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.cph, "field 'cph' and method 'onViewClick'");
    target.cph = Utils.castView(view, R.id.cph, "field 'cph'", TextView.class);
    cphClick = view;
    // The debouncing listener suppresses rapid repeat clicks. All of these views call the single
    // `onViewClick`, which has to tell them apart by the id of `p0`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.localinfo, "field 'localinfo' and method 'onViewClick'");
    target.localinfo = Utils.castView(view, R.id.localinfo, "field 'localinfo'", TextView.class);
    localinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // `earlytime` has no handler, so lookup and cast are done in one call and no view is kept for
    // unbinding.
    target.earlytime = Utils.findRequiredViewAsType(source, R.id.earlytime, "field 'earlytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.slocalinfo, "field 'slocalinfo' and method 'onViewClick'");
    target.slocalinfo = Utils.castView(view, R.id.slocalinfo, "field 'slocalinfo'", TextView.class);
    slocalinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises' and method 'onViewClick'");
    target.subsidiaryenterprises = Utils.castView(view, R.id.subsidiaryenterprises, "field 'subsidiaryenterprises'", TextView.class);
    subsidiaryenterprisesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectname, "field 'projectname' and method 'onViewClick'");
    target.projectname = Utils.castView(view, R.id.projectname, "field 'projectname'", TextView.class);
    projectnameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.projectaddress = Utils.findRequiredViewAsType(source, R.id.projectaddress, "field 'projectaddress'", TextView.class);
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    // The grid gets an item-click listener rather than a click listener, so taps arrive in
    // `OnIntemt` with the parent, the tapped item view, its position and its row id.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'OnIntemt'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", MyGridView.class);
    gridviewItemClick = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnIntemt(p0, p1, p2, p3);
      }
    });
    target.earlycontentlist = Utils.findRequiredViewAsType(source, R.id.earlycontentlist, "field 'earlycontentlist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.clqk = Utils.findRequiredViewAsType(source, R.id.clqk, "field 'clqk'", TextView.class);
    target.cllin = Utils.findRequiredViewAsType(source, R.id.cllin, "field 'cllin'", LinearLayout.class);
    target.disposelin = Utils.findRequiredViewAsType(source, R.id.disposelin, "field 'disposelin'", LinearLayout.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.islinge = Utils.findRequiredViewAsType(source, R.id.islinge, "field 'islinge'", TextView.class);
    target.btislinge = Utils.findRequiredViewAsType(source, R.id.btislinge, "field 'btislinge'", TextView.class);
    target.vhtype = Utils.findRequiredViewAsType(source, R.id.vhtype, "field 'vhtype'", TextView.class);
    target.linisnewtypeztc = Utils.findRequiredViewAsType(source, R.id.linisnewtypeztc, "field 'linisnewtypeztc'", LinearLayout.class);
    target.isNewTypeZtcTv = Utils.findRequiredViewAsType(source, R.id.isnewtypeztc, "field 'isNewTypeZtcTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photograph, "field 'photograph' and method 'onViewClick'");
    // `photograph` is assigned as a plain `View` with no cast, so any view type with that id
    // satisfies the binding.
    target.photograph = view;
    photographClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only the listener is bound for `historybu`, so `unbind` clears no activity field for it.
    view = Utils.findRequiredView(source, R.id.historybu, "method 'onViewClick'");
    historybuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // `this.target` is copied and then nulled before any clearing, so a repeated `unbind` reaches
    // the exception instead of clearing twice.
    ElarmInformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cph = null;
    target.localinfo = null;
    target.earlytime = null;
    target.slocalinfo = null;
    target.subsidiaryenterprises = null;
    target.projectname = null;
    target.projectaddress = null;
    target.carIv = null;
    target.describe = null;
    target.gridview = null;
    target.earlycontentlist = null;
    target.button = null;
    target.line1 = null;
    target.clqk = null;
    target.cllin = null;
    target.disposelin = null;
    target.region = null;
    target.islinge = null;
    target.btislinge = null;
    target.vhtype = null;
    target.linisnewtypeztc = null;
    target.isNewTypeZtcTv = null;
    target.photograph = null;

    // Each stored view loses the anonymous listener that captures `target`, so the views no longer
    // hold a path back to the activity.
    cphClick.setOnClickListener(null);
    cphClick = null;
    localinfoClick.setOnClickListener(null);
    localinfoClick = null;
    slocalinfoClick.setOnClickListener(null);
    slocalinfoClick = null;
    subsidiaryenterprisesClick.setOnClickListener(null);
    subsidiaryenterprisesClick = null;
    projectnameClick.setOnClickListener(null);
    projectnameClick = null;
    ((AdapterView<?>) gridviewItemClick).setOnItemClickListener(null);
    gridviewItemClick = null;
    buttonClick.setOnClickListener(null);
    buttonClick = null;
    photographClick.setOnClickListener(null);
    photographClick = null;
    historybuClick.setOnClickListener(null);
    historybuClick = null;

    // The base binding is cleared last, after every binding this subclass added.
    super.unbind();
  }
}
