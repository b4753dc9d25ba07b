/*
 * Turns a JSON array of objects into a list of PublicEmptyBean with Gson. parseBeanList and
 * parseBeanArray both return the ArrayList that parseBeanArrayList builds.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonBeanParser {

	// class initialization through ELibrary
	static {
		ELibrary.getLibrary().i1("MTU4Nw==");
	}

	public static List<PublicEmptyBean> parseBeanList(JSONArray data)
			throws JSONException {
		return parseBeanArrayList(data);
	}

	public static List<PublicEmptyBean> parseBeanArray(JSONArray data)
			throws JSONException {
		return parseBeanArrayList(data);
	}

	/**
	 * One bean for each object in the array, in its order.
	 */
	public static ArrayList<PublicEmptyBean> parseBeanArrayList(JSONArray data)
			throws JSONException {
		ArrayList<PublicEmptyBean> list = new ArrayList<PublicEmptyBean>();
		// An empty array gives an empty list. An element that is not a JSON object makes
		// getJSONObject throw JSONException, which stops the whole parse.
		for (int i = 0; i < data.length(); i++) {
			// Each object goes to Gson through its string form.
			list.add(new Gson().fromJson(data.getJSONObject(i).toString(), PublicEmptyBean.class));
		}
		return list;
	}

}
