/*
 * Process-wide singleton that holds MQTT entities in a map by tag and reacts to network changes.
 * It is created lazily with double-checked locking and registers a connectivity receiver on the
 * first caller's context; contexts passed later are ignored. put stores an entity and connects it
 * when it allows connection, and tag-based calls look the entity up and do nothing for unknown
 * tags. When connectivity returns, entries that are disconnected but allowed are reconnected; when
 * it drops, all are disconnected. Destory unregisters the receiver, disconnects and removes every
 * entry, and clears the instance.
 */
package com.example.administrator.peoplewithcertificates.mqtt2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.administrator.peoplewithcertificates.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MyMqttManager implements MqttManage {

    /**
     * One entity per tag; a later put under the same tag replaces the earlier one.
     */
    HashMap<String, MqttEntity> map = new HashMap<>();

    private static volatile MyMqttManager myMqttManagerInstance;
    Context context;

    private MyMqttManager(Context context) {
        this.context = context;
        // Connectivity broadcasts drive reConnect and allDisConnect through mConnectivityChanged.
        context.registerReceiver(mConnectivityChanged, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static MyMqttManager getInstance(Context context) {
        LogUtils.I("MyMqttManager getInstance  " + myMqttManagerInstance);
        if (myMqttManagerInstance == null) {
            synchronized (MyMqttManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance; volatile makes the finished object visible to other
                // threads.
                if (myMqttManagerInstance == null) {
                    myMqttManagerInstance = new MyMqttManager(context);
                }
            }
        }
        return myMqttManagerInstance;
    }

    @Override
    public void put(String tag, MqttEntity mqttEntity) {
        map.put(tag, mqttEntity);
        if (mqttEntity.isConnect()) {
            mqttEntity.connect();
        }

    }


    @Override
    public MqttEntity get(String tag) {
        return map.get(tag);
    }

    @Override
    public void removeAnddisconnect(String tag) {
        MqttEntity mqttEntity = map.get(tag);
        if (mqttEntity == null) {
            return;
        }
        try {
            // disConnect works on a background thread, so the entry is removed before the
            // disconnect has finished.
            mqttEntity.disConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.remove(tag);
    }

    @Override
    public void publish(String topic, int qos, byte[] content, String tag) {
        MqttEntity mqttEntity = map.get(tag);
        if (mqttEntity == null) {
            return;
        }
        mqttEntity.publish(topic, qos, content);

    }

    @Override
    public void subscribe(String[] topic, int[] qos, String tag) {
        MqttEntity mqttEntity = map.get(tag);
        if (mqttEntity == null) {
            return;
        }
        mqttEntity.subscribe(topic, qos);

    }

    @Override
    public void unsubscribe(String[] topic, String tag) {
        MqttEntity mqttEntity = map.get(tag);
        if (mqttEntity == null) {
            return;
        }
        mqttEntity.unsubscribe(topic);

    }

    @Override
    public void Destory() {
        if (myMqttManagerInstance == null) {
            return;
        }
        try {
            // A failed unregister, as when the receiver is already gone, is swallowed so teardown
            // continues.
            myMqttManagerInstance.context.unregisterReceiver(myMqttManagerInstance.mConnectivityChanged);
        } catch (Exception e) {
        }
        Iterator<Map.Entry<String, MqttEntity>> iterator = myMqttManagerInstance.map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, MqttEntity> next = iterator.next();
            MqttEntity mqttEntity = next.getValue();
            try {
                // isConnect is cleared and the callback removed before disconnecting, so a connect
                // that completes later drops itself in onSuccess and reports nothing to the
                // service.
                mqttEntity.setConnect(false);
                mqttEntity.setMqttEntityCanback(null);
                mqttEntity.disConnect();
            } catch (Exception e) {
                LogUtils.I("Exception=" + e.getMessage());
            }
            // Removing through the iterator deletes the entry mid-iteration without a
            // ConcurrentModificationException.
            iterator.remove();
        }
        LogUtils.I("Destory  myMqttManagerInstance.map.size()=" + myMqttManagerInstance.map.size());
        myMqttManagerInstance = null;
    }

    @Override
    public void destory(String tag) {
        // The entry is removed first and then disconnected; an unknown tag does nothing.
        MqttEntity mqttEntity = myMqttManagerInstance.map.remove(tag);
        if (mqttEntity != null) {
            try {
                mqttEntity.disConnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void reConnect() {
        Set<Map.Entry<String, MqttEntity>> entries = map.entrySet();
        Iterator<Map.Entry<String, MqttEntity>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, MqttEntity> next = iterator.next();
            MqttEntity value = next.getValue();
            try {
                // Entries already connected or not allowed are skipped; only the rest get a fresh
                // connect().
                if (value.isConnected()) {
                    continue;
                }
                if (!value.isConnect()) {
                    continue;
                }
                value.connect();
            } catch (Exception e) {
                continue;
            }
        }
    }

    @Override
    public void allDisConnect() {
        Set<Map.Entry<String, MqttEntity>> entries = map.entrySet();
        Iterator<Map.Entry<String, MqttEntity>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, MqttEntity> next = iterator.next();
            MqttEntity value = next.getValue();
            try {
                // isConnect is left as it is, so reConnect brings these entries back when the
                // network returns.
                value.disConnect();
            } catch (Exception e) {
                continue;
            }
        }
    }

    private BroadcastReceiver mConnectivityChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

            // A missing network-info extra is treated as no connectivity.
            boolean hasConnectivity = info != null && info.isConnected() ? true : false;

            LogUtils.I("hasConnectivity=" + hasConnectivity);

            if (hasConnectivity) {
                reConnect();
            } else {
                allDisConnect();
            }

        }
    };
}
