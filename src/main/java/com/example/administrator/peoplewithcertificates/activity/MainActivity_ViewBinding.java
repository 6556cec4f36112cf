/*
 * Connects MainActivity's annotated fields and handlers to its layout. The constructor finds each
 * view by id, by default inside the window's decor view, and assigns it to the matching field. It
 * routes drawer item clicks to onIntentClick, and clicks on img_back and right_icon to onClick. It
 * keeps the three views that have listeners so that unbind can detach them, clear every field, and
 * then let the base class release its own bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MainActivity target;

	private View view2131296750;
	private View view2131297253;
	private View view2131296836;

	public MainActivity_ViewBinding(MainActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * The base constructor runs first, so the base activity's views are bound before this class's
	 * views.
	 */
	public MainActivity_ViewBinding(final MainActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// Each findRequiredViewAsType call fails with an exception when the id is missing or the
		// view has another type.
		target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
		target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", RadioButton.class);
		target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", RadioButton.class);
		target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
		target.activityHome = Utils.findRequiredViewAsType(source, R.id.activity_home, "field 'activityHome'", LinearLayout.class);
		target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", RadioButton.class);
		// The drawer list is found once and used both as a field and as a listener source, so it
		// is cast separately and stored.
		view = Utils.findRequiredView(source, R.id.left_drawer, "field 'leftdrawer' and method 'onIntentClick'");
		target.leftdrawer = Utils.castView(view, R.id.left_drawer, "field 'leftdrawer'", ListView.class);
		view2131296836 = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				target.onIntentClick(position);
			}
		});
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.myicon = Utils.findRequiredViewAsType(source, R.id.usericon, "field 'myicon'", ImageView.class);
		target.leftmun = Utils.findRequiredViewAsType(source, R.id.leftmun, "field 'leftmun'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
		view2131296750 = view;
		// Debouncing listeners drop a repeat click that arrives before the previous one has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.right_icon, "method 'onClick'");
		view2131297253 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// A second call to unbind throws, because the target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.drawerLayout = null;
		target.viewPager = null;
		target.check1 = null;
		target.check2 = null;
		target.radiogroup = null;
		target.activityHome = null;
		target.check4 = null;
		target.leftdrawer = null;
		target.name = null;
		target.myicon = null;
		target.leftmun = null;

		((AdapterView<?>) view2131296836).setOnItemClickListener(null);
		view2131296836 = null;
		view2131296750.setOnClickListener(null);
		view2131296750 = null;
		view2131297253.setOnClickListener(null);
		view2131297253 = null;

		// The base class's bindings are cleared last, after this class's own fields.
		super.unbind();
	}
}
