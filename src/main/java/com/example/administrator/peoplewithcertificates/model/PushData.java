package com.example.administrator.peoplewithcertificates.model;

import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;

import java.util.ArrayList;

public class PushData {

	String Type;
	/**
	 * Declared as ArrayList, not List, so the setter takes only that concrete type or a subclass.
	 * Null until set.
	 */
	ArrayList<ThemeInfo> Data;

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public ArrayList<ThemeInfo> getData() {
		return Data;
	}

	public void setData(ArrayList<ThemeInfo> data) {
		Data = data;
	}

}
