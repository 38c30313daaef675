package com.ixdeto.thirdparty.model;

/**
 * Member payload sent to EZR; capitalized field names are kept so serialized keys match the
 * remote API's casing.
 */
public class UserInfo {

	private String Code;// 会员编号
	private String OldCode;// 商城老会员编码
	private String MobileNo;// 手机号
	private String Name;// 姓名
	private String Sex;// 性别
	private String Birthday;// 生日
	private String Grade;// 等级
	private String RegShop;// 注册门店
	private String RegDate;// 注册日期
	private String PassWord;// 密码

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getOldCode() {
		return OldCode;
	}

	public void setOldCode(String oldCode) {
		OldCode = oldCode;
	}

	public String getMobileNo() {
		return MobileNo;
	}

	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public String getGrade() {
		return Grade;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}

	public String getRegShop() {
		return RegShop;
	}

	public void setRegShop(String regShop) {
		RegShop = regShop;
	}

	public String getRegDate() {
		return RegDate;
	}

	public void setRegDate(String regDate) {
		RegDate = regDate;
	}

	public String getPassWord() {
		return PassWord;
	}

	public void setPassWord(String passWord) {
		PassWord = passWord;
	}

}
