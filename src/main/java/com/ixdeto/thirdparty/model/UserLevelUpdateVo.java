/*
 * Carries one member grade change as four strings: member code, new grade, change time and remark.
 * Grade and ChangeTime are stored as text, so setting them checks no format.
 */
package com.ixdeto.thirdparty.model;

/**
 * 更新会员等级请求Vo.
 */
public class UserLevelUpdateVo {

	private String OldCode;// 商城会员编码
	private String Grade;// 等级
	private String ChangeTime;// 变动时间
	private String Remark;// 备注

	public String getOldCode() {
		return OldCode;
	}

	public void setOldCode(String oldCode) {
		OldCode = oldCode;
	}

	public String getGrade() {
		return Grade;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}

	public String getChangeTime() {
		return ChangeTime;
	}

	public void setChangeTime(String changeTime) {
		ChangeTime = changeTime;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

}
