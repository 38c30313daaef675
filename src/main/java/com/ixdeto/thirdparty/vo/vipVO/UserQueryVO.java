package com.ixdeto.thirdparty.vo.vipVO;

/**
 * cs注册用户后返回的会员编码和手机号
 */
public class UserQueryVO {

	private String memberCode;// 会员编码
	private String mobile;// 手机号

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
