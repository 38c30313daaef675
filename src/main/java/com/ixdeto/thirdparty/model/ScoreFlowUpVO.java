/*
 * Mutable record of one points-flow entry: member code, amount, trade number, change time,
 * effective date, validity period, sync source, execution type and remark. All numeric fields are
 * primitive int, so a value that was never set reads as 0 rather than as missing.
 */
package com.ixdeto.thirdparty.model;

public class ScoreFlowUpVO {

	private String OldCode;// 会员编号
	/**
	 * Kept as an int, unlike the String amount in UserScoreUp, so copying values between the two
	 * classes needs an explicit parse or format.
	 */
	private int TransBonus;// 积分数量
	private String TradeNo;// 交易编号
	private String ChangeTime;// 变动时间
	private int EffectDate;// 生效日期
	private int ValidityDate;// 积分有效期
	private int TransOrigin;// 同步来源
	/**
	 * Has no description here; the field with the same name in UserScoreUp is commented as the
	 * execution type of the points flow.
	 */
	private int ValidSetType;
	private String Remark;//变动备注

	public String getOldCode() {
		return OldCode;
	}

	public void setOldCode(String oldCode) {
		OldCode = oldCode;
	}

	public int getTransBonus() {
		return TransBonus;
	}

	public void setTransBonus(int transBonus) {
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
