/*
 * Custom Application that sets up process-wide services in onCreate: crash reporting, the GreenDao
 * manager, speech recognition, and two HTTP clients, with ViseHttp pointed at
 * MuckCarConstant.MUCKBASEURL. It keeps the application context in a static field, which the
 * static Glide helpers and exit() use. BaseActivity instances register and unregister through add
 * and removeActivity, which delegate to the ActivityUtils singleton. exit() is the full logout
 * path: it cancels the MQTT notification, clears stored credentials, stops the MQTT service,
 * finishes every tracked activity and opens LoginActivity.
 */
package com.example.administrator.peoplewithcertificates;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.peoplewithcertificates.activity.LoginActivity;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.mqtt2.MqttService;
import com.example.administrator.peoplewithcertificates.utils.ActivityUtils;
import com.example.administrator.peoplewithcertificates.utils.SharedPreferencesUtils;
import com.iflytek.cloud.SpeechUtility;
import com.pgyersdk.crash.PgyCrashManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;

import java.io.File;
import java.util.ArrayList;

/**
 * 封装的Application方面是对Activity管理如添加，移除，退出
 * Glide加载图片，
 * 保存获取用户信息
 * 初始化讯飞的id 的
 */

public class MyApplication extends Application {

    /**
     * Set in onCreate; the static helpers read it, so they rely on onCreate having run first.
     */
    private static Context mContext;
    /**
     * Replaced by a new empty list each time onCreate runs.
     */
    public static ArrayList<ArrearInfoEntity> areaList;

    @Override
    public void onCreate() {
        super.onCreate();
        areaList=new ArrayList<>();
        PgyCrashManager.register(this);
        mContext = getApplicationContext();
        /**
         * GreenDao配置
         */
        GreenDaoManager.getInstance();
        /**
         * *科大讯飞语音服务
         */
        SpeechUtility.createUtility(MyApplication.this, "appid=" + getString(R.string.xunfeiapp_id));
        RxRetrofitApp.init(this, false);

        /**
         * 可选操作，如果你需要更改默认的全局配置，那么就要重新配置ViseHttp
         */
        ViseHttp.init(this);
        // Runs after ViseHttp.init so the base URL is applied to the configuration that init
        // created.
        ViseHttp.CONFIG().setBaseUrl(MuckCarConstant.MUCKBASEURL);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so extra dex files are loaded before any startup
        // code needs their classes.
        MultiDex.install(this); //解决65535 关键代码

    }
    /**
     * 获取上下文对象
     *
     * @return
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 封装个圆角加载图片
     *
     * @param context
     * @param uri
     */
    public static void setCircleImage(ImageView context, String uri) {
        // Despite its name, the context parameter is the target ImageView. The request is tied to
        // the application context, not to a screen. It shows the placeholder while loading and the
        // loaderror drawable on failure, and it crops the image to a circle.
        Glide.with(getContext())
                .load(uri)
                .placeholder(R.drawable.recommend_normal_bg)
                .fitCenter()
                .centerCrop()
                .error(R.drawable.loaderror)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(context);

    }
    /**
     * 封装个圆角加载图片
     *
     * @param context
     * @param uri
     */
    public static void setCircleImage(ImageView context, File uri) {
        // Same chain as the String overload, but it loads from a local file.
        Glide.with(getContext())
                .load(uri)
                .placeholder(R.drawable.recommend_normal_bg)
                .fitCenter()
                .centerCrop()
                .error(R.drawable.loaderror)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(context);

    }

    /**
     * 封装个加载图片
     *
     * @param context
     * @param uri
     */
    public static void setImage(ImageView context, String uri) {
        // Any value starting with "http", including "https", is loaded as a URL. Anything else is
        // treated as a filesystem path, so "/sdcard/a.jpg" becomes new File("/sdcard/a.jpg"). uri
        // must not be null, because startsWith would throw.
        if (uri.startsWith("http")){
            Glide.with(getContext())
                    .load(uri)
                    .placeholder(R.drawable.recommend_normal_bg)
                    .fitCenter()
                    .error(R.drawable.loaderror)
                    .into(context);
        }else {
            setImage(context,new File(uri));
        }

    }
    /**
     * 封装个加载图片
     *
     * @param context
     * @param uri
     */
    public static void setImageCenterCrop(ImageView context, String uri) {

        // Only URLs get centerCrop here. Local paths go through setImage(File), which applies no
        // crop transform.
        if (uri.startsWith("http")){
            Glide.with(getContext())
                    .load(uri)
                    .placeholder(R.drawable.recommend_normal_bg)
                    .centerCrop()
                    .error(R.drawable.loaderror)
                    .into(context);
        }else {
            setImage(context,new File(uri));
        }
    }

    /**
     * 封装个加载图片
     *
     * @param context
     * @param uri
     */
    public static void setImage(ImageView context, File uri) {
        Glide.with(getContext())
                .load(uri)
                .placeholder(R.drawable.recommend_normal_bg)
                .error(R.drawable.loaderror)
                .into(context);

    }

    /**
     * 将Activity加进队列管理
     *
     * @param activity
     */
    public void add(Activity activity) {
        // BaseActivity calls this from onCreate, so every screen built on it is tracked for
        // exit().
        ActivityUtils.getInstance().addActivity(activity);
    }

    /**
     * 清空保存的登录信息
     */
    public static void exit() {
        // Order matters: tracked activities are finished before LoginActivity starts, so the new
        // login screen is not among those closed.
        NotificationManager notifyMgr = (NotificationManager) getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // 取消通知
        notifyMgr.cancel(MqttService.NOTIF_CONNECTED);

        // These are the same keys UserInfoConstant writes. Clearing them leaves attainAccount and
        // attainPassword returning "".
        SharedPreferencesUtils.setParam(getContext(), "ACCOUNT", "");
        SharedPreferencesUtils.setParam(getContext(), "PASSWORD", "");
        //关闭mqtt后台服务
        MqttService.actionStop(getContext());
        /**
         * 将栈中的Activity全部取出来，finish掉
         */
        ActivityUtils.getInstance().exit();
        // FLAG_ACTIVITY_NEW_TASK is required because mContext is an application context, not an
        // activity.
        Intent intent = new Intent(mContext, LoginActivity.class);
        // 从非Activity的上下文启动需要新任务标记
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * @param activity
     */
    public void removeActivity(Activity activity) {
        ActivityUtils.getInstance().removeActivity(activity);
    }
    /**
     * Closes tracked screens and reopens login without clearing stored credentials, stopping MQTT
     * or cancelling the notification, unlike exit().
     */
    public void exitandlogin() {
        ActivityUtils.getInstance().exit();
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Both user-info methods only delegate to the static holder in UserInfo.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        UserInfo.setUserInfo(userInfo);
    }

    public static UserInfo getUserInfo() {
        return UserInfo.getUserInfo();
    }
    /**
     * 工程退出时关闭在线程
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so this reset does not
        // run when a device kills the process.
        com.example.administrator.peoplewithcertificates.constant.Config.isopen = false;
        Log.i("asd", "isopen=" + com.example.administrator.peoplewithcertificates.constant.Config.isopen);
    }
}
