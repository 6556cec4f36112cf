/*
 * Holds one record of ten string fields, an int state and a boolean check flag. Each value is read
 * and replaced only through its own getter and setter, with no validation or conversion, so an
 * unset string reads back as null.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class PlateInfoEntity implements Serializable {

	private String Vseqnid;
	private String Cph;
	private String SVNum;
	private String VehLX;
	private String VehmonType;
	private String DriverNames;
	private String CLASSIFY;//车辆类别(营运客车,营运货车等)
	private String CheckState;
	/**
	 * State is an int kept beside the text StateStr; setting one never updates the other, so
	 * callers must set both to keep them in step.
	 */
	private int State;
	private String StateStr;
	/**
	 * Starts false. Its accessors are isChecked and setChecked, the usual pattern for a boolean
	 * property.
	 */
	private boolean isChecked;

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public String getCheckState() {
		return CheckState;
	}

	public void setCheckState(String checkState) {
		CheckState = checkState;
	}

	public String getVseqnid() {
		return Vseqnid;
	}

	public void setVseqnid(String vseqnid) {
		Vseqnid = vseqnid;
	}

	public String getCph() {
		return Cph;
	}

	public void setCph(String cph) {
		Cph = cph;
	}

	public String getSVNum() {
		return SVNum;
	}

	/**
	 * this. is required because the parameter has the same name as the field; without it the value
	 * would only be assigned to the parameter.
	 */
	public void setSVNum(String SVNum) {
		this.SVNum = SVNum;
	}

	public String getVehLX() {
		return VehLX;
	}

	public void setVehLX(String vehLX) {
		VehLX = vehLX;
	}

	public String getVehmonType() {
		return VehmonType;
	}

	public void setVehmonType(String vehmonType) {
		VehmonType = vehmonType;
	}

	public String getDriverNames() {
		return DriverNames;
	}

	public void setDriverNames(String driverNames) {
		DriverNames = driverNames;
	}

	public String getCLASSIFY() {
		return CLASSIFY;
	}

	public void setCLASSIFY(String CLASSIFY) {
		this.CLASSIFY = CLASSIFY;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getStateStr() {
		return StateStr;
	}

	public void setStateStr(String stateStr) {
		StateStr = stateStr;
	}

}
