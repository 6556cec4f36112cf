/*
 * Hands out the one shared MQTT manager, creating it from the given context on first use.
 */
package com.example.administrator.peoplewithcertificates.mqtt2;

import android.content.Context;

/**
 * mqtt 客户端工厂
 */
public class MqttConfig {
    public static MqttManage getMqttmanage(Context context){
        return MyMqttManager. getInstance(context);
    }
}
