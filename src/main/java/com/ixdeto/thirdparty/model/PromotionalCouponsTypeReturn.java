package com.ixdeto.thirdparty.model;

/**
 * One coupon template as returned to the caller of getPromotionalCouponsType.
 */
public class PromotionalCouponsTypeReturn {

	private String PromotionCode;// 模板编号
	private String PromotionName;// 模板名称
	private String PromotionDescription;// 模板描述
	private String PromotionValidType;// 有效期类型
	private String BegDate;// 开始日期
	private String EndDate;// 结束日期
	private String ApplyShops;// 适用门店

	public String getPromotionCode() {
		return PromotionCode;
	}

	public void setPromotionCode(String promotionCode) {
		PromotionCode = promotionCode;
	}

	public String getPromotionName() {
		return PromotionName;
	}

	public void setPromotionName(String promotionName) {
		PromotionName = promotionName;
	}

	public String getPromotionDescription() {
		return PromotionDescription;
	}

	public void setPromotionDescription(String promotionDescription) {
		PromotionDescription = promotionDescription;
	}

	public String getPromotionValidType() {
		return PromotionValidType;
	}

	public void setPromotionValidType(String promotionValidType) {
		PromotionValidType = promotionValidType;
	}

	public String getBegDate() {
		return BegDate;
	}

	public void setBegDate(String begDate) {
		BegDate = begDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public String getApplyShops() {
		return ApplyShops;
	}

	public void setApplyShops(String applyShops) {
		ApplyShops = applyShops;
	}

}
