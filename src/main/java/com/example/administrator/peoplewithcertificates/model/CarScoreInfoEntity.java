/*
 * Holds one record of seven strings in a Serializable class with plain accessors.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * 安全问题扣分项实体类
 */

public class CarScoreInfoEntity implements Serializable {

	private String Cph;
	private String Vseqnid;
	/**
	 * addScore is text, so any arithmetic on it needs parsing first; for example joining "2" and
	 * "3" with + gives "23", not 5.
	 */
	private String addScore;
	private String EditDate;
	private String UserName;
	private String KFContent;
	private String Remark;

	public String getCph() {
		return Cph;
	}

	/**
	 * The parameter name matches the field, so the this. prefix is required; without it the
	 * assignment would write the parameter to itself and leave the field null.
	 */
	public void setCph(String Cph) {
		this.Cph = Cph;
	}

	public String getVseqnid() {
		return Vseqnid;
	}

	public void setVseqnid(String vseqnid) {
		this.Vseqnid = vseqnid;
	}

	public String getAddScore() {
		return addScore;
	}

	public void setAddScore(String addScore) {
		this.addScore = addScore;
	}

	public String getEditDate() {
		return EditDate;
	}

	public void setEditDate(String EditDate) {
		this.EditDate = EditDate;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	public String getKFContent() {
		return KFContent;
	}

	public void setKFContent(String KFContent) {
		this.KFContent = KFContent;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

}
