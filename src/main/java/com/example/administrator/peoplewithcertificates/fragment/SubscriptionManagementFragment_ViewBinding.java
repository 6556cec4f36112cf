/*
 * Connects SubscriptionManagementFragment's view fields to views found by ID in the inflated
 * layout. It adds debounced click listeners on the search button, the right title and the back
 * image, and each one forwards to the fragment's onClick. The three clickable views are kept so
 * unbind can remove their listeners and clear every field.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SubscriptionManagementFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubscriptionManagementFragment target;

  /**
   * These three fields keep the clickable views (search button, right title, back image) so unbind
   * can detach their listeners.
   */
  private View view2131296750;

  private View view2131297255;

  private View view2131297288;

  public SubscriptionManagementFragment_ViewBinding(final SubscriptionManagementFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the layout lacks the view.
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", RadioButton.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach, "field 'seach' and method 'onClick'");
    target.seach = Utils.castView(view, R.id.seach, "field 'seach'", ImageButton.class);
    view2131296750 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myFiledList = Utils.findRequiredViewAsType(source, R.id.mystationlist, "field 'myFiledList'", PullToRefreshListView.class);
    target.allFiledList = Utils.findRequiredViewAsType(source, R.id.allstationlist, "field 'allFiledList'", PullToRefreshListView.class);
    // The right title gets only a listener here; its field is declared on the base fragment.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onClick'");
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionManagementFragment target = this.target;
    // A second unbind fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check1 = null;
    target.check2 = null;
    target.radiogroup = null;
    target.input = null;
    target.seach = null;
    target.myFiledList = null;
    target.allFiledList = null;

    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;

    // The base bindings are cleared after this class's own fields and listeners.
    super.unbind();
  }
}
