/*
 * Binds every view field of ChcekInfoActivity from the given root and sends clicks on voice and
 * submit to the activity's onClick, which branches on the view id. Each lookup throws an exception
 * that names the field if the id is missing or the view has another type, so the layout must
 * contain all nineteen field ids plus submit. unbind undoes this exactly once: it nulls the
 * fields, detaches both listeners and then calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ChcekInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChcekInfoActivity target;

  private View voiceClickView;
  private View submitClickView;

  public ChcekInfoActivity_ViewBinding(ChcekInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChcekInfoActivity_ViewBinding(final ChcekInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // view holds each clickable view long enough to cast it into its field and to keep it for
    // removing its listener later.
    View view;
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.namet = Utils.findRequiredViewAsType(source, R.id.namet, "field 'namet'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.issuecenter = Utils.findRequiredViewAsType(source, R.id.issuecenter, "field 'issuecenter'", TextView.class);
    target.likevalue = Utils.findRequiredViewAsType(source, R.id.likevalue, "field 'likevalue'", TextView.class);
    target.clearance = Utils.findRequiredViewAsType(source, R.id.clearance, "field 'clearance'", TextView.class);
    target.controllevel = Utils.findRequiredViewAsType(source, R.id.controllevel, "field 'controllevel'", EditText.class);
    target.dateofbirth = Utils.findRequiredViewAsType(source, R.id.dateofbirth, "field 'dateofbirth'", TextView.class);
    target.personnelcategories = Utils.findRequiredViewAsType(source, R.id.personnelcategories, "field 'personnelcategories'", EditText.class);
    target.peopletype = Utils.findRequiredViewAsType(source, R.id.peopletype, "field 'peopletype'", EditText.class);
    target.disposalmeasures = Utils.findRequiredViewAsType(source, R.id.disposalmeasures, "field 'disposalmeasures'", EditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    target.ishold = Utils.findRequiredViewAsType(source, R.id.ishold, "field 'ishold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voice, "field 'voice' and method 'onClick'");
    target.voice = Utils.castView(view, R.id.voice, "field 'voice'", ImageButton.class);
    voiceClickView = view;
    // The debouncing listener drops a tap that comes while an earlier tap on any bound view is
    // still pending, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.czicon = Utils.findRequiredViewAsType(source, R.id.czicon, "field 'czicon'", ImageView.class);
    // submit gets a listener but no field, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChcekInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of failing on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon1 = null;
    target.icon2 = null;
    target.namet = null;
    target.sex = null;
    target.nation = null;
    target.id = null;
    target.address = null;
    target.issuecenter = null;
    target.likevalue = null;
    target.clearance = null;
    target.controllevel = null;
    target.dateofbirth = null;
    target.personnelcategories = null;
    target.peopletype = null;
    target.disposalmeasures = null;
    target.detail = null;
    target.ishold = null;
    target.voice = null;
    target.czicon = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity alive after unbinding.
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
