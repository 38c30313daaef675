/*
 * Stand-in for the pegasus component's coupon template query (not served): the fields this
 * project sets.
 */
package com.ixdeto.pegasus.component.coupon.vo;

public class CouponSampleCondVO {

	private Integer stateId;
	private Integer couponType;

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}
}
