/*
 * Holds several named values as Strings plus five lists of LinesBean coordinate pairs: Lines and
 * one each for park, start, end and repair points. Neither this class nor LinesBean implements
 * Serializable. The lists are stored and returned by reference. A caller that changes a list it
 * passed in or got back therefore changes this entity's state too.
 */
package com.example.administrator.peoplewithcertificates.model;

import java.util.List;

public class ProjectLineEntity {

	private String StartN;
	private String EndN;
	private String RepairN;
	private String ParkN;
	/**
	 * A single String, not a list like the fields below.
	 */
	private String PlanTransLines;
	/**
	 * Lines and the four RowPoint lists share the LinesBean type; each stays null until its setter
	 * is called.
	 */
	private List<LinesBean> Lines;
	private List<LinesBean> ParkRowPoint;
	private List<LinesBean> StartRowPoint;
	private List<LinesBean> EndRowPoint;
	private List<LinesBean> RepairRowPoint;

	public String getStartN() {
		return StartN;
	}

	public void setStartN(String startN) {
		StartN = startN;
	}

	public String getEndN() {
		return EndN;
	}

	public void setEndN(String endN) {
		EndN = endN;
	}

	public String getRepairN() {
		return RepairN;
	}

	public void setRepairN(String repairN) {
		RepairN = repairN;
	}

	public String getParkN() {
		return ParkN;
	}

	public void setParkN(String parkN) {
		ParkN = parkN;
	}

	public String getPlanTransLines() {
		return PlanTransLines;
	}

	public void setPlanTransLines(String planTransLines) {
		PlanTransLines = planTransLines;
	}

	public List<LinesBean> getLines() {
		return Lines;
	}

	public void setLines(List<LinesBean> lines) {
		Lines = lines;
	}

	public List<LinesBean> getParkRowPoint() {
		return ParkRowPoint;
	}

	public void setParkRowPoint(List<LinesBean> parkRowPoint) {
		ParkRowPoint = parkRowPoint;
	}

	public List<LinesBean> getStartRowPoint() {
		return StartRowPoint;
	}

	public void setStartRowPoint(List<LinesBean> startRowPoint) {
		StartRowPoint = startRowPoint;
	}

	public List<LinesBean> getEndRowPoint() {
		return EndRowPoint;
	}

	public void setEndRowPoint(List<LinesBean> endRowPoint) {
		EndRowPoint = endRowPoint;
	}

	public List<LinesBean> getRepairRowPoint() {
		return RepairRowPoint;
	}

	public void setRepairRowPoint(List<LinesBean> repairRowPoint) {
		RepairRowPoint = repairRowPoint;
	}

	/**
	 * Static, so a LinesBean can be created without an enclosing ProjectLineEntity. Both
	 * coordinates are strings, so any numeric use needs parsing first, and a null or non-numeric
	 * value is not rejected here.
	 */
	public static class LinesBean {

		private String LONGITUDE;
		private String LATITUDE;

		public String getLONGITUDE() {
			return LONGITUDE;
		}

		public void setLONGITUDE(String LONGITUDE) {
			this.LONGITUDE = LONGITUDE;
		}

		public String getLATITUDE() {
			return LATITUDE;
		}

		public void setLATITUDE(String LATITUDE) {
			this.LATITUDE = LATITUDE;
		}
	}
}
