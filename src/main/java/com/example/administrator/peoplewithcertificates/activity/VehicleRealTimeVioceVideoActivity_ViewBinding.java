/*
 * Binds VehicleRealTimeVioceVideoActivity's video grid and sends clicks on the title-bar search
 * icon to the activity's onClick, which switches on the right_icon id. The lookups are required,
 * so a missing view throws while binding. unbind clears the grid field and the listener, then
 * calls the base unbind, and it throws if run twice.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.VideoGroupView;

public class VehicleRealTimeVioceVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VehicleRealTimeVioceVideoActivity target;

  /**
   * The activity has no field for this icon, so this reference exists only so unbind can remove
   * its listener.
   */
  private View rightIconView;

  public VehicleRealTimeVioceVideoActivity_ViewBinding(VehicleRealTimeVioceVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleRealTimeVioceVideoActivity_ViewBinding(final VehicleRealTimeVioceVideoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.videoGroupView = Utils.findRequiredViewAsType(source, R.id.videogroup, "field 'videoGroupView'", VideoGroupView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_icon, "method 'onClick'");
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleRealTimeVioceVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's onStart, onStop and onDestroy each check this field for null before touching
    // the grid.
    target.videoGroupView = null;

    rightIconView.setOnClickListener(null);
    rightIconView = null;

    super.unbind();
  }
}
