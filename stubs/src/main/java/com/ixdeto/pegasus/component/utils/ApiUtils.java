/*
 * Stand-in for the pegasus component's ApiResult helpers (not served).
 */
package com.ixdeto.pegasus.component.utils;

import com.ixdeto.pegasus.component.json.ApiResult;

public class ApiUtils {

	public static final int SUCCESS = 1;

	public static boolean isSuccess(ApiResult<?> result) {
		return result != null && result.getStatus() == SUCCESS;
	}

	public static <T> T getData(ApiResult<T> result) {
		return result.getData();
	}
}
