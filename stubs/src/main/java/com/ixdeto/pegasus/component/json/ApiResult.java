/*
 * Stand-in for the pegasus component's API reply (not served): status (1 is success), msg, data.
 */
package com.ixdeto.pegasus.component.json;

public class ApiResult<T> {

	private int status;
	private String msg;
	private T data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
