/*
 * Connects the views of a route submission screen to fields of LineRoutSubmitActivity and wires
 * seven clickable views to its single onViewClicked handler, using ButterKnife's lookup helpers.
 * The constructor looks up each view id under a root view, checks it against the declared widget
 * type and stores it on the activity. For clickable views it also keeps the view in a field of
 * this binding so the listener can be removed later. unbind reverses this: it clears every
 * activity field it set, detaches the seven listeners and then lets the base binding clear its own
 * views. Construct it after the layout is set, and call unbind at most once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

/**
 * Extends the base activity binding, so views declared on BaseActivity are bound by the superclass
 * before any field of this screen.
 */
public class LineRoutSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; it is set in the constructor and nulled in unbind, which uses that null
   * as its marker that the bindings are already cleared.
   */
  private LineRoutSubmitActivity target;

  /**
   * Each of these seven views gets a click listener in the constructor; they are kept so unbind
   * can remove exactly those listeners without looking the views up again.
   */
  private View startdateClickView;
  private View enddateClickView;
  private View planrouteClickView;
  private View selectcarClickView;
  private View addtimequantumlistClickView;
  private View submitClickView;
  private View arreraddClickView;

  /**
   * Searches the whole window, using the decor view as the root, so it only works once the
   * activity's content view has been set.
   */
  public LineRoutSubmitActivity_ViewBinding(LineRoutSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it directly instead of
   * reading this binding's field.
   */
  public LineRoutSubmitActivity_ViewBinding(final LineRoutSubmitActivity target, View source) {
    // Base views are bound first, so a required id missing from the base layout fails before any
    // field of this screen is set.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it holds the untyped view so the same instance can be cast
    // into the activity field and also stored for listener removal.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent under source or the view has another type. A layout change that drops or retypes any
    // of these ids therefore fails here instead of leaving a null field.
    target.etAddressStart = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'etAddressStart'", EditText.class);
    target.etAddressEnd = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'etAddressEnd'", EditText.class);
    target.applyname = Utils.findRequiredViewAsType(source, R.id.applyname, "field 'applyname'", EditText.class);
    target.applyphone = Utils.findRequiredViewAsType(source, R.id.applyphone, "field 'applyphone'", EditText.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", CheckBox.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", CheckBox.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", CheckBox.class);
    target.check6 = Utils.findRequiredViewAsType(source, R.id.check6, "field 'check6'", CheckBox.class);
    target.check7 = Utils.findRequiredViewAsType(source, R.id.check7, "field 'check7'", CheckBox.class);
    target.checkboxconcrete = Utils.findRequiredViewAsType(source, R.id.checkboxconcrete, "field 'checkboxconcrete'", CheckBox.class);
    target.checkboxdinas = Utils.findRequiredViewAsType(source, R.id.checkboxdinas, "field 'checkboxdinas'", CheckBox.class);
    target.checkboxmud = Utils.findRequiredViewAsType(source, R.id.checkboxmud, "field 'checkboxmud'", CheckBox.class);
    target.projectnameLin = Utils.findRequiredViewAsType(source, R.id.projectname_lin, "field 'projectnameLin'", LinearLayout.class);
    target.projectaddressLin = Utils.findRequiredViewAsType(source, R.id.projectaddress_lin, "field 'projectaddressLin'", LinearLayout.class);
    target.llSpace = Utils.findRequiredViewAsType(source, R.id.ll_space, "field 'llSpace'", LinearLayout.class);
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", EditText.class);
    target.projectsite = Utils.findRequiredViewAsType(source, R.id.projectsite, "field 'projectsite'", EditText.class);
    target.deliverycapacity = Utils.findRequiredViewAsType(source, R.id.deliverycapacity, "field 'deliverycapacity'", EditText.class);
    // For a view that is both a field and a click target, findRequiredView fetches it untyped,
    // castView checks the type, the instance is saved, and a listener is attached. The same four
    // steps repeat for enddate, planroute, selectcar, addtimequantumlist, submit and arreradd.
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
    target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
    startdateClickView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a fast double
    // tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, which has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
    enddateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.arrer = Utils.findRequiredViewAsType(source, R.id.arrer, "field 'arrer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.planroute, "field 'planroute' and method 'onViewClicked'");
    target.planroute = Utils.castView(view, R.id.planroute, "field 'planroute'", TextView.class);
    planrouteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectcar, "field 'selectcar' and method 'onViewClicked'");
    target.selectcar = Utils.castView(view, R.id.selectcar, "field 'selectcar'", TextView.class);
    selectcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // carlist, and later lvAccessory, are checked against the app's MyListView class, so the
    // layout must declare that class rather than a plain ListView.
    target.carlist = Utils.findRequiredViewAsType(source, R.id.carlist, "field 'carlist'", MyListView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addtimequantumlist, "field 'addtimequantumlist' and method 'onViewClicked'");
    target.addtimequantumlist = Utils.castView(view, R.id.addtimequantumlist, "field 'addtimequantumlist'", TextView.class);
    addtimequantumlistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pfdw = Utils.findRequiredViewAsType(source, R.id.pfdw, "field 'pfdw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field name and resource id differ here and in the next line and in cargotypesTextView
    // (spaceEditext for space, arrearlistView for arrearlist, cargotypesTextView for cargotypes),
    // so renaming one side does not rename the other.
    target.spaceEditext = Utils.findRequiredViewAsType(source, R.id.space, "field 'spaceEditext'", EditText.class);
    target.arrearlistView = Utils.findRequiredViewAsType(source, R.id.arrearlist, "field 'arrearlistView'", ListView.class);
    target.arrerselect = Utils.findRequiredViewAsType(source, R.id.arrerselect, "field 'arrerselect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arreradd, "field 'arreradd' and method 'onViewClicked'");
    target.arreradd = Utils.castView(view, R.id.arreradd, "field 'arreradd'", TextView.class);
    arreraddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectStart = Utils.findRequiredViewAsType(source, R.id.project_start, "field 'projectStart'", LinearLayout.class);
    target.projectEnd = Utils.findRequiredViewAsType(source, R.id.project_end, "field 'projectEnd'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.linCheckline1 = Utils.findRequiredViewAsType(source, R.id.lin_checkline1, "field 'linCheckline1'", LinearLayout.class);
    target.linCheckline3 = Utils.findRequiredViewAsType(source, R.id.lin_checkline3, "field 'linCheckline3'", LinearLayout.class);
    target.lin_checkline4 = Utils.findRequiredViewAsType(source, R.id.lin_checkline4, "field 'lin_checkline4'", LinearLayout.class);
    target.dismissthereasonlin = Utils.findRequiredViewAsType(source, R.id.dismissthereasonlin, "field 'dismissthereasonlin'", LinearLayout.class);
    target.dismissthereason = Utils.findRequiredViewAsType(source, R.id.dismissthereason, "field 'dismissthereason'", TextView.class);
    target.deliverycapacitylin = Utils.findRequiredViewAsType(source, R.id.deliverycapacitylin, "field 'deliverycapacitylin'", LinearLayout.class);
    target.tftip = Utils.findRequiredViewAsType(source, R.id.tftip, "field 'tftip'", LinearLayout.class);
    target.lin_checkline2 = Utils.findRequiredViewAsType(source, R.id.lin_checkline2, "field 'lin_checkline2'", LinearLayout.class);
    target.cargotypesTextView = Utils.findRequiredViewAsType(source, R.id.cargotypes, "field 'cargotypesTextView'", TextView.class);
    target.selectcarlin = Utils.findRequiredViewAsType(source, R.id.selectcarlin, "field 'selectcarlin'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.lvAccessory = Utils.findRequiredViewAsType(source, R.id.lv_accessory, "field 'lvAccessory'", MyListView.class);
    target.timequantumlist = Utils.findRequiredViewAsType(source, R.id.timequantumlist, "field 'timequantumlist'", ListView.class);
  }

  /**
   * A second call throws, because the first call has already cleared target.
   */
  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of this method still reaches the
    // activity while any repeated call sees null.
    LineRoutSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the activity keeps no references to these
    // views after unbind.
    target.etAddressStart = null;
    target.etAddressEnd = null;
    target.applyname = null;
    target.applyphone = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.check6 = null;
    target.check7 = null;
    target.checkboxconcrete = null;
    target.checkboxdinas = null;
    target.checkboxmud = null;
    target.projectnameLin = null;
    target.projectaddressLin = null;
    target.llSpace = null;
    target.projectname = null;
    target.projectsite = null;
    target.deliverycapacity = null;
    target.startdate = null;
    target.enddate = null;
    target.province = null;
    target.city = null;
    target.arrer = null;
    target.planroute = null;
    target.selectcar = null;
    target.carlist = null;
    target.line = null;
    target.addtimequantumlist = null;
    target.pfdw = null;
    target.submit = null;
    target.spaceEditext = null;
    target.arrearlistView = null;
    target.arrerselect = null;
    target.arreradd = null;
    target.projectStart = null;
    target.projectEnd = null;
    target.textView5 = null;
    target.linCheckline1 = null;
    target.linCheckline3 = null;
    target.lin_checkline4 = null;
    target.dismissthereasonlin = null;
    target.dismissthereason = null;
    target.deliverycapacitylin = null;
    target.tftip = null;
    target.lin_checkline2 = null;
    target.cargotypesTextView = null;
    target.selectcarlin = null;
    target.llDate = null;
    target.lvAccessory = null;
    target.timequantumlist = null;

    // Each listener is removed before its stored view is dropped; only the seven views that
    // received a listener are touched here.
    startdateClickView.setOnClickListener(null);
    startdateClickView = null;
    enddateClickView.setOnClickListener(null);
    enddateClickView = null;
    planrouteClickView.setOnClickListener(null);
    planrouteClickView = null;
    selectcarClickView.setOnClickListener(null);
    selectcarClickView = null;
    addtimequantumlistClickView.setOnClickListener(null);
    addtimequantumlistClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    arreraddClickView.setOnClickListener(null);
    arreraddClickView = null;

    // The base binding is cleared last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
