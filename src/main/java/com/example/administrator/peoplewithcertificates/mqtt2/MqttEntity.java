/*
 * Wraps one Paho async MQTT client with its broker URL, credentials and client id, and forwards
 * connection, message and delivery events to one registered callback. connect() tears down any
 * previous client, builds options from clean, keepAlive and the credentials, and starts an
 * asynchronous connect with this object as both client callback and action listener. A failed
 * connect or a lost connection schedules connect() again after a delay, but only while the network
 * is available and isConnect is true. isConnect works as a permission flag: if it is false when a
 * connect succeeds, the connection is dropped again. Publish, subscribe and unsubscribe return
 * false when no client is connected or the client throws.
 */
package com.example.administrator.peoplewithcertificates.mqtt2;

import android.content.Context;
import android.os.Handler;

import com.example.administrator.peoplewithcertificates.utils.LogUtils;
import com.example.administrator.peoplewithcertificates.utils.NetWorkUtils;
import com.example.administrator.peoplewithcertificates.utils.thread.ThreadPoolExecutorFctory;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class MqttEntity implements MqttCallback, IMqttActionListener {
    /**
     * Receiver for forwarded events. It may be null, and then each event is dropped without error.
     */
    public interface MqttEntityCanback {
        void messageArrived(String topic, MqttMessage mqttMessage);

        void onSuccess(IMqttToken asyncActionToken);

        void deliveryComplete(IMqttDeliveryToken token);
    }

    MqttAsyncClient mqttAsyncClient;
    MqttEntityCanback mqttEntityCanback;
    /**
     * Whether this entry may be connected; true by default. attemptConnect, onSuccess and the
     * manager's put and reConnect all read it.
     */
    private boolean isConnect = true;
    String brokerUrl;
    String userName;
    String password;
    String clientId;
    String TAG;
    /**
     * Clean-session flag and keep-alive interval in seconds, read only by connect(), so a change
     * takes effect at the next connect.
     */
    public boolean clean = false;
    public int keepAlive = 5;
    Context context;
    /**
     * Delay in milliseconds that attemptConnect waits before calling connect().
     */
    int lostReNewConnectTime = 2000;
    /**
     * A Handler made without a looper binds to the thread that constructs this object, which must
     * have one; delayed reconnects run on that thread.
     */
    Handler handler = new Handler();

    public MqttEntity(Context context, String brokerUrl, String userName, String password, String clientId) {
        this.context = context;
        this.brokerUrl = brokerUrl;
        this.userName = userName;
        this.password = password;
        this.clientId = clientId;

    }

    public void setMqttEntityCanback(MqttEntityCanback mqttEntityCanback) {
        this.mqttEntityCanback = mqttEntityCanback;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }


    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void connect() {
        // If disconnect succeeds, the reference is cleared and the close step below is skipped. If
        // it throws, the old client is still held and gets closed below.
        if (mqttAsyncClient != null && mqttAsyncClient.isConnected()) {
            try {
                mqttAsyncClient.disconnect();
                mqttAsyncClient = null;
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        if (mqttAsyncClient != null) {
            try {
                mqttAsyncClient.close();
            } catch (MqttException e) {
                e.printStackTrace();
            }
            mqttAsyncClient = null;
        }
        // In-flight message state is persisted under the JVM temp directory.
        String tmpDir = System.getProperty("java.io.tmpdir");
        MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(tmpDir);
        MqttConnectOptions connOpts = new MqttConnectOptions();
        connOpts.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        connOpts.setCleanSession(clean);
        connOpts.setKeepAliveInterval(keepAlive);
        // Each credential is set only when present, so null values leave it out of the connect
        // packet.
        if (password != null) {
            connOpts.setPassword(this.password.toCharArray());
        }
        if (userName != null) {
            connOpts.setUserName(userName);
        }
        try {

            // If the constructor throws, for example on a malformed URL, mqttAsyncClient stays
            // null from the steps above and no connect is issued.
            mqttAsyncClient = new MqttAsyncClient(brokerUrl, clientId, dataStore);
            mqttAsyncClient.setCallback(this);
            doConnect(mqttAsyncClient,this,connOpts);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when an attempt was issued or the client was already connected, not when the
     * connection is up. The outcome arrives later in onSuccess or onFailure of the listener.
     */
    public boolean doConnect(MqttAsyncClient mqttClient,IMqttActionListener mqttActionListener,MqttConnectOptions options){
        if (mqttClient == null){
            return false;
        }
        try {
            if (mqttClient.isConnected()){
                return true;
            }
            mqttClient.connect(options, null, mqttActionListener);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean clientIsConnect() {
        if (mqttAsyncClient != null) {
            return mqttAsyncClient.isConnected();
        }
        return false;
    }

    /**
     * A message is queued only on a connected client; true means it was handed to the client, and
     * delivery is reported later through deliveryComplete.
     */
    public boolean publish(String topic, int qos, byte[] content) {
        if (mqttAsyncClient == null || !mqttAsyncClient.isConnected()) {
            return false;
        }
        MqttMessage mqttMessage = new MqttMessage(content);
        mqttMessage.setQos(qos);
        try {
            mqttAsyncClient.publish(topic, mqttMessage);
        } catch (MqttException e) {
            return false;
        }
        return true;
    }

    /**
     * Each call posts its own delayed connect(). The network and isConnect checks happen at call
     * time, not when the runnable runs.
     */
    public void attemptConnect() {
        LogUtils.I("重新连接attemptConnect isConnect="+isConnect+"  clientId="+clientId);
        if (NetWorkUtils.isNetworkAvailable(context) && isConnect) {
            LogUtils.I("重新连接 尝试attemptConnect isConnect="+isConnect+"  clientId="+clientId);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            }, lostReNewConnectTime);
        } else {
            LogUtils.I("重新连接 不让连接了尝试attemptConnect isConnect="+isConnect+"  clientId="+clientId);
        }
    }

    public boolean isConnected() {
        if (mqttAsyncClient != null) {
            return mqttAsyncClient.isConnected();
        }
        return false;
    }


    /**
     * Runs after every successful connect. When isConnect became false while connecting, the new
     * connection is torn down at once, yet the callback is still told of the success if one is
     * set.
     */
    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        LogUtils.I("isConnect="+isConnect+" 连接成功  "+clientId);
        if (!isConnect) {
            LogUtils.I("isConnect="+isConnect+" 所以要断掉");
            disConnect();
        }
        if (mqttEntityCanback != null) {
            mqttEntityCanback.onSuccess(asyncActionToken);
        }
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        // A failed connect attempt takes the same retry path as a lost connection.
        attemptConnect();
    }

    @Override
    public void connectionLost(Throwable cause) {
        // We should reconnect here
        attemptConnect();
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
        if (mqttEntityCanback != null) {
            mqttEntityCanback.messageArrived(topic, mqttMessage);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        if (mqttEntityCanback != null) {
            mqttEntityCanback.deliveryComplete(token);
        }
    }

    public boolean subscribe(String topic[], int[] qos) {
        if (mqttAsyncClient == null || !mqttAsyncClient.isConnected()) {
            return false;
        }
        try {
            mqttAsyncClient.subscribe(topic, qos);
        } catch (MqttException e) {
            return false;
        }
        return true;
    }

    public boolean unsubscribe(String topic[]) {
        if (mqttAsyncClient == null || !mqttAsyncClient.isConnected()) {
            return false;
        }
        try {
            mqttAsyncClient.unsubscribe(topic);
        } catch (MqttException e) {
            return false;
        }
        return true;
    }

    /**
     * Disconnect and close run on a pool thread, so this returns at once. The client reference and
     * isConnect are left unchanged.
     */
    public void disConnect()   {
        ThreadPoolExecutorFctory.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.I("开始断开 clientId="+clientId);
                    // A disconnect error is only logged, so close() is still tried below.
                    if (mqttAsyncClient != null) {
                        mqttAsyncClient.disconnect();
                    }
                }catch (Exception e) {
                    LogUtils.I("断开连接报错 "+e.getMessage()+" "+clientId);
                }
                if (mqttAsyncClient != null) {
                    try {
                        LogUtils.I("开始断开close clientId="+clientId);
                        mqttAsyncClient.close();
                    } catch (MqttException e) {
                        LogUtils.I("开始断开报错close"+e.getMessage()+" clientId="+clientId);
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
