package com.ixdeto.thirdparty.vo.couponVO;

/**
 * 线上发券请求
 */
public class OnlineGiveOutCouponVO {

	private String oldCode;// 商城会员编码
	private String promotionCode;// 券模板编号
	private String coupNo;// EZR券号
	private String coupName;// 券名称

	public String getOldCode() {
		return oldCode;
	}

	public void setOldCode(String oldCode) {
		this.oldCode = oldCode;
	}

	public String getPromotionCode() {
		return promotionCode;
	}

	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;
	}

	public String getCoupNo() {
		return coupNo;
	}

	public void setCoupNo(String coupNo) {
		this.coupNo = coupNo;
	}

	public String getCoupName() {
		return coupName;
	}

	public void setCoupName(String coupName) {
		this.coupName = coupName;
	}
}
