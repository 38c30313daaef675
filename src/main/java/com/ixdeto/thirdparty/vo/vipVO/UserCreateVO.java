package com.ixdeto.thirdparty.vo.vipVO;

/**
 * 在cs注册用户的请求
 */
public class UserCreateVO {

	private String mobile;// 手机号
	private String name;// 姓名
	private String regDate;// 注册日期
	private String regShop;// 注册门店
	private Integer sex;// 性别
	private String birthday;// 生日
	private String password;// 密码

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getRegShop() {
		return regShop;
	}

	public void setRegShop(String regShop) {
		this.regShop = regShop;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
