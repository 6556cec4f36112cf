/*
 * Stores an ID, XMMC and a state held twice, as the String STATE and the int STATETYPE. The two
 * state fields are set independently, so nothing keeps them in agreement.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class ProjectInfoEntity implements Serializable {

	private String ID;
	private String XMMC;
	private String STATE;
	/**
	 * Defaults to 0 until setSTATETYPE is called.
	 */
	private int STATETYPE;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getXMMC() {
		return XMMC;
	}

	public void setXMMC(String XMMC) {
		this.XMMC = XMMC;
	}

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String STATE) {
		this.STATE = STATE;
	}

	public int getSTATETYPE() {
		return STATETYPE;
	}

	public void setSTATETYPE(int STATETYPE) {
		this.STATETYPE = STATETYPE;
	}
}
