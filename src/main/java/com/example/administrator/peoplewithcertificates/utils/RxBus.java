/*
 * A process-wide event bus backed by one serialized PublishSubject. post pushes an event to every
 * observer subscribed at that moment, and toObservable filters the stream by class. An event
 * posted while nobody listens for its type is dropped, not stored.
 */
package com.example.administrator.peoplewithcertificates.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 的事件发给所有当时已订阅该类型的观察者（订阅前发出的事件收不到）
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject<Object> bus;

    private RxBus() {
        // Serialized, so post may be called from any thread.
        bus = PublishSubject.create().toSerialized();
    }

    /**
     * Double-checked locking; the volatile field makes the instance created inside the lock
     * visible to threads that skip it.
     */
    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只接收 eventType 类型（含子类）的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType matches with instanceof, so toObservable(Object.class) receives every posted
        // event.
        return bus.ofType(eventType);
    }
}
