/*
 * Carries ten text values in one Serializable record; each setter simply replaces its field and
 * each getter returns it unchanged, so the class applies no validation, trimming or type
 * conversion and callers get null for anything never set.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class BlacklistInfoModel implements Serializable {
	/**
	 * No serialVersionUID is declared, so Java serialization derives one from the class shape;
	 * adding, removing or retyping any of these fields changes it, and reading back instances
	 * written earlier then fails with InvalidClassException.
	 */
	private String EMPID;
	private String CPH;
	private String SVNUM;
	private String VSEQNID;
	private String DRIVERID;
	private String DRIVERNAME;
	private String MANAGENAME;
	private String EDITTIME;
	private String COMPANYNAME;
	private String REMARK;
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	public String getEDITTIME() {
		return EDITTIME;
	}
	public void setEDITTIME(String eDITTIME) {
		EDITTIME = eDITTIME;
	}
	public String getMANAGENAME() {
		return MANAGENAME;
	}
	public void setMANAGENAME(String mANAGENAME) {
		MANAGENAME = mANAGENAME;
	}
	public String getCOMPANYNAME() {
		return COMPANYNAME;
	}
	public void setCOMPANYNAME(String cOMPANYNAME) {
		COMPANYNAME = cOMPANYNAME;
	}
	public String getCPH() {
		return CPH;
	}
	public void setCPH(String cPH) {
		CPH = cPH;
	}
	public String getDRIVERNAME() {
		return DRIVERNAME;
	}
	public void setDRIVERNAME(String dRIVERNAME) {
		DRIVERNAME = dRIVERNAME;
	}
	public String getVSEQNID() {
		return VSEQNID;
	}
	public void setVSEQNID(String vSEQNID) {
		VSEQNID = vSEQNID;
	}
	public String getEMPID() {
		return EMPID;
	}
	public void setEMPID(String eMPID) {
		EMPID = eMPID;
	}
	public String getSVNUM() {
		return SVNUM;
	}
	public void setSVNUM(String sVNUM) {
		SVNUM = sVNUM;
	}
	public String getDRIVERID() {
		return DRIVERID;
	}
	public void setDRIVERID(String dRIVERID) {
		DRIVERID = dRIVERID;
	}
}
