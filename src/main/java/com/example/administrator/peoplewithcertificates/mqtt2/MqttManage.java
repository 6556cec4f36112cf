/*
 * Operations for MQTT connections kept under string tags: register and look up an entity, publish
 * and subscribe through it, and disconnect, reconnect or destroy one or all.
 */
package com.example.administrator.peoplewithcertificates.mqtt2;

public interface MqttManage {
    void put(String tag, MqttEntity mqttEntity);

    MqttEntity get(String tag);

    void removeAnddisconnect(String tag);

    void publish(String topic, int qos, byte[] content, String tag);

    void subscribe(String topic[], int qos[], String tag);

    void unsubscribe(String topic[], String tag);

    void Destory();

    void destory(String tag);

    void reConnect();

    void allDisConnect();
}
