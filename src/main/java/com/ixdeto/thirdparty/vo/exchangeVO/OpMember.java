package com.ixdeto.thirdparty.vo.exchangeVO;

/**
 * Member as the channel service returns it, with the member level codes.
 */
public class OpMember {

	public static final int MEMBER_LEVEL_NORMAL = 1;// 注册会员
	public static final int MEMBER_LEVEL_VIP = 2;// 蚂蚁会员
	public static final int MEMBER_LEVEL_VVIP = 3;// 小猫会员
	public static final int MEMBER_LEVEL_3VIP = 4;// 老虎会员
	public static final int MEMBER_LEVEL_4VIP = 5;// 大象会员

	private Long id;// id
	private String code;// 会员编号

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
