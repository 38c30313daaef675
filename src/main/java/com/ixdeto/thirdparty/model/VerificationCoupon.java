/*
 * Request body for one coupon redemption: store code, sales number, sales amount and the coupon
 * numbers used. CouponEZRServiceImpl overwrites ShopCode and then serializes the whole object to
 * JSON.
 */
package com.ixdeto.thirdparty.model;

public class VerificationCoupon {
	
	   private String ShopCode;
	   private String SalesNo;
	   private String SalesMoney;
	   /**
	    * The setter keeps the caller's array reference, so later edits to that array change this
	    * request too.
	    */
	   private  String[] CouponNos;
	   
	   
	   
	public String getShopCode() {
		return ShopCode;
	}
	public void setShopCode(String shopCode) {
		ShopCode = shopCode;
	}
	public String getSalesNo() {
		return SalesNo;
	}
	public void setSalesNo(String salesNo) {
		SalesNo = salesNo;
	}
	public String getSalesMoney() {
		return SalesMoney;
	}
	public void setSalesMoney(String salesMoney) {
		SalesMoney = salesMoney;
	}
	public String[] getCouponNos() {
		return CouponNos;
	}
	public void setCouponNos(String[] couponNos) {
		CouponNos = couponNos;
	}
	
	
}
