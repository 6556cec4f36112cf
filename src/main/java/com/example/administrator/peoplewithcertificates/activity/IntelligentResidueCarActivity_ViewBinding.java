/*
 * Connects IntelligentResidueCarActivity's layout views to its fields and attaches click
 * forwarding to seven views. The constructor looks up every id in the source view. A missing id or
 * a wrong widget type throws at once, so each field named here must exist in the layout with the
 * matching class. Six clickable views forward the tapped view to onViewClick, and the search
 * button calls onViewClicked with no argument. unbind must run exactly once after construction. It
 * nulls every activity field, removes and forgets each listener, and finally lets the base binding
 * clean up its own part.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

/**
 * Binds the views and click handlers of IntelligentResidueCarActivity on top of what the base
 * binding wires up. unbind reverses every step.
 */
public class IntelligentResidueCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity between construction and unbind. Null afterwards, which unbind treats as
   * the already-cleared state.
   */
  private IntelligentResidueCarActivity target;

  /**
   * The seven views that carry a listener, kept only so unbind can remove it. btn_search and
   * deletebtn have no activity field, so these are the only references to them.
   */
  private View btnSearchView;
  private View terminalbtnView;
  private View dtypesizeView;
  private View sizeView;
  private View submitView;
  private View deletebtnView;
  private View loadingclassificationtvView;

  /**
   * Convenience form that searches the whole window decor view for every id.
   */
  public IntelligentResidueCarActivity_ViewBinding(IntelligentResidueCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentResidueCarActivity_ViewBinding(final IntelligentResidueCarActivity target, View source) {
    // The base binding runs before any lookup here, and it is undone after everything else in
    // unbind.
    super(target, source);

    this.target = target;

    // Scratch variable used for each clickable view. It is found as a plain View, cast into the
    // activity field, kept for unbind, and then given its listener.
    View view;
    // Several layout ids differ from their field names (editext_input to editextInput here,
    // is_u_true_b to isUTrueB, heightofsealingcap_c to heightofsealingcapC,
    // loadingclassificationtv to loadingClassificationTv). Renaming either side means updating the
    // matching line.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.isinstalgpsequipment = Utils.findRequiredViewAsType(source, R.id.isinstalgpsequipment, "field 'isinstalgpsequipment'", TextView.class);
    target.tanklengtheditext = Utils.findRequiredViewAsType(source, R.id.tanklengtheditext, "field 'tanklengtheditext'", EditText.class);
    target.stirupvolumeditext = Utils.findRequiredViewAsType(source, R.id.stirupvolumeditext, "field 'stirupvolumeditext'", EditText.class);
    target.stirupvolumediredtiptext = Utils.findRequiredViewAsType(source, R.id.stirupvolumediredtiptext, "field 'stirupvolumediredtiptext'", TextView.class);
    target.stirupvolumeditiptext = Utils.findRequiredViewAsType(source, R.id.stirupvolumeditiptext, "field 'stirupvolumeditiptext'", TextView.class);
    target.rjdw = Utils.findRequiredViewAsType(source, R.id.rjdw, "field 'rjdw'", TextView.class);
    target.carlengthtedi = Utils.findRequiredViewAsType(source, R.id.carlengthtedi, "field 'carlengthtedi'", EditText.class);
    target.carlengthedi = Utils.findRequiredViewAsType(source, R.id.carlengthedi, "field 'carlengthedi'", EditText.class);
    target.carwidthedi = Utils.findRequiredViewAsType(source, R.id.carwidthedi, "field 'carwidthedi'", EditText.class);
    target.platenumber = Utils.findRequiredViewAsType(source, R.id.platenumber, "field 'platenumber'", TextView.class);
    // textView11, textView10 and textView8 are bound as plain TextViews and have no click handling
    // here.
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    // The description string is used only in the exception message when the id is missing. It
    // names both the field and the click method this view feeds.
    view = Utils.findRequiredView(source, R.id.size, "field 'size' and method 'onViewClick'");
    target.size = Utils.castView(view, R.id.size, "field 'size'", TextView.class);
    sizeView = view;
    // Each clickable view gets its own anonymous listener rather than a shared one. All of them
    // capture target, which is why unbind must detach every one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onViewClick can tell the sources apart by view id.
        target.onViewClick(p0);
      }
    });
    target.sealcoverheight = Utils.findRequiredViewAsType(source, R.id.sealcoverheight, "field 'sealcoverheight'", EditText.class);
    target.thicknesseditext = Utils.findRequiredViewAsType(source, R.id.thicknesseditext, "field 'thicknesseditext'", EditText.class);
    target.thicknesstip = Utils.findRequiredViewAsType(source, R.id.thicknesstip, "field 'thicknesstip'", TextView.class);
    target.carlengthtip = Utils.findRequiredViewAsType(source, R.id.carlengthtip, "field 'carlengthtip'", TextView.class);
    target.bzs = Utils.findRequiredViewAsType(source, R.id.bzs, "field 'bzs'", TextView.class);
    target.znzdidlinearlayout = Utils.findRequiredViewAsType(source, R.id.znzdidlinearlayout, "field 'znzdidlinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Individual radio buttons are bound as separate fields alongside the RadioGroups that contain
    // them. The activity can then check single buttons directly or listen at group level.
    target.isUTrueB = Utils.findRequiredViewAsType(source, R.id.is_u_true_b, "field 'isUTrueB'", RadioButton.class);
    target.gpsinstalstatelinear = Utils.findRequiredViewAsType(source, R.id.gpsinstalstatelinear, "field 'gpsinstalstatelinear'", LinearLayout.class);
    target.sealingequipment = Utils.findRequiredViewAsType(source, R.id.sealingequipment, "field 'sealingequipment'", TextView.class);
    target.btypelength = Utils.findRequiredViewAsType(source, R.id.btypelength, "field 'btypelength'", EditText.class);
    target.btypewidth = Utils.findRequiredViewAsType(source, R.id.btypewidth, "field 'btypewidth'", EditText.class);
    target.columnboardheight = Utils.findRequiredViewAsType(source, R.id.columnboardheight, "field 'columnboardheight'", EditText.class);
    target.heightofsealingcap = Utils.findRequiredViewAsType(source, R.id.heightofsealingcap, "field 'heightofsealingcap'", EditText.class);
    target.btype_linear = Utils.findRequiredViewAsType(source, R.id.btype_linear, "field 'btype_linear'", LinearLayout.class);
    target.isUTrueC = Utils.findRequiredViewAsType(source, R.id.is_u_true_c, "field 'isUTrueC'", RadioButton.class);
    // RadioGroup fields are bound as groups only. No listener is attached here, so any change
    // handling must be set up by the activity itself.
    target.gvradiogroup = Utils.findRequiredViewAsType(source, R.id.gvradiogroup, "field 'gvradiogroup'", RadioGroup.class);
    target.ctypelength = Utils.findRequiredViewAsType(source, R.id.ctypelength, "field 'ctypelength'", EditText.class);
    target.ctypewidth = Utils.findRequiredViewAsType(source, R.id.ctypewidth, "field 'ctypewidth'", EditText.class);
    target.ctypecolumnboardheight = Utils.findRequiredViewAsType(source, R.id.ctypecolumnboardheight, "field 'ctypecolumnboardheight'", EditText.class);
    target.heightofsealingcapC = Utils.findRequiredViewAsType(source, R.id.heightofsealingcap_c, "field 'heightofsealingcapC'", EditText.class);
    target.ctype_linear = Utils.findRequiredViewAsType(source, R.id.ctype_linear, "field 'ctype_linear'", LinearLayout.class);
    target.ctyoesize = Utils.findRequiredViewAsType(source, R.id.ctyoesize, "field 'ctyoesize'", TextView.class);
    target.ctyoezslin = Utils.findRequiredViewAsType(source, R.id.ctyoezslin, "field 'ctyoezslin'", LinearLayout.class);
    target.btypeissealradiogroup = Utils.findRequiredViewAsType(source, R.id.btypeissealradiogroup, "field 'btypeissealradiogroup'", RadioGroup.class);
    target.isgvRadiogroup = Utils.findRequiredViewAsType(source, R.id.isgvradiogroup, "field 'isgvRadiogroup'", RadioGroup.class);
    target.havemfradiogroup = Utils.findRequiredViewAsType(source, R.id.havemfradiogroup, "field 'havemfradiogroup'", RadioGroup.class);
    target.issealradiobutton = Utils.findRequiredViewAsType(source, R.id.issealradiobutton, "field 'issealradiobutton'", RadioButton.class);
    target.noissealradiobutton = Utils.findRequiredViewAsType(source, R.id.noissealradiobutton, "field 'noissealradiobutton'", RadioButton.class);
    // This id is all lower case while the field uses camel case. The id in both lookups and the
    // field name must stay as written.
    view = Utils.findRequiredView(source, R.id.loadingclassificationtv, "field 'loadingClassificationTv' and method 'onViewClick'");
    target.loadingClassificationTv = Utils.castView(view, R.id.loadingclassificationtv, "field 'loadingClassificationTv'", TextView.class);
    loadingclassificationtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.isvradiobutton = Utils.findRequiredViewAsType(source, R.id.isvradiobutton, "field 'isvradiobutton'", RadioButton.class);
    target.noisvradiobutton = Utils.findRequiredViewAsType(source, R.id.noisvradiobutton, "field 'noisvradiobutton'", RadioButton.class);
    target.isushape = Utils.findRequiredViewAsType(source, R.id.isushape, "field 'isushape'", TextView.class);
    target.isutrue = Utils.findRequiredViewAsType(source, R.id.isutrue, "field 'isutrue'", RadioButton.class);
    target.isufalse = Utils.findRequiredViewAsType(source, R.id.isufalse, "field 'isufalse'", RadioButton.class);
    target.isulin = Utils.findRequiredViewAsType(source, R.id.isulin, "field 'isulin'", LinearLayout.class);
    target.ismtrue = Utils.findRequiredViewAsType(source, R.id.ismtrue, "field 'ismtrue'", RadioButton.class);
    target.ismfalse = Utils.findRequiredViewAsType(source, R.id.ismfalse, "field 'ismfalse'", RadioButton.class);
    // Same pattern as size and submit: found, cast into the field, stored for unbind, and
    // forwarded to onViewClick.
    view = Utils.findRequiredView(source, R.id.terminalbtn, "field 'terminalbtn' and method 'onViewClick'");
    target.terminalbtn = Utils.castView(view, R.id.terminalbtn, "field 'terminalbtn'", Button.class);
    terminalbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.sealcoverheighttip = Utils.findRequiredViewAsType(source, R.id.sealcoverheighttip, "field 'sealcoverheighttip'", TextView.class);
    target.isvlin = Utils.findRequiredViewAsType(source, R.id.isvlin, "field 'isvlin'", LinearLayout.class);
    target.sealcoverheightlin = Utils.findRequiredViewAsType(source, R.id.sealcoverheightlin, "field 'sealcoverheightlin'", LinearLayout.class);
    target.thicknesslin = Utils.findRequiredViewAsType(source, R.id.thicknesslin, "field 'thicknesslin'", LinearLayout.class);
    target.tanklengtglin = Utils.findRequiredViewAsType(source, R.id.tanklengtglin, "field 'tanklengtglin'", LinearLayout.class);
    target.stirupvolumelin = Utils.findRequiredViewAsType(source, R.id.stirupvolumelin, "field 'stirupvolumelin'", LinearLayout.class);
    target.carlengthlin = Utils.findRequiredViewAsType(source, R.id.carlengthlin, "field 'carlengthlin'", LinearLayout.class);
    target.carlengthtlin = Utils.findRequiredViewAsType(source, R.id.carlengthtlin, "field 'carlengthtlin'", LinearLayout.class);
    target.carwidthlin = Utils.findRequiredViewAsType(source, R.id.carwidthlin, "field 'carwidthlin'", LinearLayout.class);
    target.carwidthtip = Utils.findRequiredViewAsType(source, R.id.carwidthtip, "field 'carwidthtip'", TextView.class);
    target.aanddtypelinear = Utils.findRequiredViewAsType(source, R.id.aanddtypelinear, "field 'aanddtypelinear'", LinearLayout.class);
    target.zslin = Utils.findRequiredViewAsType(source, R.id.zslin, "field 'zslin'", LinearLayout.class);
    // The last of the field-backed clickable views. After dtypezslin only the two click-only views
    // remain.
    view = Utils.findRequiredView(source, R.id.dtypesize, "field 'dtypesize' and method 'onViewClick'");
    target.dtypesize = Utils.castView(view, R.id.dtypesize, "field 'dtypesize'", TextView.class);
    dtypesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dtypezslin = Utils.findRequiredViewAsType(source, R.id.dtypezslin, "field 'dtypezslin'", LinearLayout.class);
    // btn_search has no field. Its listener calls onViewClicked without an argument, a different
    // method from the other six, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // deletebtn is also click-only. Unlike btn_search it goes through onViewClick with the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.deletebtn, "method 'onViewClick'");
    deletebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligentResidueCarActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity keeps no view references
    // after unbinding.
    target.editextInput = null;
    target.idnumber = null;
    target.isinstalgpsequipment = null;
    target.tanklengtheditext = null;
    target.stirupvolumeditext = null;
    target.stirupvolumediredtiptext = null;
    target.stirupvolumeditiptext = null;
    target.rjdw = null;
    target.carlengthtedi = null;
    target.carlengthedi = null;
    target.carwidthedi = null;
    target.platenumber = null;
    target.textView11 = null;
    target.textView10 = null;
    target.textView8 = null;
    target.size = null;
    target.sealcoverheight = null;
    target.thicknesseditext = null;
    target.thicknesstip = null;
    target.carlengthtip = null;
    target.bzs = null;
    target.znzdidlinearlayout = null;
    target.submit = null;
    target.isUTrueB = null;
    target.gpsinstalstatelinear = null;
    target.sealingequipment = null;
    target.btypelength = null;
    target.btypewidth = null;
    target.columnboardheight = null;
    target.heightofsealingcap = null;
    target.btype_linear = null;
    target.isUTrueC = null;
    target.gvradiogroup = null;
    target.ctypelength = null;
    target.ctypewidth = null;
    target.ctypecolumnboardheight = null;
    target.heightofsealingcapC = null;
    target.ctype_linear = null;
    target.ctyoesize = null;
    target.ctyoezslin = null;
    target.btypeissealradiogroup = null;
    target.isgvRadiogroup = null;
    target.havemfradiogroup = null;
    target.issealradiobutton = null;
    target.noissealradiobutton = null;
    target.loadingClassificationTv = null;
    target.isvradiobutton = null;
    target.noisvradiobutton = null;
    target.isushape = null;
    target.isutrue = null;
    target.isufalse = null;
    target.isulin = null;
    target.ismtrue = null;
    target.ismfalse = null;
    target.terminalbtn = null;
    target.sealcoverheighttip = null;
    target.isvlin = null;
    target.sealcoverheightlin = null;
    target.thicknesslin = null;
    target.tanklengtglin = null;
    target.stirupvolumelin = null;
    target.carlengthlin = null;
    target.carlengthtlin = null;
    target.carwidthlin = null;
    target.carwidthtip = null;
    target.aanddtypelinear = null;
    target.zslin = null;
    target.dtypesize = null;
    target.dtypezslin = null;

    // Each of the seven views is non-null here, because the constructor either assigned them all
    // or threw. Each listener is removed before its reference is dropped, so the views stop
    // pointing back to the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    terminalbtnView.setOnClickListener(null);
    terminalbtnView = null;
    dtypesizeView.setOnClickListener(null);
    dtypesizeView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    deletebtnView.setOnClickListener(null);
    deletebtnView = null;
    loadingclassificationtvView.setOnClickListener(null);
    loadingclassificationtvView = null;

    // The base binding is cleared last, mirroring the constructor.
    super.unbind();
  }
}
