/*
 * Holds the same points-flow fields as ScoreFlowUpVO, except that the amount is text. The
 * primitive int fields read as 0 until they are set.
 */
package com.ixdeto.thirdparty.model;

public class UserScoreUp {

	private String OldCode;    //商城老会员编码
	/**
	 * Stored as a String, so the setter accepts empty or non-numeric text, and any arithmetic on
	 * it needs a parse that can fail.
	 */
	private String TransBonus; //积分数量	
	private String TradeNo;    //交易编号
	private String ChangeTime; //变动时间
	private int EffectDate;    //生效日期
	private int ValidityDate;  //积分有效期
	private int TransOrigin;   //同步来源
	/**
	 * Int code with no range check here; 0 is indistinguishable from never set.
	 */
	private int ValidSetType;  //积分流水执行类型
	private String Remark;
	
	public String getOldCode() {
		return OldCode;
	}
	public void setOldCode(String oldCode) {
		OldCode = oldCode;
	}
	public String getTransBonus() {
		return TransBonus;
	}
	public void setTransBonus(String transBonus) {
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
	public int getEffectDate() {
		return EffectDate;
	}
	public void setEffectDate(int effectDate) {
		EffectDate = effectDate;
	}
	public int getValidityDate() {
		return ValidityDate;
	}
	public void setValidityDate(int validityDate) {
		ValidityDate = validityDate;
	}
	public int getTransOrigin() {
		return TransOrigin;
	}
	public void setTransOrigin(int transOrigin) {
		TransOrigin = transOrigin;
	}
	public int getValidSetType() {
		return ValidSetType;
	}
	public void setValidSetType(int validSetType) {
		ValidSetType = validSetType;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	
}
