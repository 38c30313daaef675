/*
 * Holds the three string fields that identify a promotional coupon for a member type at a store:
 * coupon number, member type and store number. Each has a plain getter and setter, and none is
 * checked or defaulted.
 */
package com.ixdeto.thirdparty.model;

public class PromotionalCouponsType {
	
	 private String Code;       //券号
	 private String UserType;   //会员类型
	 private String OrgCode;    //门店号
	 
	 public String getCode() {
		return Code;
	 }
	 public void setCode(String code) {
		Code = code;
	 }
	 public String getUserType() {
		return UserType;
	 }
	 public void setUserType(String userType) {
		UserType = userType;
	 }
	 public String getOrgCode() {
		return OrgCode;
	 }
	 public void setOrgCode(String orgCode) {
		OrgCode = orgCode;
	 }
	 
	
}
