/*
 * Holds the five string fields of one message record with plain getters and setters.
 */
package com.example.administrator.peoplewithcertificates.model;

public class PushContent {

	/**
	 * These fields have package access rather than private, so other classes in this model package
	 * can read and write them without going through the accessors.
	 */
	String MessageID;
	String StationID;
	String Title;
	String MessageTime;
	String SendUser;

	public String getMessageID() {
		return MessageID;
	}

	public void setMessageID(String messageID) {
		MessageID = messageID;
	}

	public String getStationID() {
		return StationID;
	}

	public void setStationID(String stationID) {
		StationID = stationID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getMessageTime() {
		return MessageTime;
	}

	public void setMessageTime(String messageTime) {
		MessageTime = messageTime;
	}

	public String getSendUser() {
		return SendUser;
	}

	public void setSendUser(String sendUser) {
		SendUser = sendUser;
	}

}
