package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SubscriptionSiteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubscriptionSiteFragment target;

  private View viewRightTitle;

  private View viewSeach;

  private View viewImgBack;

  public SubscriptionSiteFragment_ViewBinding(final SubscriptionSiteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.stationlist = Utils.findRequiredViewAsType(source, R.id.stationlist, "field 'stationlist'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onCLick'");
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach, "method 'onCLick'");
    viewSeach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onCLick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionSiteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.stationlist = null;

    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
    viewSeach.setOnClickListener(null);
    viewSeach = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    super.unbind();
  }
}
