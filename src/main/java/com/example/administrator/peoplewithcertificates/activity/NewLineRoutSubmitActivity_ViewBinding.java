/*
 * Connects the route-submit form to its activity. It looks up each view by id under a root view,
 * casts it to the declared type and stores it in the activity's field. The form's pieces include
 * the address and applicant inputs, seven numbered checkboxes and three cargo checkboxes, date and
 * region text views, several lists and the layout rows that the activity can show or hide. Six
 * views (start date, end date, plan route, select car, add time slot list, submit) share one
 * debounced click path into onViewClicked. unbind must be called at most once. It releases the
 * fields, removes the six listeners, then defers to the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewLineRoutSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewLineRoutSubmitActivity target;

  /**
   * These six View fields mirror the clickable activity fields. They exist so unbind can still
   * reach the views after it has nulled those fields.
   */
  private View startdateView;

  private View enddateView;

  private View planrouteView;

  private View selectcarView;

  private View addtimequantumlistView;

  private View submitView;

  public NewLineRoutSubmitActivity_ViewBinding(NewLineRoutSubmitActivity target) {
    // The decor view is the search root, so the binding must be created after setContentView, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public NewLineRoutSubmitActivity_ViewBinding(final NewLineRoutSubmitActivity target, View source) {
    // The base class binds its own views first, against the same source.
    super(target, source);

    this.target = target;

    View view;
    // Several field names differ from their layout ids, for example etAddressStart reads
    // R.id.address_start. Renaming either side means editing this line.
    target.etAddressStart = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'etAddressStart'", EditText.class);
    target.etAddressEnd = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'etAddressEnd'", EditText.class);
    target.applyname = Utils.findRequiredViewAsType(source, R.id.applyname, "field 'applyname'", EditText.class);
    target.applyphone = Utils.findRequiredViewAsType(source, R.id.applyphone, "field 'applyphone'", EditText.class);
    // check1 through check7 are bound one by one to ids check1 to check7. Adding a checkbox needs
    // a new line here and in unbind.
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
    target.llSpace = Utils.findRequiredViewAsType(source, R.id.ll_space, "field 'llSpace'", LinearLayout.class);
    target.deliverycapacity = Utils.findRequiredViewAsType(source, R.id.deliverycapacity, "field 'deliverycapacity'", EditText.class);
    // The view is fetched once and used both to set the startdate field and to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
    target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
    startdateView = view;
    // The debouncing listener passes the clicked view to onViewClicked, which must check its id
    // because all six clickable views call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
    enddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // province, city and arrer are bound without listeners, so taps on them do not reach
    // onViewClicked.
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.arrer = Utils.findRequiredViewAsType(source, R.id.arrer, "field 'arrer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.planroute, "field 'planroute' and method 'onViewClicked'");
    target.planroute = Utils.castView(view, R.id.planroute, "field 'planroute'", TextView.class);
    planrouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectcar, "field 'selectcar' and method 'onViewClicked'");
    target.selectcar = Utils.castView(view, R.id.selectcar, "field 'selectcar'", TextView.class);
    selectcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // carlist is a MyListView while arrearlistView and timequantumlist are plain ListViews, so
    // each layout element must be of the matching class or the cast fails.
    target.carlist = Utils.findRequiredViewAsType(source, R.id.carlist, "field 'carlist'", MyListView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addtimequantumlist, "field 'addtimequantumlist' and method 'onViewClicked'");
    target.addtimequantumlist = Utils.castView(view, R.id.addtimequantumlist, "field 'addtimequantumlist'", TextView.class);
    addtimequantumlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pfdw = Utils.findRequiredViewAsType(source, R.id.pfdw, "field 'pfdw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    // submit is cast to Button, unlike the other clickable views, which are TextViews. If the
    // layout element is not a Button, construction throws.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // spaceEditext, arrearlistView and cargotypesTextView are bound to ids space, arrearlist and
    // cargotypes, whose names differ from the field names.
    target.spaceEditext = Utils.findRequiredViewAsType(source, R.id.space, "field 'spaceEditext'", EditText.class);
    target.arrearlistView = Utils.findRequiredViewAsType(source, R.id.arrearlist, "field 'arrearlistView'", ListView.class);
    target.arreradd = Utils.findRequiredViewAsType(source, R.id.arreradd, "field 'arreradd'", TextView.class);
    target.projectStart = Utils.findRequiredViewAsType(source, R.id.project_start, "field 'projectStart'", LinearLayout.class);
    target.projectEnd = Utils.findRequiredViewAsType(source, R.id.project_end, "field 'projectEnd'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // The four lin_checkline rows are bound in the order 1, 3, 4, then 2 further down. The order
    // of lookups does not affect the result, since each one is independent.
    target.linCheckline1 = Utils.findRequiredViewAsType(source, R.id.lin_checkline1, "field 'linCheckline1'", LinearLayout.class);
    target.linCheckline3 = Utils.findRequiredViewAsType(source, R.id.lin_checkline3, "field 'linCheckline3'", LinearLayout.class);
    target.lin_checkline4 = Utils.findRequiredViewAsType(source, R.id.lin_checkline4, "field 'lin_checkline4'", LinearLayout.class);
    // The dismissal-reason row and its text are both required, so they must stay in the layout
    // even when the activity never shows them.
    target.dismissthereasonlin = Utils.findRequiredViewAsType(source, R.id.dismissthereasonlin, "field 'dismissthereasonlin'", LinearLayout.class);
    target.dismissthereason = Utils.findRequiredViewAsType(source, R.id.dismissthereason, "field 'dismissthereason'", TextView.class);
    target.deliverycapacitylin = Utils.findRequiredViewAsType(source, R.id.deliverycapacitylin, "field 'deliverycapacitylin'", LinearLayout.class);
    target.tftip = Utils.findRequiredViewAsType(source, R.id.tftip, "field 'tftip'", LinearLayout.class);
    target.lin_checkline2 = Utils.findRequiredViewAsType(source, R.id.lin_checkline2, "field 'lin_checkline2'", LinearLayout.class);
    target.cargotypesTextView = Utils.findRequiredViewAsType(source, R.id.cargotypes, "field 'cargotypesTextView'", TextView.class);
    target.selectcarlin = Utils.findRequiredViewAsType(source, R.id.selectcarlin, "field 'selectcarlin'", ConstraintLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.lvAccessory = Utils.findRequiredViewAsType(source, R.id.lv_accessory, "field 'lvAccessory'", MyListView.class);
    // timequantumlist is the last required lookup. Any earlier failure leaves the activity partly
    // bound, with no listener yet attached to the views that follow.
    target.timequantumlist = Utils.findRequiredViewAsType(source, R.id.timequantumlist, "field 'timequantumlist'", ListView.class);
  }

  @Override
  public void unbind() {
    NewLineRoutSubmitActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here. A field added above without a matching line
    // here would keep a view reachable after unbind.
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
    target.llSpace = null;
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

    // Removing the six listeners breaks the link from each view back to the captured activity.
    startdateView.setOnClickListener(null);
    startdateView = null;
    enddateView.setOnClickListener(null);
    enddateView = null;
    planrouteView.setOnClickListener(null);
    planrouteView = null;
    selectcarView.setOnClickListener(null);
    selectcarView = null;
    addtimequantumlistView.setOnClickListener(null);
    addtimequantumlistView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base unbind runs last, after this subclass has cleared all its own references.
    super.unbind();
  }
}
