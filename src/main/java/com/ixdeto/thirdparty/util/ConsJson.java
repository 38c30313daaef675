package com.ixdeto.thirdparty.util;

import com.google.gson.Gson;

/**
 * Serializes by field name, so capitalized fields keep their casing as JSON keys.
 */
public class ConsJson {

	private Gson gson = new Gson();

	public String Object2Json(Object obj) {
		return gson.toJson(obj);
	}
}
