/*
 * Groups a pid, a city name and six further text values under short names, stored and returned
 * exactly as given. Unlike several sibling models it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.example.administrator.peoplewithcertificates.model;

public class CameraInstalStituationEntity {

	private String pid;
	private String cityName;
	/**
	 * The short fields ysq through ywg are plain strings; any numeric meaning has to be parsed by
	 * the caller, and a null here means the setter was never called.
	 */
	private String ysq;
	private String should;
	private String yaz;
	private String yxz;
	private String ty;
	private String ywg;

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getYsq() {
		return ysq;
	}

	public void setYsq(String ysq) {
		this.ysq = ysq;
	}

	public String getShould() {
		return should;
	}

	public void setShould(String should) {
		this.should = should;
	}

	public String getYaz() {
		return yaz;
	}

	public void setYaz(String yaz) {
		this.yaz = yaz;
	}

	public String getYxz() {
		return yxz;
	}

	public void setYxz(String yxz) {
		this.yxz = yxz;
	}

	public String getTy() {
		return ty;
	}

	public void setTy(String ty) {
		this.ty = ty;
	}

	public String getYwg() {
		return ywg;
	}

	public void setYwg(String ywg) {
		this.ywg = ywg;
	}

}
