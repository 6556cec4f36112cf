/*
 * Holds one record as Serializable string fields: IDs, a file reference, a time, content, location
 * text, a direction, an image path and a coordinate pair. Every value, the coordinates and time
 * included, is a String. No parsing or range checking happens here.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class RecodeEntity implements Serializable
{


	private String AlarmId;//报警ID
	private String FileId;
	private String FileName;
	private String RecordTime;//报警时间
	private String AlarmContent;//报警内容
	private String Address;//路段
	private String Cph;//车牌号
	private String PassDirection;//方向

	/**
	 * The PICURL accessors sit between field declarations; Java allows fields and methods in any
	 * order in a class body, so this placement has no effect.
	 */
	private String PICURL;//图片path
	private String longitude;//经度

	public String getPICURL()
	{
		return PICURL;
	}

	public void setPICURL(String PICURL)
	{
		this.PICURL = PICURL;
	}

	/**
	 * Pairs with longitude, but the two are set separately; nothing here requires both to be
	 * present.
	 */
	private String latitude;//纬度


	public String getAlarmId() {
		return AlarmId;
	}

	public void setAlarmId(String alarmId) {
		AlarmId = alarmId;
	}

	public String getFileId() {
		return FileId;
	}

	public void setFileId(String fileId) {
		FileId = fileId;
	}

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getRecordTime() {
		return RecordTime;
	}

	public void setRecordTime(String recordTime) {
		RecordTime = recordTime;
	}

	public String getAlarmContent() {
		return AlarmContent;
	}

	public void setAlarmContent(String alarmContent) {
		AlarmContent = alarmContent;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getCph() {
		return Cph;
	}

	public void setCph(String cph) {
		Cph = cph;
	}

	public String getPassDirection() {
		return PassDirection;
	}

	public void setPassDirection(String passDirection) {
		PassDirection = passDirection;
	}

	public String getLongitude() {
		return longitude;
	}

	/**
	 * this. is needed because the lowercase field and the parameter share a name, unlike the
	 * capitalized fields whose setters assign directly.
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
}
