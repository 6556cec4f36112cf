/*
 * Android service that opens one MQTT connection for the logged-in user and turns incoming warning
 * messages into notifications. actionStart and actionStop send START or STOP intents. onStart
 * ignores a repeat of the current state; on START it builds an entity from the user info and
 * registers it under putTag with the shared manager, which connects it. Each successful connect
 * subscribes to the user's topic at QoS 2. Each message is parsed as JSON and, for the warning
 * type, announced on RxBus and, when enabled, shown as a notification and as an activity if the
 * screen is locked. onDestroy tears down the whole manager.
 */
package com.example.administrator.peoplewithcertificates.mqtt2;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.LoginActivity;
import com.example.administrator.peoplewithcertificates.activity.MessageActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.model.EarlyDataEntity;
import com.example.administrator.peoplewithcertificates.model.MessageContentEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttService extends Service implements MqttEntity.MqttEntityCanback {
    /**
     * QoS for the user's topic subscription; 2 is exactly-once delivery.
     */
    private static int MQTT_QUALITY_OF_SERVICE = 2;
    MqttManage myMqttManager;//mqtt客户端
    private NotificationManager mNotificationManager;
    /**
     * Id passed to notify; with one fixed id, each new warning replaces the one already shown.
     */
    public static int NOTIF_CONNECTED;
    private final String CHANNEL_ID = "channel_mc";
    Context context;

    private final static String ACTION_START = "START";
    private final static String ACTION_STOP = "STOP";
    /**
     * Last action handled, so a repeated START or STOP is ignored until the other action arrives.
     */
    private String nowStatus;
    public static final String putTag = "receiveearlywarning";
    /**
     * Both helpers use startService, so onStart receives the intent with its action set.
     */
    public static void actionStart(Context ctx) {
        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_START);
        ctx.startService(i);
    }

    public static void actionStop(Context ctx) {
        Intent i = new Intent(ctx, MqttService.class);
        i.setAction(ACTION_STOP);
        ctx.startService(i);
    }


    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = this;
        // Returns the existing singleton if there is one. Otherwise it is created here,
        // registering its connectivity receiver on this service's context.
        myMqttManager = MqttConfig.getMqttmanage(context);
    }

    /**
     * The default onStartCommand still calls onStart. A null intent, as on a sticky restart, is
     * ignored.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (intent == null) {
            return;
        }
        /* 请求连接 */
        if (TextUtils.equals(intent.getAction(), ACTION_START)) {
            if (TextUtils.equals(nowStatus, ACTION_START)) {
                return;
            }
            nowStatus = ACTION_START;
            startConnect();
        } else if (TextUtils.equals(intent.getAction(), ACTION_STOP)) {
            if (TextUtils.equals(nowStatus, ACTION_STOP)) {
                return;
            }
            nowStatus = ACTION_STOP;
            // stopSelf leads to onDestroy, which destroys the manager and its connections.
            this.stopSelf();
        }

    }

    /**
     * 开启连接
     */
    private void startConnect() {
        UserInfo info = MyApplication.getUserInfo();
        MqttEntity mqttEntity = new MqttEntity(context, "tcp://" + info.getMQTTURL(), info.getMQTTLOGID(), info.getMQTTPWD(), BOUNDPREFIX + info.getUSERID());
        mqttEntity.setMqttEntityCanback(this);
        // The new entity allows connection by default, so put connects it at once. Putting under
        // the same tag replaces the previous map entry.
        myMqttManager.put(putTag, mqttEntity);
    }

    Disposable mDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            if (mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
        if (myMqttManager != null) {
            // Unregisters the receiver, disconnects and removes every entry, and clears the
            // singleton, so the next getInstance builds a fresh manager.
            myMqttManager.Destory();
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) {
        // The payload is read as text through MqttMessage.toString.
        showNotification(mqttMessage.toString());
    }

    Gson gson = new Gson();
    public static final String BOUNDPREFIX = "ZTC_";

    private void showNotification(String json) {
        try {
            UserInfo userInfo = MyApplication.getUserInfo();
            // When notifications are closed for this user, the message is dropped before parsing,
            // so nothing is posted to RxBus either.
            if (Config.isCloseNotify(userInfo, context)) {
                return;
            }
            // Gson returns null for an empty payload. That null and any JSON error end in the
            // catch below and are only logged.
            MessageContentEntity<EarlyDataEntity> messageContentEntity = gson.fromJson(json, new TypeToken<MessageContentEntity<EarlyDataEntity>>() {
            }.getType());
            String type = messageContentEntity.getType();
            if (TextUtils.equals(MessageContentEntity.EARLYNOTYFITYPE, type)) {//预警通知
                // Posted before the isOpenNotification check, so subscribers learn of every
                // warning even when nothing is displayed.
                RxBus.getDefault().post("warningInformationIsRead");
                if (Config.isOpenNotification) {
                    showNotifi(messageContentEntity.getData());
                    showInScreen(messageContentEntity.getData());
                }
            }
        } catch (Exception e) {
            Log.e("MqttService", "showNotification failed", e);
        }
    }

    /**
     * 屏幕向人展示消息
     */
    private void showInScreen(EarlyDataEntity data) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KEYGUARD_SERVICE);
        // The message activity is started only while the keyguard is showing; on an unlocked
        // screen only the notification appears.
        if (keyguardManager.inKeyguardRestrictedInputMode()) {//如果在锁屏状态，则启动activity
            Intent intent = MessageActivity.getIntent(context, data);
            startActivity(intent);
        }
    }

    /**
     * 手机显示通知
     *
     * @param data
     */
    private void showNotifi(EarlyDataEntity data) {
        // The channel is created before every notification; creating an existing channel id again
        // is allowed.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        createChannel();
        String xmmc = data.getXmmc();


        Notification.Builder notification = getNotification();

        notification.setContentTitle("报警消息");
        notification.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
        notification.setContentText(xmmc);
        notification.setAutoCancel(true);
        notification.setSmallIcon(R.mipmap.app_icon);
        notification.setWhen(System.currentTimeMillis());
        Intent it;
        UserInfo userInfo = MyApplication.getUserInfo();
        // Tapping opens the login screen when no user is stored, and the main screen otherwise.
        if (userInfo == null) {
            it = new Intent(this, LoginActivity.class);
        } else {
            it = new Intent(this, NewMainActivity.class);
        }

        PendingIntent pi = PendingIntent.getActivity(this, 0, it, 0);
        notification.setContentIntent(pi);
        notification.setDefaults(Notification.DEFAULT_ALL);
        mNotificationManager.notify(NOTIF_CONNECTED, notification.build());
    }


    private void createChannel() {

        // Notification channels exist only from Android 8.0 (API 26); below that the builder takes
        // no channel id.
        if (android.os.Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            String name = "报警通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.setBypassDnd(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }

    }

    private Notification.Builder getNotification() {
        Notification.Builder notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 兼容android
            // 8.0，设置渠道id
            notification = new Notification.Builder(context, CHANNEL_ID);
        } else {
            notification = new Notification.Builder(context);
        }
        return notification;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        // Runs on every successful connect, including reconnects, so the subscription is renewed
        // each time. For user id 42 the topic is "ZTC_USERID_42". The manager ignores the call if
        // putTag has no entry.
        String[] strs = {BOUNDPREFIX + "USERID_" + MyApplication.getUserInfo().getUSERID()};
        int[] ints = {MQTT_QUALITY_OF_SERVICE};
        myMqttManager.subscribe(strs, ints, putTag);
    }


    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }


}
