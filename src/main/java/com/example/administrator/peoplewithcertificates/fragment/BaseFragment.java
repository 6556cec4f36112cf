/*
 * Base for the app's fragments. It nests each subclass layout inside a shared base_layout with a
 * title bar and binds both with ButterKnife. The view is built on the first onCreateView and
 * returned again on later calls. Bindings last until onDestroy. onViewCreated prepares gson and
 * hides the back button, then calls iniUI before iniData, so subclasses set up views before
 * loading data.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    Unbinder unbinder;
    protected Gson gson;
    protected RxFragment rxFragment;

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.lef_title)
    TextView lef_title;
    @BindView(R.id.base_re)
    RelativeLayout base_re;


    protected Activity activity;
    protected Context context;


    private LinearLayout inflateView;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        this.context = activity;
    }


    public final void showToast(String text) {
        ToastUtils.showShortToast(context, text);
    }

    public final void showToast(int text) {
        ToastUtils.showShortToast(context, text);
    }


    @SuppressLint("InflateParams")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, the touch listener and binding happen only on the first call. Later calls
        // return the same view.
        if (inflateView == null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            inflateView = (LinearLayout) inflater.inflate(R.layout.base_layout, container, false);
            // The subclass layout is appended as a child of the base LinearLayout, after the views
            // from base_layout.
            inflater.inflate(getlayoutId(), inflateView);
            // Returning true consumes every touch that reaches the root, so it is not dispatched
            // to views layered behind this fragment.
            inflateView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
            unbinder = ButterKnife.bind(this, inflateView);
        }

        return inflateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here rather than in onDestroyView matches the cached view, which outlives a
        // single onCreateView call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rxFragment =this;
        gson = new Gson();
        // Runs before iniUI, so a subclass can show the back button again there.
        setImg_backVisible(false);
        iniUI(savedInstanceState);
        //加载数据
        iniData();

    }

    protected void iniUI(Bundle savedInstanceState) {
    }


    protected void iniData() {

    }

    public void setTitle(String title) {
        text_title.setText(title);
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract int getlayoutId();

    public void setImg_backVisible(boolean isVisible) {
        if (img_back != null) {
            if (isVisible) {
                img_back.setVisibility(View.VISIBLE);
            } else {
                img_back.setVisibility(View.GONE);
            }

        }

    }

    /**
     * The bundle travels as a nested extra under the key "bundle", and the started activity must
     * read it under that key. With a null bundle no extra is added.
     */
    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }
}
