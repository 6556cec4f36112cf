/*
 * Holds a cph, vseqnid, svnum and ipaddress in a Serializable record.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

public class CarNumberEntity implements Serializable {

	/**
	 * These three fields are public, so code can assign them directly without the setters; only
	 * ipaddress is reachable solely through its accessors.
	 */
	public String cph;
	public String vseqnid;
	public String svnum;

	private String ipaddress;

	public String getCph() {
		return cph;
	}

	public void setCph(String cph) {
		this.cph = cph;
	}

	public String getSvnum() {
		return svnum;
	}

	public void setSvnum(String svnum) {
		this.svnum = svnum;
	}

	public String getVseqnid() {
		return vseqnid;
	}

	public void setVseqnid(String vseqnid) {
		this.vseqnid = vseqnid;
	}

	public String getIpaddress() {
		return ipaddress;
	}

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

}
