package com.example.administrator.peoplewithcertificates.model;

/**
 * An MQTT push: {"Type":..,"Data":..}. Data's type depends on Type.
 */
public class MessageContentEntity<T> {

	/**
	 * Type of an early-warning (预警) push, whose Data is an EarlyDataEntity.
	 */
	public static final String EARLYNOTYFITYPE = "1";

	String Type;
	T Data;

	public String getType() {
		return Type;
	}

	public T getData() {
		return Data;
	}

}
