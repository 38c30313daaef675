/*
 * Carries a member's profile: identity, status, level, contact details, registration, personal
 * data, address, member type and points. Every accessor reads or writes one field, except
 * getMemberLevelDesc, which derives a label from memberLevel using level constants on OpMember
 * before returning. Fields use boxed types, so null marks an unset value rather than zero.
 */
package com.ixdeto.thirdparty.vo.vipVO;

import com.ixdeto.thirdparty.vo.exchangeVO.OpMember;

import java.util.Date;

/**
 *查询会员的vo
 *
 */
public class OpMemberVO {
	/**
	 * A record built without an id reports null here rather than 0.
	 */
	private Long id;//id
	private String code; //会员编号，注册过程产生的编号
	private Integer memberStatus; 	//会员状态:1:正常;2:黑名单;3:欠费;4:租赁
	private Integer memberLevel; 	//会员等级
	/**
	 * Text label for memberLevel; it can be set directly, but getMemberLevelDesc overwrites it
	 * whenever memberLevel matches a known level.
	 */
	private String memberLevelDesc; //会员等级
	private String nickName; 		// 会员昵称
	private Integer gender; 		//性别 0：女， 1：男
	private String phone; 			//电话号码
	private String mobile; 			//手机号
	private String email; 			//邮件
	private Integer registerSource; //注册来源: 1:门店会员注册；2:app注册；3:微信注册；4：1021免费注册；5：4021收费注册；
	private Date registerTime; 		//注册时间 
	private String remark; 			//备注
	private Date birthday; //生日
	private String province; //省
	private String city;//市
	private String district;//县
	/**
	 * Kept separate from gender, so the two may disagree; nothing here keeps them aligned.
	 */
	private Integer title;//称谓：1：女士；2：男士
	private String avatarUrl;//头像
	private String accountWechat;//微信账号	
	private String accountWeibo;//微博账号
	private String job;//职业
	private Integer constellation;//星座：1：摩羯；2：水瓶；3：双鱼；4：白羊；5：金牛；6：双子；7：巨蟹；8：狮子；9：处女；10：天秤；11：天蝎；12：射手
	private Integer degree;//学历：1：高中；2：专科；3：本科；4：研究生；5：博士
	private String address;//地址
	private String zipCode;//邮编
	
	private Integer memberType;//会员类型:1:会员卡会员；2:计次会员
	
	/**
	 * Points are nullable Double values; a caller doing arithmetic must handle null, since
	 * unboxing a null throws NullPointerException.
	 */
	private Double point;//当前积分
	private Double historyPoint;//历史总积分
	
	/**
	 * Kept apart from mobile, so the verified number and the stored mobile may differ; nothing
	 * here links them.
	 */
	private String verifiedMobile;//验证的手机号

	public String getAccountWechat() {
		return accountWechat;
	}

	public String getAccountWeibo() {
		return accountWeibo;
	}

	public String getAddress() {
		return address;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	/**
	 * The getter and setter pass the same mutable Date object, so changing a returned Date changes
	 * this record's birthday too; registerTime behaves the same way.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public String getCity() {
		return city;
	}

	public String getCode() {
		return code;
	}

	public Integer getConstellation() {
		return constellation;
	}

	public Integer getDegree() {
		return degree;
	}

	public String getDistrict() {
		return district;
	}

	public String getEmail() {
		return email;
	}

	public Integer getGender() {
		return gender;
	}

	public Long getId() {
		return id;
	}

	public String getJob() {
		return job;
	}

	public Integer getMemberLevel() {
		return memberLevel;
	}

	public Integer getMemberStatus() {
		return memberStatus;
	}

	public Integer getMemberType() {
		return memberType;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPhone() {
		return phone;
	}

	public String getProvince() {
		return province;
	}

	public Integer getRegisterSource() {
		return registerSource;
	}

	public Date getRegisterTime() {
		return registerTime;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getTitle() {
		return title;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setAccountWechat(String accountWechat) {
		this.accountWechat = accountWechat;
	}

	public void setAccountWeibo(String accountWeibo) {
		this.accountWeibo = accountWeibo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setConstellation(Integer constellation) {
		this.constellation = constellation;
	}

	public void setDegree(Integer degree) {
		this.degree = degree;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setMemberLevel(Integer memberLevel) {
		this.memberLevel = memberLevel;
	}

	public void setMemberStatus(Integer memberStatus) {
		this.memberStatus = memberStatus;
	}

	public void setMemberType(Integer memberType) {
		this.memberType = memberType;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRegisterSource(Integer registerSource) {
		this.registerSource = registerSource;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTitle(Integer title) {
		this.title = title;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public Double getPoint() {
		return point;
	}

	public void setPoint(Double point) {
		this.point = point;
	}

	public Double getHistoryPoint() {
		return historyPoint;
	}

	public void setHistoryPoint(Double historyPoint) {
		this.historyPoint = historyPoint;
	}
	/**
	 * Compares memberLevel in turn with OpMember's five level constants, stores the matching fixed
	 * label in memberLevelDesc and returns that field. The first matching constant wins; if none
	 * matches, the method returns whatever setMemberLevelDesc stored last, or null if nothing was
	 * set. Because this getter writes the field, calling it discards any custom label set for a
	 * known level.
	 */
	public String getMemberLevelDesc() {
		if(this.memberLevel == OpMember.MEMBER_LEVEL_NORMAL){
			this.memberLevelDesc = "注册会员";
		}else if(this.memberLevel == OpMember.MEMBER_LEVEL_VIP){
			this.memberLevelDesc = "蚂蚁会员";
		}else if(this.memberLevel == OpMember.MEMBER_LEVEL_VVIP){
			this.memberLevelDesc = "小猫会员";
		}else if(this.memberLevel == OpMember.MEMBER_LEVEL_3VIP){
			this.memberLevelDesc = "老虎会员";
		}else if(this.memberLevel == OpMember.MEMBER_LEVEL_4VIP){
			this.memberLevelDesc = "大象会员";
		}
		return memberLevelDesc;
	}

	/**
	 * A value set here lasts only while memberLevel matches none of the known constants; otherwise
	 * the next getMemberLevelDesc call replaces it.
	 */
	public void setMemberLevelDesc(String memberLevelDesc) {
		this.memberLevelDesc = memberLevelDesc;
	}

	public String getVerifiedMobile() {
		return verifiedMobile;
	}

	public void setVerifiedMobile(String verifiedMobile) {
		this.verifiedMobile = verifiedMobile;
	} 
	
}
