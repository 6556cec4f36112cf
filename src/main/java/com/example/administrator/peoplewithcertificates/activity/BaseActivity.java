/*
 * Abstract base for screens. onCreate inflates base_layout, which holds a shared title bar. It
 * then inflates the subclass layout from getlayoutId into that same LinearLayout, binds views with
 * ButterKnife, and calls iniUI followed by iniData. Each instance registers with MyApplication on
 * create and unregisters on destroy. On resume it clears constant.Config.isOpenNotification and
 * cancels the MQTT connected notification; on pause it sets that flag again. It also provides a
 * lazily created progress dialog, toasts, and two styles of fragment switching that share the
 * mFragment field.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.mqtt2.MqttService;
import com.example.administrator.peoplewithcertificates.utils.InputMethodManagerUtils;
import com.example.administrator.peoplewithcertificates.utils.LogUtils;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {
    /**
     * context, activity and rxAppCompatActivity all point to this same instance once onCreate has
     * run.
     */
    Context context;
    Gson gson;
    Activity activity;//传递给输入法管理的激活态的activity
    RxAppCompatActivity rxAppCompatActivity;//当前激活态的RxAppCompatActivity
    /**
     * The fragment last made visible by addFragment; it is hidden when a different one is added.
     */
    private Fragment mFragment;//内容跳转的碎片

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_date)
    TextView tvDate;//时间显示的模块
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.lef_title)
    public TextView lef_title;
    @BindView(R.id.right_title)
    public TextView right_title;
    @BindView(R.id.base_re)
    RelativeLayout base_re;
    @BindView(R.id.right_icon)
    ImageView right_icon;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.base_lin)
    LinearLayout base_lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//防止转屏
        ((MyApplication) getApplicationContext()).add(this);//每一个Activity创建都要添加进管理队列
        context = this;
        activity =this;//传递了当前激活态的activity
        rxAppCompatActivity=this;//传递了当前激活态的RxAppCompatActivity
        LayoutInflater inflater=LayoutInflater.from(context);
        // Inflated with no parent, so this layout becomes the content root that holds the title
        // bar.
        linearLayout = (LinearLayout)inflater.inflate(R.layout.base_layout, null);//base布局
        /**
         * gson 初始化
         */
        gson=new Gson();
        // A non-null root attaches the subclass layout as a child of the base layout, after the
        // title bar views.
        inflater.inflate(getlayoutId(),linearLayout);
        setContentView(linearLayout);
        //获取绑定解绑的注解
        unbinder= ButterKnife.bind(this);
        lef_title.setText("返回");
        // Subclass hooks run after binding, so they can use the title views. Page setup comes
        // before data loading.
        iniUI(savedInstanceState);//初始化页面
        iniData();//加载网络数据
    }
    Unbinder unbinder;

    /**
     * 初始化页面
     */
    protected void iniUI(Bundle savedInstanceState){}

    /**
     * 获取页面数据
     */
    protected void iniData(){}

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        dissmissProgressDialog();
        super.onDestroy();
        // Any exception from unregistering, releasing the input method or a second unbind is
        // swallowed.
        try {
            ((MyApplication)getApplicationContext()).removeActivity(this);
            //销毁时关闭输入法管理
            InputMethodManagerUtils.releaseInputMethodManagerFocus(activity);
            if (unbinder!=null) {
                unbinder.unbind();//解绑
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onBackPressed() {
        // If default back handling throws, the message is logged and the screen is closed anyway.
        try {
            super.onBackPressed();
        }catch (Exception e){
            LogUtils.I(e.getMessage());
            finish();
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // A call with a String picks this overload over Activity.setTitle(CharSequence), so it
        // changes the custom title bar, not the window title.
        text_title.setText(title);
    }
    /**
     * 设置标题大小
     *
     * @param title
     */
    public void seTitleSize(float  title) {
        // TextView.setTextSize(float) treats the value as sp.
        text_title.setTextSize(title);
    }

    /**
     * 设置日期标题
     *
     * @param title
     */
    public void setDateTitle(String  title) {
        tvDate.setText(title);
    }
    /**
     * 设置左边标题
     *
     * @param title
     */
    public void setLeftTitle(String title) {
        lef_title.setText(title);
    }


    /**
     * 是否显示返回
     *
     * @param show
     */
    public void setImg_backVisible(boolean show) {
        // The arrow and the "返回" text are toggled together, since both close the screen.
        if (show){
            img_back.setVisibility(View.VISIBLE);
            lef_title.setVisibility(View.VISIBLE);
        }else {
            img_back.setVisibility(View.GONE);
            lef_title.setVisibility(View.GONE);
        }

    }

    /**
     * Both ids only finish the activity. A subclass that overrides onClick must still handle these
     * ids, or call super, to keep the back action.
     */
    @Override
    @OnClick({R.id.img_back, R.id.lef_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.lef_title:
                finish();
                break;

            default:
                break;
        }
    }


    /**
     * The inflated base_layout root that holds both the title bar and the subclass layout.
     */
    LinearLayout linearLayout;
    /**
     * 销毁显示框
     */

    public void dissmissProgressDialog() {
        // Does nothing when no dialog has been created or it is not showing.
        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
        }
    }
    /**
     * 显示进度
     *
     */
    private ProgressDialog progDialog = null;
    public void showProgressDialog(String msg) {
        // Defaults to a dialog the user can cancel.
        showProgressDialog(msg,true);
    }

    public void showProgressDialog(String msg,boolean flag) {
        // flag only takes effect when the dialog is first created. After showProgressDialog("a",
        // false), a later showProgressDialog("b", true) changes the text but the dialog stays
        // non-cancelable.
        if (progDialog == null){
            progDialog = new ProgressDialog(context);
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setIndeterminate(false);
            progDialog.setCancelable(flag);
        }
        progDialog.setMessage(msg);
        // Not shown while finishing, because showing a dialog for a dying activity can fail.
        if(!progDialog.isShowing() && !isFinishing())
            progDialog.show();
    }
    /**
     * 启动另一个Activity
     *
     * @param cls
     * @param bundle
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // The target must read the bundle with getBundleExtra("bundle"). A null bundle adds no
        // extra.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This Config is constant.Config, not the top-level Config class. The flag is false while
        // a BaseActivity is in the foreground and true after onPause.
        Config.isOpenNotification=false;
        //取消
        NotificationManager  notifyMgr = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Every screen's resume removes the MQTT connected notification.
        notifyMgr.cancel(MqttService.NOTIF_CONNECTED);

    }

    /**
     * 页面暂停时打开通知栏
     */
    @Override
    protected void onPause() {
        super.onPause();
        Config.isOpenNotification=true;

    }

    /**
     * 封装 toast
     *
     * @param msg
     */
    public void toasMessage(String msg) {
        ToastUtils.showLongToast(context, msg);
    }

    /**
     * 封装 toast
     *
     * @param id
     */
    public void toasMessage(int id) {
        ToastUtils.showLongToast(context, id);


    }
    /**
     * fragment 的跳转
     * @param containerViewId
     * @param fragment
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {
        replaceFragment(containerViewId, fragment, false);
    }

    /**
     * The fragment replaces whatever is in the container. It only goes on the back stack when
     * isAddBackStack is true. commit schedules the change rather than applying it at once.
     */
    public void replaceFragment(int containerViewId, Fragment fragment, boolean isAddBackStack) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(containerViewId, fragment);
        if (isAddBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }
    /**
     * 用Fragment的方式驱动包装列表
     */
    public void addFragment(int containerViewId, Fragment fragment) {
        addFragment(containerViewId, fragment, false);
    }
    /**
     * Adding keeps earlier fragments alive and just hides them. For example, add A shows A. Add B
     * then adds B and hides A. Add A again finds A already added, so it hides B and shows A.
     * mFragment always ends as the fragment just passed in.
     */
    public void addFragment(int containerViewId, Fragment fragment, boolean isAddTostack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment);
            if (mFragment != null) {
                transaction.hide(mFragment);
            }

        } else {
            transaction.hide(mFragment).show(fragment);
        }
        mFragment = fragment;
        if (isAddTostack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * 加载布局文件
     *
     * @return
     */
    abstract int getlayoutId();


}
