package com.ixdeto.thirdparty.util;

/**
 * Reply of every job; fields nobody set stay null.
 */
public class ResponseResultCode {

	private Boolean status;// 是否成功
	private Integer statusCode;// 状态码
	private String msg;// 说明
	private String result;// 结果
	private String timestamp;// 时间戳
	private String sign;// 签名

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public Integer getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

}
