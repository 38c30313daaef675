/*
 * Mutable holder for one points change of a member. It carries the brand, member code, amount,
 * trade number, change time, effective date, validity period and remark through plain getters and
 * setters. Nothing is validated or defaulted here.
 */
package com.ixdeto.thirdparty.model;

public class MemberScoreVO {
	
	private String Brand;//品牌.
	private String OldCode;//商城老会员编码.
	/**
	 * This is a boxed Integer, so an unset amount stays null instead of 0, and code that unboxes
	 * it must check for null first.
	 */
	private Integer TransBonus;//积分数量.
	private String TradeNo; //交易编号.
	private String ChangeTime; //变动时间.
	/**
	 * Boxed like TransBonus, whereas ScoreFlowUpVO keeps the same two dates as primitive int,
	 * which read as 0 when unset.
	 */
	private Integer EffectDate;//生效日期.
	private Integer ValidityDate;//积分有效期
	private String Remark;//备注
	
	public String getBrand() {
		return Brand;
	}
	public void setBrand(String brand) {
		Brand = brand;
	}
	public String getOldCode() {
		return OldCode;
	}
	public void setOldCode(String oldCode) {
		OldCode = oldCode;
	}
	public Integer getTransBonus() {
		return TransBonus;
	}
	public void setTransBonus(Integer transBonus) {
		TransBonus = transBonus;
	}
	public String getTradeNo() {
		return TradeNo;
	}
	public void setTradeNo(String tradeNo) {
		TradeNo = tradeNo;
	}
	public String getChangeTime() {
		return ChangeTime;
	}
	public void setChangeTime(String changeTime) {
		ChangeTime = changeTime;
	}
	public Integer getEffectDate() {
		return EffectDate;
	}
	public void setEffectDate(Integer effectDate) {
		EffectDate = effectDate;
	}
	public Integer getValidityDate() {
		return ValidityDate;
	}
	public void setValidityDate(Integer validityDate) {
		ValidityDate = validityDate;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	
	
}
