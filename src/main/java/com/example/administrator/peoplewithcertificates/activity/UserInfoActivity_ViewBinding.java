/*
 * Fills UserInfoActivity's nine view fields by id from the root view. It wires both button2 and
 * right_title to the activity's single onViewClick, which tells them apart by view id. Every
 * lookup is required, so a missing id or a view of the wrong type throws during binding. unbind
 * clears the fields and both listeners, then lets the base binding clear its own part, and it
 * throws on a second call.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserInfoActivity target;

  /**
   * button2 has no field on the activity, so these two references exist only so unbind can detach
   * the listeners.
   */
  private View button2View;

  private View rightTitleView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nameeditext = Utils.findRequiredViewAsType(source, R.id.nameeditext, "field 'nameeditext'", TextView.class);
    target.sexeditext = Utils.findRequiredViewAsType(source, R.id.sexeditext, "field 'sexeditext'", TextView.class);
    target.llAlreadyProcessed = Utils.findRequiredViewAsType(source, R.id.ll_already_processed, "field 'llAlreadyProcessed'", LinearLayout.class);
    target.llUnprocessed = Utils.findRequiredViewAsType(source, R.id.ll_unprocessed, "field 'llUnprocessed'", LinearLayout.class);
    target.noprocessednumber = Utils.findRequiredViewAsType(source, R.id.noprocessednumber, "field 'noprocessednumber'", TextView.class);
    target.processednumber = Utils.findRequiredViewAsType(source, R.id.processednumber, "field 'processednumber'", TextView.class);
    target.myicon = Utils.findRequiredViewAsType(source, R.id.myicon, "field 'myicon'", ImageView.class);
    target.teltext = Utils.findRequiredViewAsType(source, R.id.teltext, "field 'teltext'", TextView.class);
    target.danweitext = Utils.findRequiredViewAsType(source, R.id.danweitext, "field 'danweitext'", TextView.class);
    View view;
    // The description text goes into the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.button2, "method 'onViewClick'");
    button2View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // one tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClick'");
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A null target means unbind has already run, so a second call fails at once and does not null
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameeditext = null;
    target.sexeditext = null;
    target.llAlreadyProcessed = null;
    target.llUnprocessed = null;
    target.noprocessednumber = null;
    target.processednumber = null;
    target.myicon = null;
    target.teltext = null;
    target.danweitext = null;

    button2View.setOnClickListener(null);
    button2View = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    // The base class is unbound last, after this class has cleared the fields it owns.
    super.unbind();
  }
}
