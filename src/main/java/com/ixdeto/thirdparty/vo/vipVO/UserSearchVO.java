package com.ixdeto.thirdparty.vo.vipVO;

/**
 * 查询cs用户的条件：手机号或老会员编码
 */
public class UserSearchVO {

	private String username;// 手机号
	private String oldCode;// 老会员编码

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOldCode() {
		return oldCode;
	}

	public void setOldCode(String oldCode) {
		this.oldCode = oldCode;
	}
}
