/*
 * Carries two strings, OldCode and Code, through plain getters and setters with no checks.
 */
package com.ixdeto.thirdparty.vo.vipVO;

public class CodeVO{
	private String OldCode;
	private String Code;
	public String getOldCode() {
		return OldCode;
	}
	public void setOldCode(String oldCode) {
		OldCode = oldCode;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
}
