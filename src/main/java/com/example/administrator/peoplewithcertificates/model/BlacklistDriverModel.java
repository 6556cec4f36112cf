/*
 * Holds one driver record of six text values, each read and written through a plain getter and
 * setter with no checks or conversion; the class implements Serializable so Java serialization can
 * write an instance with all its field values.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class BlacklistDriverModel implements Serializable {
	/**
	 * Every field starts as null and stays null until its setter is called.
	 */
	private String ID;
	private String DRIVERNAME;
	private String CITYNAME;
	private String EDITTIME;
	private String COMPANYNAME;
	private String PhoneNum;
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getDRIVERNAME() {
		return DRIVERNAME;
	}
	public void setDRIVERNAME(String dRIVERNAME) {
		DRIVERNAME = dRIVERNAME;
	}
	public String getCITYNAME() {
		return CITYNAME;
	}
	public void setCITYNAME(String cITYNAME) {
		CITYNAME = cITYNAME;
	}
	public String getEDITTIME() {
		return EDITTIME;
	}
	public void setEDITTIME(String eDITTIME) {
		EDITTIME = eDITTIME;
	}
	public String getCOMPANYNAME() {
		return COMPANYNAME;
	}
	public void setCOMPANYNAME(String cOMPANYNAME) {
		COMPANYNAME = cOMPANYNAME;
	}
	public String getPhoneNum() {
		return PhoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}
}
